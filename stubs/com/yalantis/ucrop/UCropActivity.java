// Stand-in for uCrop's crop screen (io.github.lucksiege:ucrop, not served here): crops the source to the requested
// aspect ratio, centred, with BitmapRegionDecoder, writes the result to the output Uri and returns it as uCrop does.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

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
        BitmapRegionDecoder decoder;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            if (in == null) throw new IOException("cannot open " + input);
            decoder = BitmapRegionDecoder.newInstance(in, false);
        }
        Bitmap bitmap;
        Rect rect;
        try {
            int width = decoder.getWidth();
            int height = decoder.getHeight();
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
            rect = new Rect(left, top, left + cropWidth, top + cropHeight);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(cropWidth, cropHeight) / options.inSampleSize > MAX_SIDE) options.inSampleSize *= 2;
            bitmap = decoder.decodeRegion(rect, options);
        } finally {
            decoder.recycle();
        }
        if (bitmap == null) throw new IOException("cannot decode " + input);
        String path = output.getPath() == null ? "" : output.getPath().toLowerCase();
        Bitmap.CompressFormat format = path.endsWith(".png") ? Bitmap.CompressFormat.PNG
                : path.endsWith(".webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null || !bitmap.compress(format, 90, out)) throw new IOException("cannot write " + output);
        }
        Intent result = new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, rect.width() / (float) rect.height())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, bitmap.getWidth())
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, bitmap.getHeight())
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, rect.left)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, rect.top);
        bitmap.recycle();
        return result;
    }
}
