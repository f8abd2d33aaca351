// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): the live-class player. It carries no media: join checks the
// parameters and answers on the main thread (onJoin, then onIdcList with the service lines); the
// user's choices (hand up, mic, camera, mute, line) are kept on the player.
package com.gensee.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.InitParam;
import com.gensee.entity.PingEntity;
import com.gensee.media.IVideoIndication;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVoteView;
import com.gensee.view.IChatView;
import com.gensee.view.ILocalVideoView;

import java.util.ArrayList;
import java.util.List;

public class Player {
    public static final int JOIN_OK = 6;
    public static final int JOIN_CONNECT_FAILED = 8;
    /** Reason given to onLeave when the user leaves a joined session. */
    public static final int LEAVE_CLOSED = 4;

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile OnPlayListener listener;
    private volatile boolean joined;
    private IVideoIndication videoView;
    private GSDocViewGx docView;
    private IChatView chatView;
    private GSVoteView voteView;
    private ILocalVideoView localVideoView;
    private String idcId = "1";
    private boolean handUp;
    private boolean micOpen;
    private boolean cameraOpen;
    private boolean audioMuted;
    private boolean videoMuted;
    private int inviteType;
    private boolean inviteAccepted;
    private boolean rollCallAnswered;

    /**
     * These views are kept only to be dropped on release; nothing is rendered into them, unlike
     * the real SDK player, which draws the session's video, documents, chat and votes into the
     * views it is given.
     */
    public void setGSVideoView(IVideoIndication view) { videoView = view; }

    public void setGSDocViewGx(GSDocViewGx view) { docView = view; }

    public void setGSChatView(IChatView view) { chatView = view; }

    public void setGSVoteView(GSVoteView view) { voteView = view; }

    public void setLocalVideoView(ILocalVideoView view) { localVideoView = view; }

    /**
     * No server is contacted: a session counts as joined whenever the parameters pass these
     * checks, whereas the real player connects to the named session and its answer depends on that
     * connection.
     */
    public void join(Context context, InitParam param, OnPlayListener l) {
        listener = l;
        final boolean valid = context != null && param != null && param.getServiceType() != null
                && !TextUtils.isEmpty(param.getDomain()) && !TextUtils.isEmpty(param.getNumber());
        main.post(new Runnable() {
            @Override
            public void run() {
                OnPlayListener cb = listener;
                if (cb == null) {
                    return;
                }
                if (!valid) {
                    cb.onJoin(JOIN_CONNECT_FAILED);
                    return;
                }
                joined = true;
                cb.onJoin(JOIN_OK);
                List<PingEntity> lines = new ArrayList<>();
                lines.add(new PingEntity("1", "线路一（电信）"));
                lines.add(new PingEntity("2", "线路二（联通）"));
                cb.onIdcList(lines);
            }
        });
    }

    public void setIdcId(String idcId, Object ret) {
        if (!TextUtils.isEmpty(idcId)) {
            this.idcId = idcId;
        }
    }

    public void handUp(boolean up, Object ret) {
        if (joined) {
            handUp = up;
        }
    }

    public void inviteAck(int type, boolean accept, Object ret) {
        inviteType = type;
        inviteAccepted = accept;
    }

    public void openMic(Context context, boolean open, Object ret) {
        micOpen = joined && open;
    }

    public void openCamera(Context context, boolean open, Object ret) {
        cameraOpen = joined && open;
    }

    public void rollCallAck(boolean answer, Object ret) {
        rollCallAnswered = answer;
    }

    public void audioSet(boolean mute) { audioMuted = mute; }

    public void videoSet(boolean mute) { videoMuted = mute; }

    public void leave() {
        if (!joined) {
            return;
        }
        joined = false;
        handUp = false;
        micOpen = false;
        cameraOpen = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                OnPlayListener cb = listener;
                if (cb != null) {
                    cb.onLeave(LEAVE_CLOSED);
                }
            }
        });
    }

    /** After release no callback is delivered, including a pending onLeave. */
    public void release(Context context) {
        listener = null;
        joined = false;
        main.removeCallbacksAndMessages(null);
        videoView = null;
        docView = null;
        chatView = null;
        voteView = null;
        localVideoView = null;
    }
}
