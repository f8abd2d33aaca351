/*
 * Paints a marker image behind a line of styled text. It picks the image from the app's stored
 * school colour setting and decodes it again on every draw call.
 */
package com.belneno.xuande.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.style.LineBackgroundSpan;

import com.belneno.xuande.R;
import com.belneno.xuande.base.App;

/**
 * Span of rest day
 */

public class RestSpan implements LineBackgroundSpan {

    /**
     * Used only to reach the app resources when decoding the marker image.
     */
    private Context context;

    public RestSpan(Context context) {
        super();
        this.context = context;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lnum) {
        Bitmap mBitmap;
        // A setting of "1" selects red_msg; any other value, an empty string or null falls back to
        // red.
        if (!TextUtils.isEmpty(App.Companion.getUser_school_color())) {
            if (App.Companion.getUser_school_color().equals("1")) {
                mBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.red_msg);
            } else {
                mBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.red);
            }

        } else {
            mBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.red);
        }

        // The right and bottom edges come from the decoded bitmap's own size.
        Rect mSrcRect = new Rect(left, top, mBitmap.getWidth(), mBitmap.getHeight());
        int x = (right - left) * 3 / 4 - (right - left) / 2;
        // The marker is drawn at a fixed position
        Rect mDestRect = new Rect(57, 47, 95, 85);
        // The source region is scaled into the destination, a 38 by 38 square since 95 minus 57
        // and 85 minus 47 both give 38.
        canvas.drawBitmap(mBitmap, mSrcRect, mDestRect, paint);
    }
}
