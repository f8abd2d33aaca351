// Stand-in for XPopup (com.lxj.xpopup, not served): the builder the app uses to make popups.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.ImageViewerPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;
        private PopupPosition position;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            if (position != null && popupView != null) {
                popupView.setPopupPosition(position);
            }
            return popupView;
        }

        public LoadingPopupView asLoading(String title) {
            return new LoadingPopupView(context).setTitle(title);
        }

        public CenterListPopupView asCenterList(String title, String[] data, OnSelectListener listener) {
            return new CenterListPopupView(context, title, data, listener);
        }

        public ConfirmPopupView asConfirm(String title, String content, OnConfirmListener listener) {
            return new ConfirmPopupView(context, title, content, listener);
        }

        /**
         * srcView is ignored, unlike XPopup, which uses it as the start of the viewer's opening
         * animation.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, XPopupImageLoader loader) {
            return new ImageViewerPopupView(context, url, loader);
        }
    }
}
