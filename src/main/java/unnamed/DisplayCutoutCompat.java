/*
 * Wraps a platform DisplayCutout, giving its insets as a dc5 and value equality that delegates to
 * the wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout displayCutout;

    public DisplayCutoutCompat(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    public final dc5 getInsets() {
        // Only API 30 and above take insets from the cutout through yz2.a; older versions get the
        // constant dc5.e.
        if (Build.VERSION.SDK_INT >= 30) {
            return dc5.d(yz2.a(this.displayCutout));
        }
        return dc5.e;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, then compares wrapped cutouts; hashCode uses the same cutout
        // so equal wrappers hash alike.
        if (obj == null || DisplayCutoutCompat.class != obj.getClass()) {
            return false;
        }
        return this.displayCutout.equals(((DisplayCutoutCompat) obj).displayCutout);
    }

    @Override
    public final int hashCode() {
        return this.displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }
}
