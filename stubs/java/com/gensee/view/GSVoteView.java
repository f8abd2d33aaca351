// Stand-in for the GenSee live/VOD SDK (plain replacement, not the real library): vote view; the app subclasses it.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GSVoteView extends FrameLayout {
    public GSVoteView(Context context) {
        super(context);
    }

    public GSVoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
