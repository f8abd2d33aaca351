// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): a view showing the user's own camera.
package com.gensee.view;

public interface ILocalVideoView {
}
