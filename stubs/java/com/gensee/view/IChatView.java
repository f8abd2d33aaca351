// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): a view showing the live chat.
package com.gensee.view;

public interface IChatView {
}
