// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): service kinds a session belongs to.
package com.gensee.common;

public enum ServiceType {
    TRAINING
}
