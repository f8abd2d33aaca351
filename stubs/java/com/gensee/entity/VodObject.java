// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): details of a recorded session (the app reads no members).
package com.gensee.entity;

public class VodObject {
}
