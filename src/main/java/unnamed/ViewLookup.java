package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Bridge: the view binding's child lookup under the name the cart row binding calls (androidx ViewBindings.findChildViewById). */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
