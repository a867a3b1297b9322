// Stand-in for uCrop's crop screen (io.github.lucksiege:ucrop, not served here): crops the source to the requested
// aspect ratio, centred (BitmapFactory + Bitmap.createBitmap), writes the result to the output Uri and returns it as uCrop does.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the input to the largest centred rectangle of the requested ratio, writes it and finishes
 * at once, with no screen of its own. uCrop's UCropActivity differs: the user moves and scales the
 * crop frame and confirms it before anything is written.
 */
public class UCropActivity extends Activity {
    /** Longest side of the written image; larger crops are decoded subsampled. */
    private static final int MAX_SIDE = 4096;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (input == null || output == null) throw new IOException("input and output Uri are required");
            setResult(RESULT_OK, crop(input, output,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)));
        } catch (IOException | RuntimeException e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Intent crop(Uri input, Uri output, float ratioX, float ratioY) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(input, bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        if (width <= 0 || height <= 0) throw new IOException("cannot decode " + input);
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0 && ratioY > 0) {
            // The largest centred rectangle of that ratio inside the image.
            if (width * ratioY > height * ratioX) {
                cropWidth = Math.max(1, Math.round(height * ratioX / ratioY));
            } else {
                cropHeight = Math.max(1, Math.round(width * ratioY / ratioX));
            }
        }
        int left = (width - cropWidth) / 2;
        int top = (height - cropHeight) / 2;
        Rect rect = new Rect(left, top, left + cropWidth, top + cropHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(cropWidth, cropHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
        Bitmap whole = decode(input, options);
        if (whole == null) throw new IOException("cannot decode " + input);
        // Scale the rectangle to the decoded (possibly subsampled) image.
        float scale = whole.getWidth() / (float) width;
        int x = Math.min(whole.getWidth() - 1, Math.round(rect.left * scale));
        int y = Math.min(whole.getHeight() - 1, Math.round(rect.top * scale));
        Bitmap bitmap = Bitmap.createBitmap(whole, x, y,
                Math.max(1, Math.min(whole.getWidth() - x, Math.round(rect.width() * scale))),
                Math.max(1, Math.min(whole.getHeight() - y, Math.round(rect.height() * scale))));
        String path = output.getPath() == null ? "" : output.getPath().toLowerCase();
        Bitmap.CompressFormat format = path.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : path.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                : getContentResolver().openOutputStream(output)) {
            if (out == null || !bitmap.compress(format, 90, out)) throw new IOException("cannot write " + output);
        }
        Intent result = new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, rect.width() / (float) rect.height())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, bitmap.getWidth())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, bitmap.getHeight())
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, rect.left)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, rect.top);
        if (bitmap != whole) whole.recycle();
        bitmap.recycle();
        return result;
    }

    private Bitmap decode(Uri uri, BitmapFactory.Options options) throws IOException {
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("cannot open " + uri);
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
