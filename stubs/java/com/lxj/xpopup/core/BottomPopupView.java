// Stand-in for XPopup (com.lxj.xpopup, not served): a popup at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        contentGravity = Gravity.BOTTOM;
    }

    public BottomPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentGravity = Gravity.BOTTOM;
    }
}
