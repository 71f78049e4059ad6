/*
 * Binds the loading_content layout. bind looks up the prompt text view under the given root, fails
 * with the id's resource name if it is absent, and wraps the root, cast to LinearLayout, together
 * with that view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlelia.pos.R;

/**
 * View binding of loading_content.
 */
public final class LoadingContentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView txtLoadingPrompt;

    /**
     * Private, so bind is the only way to build one.
     */
    private LoadingContentBinding(LinearLayout rootView, TextView txtLoadingPrompt) {
        this.rootView = rootView;
        this.txtLoadingPrompt = txtLoadingPrompt;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LoadingContentBinding bind(View rootView) {
        int id = R.id.txtLoadingPrompt;
        // Searches the root's descendants by id, and gives null when none matches.
        TextView txtLoadingPrompt = ViewBindings.findChildViewById(rootView, id);
        if (txtLoadingPrompt == null) {
            // Turns the numeric id into its resource name for the error text.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LoadingContentBinding((LinearLayout) rootView, txtLoadingPrompt);
    }
}
