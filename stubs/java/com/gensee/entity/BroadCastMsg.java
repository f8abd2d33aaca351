// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): a broadcast message (the app reads no members).
package com.gensee.entity;

public class BroadCastMsg {
}
