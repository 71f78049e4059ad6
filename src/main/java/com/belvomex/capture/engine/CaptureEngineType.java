package com.belvomex.capture.engine;

/** Which camera scanner engine reads the barcodes: the C820 (the zxing camera view) or the C860 (the licensed decoder). */
public enum CaptureEngineType {
    C820,
    C860
}
