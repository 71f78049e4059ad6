/*
 * Collects work constraints and builds a Constraints value from a required network type, a
 * NetworkRequestCompat and content URI triggers. On API 24 and above, build copies the trigger set
 * and the two delay values into the result. Below API 24, it substitutes an empty set and -1
 * delays. Every build passes false for all four boolean constraints.
 */
package unnamed;

import android.os.Build;

import androidx.work.NetworkType;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptySet;

public final class ConstraintsBuilder {
    public NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
    public NetworkRequestCompat contentTriggers = new NetworkRequestCompat(null);
    /**
     * Final and fixed at -1, so build passes -1 for both delays on every API level.
     */
    public final long contentTriggerUpdateDelayMillis = -1;
    public final long contentTriggerMaxDelayMillis = -1;
    public final LinkedHashSet contentUriTriggers = new LinkedHashSet();

    public final Constraints build() {
        Set contentUriTriggers;
        long contentTriggerUpdateDelayMillis;
        long contentTriggerMaxDelayMillis;
        if (Build.VERSION.SDK_INT >= 24) {
            // toSet copies the set, so URIs added to the builder after build do not change the
            // built value.
            contentUriTriggers = kotlin.collections.CollectionsKt.toSet(this.contentUriTriggers);
            contentTriggerUpdateDelayMillis = this.contentTriggerUpdateDelayMillis;
            contentTriggerMaxDelayMillis = this.contentTriggerMaxDelayMillis;
        } else {
            contentUriTriggers = EmptySet.INSTANCE;
            contentTriggerUpdateDelayMillis = -1;
            contentTriggerMaxDelayMillis = -1;
        }

        NetworkRequestCompat networkRequestCompat = this.contentTriggers;
        NetworkType type = this.requiredNetworkType;
        return new Constraints(networkRequestCompat, type, false, false, false, false, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers);
    }

    public final void setRequiredNetworkType(NetworkType networkType) {
        // getClass forces a null check on the argument. Setting the network type also replaces
        // contentTriggers with a fresh NetworkRequestCompat(null).
        networkType.getClass();
        this.requiredNetworkType = networkType;
        this.contentTriggers = new NetworkRequestCompat(null);
    }
}
