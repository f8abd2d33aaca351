// Stand-in for XPopup (com.lxj.xpopup, not served): one image full screen, loaded through the
// app's loader; a tap dismisses it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class ImageViewerPopupView extends BasePopupView {
    private final Object url;
    private final XPopupImageLoader loader;

    public ImageViewerPopupView(Context context, Object url, XPopupImageLoader loader) {
        super(context);
        this.url = url;
        this.loader = loader;
        setBackgroundColor(0xFF000000);
    }

    @Override
    protected View createImplView() {
        ImageView image = new ImageView(getContext());
        image.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(v -> dismiss());
        if (loader != null && url != null) {
            loader.loadImage(0, url, image);
        }
        return image;
    }
}
