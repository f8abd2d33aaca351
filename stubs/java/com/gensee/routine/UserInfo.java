// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): a participant of a live session (the app reads no members).
package com.gensee.routine;

public class UserInfo {
}
