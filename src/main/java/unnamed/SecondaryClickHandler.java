package unnamed;

import android.view.View;

/**
 * The cart name dialog's save button listener (CartNameFragmentV2LayoutBinding): value, the dialog,
 * must be set before a click.
 */
public class SecondaryClickHandler implements View.OnClickListener {
    public CartItem value;

    @Override
    public final void onClick(View v) {
        this.value.onSaveClicked();
    }
}
