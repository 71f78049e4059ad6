/*
 * Exposes the customer profile layout's root LinearLayout and its two birthdate text views, the
 * birthdate and its warning. inflate always inflates without attaching, adds the root to the
 * parent only when asked, and then hands it to bind. bind requires both text views to be present;
 * if either is missing, it throws a NullPointerException that names that view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorlelia.pos.R;

/**
 * View binding of customer_profile_layout.
 */
public final class CustomerProfileLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView textviewCustomerBirthdate;
    public final TextView textviewCustomerBirthdateWarning;

    private CustomerProfileLayoutBinding(LinearLayout rootView, TextView textviewCustomerBirthdate, TextView textviewCustomerBirthdateWarning) {
        this.rootView = rootView;
        this.textviewCustomerBirthdate = textviewCustomerBirthdate;
        this.textviewCustomerBirthdateWarning = textviewCustomerBirthdateWarning;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomerProfileLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false argument returns the inflated layout itself rather than the parent, so bind
        // searches the right view even when attachToParent is true.
        View root = inflater.inflate(R.layout.customer_profile_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomerProfileLayoutBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so when the block is left the error names the view
        // that was actually missing; if both are missing, the birthdate view is reported, because
        // it is looked up first.
        missingId: {
            id = R.id.textview_customer_birthdate;
            TextView textviewCustomerBirthdate = ViewBindings.findChildViewById(rootView, id);
            if (textviewCustomerBirthdate == null) break missingId;
            id = R.id.textview_customer_birthdate_warning;
            TextView textviewCustomerBirthdateWarning = ViewBindings.findChildViewById(rootView, id);
            if (textviewCustomerBirthdateWarning == null) break missingId;
            // Both views are known to be non-null here; the cast requires the root to be a
            // LinearLayout.
            return new CustomerProfileLayoutBinding((LinearLayout) rootView, textviewCustomerBirthdate, textviewCustomerBirthdateWarning);
        }
        // getResourceName turns the numeric id back into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
