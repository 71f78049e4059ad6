/*
 * A dialog tied to one of several fragments, in which touch-downs are passed on as user
 * interaction before the event gets normal handling. The variant byte set at construction picks
 * the owner's concrete type. Every branch then runs the same steps: null-check the event, on
 * ACTION_DOWN fetch the owner's activity, call onUserInteraction if that activity is a
 * MainActivity, and return Dialog's own dispatchTouchEvent result. Events are never consumed here,
 * so the dialog's touch handling is unchanged.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentActivity;

import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.fragments.content.ProductDetailsContent;
import com.dorlelia.pos.salesv2.RewardDetailsContentV2;
import com.dorlelia.pos.salesv2.carts.TaxTotalPopupV2Fragment;
import com.dorlelia.pos.salesv2.carts.cartlist.CartListFragmentV2;

/// A Dialog that reports touch-down events to the hosting MainActivity as user interaction.
public final class TouchInterceptDialog extends Dialog {
    /**
     * Selects which type owner is cast to on every touch: 0 CartListFragmentV2, 1
     * ProductDetailsContent, 2 ReleaseNotesDialogFragment, 3 RewardDetailsContentV2, any other value
     * TaxTotalPopupV2Fragment. If the variant and owner don't match, the first touch throws
     * ClassCastException.
     */
    public final byte variant;
    /**
     * Fragment whose activity receives the interaction callback; its runtime type must match
     * variant.
     */
    public final DialogFragment owner;

    /**
     * sizeToken goes to Dialog(Context, int) as the theme resource id.
     */
    public TouchInterceptDialog(DialogFragment parentRef, Context context, int sizeToken, byte discriminator) {
        super(context, sizeToken);
        this.variant = discriminator;
        this.owner = parentRef;
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Case labels are 0, 1, 2, 3, 5, 6 and 9; 4, 7, 8 and every other byte take the default
        // branch.
        switch (this.variant) {
            case 0:
                // The cast runs on every touch, before the action is checked, so even move events
                // fail when the owner does not match.
                CartListFragmentV2 carts = (CartListFragmentV2) this.owner;
                // A null event throws NullPointerException here, before any dispatch.
                ev.getClass();
                // Only ACTION_DOWN counts, so a whole gesture triggers one interaction callback,
                // not one per move.
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    FragmentActivity fragmentActivity = carts.getActivity();
                    // getActivity returns null for a detached fragment; instanceof is false for
                    // null, so nothing is reported then.
                    if (fragmentActivity instanceof MainActivity) {
                        // The activity is fetched again and null-checked before the cast.
                        fragmentActivity = carts.getActivity();
                        fragmentActivity.getClass();
                        ((MainActivity) fragmentActivity).onUserInteraction();
                    }
                }
                // Returned for every action, including when no callback fired.
                return super.dispatchTouchEvent(ev);
            case 1:
                // Same steps as case 0, with the owner cast to ProductDetailsContent.
                ProductDetailsContent productDetails = (ProductDetailsContent) this.owner;
                ev.getClass();
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    FragmentActivity fragmentActivity = productDetails.getActivity();
                    if (fragmentActivity instanceof MainActivity) {
                        fragmentActivity = productDetails.getActivity();
                        fragmentActivity.getClass();
                        ((MainActivity) fragmentActivity).onUserInteraction();
                    }
                }
                return super.dispatchTouchEvent(ev);
            case 2:
                // Same steps, with the owner cast to ReleaseNotesDialogFragment.
                ReleaseNotesDialogFragment releaseNotes = (ReleaseNotesDialogFragment) this.owner;
                ev.getClass();
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    FragmentActivity fragmentActivity = releaseNotes.getActivity();
                    if (fragmentActivity instanceof MainActivity) {
                        fragmentActivity = releaseNotes.getActivity();
                        fragmentActivity.getClass();
                        ((MainActivity) fragmentActivity).onUserInteraction();
                    }
                }
                return super.dispatchTouchEvent(ev);
            case 3:
                // Same steps, with the owner cast to RewardDetailsContentV2.
                RewardDetailsContentV2 rewardDetails = (RewardDetailsContentV2) this.owner;
                ev.getClass();
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    FragmentActivity fragmentActivity = rewardDetails.getActivity();
                    if (fragmentActivity instanceof MainActivity) {
                        fragmentActivity = rewardDetails.getActivity();
                        fragmentActivity.getClass();
                        ((MainActivity) fragmentActivity).onUserInteraction();
                    }
                }
                return super.dispatchTouchEvent(ev);
            // Variant 5 is the ACH payment dialog's (ACHPaymentDialog.onCreateDialog).
            case 5:
                // Same steps, with the owner cast to ACHPaymentDialog.
                com.dorlelia.pos.checkout.payment.ACHPaymentDialog achPayment = (com.dorlelia.pos.checkout.payment.ACHPaymentDialog) this.owner;
                ev.getClass();
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    FragmentActivity fragmentActivity = achPayment.getActivity();
                    if (fragmentActivity instanceof MainActivity) {
                        fragmentActivity = achPayment.getActivity();
                        fragmentActivity.getClass();
                        ((MainActivity) fragmentActivity).onUserInteraction();
                    }
                }
                return super.dispatchTouchEvent(ev);
            // Variant 9 is the integrated payment dialog's (IntegratedPaymentDialog, a ThemedDialog of kind 9).
            case 9:
                // Same steps, with the owner cast to IntegratedPaymentDialog.
                com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialog integratedPayment = (com.dorlelia.pos.fragments.checkoutV2.covapay.IntegratedPaymentDialog) this.owner;
                ev.getClass();
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    FragmentActivity fragmentActivity = integratedPayment.getActivity();
                    if (fragmentActivity instanceof MainActivity) {
                        fragmentActivity = integratedPayment.getActivity();
                        fragmentActivity.getClass();
                        ((MainActivity) fragmentActivity).onUserInteraction();
                    }
                }
                return super.dispatchTouchEvent(ev);
            // Variant 6 is the customer document dialog's (CustomerDocumentDialogFragment, a ThemedDialog of kind 6).
            case 6:
                // Same steps, with the owner cast to CustomerDocumentDialogFragment.
                CustomerDocumentDialogFragment customerDocument = (CustomerDocumentDialogFragment) this.owner;
                ev.getClass();
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    FragmentActivity fragmentActivity = customerDocument.getActivity();
                    if (fragmentActivity instanceof MainActivity) {
                        fragmentActivity = customerDocument.getActivity();
                        fragmentActivity.getClass();
                        ((MainActivity) fragmentActivity).onUserInteraction();
                    }
                }
                return super.dispatchTouchEvent(ev);
            default:
                // Same steps, with the owner cast to TaxTotalPopupV2Fragment.
                TaxTotalPopupV2Fragment markInvalidRedemption = (TaxTotalPopupV2Fragment) this.owner;
                ev.getClass();
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    FragmentActivity fragmentActivity = markInvalidRedemption.getActivity();
                    if (fragmentActivity instanceof MainActivity) {
                        fragmentActivity = markInvalidRedemption.getActivity();
                        fragmentActivity.getClass();
                        ((MainActivity) fragmentActivity).onUserInteraction();
                    }
                }
                // As in every branch, the result is Dialog's own, so touches reach the dialog's
                // views as usual.
                return super.dispatchTouchEvent(ev);
        }
    }
}
