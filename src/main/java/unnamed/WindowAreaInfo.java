/*
 * Value object for a window area: mutable metrics, a fixed type and a capability map that starts
 * empty. Equality, hashing and the text form all use those three, with the map compared by its
 * entry set.
 */
package unnamed;

import android.os.Binder;

import androidx.window.extensions.area.WindowAreaComponent;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class WindowAreaInfo {
    public AreaMetrics metrics;
    public final AreaType type;
    public final HashMap capabilities;

    public WindowAreaInfo(AreaMetrics metrics, AreaType type, Binder binder, WindowAreaComponent windowAreaComponent) {
        // A null type or component throws NullPointerException; neither the component nor the
        // binder is stored.
        if (type == null) {
            throw null;
        }
        if (windowAreaComponent == null) {
            throw null;
        }
        this.type = type;
        this.metrics = metrics;
        this.capabilities = new HashMap();
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof WindowAreaInfo) {
            WindowAreaInfo windowAreaInfo = (WindowAreaInfo)object;
            if (this.metrics.equals(windowAreaInfo.metrics) && this.type == windowAreaInfo.type && Intrinsics.areEqual((Object)this.capabilities.entrySet(), (Object)windowAreaInfo.capabilities.entrySet())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // metrics is not final, so assigning a new value changes the hash; a null metrics throws
        // NullPointerException here and in equals.
        return (this.metrics.hashCode() * 31 + this.type.hashCode()) * 31 + this.capabilities.entrySet().hashCode();
    }

    @Override
    public final String toString() {
        return "WindowAreaInfo{ Metrics: " + this.metrics + ", type: " + this.type + ", Capabilities: " + this.capabilities.entrySet() + " }";
    }
}
