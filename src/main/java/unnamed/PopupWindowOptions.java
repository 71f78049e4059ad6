/*
 * Immutable popup settings. Most values are fixed, and a bit mask in the main constructor decides
 * which arguments are overridden. equals and hashCode both leave out label, so they stay
 * consistent with each other.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class PopupWindowOptions {
    public final boolean isFocusable;
    public final boolean isClippingEnabled;
    public final SecureFlagPolicy securePolicy;
    public final boolean dismissOnClickOutside;
    public final boolean usePlatformDefaultWidth;
    public final String label;
    public final byte mode;

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. securePolicy
        // must be non-null when this runs.
        int ret = ((this.isFocusable ? 1231 : 1237) * 31 + (this.isClippingEnabled ? 1231 : 1237)) * 31;
        return ((((this.securePolicy.hashCode() + ret) * 31 + (this.dismissOnClickOutside ? 1231 : 1237)) * 31 + (this.usePlatformDefaultWidth ? 1231 : 1237)) * 31 + this.mode) * 31;
    }

    /**
     * Bit 0x1 forces focusable to true, 0x4 replaces the policy with Inherit, and 0x8 forces
     * dismissOnClickOutside to true. When a bit is clear, the matching argument is used.
     */
    public PopupWindowOptions(final boolean isFocusable, SecureFlagPolicy secureFlagPolicy, final boolean dismissOnClickOutside, final int n) {
        secureFlagPolicy = (((n & 0x4) != 0x0) ? SecureFlagPolicy.Inherit : secureFlagPolicy);
        this.isFocusable = (((n & 0x1) != 0x0) || isFocusable);
        this.isClippingEnabled = true;
        this.securePolicy = secureFlagPolicy;
        this.dismissOnClickOutside = (((n & 0x8) != 0x0) || dismissOnClickOutside);
        this.usePlatformDefaultWidth = true;
        this.label = "";
        this.mode = 2;
    }

    public PopupWindowOptions() {
        // 255 sets every bit, giving focusable true, policy Inherit and dismissOnClickOutside
        // true, so the null policy argument is never kept.
        this(false, null, false, 255);
    }

    public PopupWindowOptions(final int n) {
        // 224 leaves bits 0x1, 0x4 and 0x8 clear, so n's own bits decide. n = 5 makes focusable
        // and dismissOnClickOutside both true; n = 1 makes only focusable true.
        this((n & 0x1) != 0x0, SecureFlagPolicy.Inherit, (n & 0x4) != 0x0, 224);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof PopupWindowOptions)) {
            return false;
        }
        else {
            final PopupWindowOptions popupWindowOptions = (PopupWindowOptions)o;
            // securePolicy is compared by identity, which holds for enum constants.
            return this.isFocusable == popupWindowOptions.isFocusable && this.isClippingEnabled == popupWindowOptions.isClippingEnabled && this.securePolicy == popupWindowOptions.securePolicy && this.dismissOnClickOutside == popupWindowOptions.dismissOnClickOutside && this.usePlatformDefaultWidth == popupWindowOptions.usePlatformDefaultWidth && this.mode == popupWindowOptions.mode;
        }
    }
}
