// Stand-in for XPopup (com.lxj.xpopup, not served): a full-height drawer at the left or right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.util.AttributeSet;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(Context context) {
        super(context);
    }

    public DrawerPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
