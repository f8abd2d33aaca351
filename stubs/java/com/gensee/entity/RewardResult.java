// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): a pushed red-envelope event ("create" or "grab" step).
package com.gensee.entity;

public class RewardResult {
    private String step;
    private String id;
    private String comment;
    private long userId;
    private String name;
    private int hongbaoType;
    private int duration;
    private long receiverId;
    private String receiver;
    private long time;
    private long amount;

    public String getStep() { return step; }
    public void setStep(String step) { this.step = step; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getComment() { return comment; }
    public void setComment(String comment) { this.comment = comment; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getHongbaoType() { return hongbaoType; }
    public void setHongbaoType(int hongbaoType) { this.hongbaoType = hongbaoType; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public long getReceiverId() { return receiverId; }
    public void setReceiverId(long receiverId) { this.receiverId = receiverId; }
    public String getReceiver() { return receiver; }
    public void setReceiver(String receiver) { this.receiver = receiver; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public long getAmount() { return amount; }
    public void setAmount(long amount) { this.amount = amount; }
}
