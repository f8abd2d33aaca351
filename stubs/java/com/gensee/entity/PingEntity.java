// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): one network line (IDC) a live session can use.
package com.gensee.entity;

public class PingEntity {
    private final String idcId;
    private final String description;

    public PingEntity(String idcId, String description) {
        this.idcId = idcId;
        this.description = description;
    }

    public String getIdcId() { return idcId; }
    public String getDescription() { return description; }
}
