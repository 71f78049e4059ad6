/*
 * Builds an error dialog with the localized message about failing to get the customer, shows it
 * through the captured fragment's child fragment manager, and returns Unit.
 */
package unnamed;

import com.dorlelia.pos.R;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.fragments.queue.CustomerQueueContentFragment;
import kotlin.jvm.functions.Function0;

public final class CustomerQueueErrorAction implements Function0 {
    public final CustomerQueueContentFragment fragment;

    public CustomerQueueErrorAction(CustomerQueueContentFragment customerQueueContentFragment) {
        this.fragment = customerQueueContentFragment;
    }

    @Override
    public final Object invoke() {
        SingleErrorDialog.SingleErrorDialogFactory companion = SingleErrorDialog.Companion;
        String v = this.fragment.getString(R.string.customers_sorry_we_are_having_trouble_getting_the_customer_please_try_again);
        // 12 is the Kotlin default-argument mask, so the third and fourth parameters take their
        // declared defaults instead of the nulls passed.
        SingleErrorDialog dialog = SingleErrorDialog.SingleErrorDialogFactory.newInstance$default(companion, v, null, null, null, 12);
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        MiscUtils.showDialogFragment(childFragmentManager, SingleErrorDialog.class, dialog, childFragmentManager);
        return kotlin.Unit.INSTANCE;
    }
}
