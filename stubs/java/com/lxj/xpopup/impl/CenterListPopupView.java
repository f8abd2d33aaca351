// Stand-in for XPopup (com.lxj.xpopup, not served): a centred list; a tap reports the item and
// dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends BasePopupView {
    private final String title;
    private final String[] data;
    private final OnSelectListener listener;

    public CenterListPopupView(Context context, String title, String[] data, OnSelectListener listener) {
        super(context);
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.listener = listener;
    }

    @Override
    protected View createImplView() {
        LinearLayout box = Views.box(getContext(), 0xFFFFFFFF);
        if (title != null && !title.isEmpty()) {
            box.addView(Views.text(getContext(), title, 0xFF333333, null));
        }
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            box.addView(Views.text(getContext(), data[i], 0xFF666666, v -> {
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
                dismiss();
            }));
        }
        return box;
    }
}
