// Stand-in for EasyFloat (com.lzf.easyfloat, not served): the in-activity floating container, a
// plain FrameLayout.
package com.lzf.easyfloat.widget.activityfloat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FloatingView extends FrameLayout {
    public FloatingView(Context context) {
        super(context);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
