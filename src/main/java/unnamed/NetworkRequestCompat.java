/*
 * Wraps a NetworkRequest, which may be null, as a value: equals and hashCode follow the wrapped
 * object and toString shows it. A null wrapped object hashes to 0, and two wrappers of null are
 * equal.
 */
package unnamed;

import android.net.NetworkRequest;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequestCompat {
    public static final AccessTag Companion = new AccessTag(0);
    /**
     * Log tag built once when the class loads.
     */
    public static final String TAG = ImplicitReceiver.makeLogTag("NetworkRequestCompat");
    public final Object wrapped;

    /**
     * Gives a wrapper around null, equal to any other wrapper around null.
     */
    public NetworkRequestCompat() {
        this(null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NetworkRequestCompat) && Intrinsics.areEqual(this.wrapped, ((NetworkRequestCompat) obj).wrapped);
    }

    public final int hashCode() {
        Object obj = this.wrapped;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "NetworkRequestCompat(wrapped=" + this.wrapped + ")";
    }

    public NetworkRequestCompat(NetworkRequest networkRequest) {
        this.wrapped = networkRequest;
    }

    public static final class AccessTag {
        public AccessTag(int i) {
            this();
        }

        private AccessTag() {
        }
    }
}
