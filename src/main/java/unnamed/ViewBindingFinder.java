package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Bridge: the view binding's child lookup under the name the purchase-limit error row calls (androidx ViewBindings.findChildViewById). */
public final class ViewBindingFinder {
    private ViewBindingFinder() {
    }

    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
