package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.dorlelia.pos.checkout.giftcards.GiftCardActivationFragment;

/**
 * The app's fragment result listeners, one class for several screens (the kind tells them apart):
 * 21, which GiftCardActivationFragment registers on its child fragment manager for
 * "SingleMessageDialog", is the answer to its skip confirmation (a ConfirmDialog: the positive
 * answer goes back to the cards, the negative one, "proceed anyway", finishes the screen without
 * the cards not yet activated).
 */
public final class FragmentManagerEventHandler implements FragmentResultListener {
    public final Object target;
    public final byte kind;

    public FragmentManagerEventHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (this.kind) {
            case 21:
                if (!result.getBoolean("result")) {
                    ((GiftCardActivationFragment) this.target).onFinishClicked();
                }
                return;
            default:
                throw new IllegalStateException("No fragment result listener of kind " + this.kind);
        }
    }
}
