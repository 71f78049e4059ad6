/*
 * Holds the address editor dialog's controls as final fields, each set once by the constructor.
 * getRoot returns the outer FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import com.dorlelia.pos.controls.PlatformButton;
import com.dorlelia.pos.controls.PlatformEditText;
import com.dorlelia.pos.controls.PlatformTextView;

/**
 * View binding of address_editor_layout. AddressEditorFragment looks the views up itself and hands
 * them to the constructor.
 */
public final class AddressEditorBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, and reachable only through getRoot.
     */
    private final FrameLayout rootView;
    public final PlatformButton btnCancelDialog;
    public final PlatformButton btnDeleteAddress;
    public final PlatformButton btnSave;
    /**
     * A progress bar kept with the buttons; the binding itself neither shows nor hides it.
     */
    public final ProgressBar processingAnimation;
    /**
     * The country and region spinners are given no adapters here, so their choices come from
     * whoever fills them.
     */
    public final Spinner spnCountry;
    public final Spinner spnRegion;
    /**
     * Attention, city, email, phone, postal code and both street lines are raw edit texts; the
     * binding does no parsing or format checks.
     */
    public final PlatformEditText txtAttentionTo;
    public final PlatformEditText txtCity;
    public final PlatformEditText txtEmail;
    public final PlatformEditText txtPhone;
    public final PlatformEditText txtPostal;
    public final PlatformEditText txtStreet1;
    public final PlatformEditText txtStreet2;
    public final PlatformTextView txtTitle;

    /**
     * Arguments are assigned one-to-one in field order with no checks, so a null argument stays
     * null in its field.
     */
    public AddressEditorBinding(FrameLayout rootView, PlatformButton btnCancelDialog,
            PlatformButton btnDeleteAddress, PlatformButton btnSave, ProgressBar processingAnimation,
            Spinner spnCountry, Spinner spnRegion, PlatformEditText txtAttentionTo,
            PlatformEditText txtCity, PlatformEditText txtEmail, PlatformEditText txtPhone,
            PlatformEditText txtPostal, PlatformEditText txtStreet1, PlatformEditText txtStreet2,
            PlatformTextView txtTitle) {
        this.rootView = rootView;
        this.btnCancelDialog = btnCancelDialog;
        this.btnDeleteAddress = btnDeleteAddress;
        this.btnSave = btnSave;
        this.processingAnimation = processingAnimation;
        this.spnCountry = spnCountry;
        this.spnRegion = spnRegion;
        this.txtAttentionTo = txtAttentionTo;
        this.txtCity = txtCity;
        this.txtEmail = txtEmail;
        this.txtPhone = txtPhone;
        this.txtPostal = txtPostal;
        this.txtStreet1 = txtStreet1;
        this.txtStreet2 = txtStreet2;
        this.txtTitle = txtTitle;
    }

    @Override
    public FrameLayout getRoot() {
        // The return type is narrowed to FrameLayout, so callers get the root container without a
        // cast.
        return rootView;
    }
}
