package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The inlined view-binding lookups (CustomerDocumentDialogFragment, RewardsAdapterV2): the child of
 * [view] with that id, or null; handed on to viewbinding's ViewBindings.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T find(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }

    public static <T extends View> T findChildViewById(View view, int id) {
        return ViewBindings.findChildViewById(view, id);
    }
}
