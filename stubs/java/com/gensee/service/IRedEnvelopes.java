// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): the red-envelope client contract (implemented by the app's RedEnvelopes).
package com.gensee.service;

import com.gensee.entity.LoginResEntity;
import com.gensee.entity.RewardResult;

public interface IRedEnvelopes {
    void init(LoginResEntity entity);

    void queryBalance();

    String createRandomHongbao(int hongBaoMoney, int hongbaoCount, int timeLimit, boolean isFixed, String comment);

    String createHongbaoForSomeBody(int hongBaoMoney, int timeLimit, long receiveUserId, String receiveUserName, String comment);

    void grabHongbao(String hongbaoId);

    void queryHongbaoGrabList(String hongbaoId);

    void queryHongbaoList();

    void querySelfGrabList();

    void notify(RewardResult rewardResult);
}
