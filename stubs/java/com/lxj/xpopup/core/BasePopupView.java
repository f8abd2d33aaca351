// Stand-in for XPopup (com.lxj.xpopup, not served): a popup laid over the activity's content with a
// dimmed background; a tap outside the popup's own view dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    private boolean created;
    private boolean showing;
    int contentGravity = Gravity.CENTER;
    PopupPosition position = PopupPosition.Left;

    public BasePopupView(Context context) {
        super(context);
        init();
    }

    public BasePopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundColor(0x7F000000);
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Builds the popup's own view when it has no layout resource. */
    protected View createImplView() {
        return null;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void setPopupPosition(PopupPosition position) {
        this.position = position;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::show);
            return this;
        }
        Activity activity = findActivity(getContext());
        if (showing || activity == null || activity.isFinishing()) {
            return this;
        }
        if (!created) {
            View impl = getImplLayoutId() != 0
                    ? LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false)
                    : createImplView();
            if (impl != null) {
                ViewGroup.LayoutParams lp = impl.getLayoutParams();
                FrameLayout.LayoutParams flp = lp instanceof FrameLayout.LayoutParams
                        ? (FrameLayout.LayoutParams) lp
                        : lp != null ? new FrameLayout.LayoutParams(lp.width, lp.height)
                        : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                flp.gravity = contentGravity;
                if (this instanceof DrawerPopupView) {
                    flp.gravity = position == PopupPosition.Right ? Gravity.END : Gravity.START;
                    if (flp.width == LayoutParams.MATCH_PARENT) {
                        flp.width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
                    }
                    flp.height = LayoutParams.MATCH_PARENT;
                }
                impl.setClickable(true);
                addView(impl, flp);
            }
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // The popup is attached at once with no entrance animation, unlike XPopup, which animates
        // it in.
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            onCreate();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::dismiss);
            return;
        }
        handler.removeCallbacks(dismissTask);
        if (!showing) {
            return;
        }
        showing = false;
        // The popup is removed at once with no exit animation, unlike XPopup, which animates it
        // out before removing it.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
