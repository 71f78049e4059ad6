/*
 * Holds three strings and a format code as a message type built on zzeh, with one shared default
 * instance passed to zzeh.s at class load. getFormatType turns the stored code into a 1-based
 * type. w answers numbered requests with a marker byte, field metadata, a new instance, a wrapper
 * around the default, or the default itself.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeOptions extends zzeh implements zzfn {
    /**
     * Shared default, returned by getDefaultInstance and by w for request 6; with the constructor
     * private, other classes get instances only through this class's own methods.
     */
    private static final BarcodeOptions DEFAULT_INSTANCE = new BarcodeOptions();

    private int bitField;
    private int formatCode;
    private String title = "";
    private String hint = "";
    private String description = "";

    private BarcodeOptions() {}

    public static BarcodeOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getHint() {
        return this.hint;
    }

    // Maps the stored code to a 1-based type; unknown codes fall back to 1.
    public final int getFormatType() {
        // Known codes shift up by one: 0 gives 1, 1 gives 2, 2 gives 3; a stored 7 also gives 1.
        switch (this.formatCode) {
            case 2:
                return 3;
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return 1;
        }
    }

    @Override
    public final Object w(int operation, zzeh instance) {
        // Requests are 1-based, so operation 1 reaches case 0, while operation 2, anything below 1
        // and anything above 6 return null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return zzeh.p(DEFAULT_INSTANCE, "", new Object[]{
                        "", "", ProtoFieldInfo.FIELD_INFO, "", "", ""
                });
            case 3:
                return new BarcodeOptions();
            case 4:
                return new DefaultInstanceWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        zzeh.s(BarcodeOptions.class, DEFAULT_INSTANCE);
    }
}
