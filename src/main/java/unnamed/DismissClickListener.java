/*
 * Dismisses the stored dialog fragment when the view is clicked; fragment must be set first, or
 * the click throws NullPointerException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public class DismissClickListener implements View.OnClickListener {
    public CartItem fragment;

    @Override
    public final void onClick(View v) {
        DialogFragment fragment = this.fragment;
        fragment.getClass();
        v.getClass();
        fragment.dismiss();
    }
}
