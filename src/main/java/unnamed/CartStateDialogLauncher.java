/*
 * When invoked, shows one dialog chosen by the current CartState, using the fragment's child
 * fragment manager. LoadedCartState gives a SingleErrorDialog titled by
 * R.string.sales_cart_is_in_an_invalid_state. EmptyCartState gives a ConfirmDialog titled by
 * R.string.all_customer_has_been_attached. CartState.AlpineIqRewardPresent gives a
 * SingleErrorDialog with a title and a message about loyalty discounts. Any other state reaches
 * Unreachable.fail.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.queue.CustomerQueueContentFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CartStateDialogLauncher implements Function0 {
    public final Failure cartStateHolder;
    public final CustomerQueueContentFragment fragment;

    public CartStateDialogLauncher(Failure cartStateHolder, CustomerQueueContentFragment customerQueueContentFragment) {
        this.cartStateHolder = cartStateHolder;
        this.fragment = customerQueueContentFragment;
    }

    @Override
    public final Object invoke() {
        // The state is read when invoke runs, not at construction, so the dialog follows whatever
        // value the holder has at that moment.
        CartState cartState = (CartState) this.cartStateHolder.value;
        boolean areEqual = Intrinsics.areEqual(cartState, CartState.LoadedCartState.INSTANCE);
        Fragment context2 = this.fragment;
        if (areEqual) {
            SingleErrorDialog.SingleErrorDialogFactory singleErrorDialogFactory = SingleErrorDialog.Companion;
            String i = context2.getString(R.string.sales_cart_is_in_an_invalid_state);
            // Only a title is passed here; the message and the next two arguments are null.
            SingleErrorDialog createWithDefaults = SingleErrorDialog.SingleErrorDialogFactory.createWithDefaults(singleErrorDialogFactory, i, null, null, null, 12);
            FragmentManager childFragmentManager = context2.getChildFragmentManager();
            MiscUtils.showDialogFragment(childFragmentManager, SingleErrorDialog.class, createWithDefaults, childFragmentManager);
        } else {
            if (Intrinsics.areEqual(cartState, CartState.EmptyCartState.INSTANCE)) {
                String string = context2.getString(R.string.all_customer_has_been_attached);
                String string2 = context2.getString(R.string.this_sale_already_has_a_customer_attached_do_you_want_to_replace_the_customer);
                // Unlike the other two branches, this builds a ConfirmDialog and shows it through
                // CommonUtils3 rather than MiscUtils.
                ConfirmDialog createWithDefaults2 = ConfirmDialog.newInstance(string, string2);
                FragmentManager childFragmentManager2 = context2.getChildFragmentManager();
                CommonUtils3.showDialogFragment(childFragmentManager2, ConfirmDialog.class, createWithDefaults2, childFragmentManager2);
            } else {
                if (!(Intrinsics.areEqual(cartState, CartState.AlpineIqRewardPresent.INSTANCE))) {
                    // Returns null rather than Unit if Unreachable.fail comes back without
                    // throwing.
                    Unreachable.fail();
                    return null;
                }
                SingleErrorDialog.SingleErrorDialogFactory singleErrorDialogFactory2 = SingleErrorDialog.Companion;
                String i2 = context2.getString(R.string.sales_all_remove_alpineiq_loyalty_discounts);
                // Both a title and a message are set here, unlike the invalid-state dialog above.
                SingleErrorDialog createWithDefaults3 = SingleErrorDialog.SingleErrorDialogFactory.createWithDefaults(singleErrorDialogFactory2, i2, context2.getString(R.string.sales_to_avoid_losing_points_please_remove_alpineiq_loyalty_discounts_from_the_cart_before_deleting_this_cart), null, null, 12);
                FragmentManager childFragmentManager3 = context2.getChildFragmentManager();
                MiscUtils.showDialogFragment(childFragmentManager3, SingleErrorDialog.class, createWithDefaults3, childFragmentManager3);
            }
        }
        return Unit.INSTANCE;
    }
}
