// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): one grab of a red envelope.
package com.gensee.hongbao;

public class GrabInfo {
    private int grabTime;
    private int money;
    private String userName;
    private long userId;
    private boolean best;

    public int getGrabTime() { return grabTime; }
    public void setGrabTime(int grabTime) { this.grabTime = grabTime; }
    public int getMoney() { return money; }
    public void setMoney(int money) { this.money = money; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public boolean isBest() { return best; }
    public void setBest(boolean best) { this.best = best; }
}
