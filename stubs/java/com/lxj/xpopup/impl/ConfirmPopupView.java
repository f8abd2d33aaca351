// Stand-in for XPopup (com.lxj.xpopup, not served): title, content and 取消/确定 buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final String title;
    private final String content;
    private final OnConfirmListener listener;

    public ConfirmPopupView(Context context, String title, String content, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected View createImplView() {
        LinearLayout box = Views.box(getContext(), 0xFFFFFFFF);
        box.addView(Views.text(getContext(), title, 0xFF333333, null));
        box.addView(Views.text(getContext(), content, 0xFF666666, null));
        LinearLayout buttons = new LinearLayout(getContext());
        LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        TextView cancel = Views.text(getContext(), "取消", 0xFF666666, v -> dismiss());
        TextView confirm = Views.text(getContext(), "确定", 0xFF3E8FA9, v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            dismiss();
        });
        buttons.addView(cancel, half);
        buttons.addView(confirm, new LinearLayout.LayoutParams(half));
        box.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return box;
    }
}
