// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): a document page and the playback time (ms) it appears at.
package com.gensee.entity;

public class PageInfo {
    private final int timeStamp;
    private final String title;

    public PageInfo(int timeStamp, String title) {
        this.timeStamp = timeStamp;
        this.title = title;
    }

    public int getTimeStamp() { return timeStamp; }
    public String getTitle() { return title; }
}
