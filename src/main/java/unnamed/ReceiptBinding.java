/*
 * Data-binding class for the order receipt layout. It resolves 43 view slots from the root, passes
 * most of them to the OrderReceiptLayout base and owns four included sub-bindings: line items,
 * taxes and two loyalty redemption blocks. The layout has no variables and observes no fields, so
 * its only binding work is driving the includes. invalidateAll marks this binding and every
 * include dirty, hasPendingBindings asks this binding and then each include, and executeBindings
 * clears the flag and runs each include. The static tables fix the slot each view lands in, and
 * the constructor's casts must use the same slots.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dorlelia.pos.R;

public final class ReceiptBinding extends OrderReceiptLayout {
   /**
    * One slot per bound view, 43 in all (0-42); the constructor reads the array that mapBindings
    * fills by these indices.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(43);
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * All bits are set so a fresh binding counts as dirty; the invalidateAll() call at the end of the
    * constructor narrows this to 1.
    */
   public long dirtyFlags = -1L;
   /**
    * Bound include for line items, taken from slot 5 inside the slot 1 container.
    */
   public final ReceiptLineItemConstraintLayoutBinding lineItemLayout;
   public final ReceiptLoyaltyRedemptionConstraintLayoutBinding loyaltyRedemptionLayout;
   public final ReceiptTaxesConstraintLayoutBinding taxesLayout;
   /**
    * Second binding of the loyalty redemption layout, taken from slot 8 inside the slot 4
    * container.
    */
   public final ReceiptLoyaltyRedemptionConstraintLayoutBinding secondLoyaltyRedemptionLayout;

   static {
      // Include slot 5 sits inside the container at slot 1, and likewise 6 in 2, 7 in 3 and 8 in
      // 4.
      INCLUDES.setIncludes(1, new String[]{"receipt_line_item_constraint_layout"}, new int[]{5}, new int[]{R.layout.receipt_line_item_constraint_layout});
      INCLUDES.setIncludes(2, new String[]{"receipt_loyalty_redemption_constraint_layout"}, new int[]{6}, new int[]{R.layout.receipt_loyalty_redemption_constraint_layout});
      INCLUDES.setIncludes(3, new String[]{"receipt_taxes_constraint_layout"}, new int[]{7}, new int[]{R.layout.receipt_taxes_constraint_layout});
      // The loyalty redemption layout is included twice, which gives two independent bindings at
      // slots 6 and 8.
      INCLUDES.setIncludes(4, new String[]{"receipt_loyalty_redemption_constraint_layout"}, new int[]{8}, new int[]{R.layout.receipt_loyalty_redemption_constraint_layout});
      // Views found by id take slots 9-42; slots 0-4 are not listed here, so they are not found
      // through this table.
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.receipt_logo_imageview, 9);
      VIEWS_WITH_IDS.put(R.id.company_name_textview, 10);
      VIEWS_WITH_IDS.put(R.id.order_create_time_textview, 11);
      VIEWS_WITH_IDS.put(R.id.order_fulfillment_method_textview, 12);
      VIEWS_WITH_IDS.put(R.id.order_customer_name_textview, 13);
      VIEWS_WITH_IDS.put(R.id.order_customer_phone_textview, 14);
      VIEWS_WITH_IDS.put(R.id.order_customer_email_textview, 15);
      VIEWS_WITH_IDS.put(R.id.order_window_textview, 16);
      VIEWS_WITH_IDS.put(R.id.order_notes_textview, 17);
      VIEWS_WITH_IDS.put(R.id.line_item_divider_top, 18);
      VIEWS_WITH_IDS.put(R.id.line_item_divider_bottom, 19);
      VIEWS_WITH_IDS.put(R.id.subtotal_label, 20);
      VIEWS_WITH_IDS.put(R.id.subtotal_textview, 21);
      VIEWS_WITH_IDS.put(R.id.invoice_discount_label, 22);
      VIEWS_WITH_IDS.put(R.id.invoice_discount_textview, 23);
      VIEWS_WITH_IDS.put(R.id.included_tax_exemptions_label, 24);
      VIEWS_WITH_IDS.put(R.id.included_tax_exemptions_total_textview, 25);
      VIEWS_WITH_IDS.put(R.id.total_divider_top, 26);
      VIEWS_WITH_IDS.put(R.id.total_label, 27);
      VIEWS_WITH_IDS.put(R.id.total_textview, 28);
      VIEWS_WITH_IDS.put(R.id.total_divider_bottom, 29);
      VIEWS_WITH_IDS.put(R.id.order_comment_textview, 30);
      VIEWS_WITH_IDS.put(R.id.invoice_barcode_number_group, 31);
      VIEWS_WITH_IDS.put(R.id.printed_by_text_view, 32);
      VIEWS_WITH_IDS.put(R.id.invoice_number_textview, 33);
      VIEWS_WITH_IDS.put(R.id.invoice_barcode_imageview, 34);
      VIEWS_WITH_IDS.put(R.id.location_comment_textview, 35);
      VIEWS_WITH_IDS.put(R.id.device_comment_textview, 36);
      VIEWS_WITH_IDS.put(R.id.location_group, 37);
      VIEWS_WITH_IDS.put(R.id.location_name_textview, 38);
      VIEWS_WITH_IDS.put(R.id.location_address_textview, 39);
      VIEWS_WITH_IDS.put(R.id.location_phone_number_textview, 40);
      VIEWS_WITH_IDS.put(R.id.powered_by_x_textview, 41);
      VIEWS_WITH_IDS.put(R.id.align_totals_72, 42);
   }

   public ReceiptBinding(View root) {
      // mapBindings walks the root's hierarchy once and returns the slot array that the private
      // constructor consumes.
      this(root, mapBindings(null, root, 43, INCLUDES, VIEWS_WITH_IDS));
   }

   private ReceiptBinding(View root, Object[] views) {
      // Argument order follows the base constructor's parameters, not slot order; each cast throws
      // ClassCastException if the inflated view has a different type, for example if slot 34 is
      // not an ImageView.
      super(null, root, ((AppCompatTextView)views[10]), ((AppCompatTextView)views[36]), ((AppCompatTextView)views[24]), ((AppCompatTextView)views[25]), ((ImageView)views[34]), ((AppCompatTextView)views[22]), ((AppCompatTextView)views[23]), ((AppCompatTextView)views[33]), ((LinearLayout)views[1]), ((AppCompatTextView)views[39]), ((AppCompatTextView)views[35]), ((Group)views[37]), ((AppCompatTextView)views[38]), ((AppCompatTextView)views[40]), ((AppCompatTextView)views[11]), ((AppCompatTextView)views[15]), ((AppCompatTextView)views[13]), ((AppCompatTextView)views[14]), ((AppCompatTextView)views[12]), ((AppCompatTextView)views[17]), ((AppCompatTextView)views[16]), ((LinearLayout)views[4]), ((AppCompatTextView)views[41]), ((LinearLayout)views[2]), ((AppCompatTextView)views[32]), ((ImageView)views[9]), ((AppCompatTextView)views[20]), ((AppCompatTextView)views[21]), ((LinearLayout)views[3]), ((AppCompatTextView)views[28]));
      // Views that the base layout does not keep are still type-checked.
      Guideline alignTotalsGuideline = (Guideline)views[42];
      View lineItemDividerBottom = (View)views[19];
      View lineItemDividerTop = (View)views[18];
      Group invoiceBarcodeNumberGroup = (Group)views[31];
      AppCompatTextView orderCommentView = (AppCompatTextView)views[30];
      View totalDividerBottom = (View)views[29];
      View totalDividerTop = (View)views[26];
      AppCompatTextView totalLabel = (AppCompatTextView)views[27];
      // Clears the tags of the root and of the four containers held by the base class now that
      // mapping is done.
      this.lineItemsContainer.setTag(null);
      ((ConstraintLayout)views[0]).setTag(null);
      // Null is accepted here, but the invalidateAll() call at the end of this constructor calls every
      // include, so all four must exist.
      ReceiptLineItemConstraintLayoutBinding lineItem = (ReceiptLineItemConstraintLayoutBinding)views[5];
      this.lineItemLayout = lineItem;
      if (lineItem != null) {
         // Registers the include as contained by this binding; skipped when the slot is empty.
         setContainedBinding(lineItem);
      }

      // A separate instance from slot 8, even though it is the same layout.
      ReceiptLoyaltyRedemptionConstraintLayoutBinding loyaltyRedemption = (ReceiptLoyaltyRedemptionConstraintLayoutBinding)views[6];
      this.loyaltyRedemptionLayout = loyaltyRedemption;
      if (loyaltyRedemption != null) {
         setContainedBinding(loyaltyRedemption);
      }

      ReceiptTaxesConstraintLayoutBinding taxes = (ReceiptTaxesConstraintLayoutBinding)views[7];
      this.taxesLayout = taxes;
      if (taxes != null) {
         setContainedBinding(taxes);
      }

      ReceiptLoyaltyRedemptionConstraintLayoutBinding secondLoyaltyRedemption = (ReceiptLoyaltyRedemptionConstraintLayoutBinding)views[8];
      this.secondLoyaltyRedemptionLayout = secondLoyaltyRedemption;
      if (secondLoyaltyRedemption != null) {
         setContainedBinding(secondLoyaltyRedemption);
      }

      this.preTaxLoyaltyContainer.setTag(null);
      this.taxesContainer.setTag(null);
      this.postTaxLoyaltyContainer.setTag(null);
      // Associates the root view with this binding so that a later lookup from the view returns
      // it.
      this.setRootTag(root);
      // Leaves dirtyFlags at 1 and each include invalidated, so hasPendingBindings() reports pending work until executeBindings()
      // runs.
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         // The flag is cleared under the lock before the includes run, so an invalidation that
         // arrives during their rebinds sets it again instead of being erased.
         this.dirtyFlags = 0L;
      }

      // This layout has no expressions of its own, so rebinding consists only of the four
      // includes, run in declaration order.
      executeBindingsOn(this.lineItemLayout);
      executeBindingsOn(this.loyaltyRedemptionLayout);
      executeBindingsOn(this.taxesLayout);
      executeBindingsOn(this.secondLoyaltyRedemptionLayout);
   }

   @Override
   public final boolean hasPendingBindings() {
      // Only this binding's flag is read under the lock; the includes are asked afterwards without
      // it.
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Stops at the first include that reports pending work; the result is false only when this
      // flag is 0 and all four includes are clean.
      if (this.lineItemLayout.hasPendingBindings()) {
         return true;
      } else if (this.loyaltyRedemptionLayout.hasPendingBindings()) {
         return true;
      } else if (this.taxesLayout.hasPendingBindings()) {
         return true;
      } else if (this.secondLoyaltyRedemptionLayout.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Overwrites dirtyFlags with 1, dropping any other bits, before invalidating the includes and
    * calling requestRebind().
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // The includes are invalidated before requestRebind, so the rebind it schedules finds all of
      // them dirty.
      this.lineItemLayout.invalidateAll();
      this.loyaltyRedemptionLayout.invalidateAll();
      this.taxesLayout.invalidateAll();
      this.secondLoyaltyRedemptionLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int index, Object sender, int fieldId) {
      // No fields are observed, so no change ever marks this binding dirty.
      return false;
   }

   /**
    * The layout has no variables.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returning false for every id tells the caller that the variable was not accepted.
      return false;
   }
}
