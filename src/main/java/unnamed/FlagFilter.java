/*
 * Stateless single-instance predicate: zza(i) is true exactly when ComposeHelpers.flagValue(i) is
 * non-zero.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class FlagFilter implements zzel {
    public static final FlagFilter instance = new FlagFilter();

    private FlagFilter() {}

    @Override
    public final boolean zza(int i) {
        return ComposeHelpers.flagValue(i) != 0;
    }
}
