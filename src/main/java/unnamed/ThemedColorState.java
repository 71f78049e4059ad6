/*
 * Bundles a ColorStateList with the Configuration and a hash of the theme it was resolved under.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedColorState {

    public final ColorStateList colorStateList;

    public final Configuration configuration;
    public final int themeHash;

    public ThemedColorState(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStateList = colorStateList;
        this.configuration = configuration;
        // A null theme is stored as hash 0, which cannot be told apart from a theme whose hashCode
        // is 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
