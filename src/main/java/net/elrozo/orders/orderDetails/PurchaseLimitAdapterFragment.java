/*
 * Hosts a purchase limit screen in a fragment that inflates a FrameLayout and wraps it in a
 * binding kept until the view is destroyed. On destruction it removes the child fragment tagged
 * "PURCHASE_LIMIT_CHILD_FRAGMENT" from its child manager.
 */
package net.elrozo.orders.orderDetails;

import net.elrozo.orders.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;


import unnamed.FrameLayoutBinding;

public final class PurchaseLimitAdapterFragment extends Fragment {

    public FrameLayoutBinding binding;

    static {
        new Companion(0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        inflater.getClass();

        // Inflated without a parent and without attaching, because the fragment manager attaches
        // the returned view itself.
        View inflated = inflater.inflate(R.layout.order_module_purhcase_limit_adapter_fragment, null, false);
        if (inflated == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout frame = (FrameLayout) inflated;
        this.binding = new FrameLayoutBinding(frame, frame, (byte) 1);
        return frame;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        Fragment fragment = getChildFragmentManager().findFragmentByTag("PURCHASE_LIMIT_CHILD_FRAGMENT");
        if (fragment != null) {
            FragmentManager manager = getChildFragmentManager();
            manager.getClass();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            // commitAllowingStateLoss does not throw if state has already been saved, which can
            // happen while the view is being torn down.
            transaction.commitAllowingStateLoss();
        }

        // Clearing the binding stops it from holding on to the destroyed view.
        this.binding = null;
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}
