// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): results of the red-envelope requests and pushed events.
package com.gensee.callback;

import com.gensee.hongbao.GrabInfo;
import com.gensee.hongbao.HongbaoInfo;
import com.gensee.hongbao.UserGrabInfo;

public interface IHongbaoCallBack {
    void onHongbaoQueryBalance(boolean ret, int balance);

    void onHongbaoCreate(int rc, String hongbaoId);

    void onHongbaoGrabHongbao(int rc, String hongbaoId, int amount);

    void onHongbaoQueryHongbaoGrabList(String hongbaoId, GrabInfo[] grabInfos);

    void onHongbaoQueryHongbaoList(HongbaoInfo[] hongbaoInfos);

    void onHongbaoQuerySelfGrabList(UserGrabInfo[] userGrabInfos);

    void onHongbaoComingNotify(HongbaoInfo hongbaoInfo);

    void onHongbaoGrabbedNotify(String hongbaoId, GrabInfo grabInfo, int hongbaoType);
}
