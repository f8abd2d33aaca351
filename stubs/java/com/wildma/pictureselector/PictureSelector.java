// Stand-in for PictureSelector (com.wildma.pictureselector, not served): starts
// PictureSelectActivity, which answers the request code with a PictureBean in "picture_result".
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {
    public static final String PICTURE_RESULT = "picture_result";

    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    public void selectPicture(boolean cropEnabled, int cropWidth, int cropHeight, int aspectX, int aspectY) {
        Intent intent = new Intent(activity, PictureSelectActivity.class)
                .putExtra(PictureSelectActivity.CROP, cropEnabled)
                .putExtra(PictureSelectActivity.WIDTH, cropWidth)
                .putExtra(PictureSelectActivity.HEIGHT, cropHeight)
                .putExtra(PictureSelectActivity.RATIO_X, aspectX)
                .putExtra(PictureSelectActivity.RATIO_Y, aspectY);
        activity.startActivityForResult(intent, requestCode);
    }
}
