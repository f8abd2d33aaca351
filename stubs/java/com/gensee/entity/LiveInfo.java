// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): live session details (the app reads no members).
package com.gensee.entity;

public class LiveInfo {
}
