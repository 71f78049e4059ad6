/*
 * Finds views by id by asking the delegate ViewFinder2 first and falling back to the host
 * DialogFragment's callbacks when the delegate reports no view.
 */
package unnamed;

import android.view.View;

public final class FragmentHostViewFinder extends ViewFinder2 {

    public final androidx.fragment.app.DialogFragment host;

    public final ViewFinder2 delegate;

    public FragmentHostViewFinder(androidx.fragment.app.DialogFragment host, ViewFinder2 delegate) {
        this.host = host;
        this.delegate = delegate;
    }

    @Override
    public final View findViewById(int id) {
        // The delegate is consulted only while it has a view, so the host answers otherwise,
        // whatever it returns.
        if (this.delegate.hasView()) {
            return this.delegate.findViewById(id);
        }

        return this.host.onFindViewById(id);
    }

    @Override
    public final boolean hasView() {
        // True if either source can supply views, matching the two lookup paths.
        return this.delegate.hasView() || this.host.onHasView();
    }
}
