/*
 * Holds the views of R.layout.delivery_receipt_layout for the code that fills in a receipt. The
 * static inflate and bind methods hand the layout id to ViewDataBinding, which returns an instance
 * of a subclass, and that subclass calls the protected constructor with each view already looked
 * up. The fields are public and final and are set once there, so callers read a view straight from
 * the binding. The variants that take no component pass DataBindingUtil's default component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorlelia.pos.R;

/**
 * The delivery receipt's layout binding: its texts, images, groups and the containers of the line item,
 * loyalty redemption and taxes includes.
 */
public abstract class ReceiptLayoutBinding extends ViewDataBinding {
    /**
     * Like the other text fields here this is an AppCompatTextView, so two of them swapped in the
     * constructor call still compile but put text in the wrong view.
     */
    public final AppCompatTextView companyNameTextview;

    public final AppCompatTextView customerMedicalIdTextview;

    public final AppCompatTextView deliverToTextview;

    /**
     * A ConstraintLayout Group: setting its visibility shows or hides every view it references at
     * once, not just a single view.
     */
    public final Group deliveryManualFillInSectionGroup;

    public final AppCompatTextView deliveryNotesTextview;

    public final AppCompatTextView deliveryWindowTextview;

    public final AppCompatTextView deviceCommentTextview;

    public final AppCompatTextView employeeNumberTextview;

    public final AppCompatTextView includedTaxExemptionsLabel;

    public final AppCompatTextView includedTaxExemptionsTotalTextview;

    /**
     * An ImageView rather than a text view, so it must be given an image, not a string.
     */
    public final ImageView invoiceBarcodeImageview;

    public final AppCompatTextView invoiceDiscountLabel;

    public final AppCompatTextView invoiceDiscountTextview;

    public final AppCompatTextView invoiceNumberTextview;

    /**
     * A LinearLayout container; this binding only holds it and adds no children to it.
     */
    public final LinearLayout lineItemContainer;

    public final AppCompatTextView locationAddressTextview;

    public final AppCompatTextView locationCommentTextview;

    /**
     * A second Group; changing its visibility changes that of every view it references.
     */
    public final Group locationGroup;

    public final AppCompatTextView locationNameTextview;

    public final AppCompatTextView locationPhoneNumberTextview;

    public final AppCompatTextView orderCommentTextview;

    public final AppCompatTextView orderCustomerEmailTextview;

    public final AppCompatTextView orderCustomerNameTextview;

    public final AppCompatTextView orderCustomerNumberTextview;

    public final AppCompatTextView orderCustomerPhoneTextview;

    public final AppCompatTextView orderFulfillmentMethodTextview;

    /**
     * Comes between orderFulfillmentMethodTextview and poweredByXTextview, apart from
     * loyaltyRedemptionContainer; the constructor arguments follow this order, not the alphabet.
     */
    public final LinearLayout secondLoyaltyRedemptionContainer;

    public final AppCompatTextView poweredByXTextview;

    public final LinearLayout loyaltyRedemptionContainer;

    public final AppCompatTextView preparedByWhoAndWhenTextview;

    public final AppCompatTextView printedByTextView;

    /**
     * Also an ImageView, so whoever fills the receipt sets a drawable or bitmap on it.
     */
    public final ImageView receiptLogoImageview;

    public final AppCompatTextView subtotalLabel;

    public final AppCompatTextView subtotalTextview;

    /**
     * Another LinearLayout container that this binding holds without adding children.
     */
    public final LinearLayout taxesContainer;

    public final AppCompatTextView totalTextview;

