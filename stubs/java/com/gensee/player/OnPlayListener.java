// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): events of a live session, delivered on the main thread.
package com.gensee.player;

import com.gensee.entity.BroadCastMsg;
import com.gensee.entity.LiveInfo;
import com.gensee.entity.PayInfo;
import com.gensee.entity.PingEntity;
import com.gensee.entity.RewardResult;
import com.gensee.routine.UserInfo;

import java.util.List;

public interface OnPlayListener {
    void onJoin(int result);

    void onDoubleTeacherStatusChange(int status);

    void onUserJoin(UserInfo user);

    void onUserLeave(UserInfo user);

    void onUserUpdate(UserInfo user);

    void onRosterTotal(int total);

    void onReconnecting();

    void onLeave(int reason);

    void onCaching(boolean isCaching);

    void onErr(int errCode);

    void onDocSwitch(int docSvrId, String docName);

    void onVideoBegin();

    void onVideoEnd();

    void onPublish(boolean started);

    void onSubject(String subject);

    void onVideoSize(int width, int height, boolean isAs);

    void onPageSize(int position, int width, int height);

    void onAudioLevel(int level);

    void onLiveText(String language, String text);

    void onPublicMsg(BroadCastMsg msg);

    void onFileShare(int cmd, String fileName, String fileUrl);

    void onVideoDataNotify();

    void onRollcall(int timeout);

    void onLottery(int cmd, String info);

    void onFileShareDl(int ret, String fileUrl, String fileSavePath);

    void onInvite(int type, boolean isOpen);

    void onMicNotify(int notify);

    void onCameraNotify(int notify);

    void onScreenStatus(boolean isAs);

    void onLiveInfo(LiveInfo liveInfo);

    void onModuleFocus(int focus);

    void onIdcList(List<PingEntity> idcs);

    void onThirdVote(String url);

    void onGetUserInfo(UserInfo[] users);

    void onRewordEnable(boolean isReward, boolean isShowAllUsrReward);

    void onRedBagTip(RewardResult rewardResult);

    void onGotoPay(PayInfo payInfo);

    void onHongbaoEnable(boolean isShowHongbao);
}
