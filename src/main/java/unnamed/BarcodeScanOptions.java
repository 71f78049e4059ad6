/*
 * Keeps one shared default instance, created and handed to zzeh.s when the class loads, and
 * answers calls to w with the object that matches the request code.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeScanOptions extends zzeh implements zzfn {
    private static final BarcodeScanOptions DEFAULT_INSTANCE;
    private Object fields;
    private int bitField = 0;

    static {
        DEFAULT_INSTANCE = new BarcodeScanOptions();
        zzeh.s(BarcodeScanOptions.class, DEFAULT_INSTANCE);
    }

    private BarcodeScanOptions() {
    }

    @Override
    public final Object w(int methodToInvoke, zzeh message) {
        // The code is shifted down by one. Request 1 returns the byte 1, 3 returns zzeh.p built
        // over the default instance and the three option classes, 4 a new empty instance, 5 a
        // builder seeded with the default, and 6 the default itself. Request 2 and every other
        // code return null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzeh.p(DEFAULT_INSTANCE, "", new Object[]{"", "", BarcodeOptionValue.class, BarcodeOptionGroup.class, BarcodeOptions2.class});
            case 3:
                return new BarcodeScanOptions();
            case 4:
                return new BarcodeScanOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
