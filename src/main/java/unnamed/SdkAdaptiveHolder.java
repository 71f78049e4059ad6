/*
 * Picks a typeface provider once, at construction: the API 28 variant on API level 28 or newer,
 * and the legacy one otherwise.
 */
package unnamed;

import android.os.Build;

public final class SdkAdaptiveHolder {
    public final TypefaceProvider adapter;

    public SdkAdaptiveHolder() {
        TypefaceProvider typefaceProvider = Build.VERSION.SDK_INT >= 28 ? new TypefaceProviderApi28() : new TypefaceProviderLegacy();
        this.adapter = typefaceProvider;
    }
}
