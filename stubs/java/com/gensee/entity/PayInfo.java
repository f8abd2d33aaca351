// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): a payment request raised in a live session (the app reads no members).
package com.gensee.entity;

public class PayInfo {
}
