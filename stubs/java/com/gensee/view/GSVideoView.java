// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): remote video view; renders nothing (no media here).
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.gensee.media.IVideoIndication;

public class GSVideoView extends FrameLayout implements IVideoIndication {
    public GSVideoView(Context context) {
        super(context);
    }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