    /**
     * Each argument goes unchanged into the field of the same name, and a subclass must pass its
     * views in exactly this signature's order.
     */
    protected ReceiptLayoutBinding(Object bindingComponent, View root, AppCompatTextView companyNameTextview, AppCompatTextView customerMedicalIdTextview, AppCompatTextView deliverToTextview, Group deliveryManualFillInSectionGroup, AppCompatTextView deliveryNotesTextview, AppCompatTextView deliveryWindowTextview, AppCompatTextView deviceCommentTextview, AppCompatTextView employeeNumberTextview, AppCompatTextView includedTaxExemptionsLabel, AppCompatTextView includedTaxExemptionsTotalTextview, ImageView invoiceBarcodeImageview, AppCompatTextView invoiceDiscountLabel, AppCompatTextView invoiceDiscountTextview, AppCompatTextView invoiceNumberTextview, LinearLayout lineItemContainer, AppCompatTextView locationAddressTextview, AppCompatTextView locationCommentTextview, Group locationGroup, AppCompatTextView locationNameTextview, AppCompatTextView locationPhoneNumberTextview, AppCompatTextView orderCommentTextview, AppCompatTextView orderCustomerEmailTextview, AppCompatTextView orderCustomerNameTextview, AppCompatTextView orderCustomerNumberTextview, AppCompatTextView orderCustomerPhoneTextview, AppCompatTextView orderFulfillmentMethodTextview, LinearLayout secondLoyaltyRedemptionContainer, AppCompatTextView poweredByXTextview, LinearLayout loyaltyRedemptionContainer, AppCompatTextView preparedByWhoAndWhenTextview, AppCompatTextView printedByTextView, ImageView receiptLogoImageview, AppCompatTextView subtotalLabel, AppCompatTextView subtotalTextview, LinearLayout taxesContainer, AppCompatTextView totalTextview) {
        // The 0 is ViewDataBinding's local field count: this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.companyNameTextview = companyNameTextview;
        this.customerMedicalIdTextview = customerMedicalIdTextview;
        this.deliverToTextview = deliverToTextview;
        this.deliveryManualFillInSectionGroup = deliveryManualFillInSectionGroup;
        this.deliveryNotesTextview = deliveryNotesTextview;
        this.deliveryWindowTextview = deliveryWindowTextview;
        this.deviceCommentTextview = deviceCommentTextview;
        this.employeeNumberTextview = employeeNumberTextview;
        this.includedTaxExemptionsLabel = includedTaxExemptionsLabel;
        this.includedTaxExemptionsTotalTextview = includedTaxExemptionsTotalTextview;
        this.invoiceBarcodeImageview = invoiceBarcodeImageview;
        this.invoiceDiscountLabel = invoiceDiscountLabel;
        this.invoiceDiscountTextview = invoiceDiscountTextview;
        this.invoiceNumberTextview = invoiceNumberTextview;
        this.lineItemContainer = lineItemContainer;
        this.locationAddressTextview = locationAddressTextview;
        this.locationCommentTextview = locationCommentTextview;
        this.locationGroup = locationGroup;
        this.locationNameTextview = locationNameTextview;
        this.locationPhoneNumberTextview = locationPhoneNumberTextview;
        this.orderCommentTextview = orderCommentTextview;
        this.orderCustomerEmailTextview = orderCustomerEmailTextview;
        this.orderCustomerNameTextview = orderCustomerNameTextview;
        this.orderCustomerNumberTextview = orderCustomerNumberTextview;
        this.orderCustomerPhoneTextview = orderCustomerPhoneTextview;
        this.orderFulfillmentMethodTextview = orderFulfillmentMethodTextview;
        this.secondLoyaltyRedemptionContainer = secondLoyaltyRedemptionContainer;
        this.poweredByXTextview = poweredByXTextview;
        this.loyaltyRedemptionContainer = loyaltyRedemptionContainer;
        this.preparedByWhoAndWhenTextview = preparedByWhoAndWhenTextview;
        this.printedByTextView = printedByTextView;
        this.receiptLogoImageview = receiptLogoImageview;
        this.subtotalLabel = subtotalLabel;
        this.subtotalTextview = subtotalTextview;
        this.taxesContainer = taxesContainer;
        this.totalTextview = totalTextview;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * the layout parameters.
     */
    public static ReceiptLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiptLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout by its id and returns its binding, typed here by the
        // type argument.
        return ViewDataBinding.<ReceiptLayoutBinding>inflateInternal(inflater, R.layout.delivery_receipt_layout, root, attachToRoot, component);
    }

    public static ReceiptLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiptLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the layout parameters written in the XML for the root view are not
        // applied until the view is added to a parent.
        return ViewDataBinding.<ReceiptLayoutBinding>inflateInternal(inflater, R.layout.delivery_receipt_layout, null, false, component);
    }

    public static ReceiptLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ReceiptLayoutBinding bind(View view, Object component) {
        // The view must be the root of an inflated delivery_receipt_layout; the result is cast to
        // this type.
        return (ReceiptLayoutBinding) bind(component, view, R.layout.delivery_receipt_layout);
    }
}
