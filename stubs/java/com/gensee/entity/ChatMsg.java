// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): one chat message of a recorded session; timeStamp is ms from the recording start.
package com.gensee.entity;

public class ChatMsg {
    private final String sender;
    private final String content;
    private final long timeStamp;

    public ChatMsg(String sender, String content, long timeStamp) {
        this.sender = sender;
        this.content = content;
        this.timeStamp = timeStamp;
    }

    public String getSender() { return sender; }
    public String getContent() { return content; }
    public long getTimeStamp() { return timeStamp; }

    @Override
    public String toString() { return sender + ": " + content; }
}
