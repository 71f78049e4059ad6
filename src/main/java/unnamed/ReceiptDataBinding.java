/*
 * Data-binding class for the receipt layout. Two static tables tell mapBindings which of the 56
 * view slots hold included layouts and which resource IDs map to which slot. The constructor casts
 * those slots into the superclass fields, wraps the four included sub-bindings and triggers a
 * first bind. No variables of its own are bound, so executeBindings, hasPendingBindings and
 * invalidateAll only clear or read a single dirty flag and forward to the four children.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorlelia.pos.R;

public final class ReceiptDataBinding extends ReceiptLayoutBinding {
    public static final IncludedLayouts INCLUDES;
    public final ReceiptLineItemConstraintLayoutBinding lineItemLayout;
    public final ReceiptLoyaltyRedemptionConstraintLayoutBinding loyaltyRedemptionLayout;
    public long mDirtyFlags;
    public final ReceiptLoyaltyRedemptionConstraintLayoutBinding secondLoyaltyRedemptionLayout;
    public final ReceiptTaxesConstraintLayoutBinding taxesLayout;
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // 56 equals the slot count passed to mapBindings: slot 0 is the root, 1 to 4 are
        // containers, 5 to 8 are included bindings and 9 to 55 are the ID-mapped views.
        INCLUDES = new IncludedLayouts(56);
        // The view in slot 1 includes the line-item layout, whose binding lands in slot 5; the
        // next three calls pair slots 2, 3 and 4 with 6, 7 and 8.
        ReceiptDataBinding.INCLUDES.setIncludes(1, new String[]{"receipt_line_item_constraint_layout"}, new int[]{5}, new int[]{R.layout.receipt_line_item_constraint_layout});
        ReceiptDataBinding.INCLUDES.setIncludes(2, new String[]{"receipt_loyalty_redemption_constraint_layout"}, new int[]{6}, new int[]{R.layout.receipt_loyalty_redemption_constraint_layout});
        ReceiptDataBinding.INCLUDES.setIncludes(3, new String[]{"receipt_taxes_constraint_layout"}, new int[]{7}, new int[]{R.layout.receipt_taxes_constraint_layout});
        // The loyalty redemption layout is included a second time, inside slot 4, so it gets its
        // own binding in slot 8.
        ReceiptDataBinding.INCLUDES.setIncludes(4, new String[]{"receipt_loyalty_redemption_constraint_layout"}, new int[]{8}, new int[]{R.layout.receipt_loyalty_redemption_constraint_layout});
        // Maps each view's resource ID to its slot, 9 through 55, in the array mapBindings
        // returns.
        VIEW_ID_MAP = new SparseIntArray();
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.receipt_logo_imageview, 9);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.company_name_textview, 10);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.order_fulfillment_method_textview, 11);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.order_customer_name_textview, 12);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.order_customer_phone_textview, 13);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.order_customer_email_textview, 14);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.customer_medical_id_textview, 15);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.deliver_to_textview, 16);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.delivery_window_textview, 17);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.delivery_notes_textview, 18);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.line_item_divider_top, 19);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.line_item_divider_bottom, 20);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.subtotal_label, 21);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.subtotal_textview, 22);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.invoice_discount_label, 23);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.invoice_discount_textview, 24);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.included_tax_exemptions_label, 25);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.included_tax_exemptions_total_textview, 26);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.total_divider_top, 27);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.total_label, 28);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.total_textview, 29);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.total_divider_bottom, 30);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.delivery_manual_fill_in_section_group, 31);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.delivered_by_label_textview, 32);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.delivered_by_writing_line, 33);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.employee_number_label_textview, 34);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.employee_number_writing_line, 35);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.date_and_time_writing_label_textview, 36);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.date_and_time_of_delivery_writing_line, 37);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.customer_signature_label_textview, 38);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.customer_signature_empty_box, 39);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.order_comment_textview, 40);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.prepared_by_who_and_when_textview, 41);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.employee_number_textview, 42);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.printed_by_text_view, 43);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.order_customer_number_textview, 44);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.invoice_barcode_number_group, 45);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.invoice_number_textview, 46);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.invoice_barcode_imageview, 47);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.location_comment_textview, 48);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.device_comment_textview, 49);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.location_group, 50);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.location_name_textview, 51);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.location_address_textview, 52);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.location_phone_number_textview, 53);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.powered_by_x_textview, 54);
        ReceiptDataBinding.VIEW_ID_MAP.put(R.id.align_totals_72, 55);
    }

    public ReceiptDataBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and fills a 56-entry array using the two static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, ReceiptDataBinding.INCLUDES, ReceiptDataBinding.VIEW_ID_MAP));
    }

    private ReceiptDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the view's type and the superclass parameter order; a wrong
        // index still compiles but throws ClassCastException or wires the wrong view at runtime.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[16],
                (Group) bindings[31],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[49],
                (AppCompatTextView) bindings[42],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[26],
                (ImageView) bindings[47],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[46],
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[52],
                (AppCompatTextView) bindings[48],
                (Group) bindings[50],
                (AppCompatTextView) bindings[51],
                (AppCompatTextView) bindings[53],
                (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[44],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[11],
                (LinearLayout) bindings[4],
                (AppCompatTextView) bindings[54],
                (LinearLayout) bindings[2],
                (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[43],
                (ImageView) bindings[9],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[22],
                (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[29]);
        // This sets every flag bit. invalidateAll() at the end of the constructor overwrites it with
        // 1.
        this.mDirtyFlags = -1L;
        // Clears the tags on the container views and the root once mapping has placed them in the
        // array.
        this.lineItemContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ReceiptLineItemConstraintLayoutBinding lineItemBinding = (ReceiptLineItemConstraintLayoutBinding) bindings[5];
        this.lineItemLayout = lineItemBinding;
        // Registers the child as contained in this binding; all four children follow the same
        // assign-then-register pattern.
        setContainedBinding(lineItemBinding);

        ReceiptLoyaltyRedemptionConstraintLayoutBinding loyaltyRedemptionBinding = (ReceiptLoyaltyRedemptionConstraintLayoutBinding) bindings[6];
        this.loyaltyRedemptionLayout = loyaltyRedemptionBinding;
        setContainedBinding(loyaltyRedemptionBinding);

        ReceiptTaxesConstraintLayoutBinding taxesBinding = (ReceiptTaxesConstraintLayoutBinding) bindings[7];
        this.taxesLayout = taxesBinding;
        setContainedBinding(taxesBinding);

        // Same binding class as slot 6 but a separate instance, tied to the container in slot 4.
        ReceiptLoyaltyRedemptionConstraintLayoutBinding secondLoyaltyRedemptionBinding = (ReceiptLoyaltyRedemptionConstraintLayoutBinding) bindings[8];
        this.secondLoyaltyRedemptionLayout = secondLoyaltyRedemptionBinding;
        setContainedBinding(secondLoyaltyRedemptionBinding);

        this.secondLoyaltyRedemptionContainer.setTag(null);
        this.loyaltyRedemptionContainer.setTag(null);
        this.taxesContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        this.setRootTag(root);
        // Must stay last: invalidateAll dereferences all four child fields, which would still be
        // null if it ran before they were assigned, and it resets mDirtyFlags to 1.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // mDirtyFlags is read and written only under this object's lock, shared with invalidateAll
        // and hasPendingBindings.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // With no variables of its own, a binding pass here is only a re-run of each child's
        // bindings.
        executeBindingsOn(this.lineItemLayout);
        executeBindingsOn(this.loyaltyRedemptionLayout);
        executeBindingsOn(this.taxesLayout);
        executeBindingsOn(this.secondLoyaltyRedemptionLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding itself still needs a pass; otherwise, pending work in
            // any child counts.
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        return this.lineItemLayout.hasPendingBindings() || this.loyaltyRedemptionLayout.hasPendingBindings() || this.taxesLayout.hasPendingBindings() || this.secondLoyaltyRedemptionLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the one flag this class uses, then invalidates each child before requesting a
            // single rebind.
            this.mDirtyFlags = 1L;
        }

        this.lineItemLayout.invalidateAll();
        this.loyaltyRedemptionLayout.invalidateAll();
        this.taxesLayout.invalidateAll();
        this.secondLoyaltyRedemptionLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and ignores the value, since this class has no variable fields
        // to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
