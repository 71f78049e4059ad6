/*
 * Holds the receipt's inflated views as final fields, so code that fills a printed order receipt
 * can reach each view directly instead of looking it up by id. The three static factories go
 * through DataBindingUtil with the order_receipt_layout resource. DataBindingUtil builds the
 * concrete subclass, and that subclass passes the views to the protected constructor. Callers then
 * fill the text views and the four LinearLayout containers. The binding observes no data, so the
 * fields are only read after construction.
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
 * The order receipt's layout binding (order_receipt_layout; ReceiptBinding is its implementation,
 * the data binding mapper builds that): the views the order receipt generator fills, named as it
 * reads them. The constructor takes them in the order the implementation passes them (the layout's
 * ids in alphabetical order).
 */
public abstract class OrderReceiptLayout extends ViewDataBinding {
    /** company_name_textview. */
    public final AppCompatTextView storeName;
    /** device_comment_textview. */
    public final AppCompatTextView footerLabel;
    /** included_tax_exemptions_label. */
    public final AppCompatTextView taxRow;
    /** included_tax_exemptions_total_textview. */
    public final AppCompatTextView taxValue;
    /** invoice_barcode_imageview. */
    public final ImageView barcodeImage;
    /** invoice_discount_label. */
    public final AppCompatTextView discountRow;
    /** invoice_discount_textview. */
    public final AppCompatTextView discountValue;
    /** invoice_number_textview. */
    public final AppCompatTextView orderLabel;
    /** The line items' container (bound view 1). */
    public final LinearLayout lineItemsContainer;
    /** location_address_textview. */
    public final AppCompatTextView locationAddress;
    /** location_comment_textview. */
    public final AppCompatTextView footerDivider;
    /** location_group. */
    public final Group locationContainer;
    /** location_name_textview. */
    public final AppCompatTextView locationName;
    /** location_phone_number_textview. */
    public final AppCompatTextView locationPhone;
    /** order_create_time_textview. */
    public final AppCompatTextView orderDateTime;
    /** order_customer_email_textview. */
    public final AppCompatTextView customerAddress;
    /** order_customer_name_textview. */
    public final AppCompatTextView customerName;
    /** order_customer_phone_textview. */
    public final AppCompatTextView customerPhone;
    /** order_fulfillment_method_textview. */
    public final AppCompatTextView orderType;
    /** order_notes_textview. */
    public final AppCompatTextView notes;
    /** order_window_textview. */
    public final AppCompatTextView deliveryWindow;
    /** The loyalty redemptions after tax (bound view 4). */
    public final LinearLayout postTaxLoyaltyContainer;
    /** powered_by_x_textview. */
    public final AppCompatTextView poweredBy;
    /** The loyalty redemptions before tax (bound view 2). */
    public final LinearLayout preTaxLoyaltyContainer;
    /** printed_by_text_view. */
    public final AppCompatTextView printedBy;
    /** receipt_logo_imageview. */
    public final ImageView logoImage;
    /** subtotal_label. */
    public final AppCompatTextView subtotalRow;
    /** subtotal_textview. */
    public final AppCompatTextView subtotalValue;
    /** The taxes' container (bound view 3). */
    public final LinearLayout taxesContainer;
    /** total_textview. */
    public final AppCompatTextView totalValue;

    /**
     * Each argument is stored as given, with no null check, so a view missing from the layout
     * arrives here as null and fails only when code touches that field. Parameters are matched by
     * position, and most share the type AppCompatTextView, so a swapped pair still compiles.
     * Adding or reordering a view means changing this signature and the subclass call together.
     */
    protected OrderReceiptLayout(Object bindingComponent, View root, AppCompatTextView storeName,
            AppCompatTextView footerLabel, AppCompatTextView taxRow, AppCompatTextView taxValue,
            ImageView barcodeImage, AppCompatTextView discountRow, AppCompatTextView discountValue,
            AppCompatTextView orderLabel, LinearLayout lineItemsContainer, AppCompatTextView locationAddress,
            AppCompatTextView footerDivider, Group locationContainer, AppCompatTextView locationName,
            AppCompatTextView locationPhone, AppCompatTextView orderDateTime, AppCompatTextView customerAddress,
            AppCompatTextView customerName, AppCompatTextView customerPhone, AppCompatTextView orderType,
            AppCompatTextView notes, AppCompatTextView deliveryWindow, LinearLayout postTaxLoyaltyContainer,
            AppCompatTextView poweredBy, LinearLayout preTaxLoyaltyContainer, AppCompatTextView printedBy,
            ImageView logoImage, AppCompatTextView subtotalRow, AppCompatTextView subtotalValue,
            LinearLayout taxesContainer, AppCompatTextView totalValue) {
        // The last argument is the number of observable fields the binding watches. At 0 it
        // registers no change listeners and only holds the views.
        super(bindingComponent, root, 0);
        this.storeName = storeName;
        this.footerLabel = footerLabel;
        this.taxRow = taxRow;
        this.taxValue = taxValue;
        this.barcodeImage = barcodeImage;
        this.discountRow = discountRow;
        this.discountValue = discountValue;
        this.orderLabel = orderLabel;
        this.lineItemsContainer = lineItemsContainer;
        this.locationAddress = locationAddress;
        this.footerDivider = footerDivider;
        // A ConstraintLayout Group draws nothing itself. Its visibility is applied to the views it
        // references in the layout, so hiding it hides all of them together.
        this.locationContainer = locationContainer;
        this.locationName = locationName;
        this.locationPhone = locationPhone;
        this.orderDateTime = orderDateTime;
        this.customerAddress = customerAddress;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.orderType = orderType;
        this.notes = notes;
        this.deliveryWindow = deliveryWindow;
        this.postTaxLoyaltyContainer = postTaxLoyaltyContainer;
        this.poweredBy = poweredBy;
        this.preTaxLoyaltyContainer = preTaxLoyaltyContainer;
        this.printedBy = printedBy;
        this.logoImage = logoImage;
        this.subtotalRow = subtotalRow;
        this.subtotalValue = subtotalValue;
        this.taxesContainer = taxesContainer;
        this.totalValue = totalValue;
    }

    /**
     * With attachToRoot false, the parent only supplies layout parameters; with true, the new root
     * is added to it. DataBindingUtil returns the generated subclass, and its generic return type
     * lets that through without a cast here.
     */
    public static OrderReceiptLayout inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.order_receipt_layout, root, attachToRoot);
    }

    /**
     * Uses no parent and does not attach, so the root gets no layout parameters from a parent. The
     * caller must measure, attach or render it.
     */
    public static OrderReceiptLayout inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.order_receipt_layout, null, false);
    }

    /**
     * Wraps views already inflated from order_receipt_layout instead of inflating new ones.
     */
    public static OrderReceiptLayout bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
