// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): base of the recorded-session player and its listener.
package com.gensee.media;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.DocInfo;

import java.util.List;

public abstract class GSOLPlayer {
    /** Events of a recorded session, delivered on the main thread; times are in ms. */
    public interface OnOLPlayListener {
        void onInit(int result, boolean haveVideo, int duration, List<DocInfo> docInfos);

        void onPlayStop();

        void onPlayPause();

        void onPlayResume();

        void onPosition(int position);

        void onSeek(int position);

        void onVideoSize(int width, int height, int rotation);

        void onPageSize(int position, int total, int count);

        void onAudioLevel(int level);

        void onCaching(boolean isCaching);

        void onVideoStart();

        void onDocInfo(List<DocInfo> docInfos);

        void onChat(List<ChatMsg> chatMsgs);

        void onChatCensor(String type, String id);

        void onBroadCastMsg(List<BroadCastMsg> msgs);

        void onError(int errCode);

        void onLayoutSet(int width, int height);

        void onRecordInfo(long recordStartTime, long duration, long size);
    }
}
