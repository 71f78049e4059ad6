/*
 * Finds the NavigationOwner for the current composition. It first reads the
 * LocalNavigationDispatcher composition local. If that is null, it starts at the LocalView and
 * walks up the parent chain, checking each view's owner tag. It returns the first owner found, or
 * null once it passes the top of the tree. Each branch is wrapped in its own composer group with a
 * distinct key, so the two paths keep separate group structures across recompositions. The local
 * is created in the static initializer with a ValueSupplier2 default.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import android.view.View;
import android.view.ViewParent;

import androidx.navigationevent.R;

public final class NavigationDispatcherProvider {
    public static final LazyHolder LocalNavigationDispatcher;
    public static final NavigationDispatcherProvider INSTANCE = new NavigationDispatcherProvider();

    private NavigationDispatcherProvider() {
    }

    public static NavigationOwner getNavigationEventDispatcher(Composer composer) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        ComposerInstance composerImpl = (ComposerInstance) composer;
        NavigationOwner it2 = (NavigationOwner) composerImpl.readLocal(LocalNavigationDispatcher);
        if (it2 == null) {
            // Group keys differ between the lookup branch and the direct branch, so the composer
            // records which path ran.
            composerImpl.startGroup(950836184);
            View treeRoot = (View) composerImpl.readLocal(CompositionLocals.LocalView);
            NavigationOwner owner;
            // Walk up the view tree to the nearest view tagged with an owner
            while (true) {
                owner = null;
                if (treeRoot == null) {
                    break;
                }
                Object tag = treeRoot.getTag(R.id.view_tree_navigation_event_dispatcher_owner);
                // A tag of any other type is treated as absent, and the walk moves on to the
                // parent.
                owner = tag instanceof NavigationOwner ? (NavigationOwner) tag : null;
                if (owner != null) {
                    break;
                }
                ViewParent parent = ComposeHelpers3.getParentOf(treeRoot);
                // A parent that is not a View, or no parent at all, ends the loop with owner null.
                treeRoot = parent instanceof View ? (View) parent : null;
            }
            composerImpl.endGroup(false);
            return owner;
        }
        composerImpl.startGroup(950834231);
        composerImpl.endGroup(false);
        return it2;
    }

    static {
        // The local's default value comes from the supplier passed here.
        LocalNavigationDispatcher = DecimalConverter.createLocal(new ValueSupplier2((byte) 8));
    }
}
