/*
 * Per-entry navigation state built from a BackStackEntry. The constructor copies the entry's
 * fields, creates a saved-state controller and a lifecycle registry, and resolves the default
 * view-model factory at once. updateState does the one-time saved-state attach and restore on its
 * first call, then moves the registry to the lower of maxState and currentState. Call updateState
 * after changing either state field; setting them alone does not reach the registry. toBundle
 * gives the entry's arguments as a Bundle, or null when there are none.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Lazy;

public final class BackStackEntryState {
    /**
     * False until the first updateState call. It is set true there so that attach and
     * performRestore happen only once per instance.
     */
    public boolean initialized;
    public final BackStackEntry entry;
    public final Destination destination;
    public final Bundle arguments;
    /**
     * Upper cap on the lifecycle. updateState never passes the registry a state above this one.
     */
    public Lifecycle.State maxState;
    public final ViewModelStoreProvider viewModelStoreOwner;
    public final String route;
    public final Bundle savedState;
    public final SavedStateController savedStateController;
    public final androidx.lifecycle.z lifecycleRegistry;
    /**
     * Requested state. It starts at INITIALIZED and is capped by maxState when applied.
     */
    public Lifecycle.State currentState;
    public final ViewModelFactory defaultFactory;
    public final Lazy deferredValue;

    public BackStackEntryState(BackStackEntry backStackEntry) {
        this.entry = backStackEntry;
        this.destination = backStackEntry.destination;
        this.arguments = backStackEntry.arguments;
        this.maxState = backStackEntry.maxState;
        this.viewModelStoreOwner = backStackEntry.viewModelStoreOwner;
        this.route = backStackEntry.route;
        this.savedState = backStackEntry.savedState;
        SavedStateController.companion.getClass();
        this.savedStateController = SavedStateControllers.create(backStackEntry);
        Lazy factoryLazy = kotlin.LazyKt.lazy(new ValueSupplier2((byte) 24));
        this.lifecycleRegistry = new androidx.lifecycle.z(backStackEntry, true);
        this.currentState = Lifecycle.State.INITIALIZED;
        this.defaultFactory = (ViewModelFactory) factoryLazy.getValue();
        this.deferredValue = kotlin.LazyKt.lazy(new ValueSupplier2((byte) 25));
    }

    /**
     * Returns null when the entry has no arguments. Otherwise bundleOf builds a Bundle from the
     * pair array, and then every argument key is put into it.
     */
    public final Bundle toBundle() {
        Bundle bundle = this.arguments;
        if (bundle == null) {
            return null;
        }
        Map mapC = kotlin.collections.MapsKt.emptyMap();
        Pair[] pairs;
        // mapC is always the empty map, so this branch is always taken and pairs is always a
        // zero-length array.
        if (mapC.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList arrayList = new ArrayList(mapC.size());
            for (Map.Entry mapEntry : (Set<Map.Entry>) mapC.entrySet()) {
                CommonUtils2.addPair((String) mapEntry.getKey(), mapEntry.getValue(), arrayList);
            }
            pairs = (Pair[]) arrayList.toArray(new Pair[0]);
        }
        Bundle bundleBundleOf = OrderComposablesKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
        bundleBundleOf.putAll(bundle);
        return bundleBundleOf;
    }

    public final void updateState() {
        if (!this.initialized) {
            SavedStateController controller = this.savedStateController;
            // The controller must be attached before performRestore reads savedState, so the order
            // of the calls in this block matters.
            controller.impl.attach();
            this.initialized = true;
            // This call happens only when the entry has a view-model store owner.
            if (this.viewModelStoreOwner != null) {
                androidx.lifecycle.o0.b(this.entry);
            }
            controller.performRestore(this.savedState);
        }
        // The ordinal comparison picks the lower state. For example, maxState CREATED with
        // currentState RESUMED gives CREATED, while maxState RESUMED with currentState STARTED
        // gives STARTED.
        int iOrdinal = this.maxState.ordinal();
        int iOrdinal2 = this.currentState.ordinal();
        androidx.lifecycle.z zVar = this.lifecycleRegistry;
        if (iOrdinal < iOrdinal2) {
            zVar.i(this.maxState);
        } else {
            zVar.i(this.currentState);
        }
    }

    /**
     * The output names the class, then the route in parentheses, then the destination, e.g.
     * "BackStackEntry(home) destination=…".
     */
    public final String toString() {
        return ClassReflection.kotlinClass(BackStackEntry.class).simpleName() + "(" + this.route + ") destination=" + this.destination;
    }
}
