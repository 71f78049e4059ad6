package com.honeywell.barcode;

import android.content.Context;

/**
 * Stand-in for the Honeywell SwiftDecoder SDK's decoder object (the vendor's SDK, served by no
 * registry; the tree holds its plugins and DecodeManager, whose native library can't load here).
 * One shared instance. No decoder handle is ever opened and no camera session runs, so nothing is
 * decoded: enabling symbologies reports failure, and enabling or disabling the reader does nothing.
 */
public class HSMDecoder {
    private static HSMDecoder instance;

    /** The native decoder's handle; null, as the native library is not loaded. */
    public Object handle;
    /** Whether the decoder's camera session is running; it never is here. */
    public boolean sessionActive;

    public static HSMDecoder getInstance(Context context) {
        if (instance == null) {
            instance = new HSMDecoder();
        }
        return instance;
    }

    /** Turns decoding on or off; without an open decoder there is nothing to switch. */
    public void setEnabled(boolean enabled) {
    }

    /** Enables the given symbology ids; true only when every one is set, which never happens here. */
    public boolean enableSymbologies(int[] symbologyIds) {
        return false;
    }

    /** Disables the given symbology ids; nothing is enabled here. */
    public void disableSymbologies(int[] symbologyIds) {
    }
}
