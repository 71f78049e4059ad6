package com.honeywell.barcode;

/** How the decoder limits where in the image it reads: not at all, only a barcode under the centre, or only inside the window limits. */
public enum WindowMode {
    OFF,
    CENTERING,
    WINDOWING
}
