/*
 * Exposes the customer profile info layout's root LinearLayout together with a nested binding for
 * its included profile layout. inflate delegates to bind, which finds the include by id and binds
 * it through CustomerProfileLayoutBinding.bind, so a view missing from either layout throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlelia.pos.R;

/**
 * View binding of customer_profile_info_content. Only the included birthdate layout is bound;
 * CustomerProfileContent finds the other views by id.
 */
public final class CustomerProfileInfoContentBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final CustomerProfileLayoutBinding customerProfileLayout;

    private CustomerProfileInfoContentBinding(LinearLayout rootView, CustomerProfileLayoutBinding customerProfileLayout) {
        this.rootView = rootView;
        this.customerProfileLayout = customerProfileLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomerProfileInfoContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view by hand keeps root as the inflated layout;
        // inflating with attach true would return the parent, and bind would then search the wrong
        // view.
        View root = inflater.inflate(R.layout.customer_profile_info_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomerProfileInfoContentBinding bind(View rootView) {
        int id;
        // Each lookup that finds nothing breaks out of this labelled block to the shared error
        // below, with id still holding the resource that failed.
        missingId: {
            id = R.id.customer_profile_layout;
            View customerProfileLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerProfileLayout == null) break missingId;
            CustomerProfileLayoutBinding binding_customerProfileLayout = CustomerProfileLayoutBinding.bind(customerProfileLayout);
            // The cast means the layout's root must be a LinearLayout, or this throws
            // ClassCastException.
            return new CustomerProfileInfoContentBinding((LinearLayout) rootView, binding_customerProfileLayout);
        }
        // The resource's full name, not its number, goes into the message, so the failure shows
        // which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
