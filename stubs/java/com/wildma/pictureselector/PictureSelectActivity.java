// Stand-in for PictureSelector (com.wildma.pictureselector, not served): asks the system picker for
// an image, copies it to the cache folder and, when a crop is asked, centre-crops it to the ratio
// and scales it to the size. Answers RESULT_OK with a PictureBean in "picture_result".
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PictureSelectActivity extends Activity {
    static final String CROP = "crop";
    static final String WIDTH = "width";
    static final String HEIGHT = "height";
    static final String RATIO_X = "ratioX";
    static final String RATIO_Y = "ratioY";
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Opens the system picker at once, so there is no camera choice. PictureSelector
            // instead first offers a dialog to take a photo or pick from the album.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        PictureBean bean = null;
        if (resultCode == RESULT_OK && uri != null) {
            try {
                bean = save(uri);
            } catch (IOException | RuntimeException e) {
                bean = null;
            }
        }
        if (bean == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(PictureSelector.PICTURE_RESULT, bean));
        }
        finish();
    }

    private PictureBean save(Uri uri) throws IOException {
        long now = System.currentTimeMillis();
        File copy = new File(getCacheDir(), "picture_" + now + ".jpg");
        try (InputStream in = "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath()) : getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        Intent intent = getIntent();
        if (!intent.getBooleanExtra(CROP, false)) {
            return new PictureBean(copy.getAbsolutePath(), false);
        }
        Bitmap source = BitmapFactory.decodeFile(copy.getAbsolutePath());
        if (source == null) {
            throw new IOException("not an image: " + uri);
        }
        int ratioX = Math.max(1, intent.getIntExtra(RATIO_X, 1));
        int ratioY = Math.max(1, intent.getIntExtra(RATIO_Y, 1));
        int w = source.getWidth();
        int h = source.getHeight();
        if ((long) w * ratioY > (long) h * ratioX) {
            w = Math.max(1, (int) ((long) h * ratioX / ratioY));
        } else {
            h = Math.max(1, (int) ((long) w * ratioY / ratioX));
        }
        // Cuts out the centred region of the requested ratio without showing any crop screen.
        // PictureSelector instead hands the picture to a crop screen where the user frames it.
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, w, h);
        int outW = intent.getIntExtra(WIDTH, 0);
        int outH = intent.getIntExtra(HEIGHT, 0);
        Bitmap scaled = outW > 0 && outH > 0 ? Bitmap.createScaledBitmap(cropped, outW, outH, true) : cropped;
        File cut = new File(getCacheDir(), "crop_" + now + ".jpg");
        try (OutputStream out = new FileOutputStream(cut)) {
            scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return new PictureBean(cut.getAbsolutePath(), true);
    }
}
