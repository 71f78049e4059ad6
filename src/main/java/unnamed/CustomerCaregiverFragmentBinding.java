/*
 * Holds the caregiver form's views, which the fragment has already found and passes in. The
 * binding only stores them and hands back the root, so a view missing from the layout shows up in
 * the fragment's own lookup, not here. Every field is final and set once.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorlelia.pos.controls.PlatformButton;

/**
 * View binding of customer_caregiver_fragment. The fragment looks the views up itself and hands them to the constructor.
 */
public final class CustomerCaregiverFragmentBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * The birth date and the two expiry fields are plain TextViews. The name, licence number, med
     * card number and phone fields are EditTexts.
     */
    public final TextView brithDateTextView;
    public final EditText caregiverFirstName;
    public final EditText caregiverLastName;
    public final TextView licenseExpiryTextView;
    public final EditText licenseNumberTextView;
    public final TextView medCardExpiryTextView;
    public final EditText medCardNumberTextView;
    public final EditText phoneTextView;
    public final PlatformButton saveButton;

    /**
     * The views are stored in argument order. Several arguments share a type, so swapping two
     * EditTexts (say the two name fields) still compiles but binds the wrong view.
     */
    public CustomerCaregiverFragmentBinding(ConstraintLayout rootView, TextView brithDateTextView,
            EditText caregiverFirstName, EditText caregiverLastName,
            TextView licenseExpiryTextView, EditText licenseNumberTextView,
            TextView medCardExpiryTextView, EditText medCardNumberTextView, EditText phoneTextView,
            PlatformButton saveButton) {
        this.rootView = rootView;
        this.brithDateTextView = brithDateTextView;
        this.caregiverFirstName = caregiverFirstName;
        this.caregiverLastName = caregiverLastName;
        this.licenseExpiryTextView = licenseExpiryTextView;
        this.licenseNumberTextView = licenseNumberTextView;
        this.medCardExpiryTextView = medCardExpiryTextView;
        this.medCardNumberTextView = medCardNumberTextView;
        this.phoneTextView = phoneTextView;
        this.saveButton = saveButton;
    }

    /**
     * Narrows ViewBinding's View return type to the layout's ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
