// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): the user's own camera view; renders nothing.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LocalVideoViewEx extends FrameLayout implements ILocalVideoView {
    public LocalVideoViewEx(Context context) {
        super(context);
    }

    public LocalVideoViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
