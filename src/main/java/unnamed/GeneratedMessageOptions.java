/*
 * Message type for the zzeh runtime. Its default instance is created and registered through zzeh.s
 * once, when the class loads, and each new instance gets two zzeo fields from zzeh.n().
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class GeneratedMessageOptions extends zzeh implements zzfn {
    private static final GeneratedMessageOptions DEFAULT_INSTANCE;
    // Field names are resolved reflectively by the message schema.
    private zzeo zzd = zzeh.n();
    private zzeo zze = zzeh.n();

    static {
        GeneratedMessageOptions instance = new GeneratedMessageOptions();
        DEFAULT_INSTANCE = instance;
        zzeh.s(GeneratedMessageOptions.class, instance);
    }

    private GeneratedMessageOptions() {
    }

    // Dispatches the message operations by their index.
    @Override
    public final Object w(int method, zzeh message) {
        // The index is shifted down by one. Index 1 yields the byte 1, 3 builds schema info from
        // the default instance with two BarcodeScanOptions entries, 4 makes a new empty instance,
        // 5 a GeneratedMessageOptionsBuilder over the default instance, and 6 returns the shared
        // default instance; 2 and any other index return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return zzeh.p(DEFAULT_INSTANCE, "", new Object[]{"", BarcodeScanOptions.class, "", BarcodeScanOptions.class});
            case 3:
                return new GeneratedMessageOptions();
            case 4:
                return new GeneratedMessageOptionsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
