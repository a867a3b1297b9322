// Stand-in for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning / play-services-mlkit-barcode-scanning), whose
// on-device decoder is a native Android library that can't run on the JVM. It decodes with ZXing (com.google.zxing:core)
// and answers with the real Barcode class of barcode-scanning-common.
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

public class BarcodeScannerOptions {
    final int formats;

    BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    public static class Builder {
        private int formats = Barcode.FORMAT_ALL_FORMATS;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int all = format;
            for (int f : moreFormats) all |= f;
            formats = all;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
