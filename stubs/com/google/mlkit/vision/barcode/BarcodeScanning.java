// Stand-in for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning / play-services-mlkit-barcode-scanning), whose
// on-device decoder is a native Android library that can't run on the JVM. It decodes with ZXing (com.google.zxing:core)
// and answers with the real Barcode class of barcode-scanning-common.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingScanner(options.formats);
    }

    private static final class ZxingScanner implements BarcodeScanner {
        private final int formats;
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "barcode-scanner");
            t.setDaemon(true);
            return t;
        });

        ZxingScanner(int formats) {
            this.formats = formats;
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            Bitmap bitmap = image.getBitmapInternal();
            // Only bitmap-backed images are read here, and any other input fails the task, whereas
            // ML Kit also decodes media-image and byte-buffer inputs.
            if (bitmap == null) {
                return Tasks.forException(new IllegalArgumentException("only bitmap input images are supported"));
            }
            int rotation = image.getRotationDegrees();
            return Tasks.call(executor, () -> decode(bitmap, rotation));
        }

        private List<Barcode> decode(Bitmap bitmap, int rotation) {
            Bitmap upright = bitmap;
            if (rotation != 0) {
                android.graphics.Matrix m = new android.graphics.Matrix();
                m.postRotate(rotation);
                upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
            int w = upright.getWidth();
            int h = upright.getHeight();
            int[] pixels = new int[w * h];
            upright.getPixels(pixels, 0, w, 0, 0, w, h);
            BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)));
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            Result[] results;
            try {
                results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binary, hints);
            } catch (NotFoundException e) {
                return Collections.emptyList();
            }
            List<Barcode> barcodes = new ArrayList<>();
            for (Result r : results) {
                int format = format(r.getBarcodeFormat());
                // The format setting only filters results after decoding, and ZXing still tries
                // every format it knows.
                if (formats != Barcode.FORMAT_ALL_FORMATS && (formats & format) == 0) continue;
                barcodes.add(new Barcode(new ZxingSource(r, format)));
            }
            return barcodes;
        }

        @Override
        public void close() {
            executor.shutdown();
        }
    }

    private static int format(BarcodeFormat f) {
        switch (f) {
            case QR_CODE: return Barcode.FORMAT_QR_CODE;
            case AZTEC: return Barcode.FORMAT_AZTEC;
            case CODABAR: return Barcode.FORMAT_CODABAR;
            case CODE_39: return Barcode.FORMAT_CODE_39;
            case CODE_93: return Barcode.FORMAT_CODE_93;
            case CODE_128: return Barcode.FORMAT_CODE_128;
            case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
            case EAN_8: return Barcode.FORMAT_EAN_8;
            case EAN_13: return Barcode.FORMAT_EAN_13;
            case ITF: return Barcode.FORMAT_ITF;
            case PDF_417: return Barcode.FORMAT_PDF417;
            case UPC_A: return Barcode.FORMAT_UPC_A;
            case UPC_E: return Barcode.FORMAT_UPC_E;
            default: return Barcode.FORMAT_UNKNOWN;
        }
    }

    /** A ZXing result read through ML Kit's BarcodeSource; structured values (contact, wifi...) are not parsed. */
    private static final class ZxingSource implements BarcodeSource {
        private final Result result;
        private final int format;
        private final Point[] corners;
        private final Rect box;

        ZxingSource(Result result, int format) {
            this.result = result;
            this.format = format;
            // Corners are ZXing's result points, so their count varies: two along a line for
            // one-dimensional codes, finder points for QR. ML Kit gives four corners; the box here
            // is their extent, and it is null when there are none.
            ResultPoint[] points = result.getResultPoints() == null ? new ResultPoint[0] : result.getResultPoints();
            corners = new Point[points.length];
            int l = Integer.MAX_VALUE, t = Integer.MAX_VALUE, r = Integer.MIN_VALUE, b = Integer.MIN_VALUE;
            for (int i = 0; i < points.length; i++) {
                int x = Math.round(points[i].getX());
                int y = Math.round(points[i].getY());
                corners[i] = new Point(x, y);
                l = Math.min(l, x);
                t = Math.min(t, y);
                r = Math.max(r, x);
                b = Math.max(b, y);
            }
            box = points.length == 0 ? null : new Rect(l, t, r, b);
        }

        @Override
        public int getFormat() {
            return format;
        }

        @Override
        public int getValueType() {
            String text = result.getText();
            // Only URL and text types are reported, judged by the text prefix, while ML Kit also
            // detects contact, Wi-Fi and other structured types.
            if (text != null && (text.startsWith("http://") || text.startsWith("https://"))) return Barcode.TYPE_URL;
            return Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            return box;
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }

        @Override
        public String getDisplayValue() {
            // The display value is the raw text, without the formatting ML Kit applies to
            // structured values.
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        @Override
        public Point[] getCornerPoints() {
            return corners;
        }
    }
}
