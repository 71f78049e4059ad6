/*
 * Click listener whose kind byte picks the action. The only kind handled, 0, hands the adapter's
 * item at the stored position to the adapter's listener.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final byte kind;
    public final int position;
    public final Object target;

    public ItemClickListener(final Object o, final int n, final byte kind) {
        this.kind = kind;
        this.target = o;
        this.position = n;
    }

    @Override
    public final void onClick(final View view) {
        final byte kind = this.kind;
        final int position = this.position;
        final Object target = this.target;
        // Any kind other than 0 throws NoWhenBranchMatchedException when the view is clicked.
        switch (kind) {
            default:
                throw new kotlin.NoWhenBranchMatchedException();
            case 0:
                final AddressSelectorAdapter addressSelectorAdapter = (AddressSelectorAdapter)target;
                // position is fixed at construction, so it must still index a valid item when the
                // click arrives.
                addressSelectorAdapter.listener.onItemButtonClick(addressSelectorAdapter.getItem(position));
                return;
        }
    }
}
