/*
 * Value object pairing a back-press callback with an optional LifecycleOwner. Equality, hashing
 * and the string form cover both fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;

public final class OnBackPressedCallbackInfo extends CallbackInfoBase {
    public final BackPressedCallback callback;
    public final LifecycleOwner owner;

    public OnBackPressedCallbackInfo(LifecycleOwner owner, BackPressedCallback callback) {
        super();
        // getClass throws NullPointerException for a null callback, so callback.hashCode is safe
        // to call later. owner is not checked and may be null.
        callback.getClass();
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnBackPressedCallbackInfo)) {
            return false;
        }
        OnBackPressedCallbackInfo onBackPressedCallbackInfo = (OnBackPressedCallbackInfo) other;
        if (!Intrinsics.areEqual(callback, onBackPressedCallbackInfo.callback)) {
            return false;
        }
        return Intrinsics.areEqual(owner, onBackPressedCallbackInfo.owner);
    }

    @Override
    public final int hashCode() {
        int result = callback.hashCode() * 31;
        LifecycleOwner lifecycleOwner = owner;
        // A null owner contributes 0, which keeps hashing consistent with equals:
        // Intrinsics.areEqual treats two null owners as equal.
        return result + (lifecycleOwner == null ? 0 : lifecycleOwner.hashCode());
    }

    @Override
    public final String toString() {
        return "OnBackPressedCallbackInfo(callback=" + callback + ", owner=" + owner + ")";
    }
}
