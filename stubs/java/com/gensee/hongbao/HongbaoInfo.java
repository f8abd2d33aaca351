// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): one red envelope of a session.
package com.gensee.hongbao;

public class HongbaoInfo {
    private int count;
    private int createtime;
    private String toUserName;
    private long toUser;
    private int timeLimit;
    private int type;
    private String userName;
    private long userId;
    private String hongbaoId;
    private String comment;
    private int leftCount;
    private int leftMoney;
    private int moneySum;
    private int state;

    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public int getCreatetime() { return createtime; }
    public void setCreatetime(int createtime) { this.createtime = createtime; }
    public String getToUserName() { return toUserName; }
    public void setToUserName(String toUserName) { this.toUserName = toUserName; }
    public long getToUser() { return toUser; }
    public void setToUser(long toUser) { this.toUser = toUser; }
    public int getTimeLimit() { return timeLimit; }
    public void setTimeLimit(int timeLimit) { this.timeLimit = timeLimit; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getHongbaoId() { return hongbaoId; }
    public void setHongbaoId(String hongbaoId) { this.hongbaoId = hongbaoId; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public int getLeftCount() { return leftCount; }
    public void setLeftCount(int leftCount) { this.leftCount = leftCount; }
    public int getLeftMoney() { return leftMoney; }
    public void setLeftMoney(int leftMoney) { this.leftMoney = leftMoney; }
    public int getMoneySum() { return moneySum; }
    public void setMoneySum(int moneySum) { this.moneySum = moneySum; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
}
