// Stand-in for XPopup (com.lxj.xpopup, not served): a centred spinner with a text, shown until
// dismissed.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    private String title;

    public LoadingPopupView(Context context) {
        super(context);
    }

    public LoadingPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingPopupView setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    protected View createImplView() {
        LinearLayout box = Views.box(getContext(), 0xCC000000);
        box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(new ProgressBar(getContext()));
        if (title != null && !title.isEmpty()) {
            box.addView(Views.text(getContext(), title, 0xFFFFFFFF, null));
        }
        return box;
    }
}
