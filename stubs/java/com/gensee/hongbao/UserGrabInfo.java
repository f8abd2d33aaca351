// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): one red envelope the current user grabbed.
package com.gensee.hongbao;

public class UserGrabInfo {
    private boolean best;
    private int grabTime;
    private String hongbaoId;
    private int money;
    private long userId;
    private String userName;

    public boolean isBest() { return best; }
    public void setBest(boolean best) { this.best = best; }
    public int getGrabTime() { return grabTime; }
    public void setGrabTime(int grabTime) { this.grabTime = grabTime; }
    public String getHongbaoId() { return hongbaoId; }
    public void setHongbaoId(String hongbaoId) { this.hongbaoId = hongbaoId; }
    public int getMoney() { return money; }
    public void setMoney(int money) { this.money = money; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
}
