// Stand-in for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning / play-services-mlkit-barcode-scanning), whose
// on-device decoder is a native Android library that can't run on the JVM. It decodes with ZXing (com.google.zxing:core)
// and answers with the real Barcode class of barcode-scanning-common.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface BarcodeScanner extends Closeable {
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}
