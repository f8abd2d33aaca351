// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): the login answer of a session; names the red-envelope API and who the user is.
package com.gensee.entity;

public class LoginResEntity {
    private String redPacketApi;
    private long siteId;
    private String webcastId;
    private String servicetype;
    private String albServer;
    private long userId;
    private String nickName;

    public String getRedPacketApi() { return redPacketApi; }
    public void setRedPacketApi(String redPacketApi) { this.redPacketApi = redPacketApi; }
    public long getSiteId() { return siteId; }
    public void setSiteId(long siteId) { this.siteId = siteId; }
    public String getWebcastId() { return webcastId; }
    public void setWebcastId(String webcastId) { this.webcastId = webcastId; }
    public String getServicetype() { return servicetype; }
    public void setServicetype(String servicetype) { this.servicetype = servicetype; }
    public String getAlbServer() { return albServer; }
    public void setAlbServer(String albServer) { this.albServer = albServer; }
    public long getUserId() { return userId; }
    public void setUserId(long userId) { this.userId = userId; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
}
