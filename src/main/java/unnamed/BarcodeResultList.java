/*
 * BarcodeResultList keeps a repeatable list of BarcodeResult items on top of the zzeh base class.
 * A single default instance is created and registered in the static block. That instance backs
 * newBuilder and the w dispatch, and addItem grows the items list in place.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class BarcodeResultList extends zzeh implements zzfn {
    private static final BarcodeResultList DEFAULT_INSTANCE;
    /**
     * Starts as the list returned by n(); addItem swaps it for a copy when zzc() reports false.
     */
    private zzeo items = n();

    static {
        BarcodeResultList barcodeResultList = new BarcodeResultList();
        DEFAULT_INSTANCE = barcodeResultList;
        // Registers the default instance with zzeh under this class when the class is first
        // initialized.
        zzeh.s(BarcodeResultList.class, barcodeResultList);
    }

    private BarcodeResultList() {
    }

    public static BarcodeResultListBuilder newBuilder() {
        return (BarcodeResultListBuilder) DEFAULT_INSTANCE.i();
    }

    public static void addItem(BarcodeResultList list, BarcodeResult item) {
        zzeo current = list.items;
        // copy into a mutable list before adding
        if (!current.zzc()) {
            // The copy gets 10 for an empty list, otherwise twice the size: a list of 4 items is
            // copied with 8.
            int size = current.size();
            list.items = current.zzd(size == 0 ? 10 : size + size);
        }
        list.items.add(item);
    }

    @Override
    public final Object w(int i3, zzeh other) {
        // Shifts the selector down by one: 1 returns the byte 1, 3 builds from the default
        // instance and BarcodeResult, 4 a new instance, 5 a new builder, 6 the default instance,
        // and any other value null.
        int i4 = i3 - 1;
        if (i4 == 0) {
            return (byte) 1;
        }
        if (i4 != 2) {
            if (i4 != 3) {
                if (i4 != 4) {
                    if (i4 != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new BarcodeResultListBuilder(DEFAULT_INSTANCE);
            }
            return new BarcodeResultList();
        }
        Object[] objArr = {"", BarcodeResult.class};
        return zzeh.p(DEFAULT_INSTANCE, "", objArr);
    }
}
