/*
 * Click handler that dismisses the tax-total popup held in its public field, which must be set
 * before a click arrives.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2Fragment;

public class DismissClickListener2 implements View.OnClickListener
{
    public TaxTotalPopupV2Fragment dialog;

    @Override
    public final void onClick(final View view)
    {
        final DialogFragment dialog = this.dialog;
        // These getClass calls throw NullPointerException early if the dialog or the view is null.
        dialog.getClass();
        view.getClass();
        dialog.dismiss();
    }
}
