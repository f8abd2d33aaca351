// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): a surface the players render remote video into.
package com.gensee.media;

public interface IVideoIndication {
}
