// Stand-in for XPopup (com.lxj.xpopup, not served): a popup at the top of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
        contentGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }

    public PositionPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
    }
}
