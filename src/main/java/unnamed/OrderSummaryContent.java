/*
 * Fills a lazy list with the rows of an order summary, in a fixed order: top items, subtotal,
 * discount, line items, adjustments, tax, groups, total, message and hold status. List-backed
 * sections add one row per element; single rows are added only when their amount or flag calls for
 * them. For example, in Standard mode with 2 top items, a zero discount, 3 line items, no
 * adjustments, a tax of 1.20, no groups and both flags false, the list gets 2 + 1 + 3 + 1 + 1 = 8
 * rows.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.elrozo.domain.order.models.HoldStatus;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class OrderSummaryContent implements Function1 {
   public final List topItems;
   public final TaxDisplayMode mode;
   public final com.ionspin.kotlin.bignum.decimal.BigDecimal discount;
   public final ArrayList lineItems;
   public final ArrayList adjustments;
   public final BigDecimal tax;
   public final List groups;
   public final boolean showNote;
   public final boolean showStatus;
   public final Map textStyles;
   public final Function1 content;
   public final Map imageLinks;
   public final Map linkStyles;
   public final BigDecimal subtotal;
   public final String note;
   public final BigDecimal total;
   public final String message;
   public final HoldStatus holdStatus;

   /**
    * Stores each argument as given; the parameter order differs from the field order, so callers
    * must follow the signature rather than the field list.
    */
   public OrderSummaryContent(Function1 content, TaxDisplayMode mode, com.ionspin.kotlin.bignum.decimal.BigDecimal discount, String note, String message, BigDecimal tax, BigDecimal subtotal, BigDecimal total, ArrayList lineItems, ArrayList adjustments, List topItems, List groups, Map textStyles, Map imageLinks, Map linkStyles, HoldStatus holdStatus, boolean showNote, boolean showStatus) {
      this.topItems = topItems;
      this.mode = mode;
      this.discount = discount;
      this.lineItems = lineItems;
      this.adjustments = adjustments;
      this.tax = tax;
      this.groups = groups;
      this.showNote = showNote;
      this.showStatus = showStatus;
      this.textStyles = textStyles;
      this.content = content;
      this.imageLinks = imageLinks;
      this.linkStyles = linkStyles;
      this.subtotal = subtotal;
      this.note = note;
      this.total = total;
      this.message = message;
      this.holdStatus = holdStatus;
   }

   @Override
   public Object invoke(Object o) {
      LazyListScope scope = (LazyListScope)o;
      List topItems = this.topItems;
      int topCount = topItems.size();
      // Both the row count and the content-type function come from topItems, giving one row per
      // element and none for an empty list.
      MappedListFunction topItemTypes = new MappedListFunction(TopItemContentType.INSTANCE, topItems, (byte)19);
      TaxDisplayMode mode = this.mode;
      SummaryItemContent topItemContent = new SummaryItemContent(topItems, this.textStyles, this.content, mode, this.imageLinks, this.linkStyles, (byte)1);
      androidx.compose.runtime.internal.ComposableLambda topItemLambda = ComposableLambdaKt.composableLambdaInstance(802480018, true, topItemContent);
      LazyListScope scopeImpl = scope;
      // No key function is passed, so rows in this section are identified by position.
      scopeImpl.items(topCount, null, topItemTypes, (kotlin.jvm.functions.Function4) topItemLambda);
      // The subtotal row exists only in Standard mode; Alternate mode skips it and continues,
      // while any other mode returns null without adding any later row.
      if (Intrinsics.areEqual(mode, TaxDisplayMode.Standard.INSTANCE)) {
         AmountRowContent subtotalRow = new AmountRowContent(this.subtotal, (byte)0);
         ListScopeItems.item(scope, ComposableLambdaKt.composableLambdaInstance(815103678, true, subtotalRow));
      } else if (!Intrinsics.areEqual(mode, TaxDisplayMode.Alternate.INSTANCE)) {
         Unreachable.noWhenBranchMatched();
         return null;
      }

      com.ionspin.kotlin.bignum.decimal.BigDecimal baseline = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
      com.ionspin.kotlin.bignum.decimal.BigDecimal discount = this.discount;
      // The discount must be strictly above zero; a zero or negative discount adds no row. The
      // note is shown with the discount.
      if (discount.compareTo(baseline) > 0) {
         DiscountRowContent discountRow = new DiscountRowContent(discount, this.note, (byte)8);
         ListScopeItems.item(scope, ComposableLambdaKt.composableLambdaInstance(545563617, true, discountRow));
      }

      // Line items and adjustments form two separate sections, each with one row per element of
      // its own list.
      ArrayList lineItems = this.lineItems;
      int lineCount = lineItems.size();
      ListItemInvoker lineItemTypes = new ListItemInvoker(LineItemContentType.INSTANCE, lineItems, (byte)3);
      ListRowContent lineItemContent = new ListRowContent(lineItems, (byte)2);
      scopeImpl.items(lineCount, null, lineItemTypes, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, lineItemContent));

      ArrayList adjustments = this.adjustments;
      int adjustmentCount = adjustments.size();
      ListItemInvoker adjustmentTypes = new ListItemInvoker(AdjustmentContentType.INSTANCE, adjustments, (byte)2);
      ListRowContent adjustmentContent = new ListRowContent(adjustments, (byte)1);
      scopeImpl.items(adjustmentCount, null, adjustmentTypes, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, adjustmentContent));

      BigDecimal tax = this.tax;
      // The tax is compared by value, ignoring scale, so a tax of 0.00 produces no tax row, just
      // as a tax of 0 does not.
      if (tax.compareTo(BigDecimal.ZERO) != 0) {
         AmountRowContent taxRow = new AmountRowContent(tax, (byte)1);
         ListScopeItems.item(scope, ComposableLambdaKt.composableLambdaInstance(-358687464, true, taxRow));
      }

      List groups = this.groups;
      int groupCount = groups.size();
      MappedListFunction groupTypes = new MappedListFunction(GroupContentType.INSTANCE, groups, (byte)18);
      MemoizationExtensions groupContent = new MemoizationExtensions(groups, (byte)7);
      scopeImpl.items(groupCount, null, groupTypes, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, groupContent));

      // The total row is added whenever Standard or Alternate mode is reached, whatever its
      // amount.
      AmountRowContent totalRow = new AmountRowContent(this.total, (byte)2);
      ListScopeItems.item(scope, ComposableLambdaKt.composableLambdaInstance(-2083125050, true, totalRow));
      // The message and hold-status rows depend only on their flags, not on the message or
      // holdStatus values.
      if (this.showNote) {
         MessageRowContent messageRow = new MessageRowContent(this.message, (byte)1);
         ListScopeItems.item(scope, ComposableLambdaKt.composableLambdaInstance(2025753177, true, messageRow));
      }

      if (this.showStatus) {
         HoldStatusRowContent statusRow = new HoldStatusRowContent(this.holdStatus, (byte)12);
         ListScopeItems.item(scope, ComposableLambdaKt.composableLambdaInstance(115226522, true, statusRow));
      }

      // Unit is returned to satisfy Function1; the work is done through the scope.
      return Unit.INSTANCE;
   }
}
