/*
 * Builds checkout cart views with Jetpack Compose and ConstraintLayout. CartContent passes all of
 * its arguments to a remembered content lambda wrapped by AppTheme.wrap. The other composables
 * each draw one row or label: the customer, a cart line, a payment, the payments header, a
 * subtotal, the total, a signed amount, or an invoice discount built on SubtotalRow. Each
 * composable opens a restart group, folds per-argument change bits into a $dirty mask, skips its
 * body when the mask reports every tracked argument unchanged, and registers a restart lambda that
 * reruns it with the same arguments. The six ConstraintLayout rows repeat one setup of remembered
 * measurer, scope, states and measure policy, so their remembered reads must keep a fixed order.
 * formatLineQuantity is a plain function that turns a line quantity into text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.constraintlayout.compose.Measurer2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;

import com.dorlelia.pos.R;
import com.dorlelia.pos.checkout.rhs.CustomerViewConstraintLayout3;
import com.dorlelia.pos.checkout.rhs.CustomerViewConstraintLayout4;
import com.dorlelia.pos.checkout.rhs.CustomerViewConstraintLayout5;
import com.dorlelia.pos.checkout.rhs.LineViewConstraintLayout3Remeasure;
import com.dorlelia.pos.checkout.rhs.LineViewConstraintLayout4;
import com.dorlelia.pos.checkout.rhs.LineViewConstraintLayout5;
import com.dorlelia.pos.checkout.rhs.LineRowContents;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2ViewKtPaymentViewConstraintLayout3;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2ViewKtPaymentViewConstraintLayout4;
import com.dorlelia.pos.checkout.rhs.PaymentViewConstraintLayout5;
import com.dorlelia.pos.checkout.rhs.PaymentsHeaderConstraintLayout3;
import com.dorlelia.pos.checkout.rhs.PaymentsHeaderConstraintLayout4;
import com.dorlelia.pos.checkout.rhs.PaymentsHeaderConstraintLayout5;
import net.elrozo.refunds.SubtotalRowConstraintLayout3;
import net.elrozo.refunds.SubtotalRowConstraintLayout4;
import net.elrozo.refunds.SubtotalRowConstraintLayout5;
import com.dorlelia.pos.checkout.rhs.TotalViewInlinedConstraintLayout3;
import com.dorlelia.pos.checkout.rhs.TotalViewInlinedConstraintLayout4;
import com.dorlelia.pos.checkout.rhs.TotalViewInlinedConstraintLayout5;

import java.util.Map;

import kotlin.uuid.Uuid;
import kotlin.Unit;

/**
 * Has no instance members; every member is a static composable function or the static
 * formatLineQuantity.
 */
public abstract class CheckoutCartContentV2ViewKt {
   /**
    * Puts all twelve arguments into a CartContentComposable, remembers it through
    * ComposableLambdas.rememberLambda under a fixed key, and hands it to AppTheme.wrap; onCancel
    * is cast from KFunction to Function1 on the way. Ten arguments are tracked in $dirty through
    * $dirty4 and the last two in $dirtyHigh. A second int is needed because ten three-bit slots
    * plus bit 0 already take 31 bits of the first.
    */
   public static final void CartContent(final Invoice2 invoice, final int padding, final int horzMargin, final boolean isRental, final kotlin.reflect.KFunction onCancel, final Map prices, final boolean _order, final IHandleRemoveOfferFromCart contentHandler, final AddRewardToCartUseCase mainViewModel, final AddOfferToCartUseCase terminalId, final IHandleRemoveRewardFromCart cartLineFlags, final kotlin.jvm.functions.Function5 discountTypeCode, androidx.compose.runtime.Composer $composer, int $changed) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(-745915104);
      // Each argument contributes two bits telling whether it changed since the previous composition.
      int $dirty = ($composer2.changed(invoice) ? 4 : 2) | $changed;
      // When the caller's $changed already holds bits in a slot (0x30 for padding), those bits are
      // kept and no comparison runs; only an empty slot leads to a changed() call. For example, a
      // $changed with 0x10 in that slot leaves padding marked unchanged without comparing it.
      int $dirty1 = (($changed & 0x30) == 0 ? $dirty | ($composer2.changed(padding) ? 32 : 16) : $dirty) | ($composer2.changed(horzMargin) ? 256 : 128);
      int $dirty2 = (($changed & 0xc00) == 0 ? $dirty1 | ($composer2.changed(isRental) ? 2048 : 1024) : $dirty1) | ($composer2.changed(onCancel) ? 16384 : 8192);
      // For prices, the slot's third bit (0x40000) picks the comparison: when it is clear,
      // changedInstance checks the reference; when it is set, changed checks equality.
      int $dirty3 = ((0x30000 & $changed) == 0 ? $dirty2 | (((0x40000 & $changed) == 0 ? $composer2.changedInstance(prices) : $composer2.changed(prices)) ? 131072 : 65536) : $dirty2)
            | ($composer2.changed(_order) ? 1048576 : 524288);
      // contentHandler follows the same rule as prices, with 0x1000000 as its third bit;
      // mainViewModel and terminalId are always compared by reference.
      int $dirty4 = ((0xc00000 & $changed) == 0 ? $dirty3 | (((0x1000000 & $changed) == 0 ? $composer2.changedInstance(contentHandler) : $composer2.changed(contentHandler)) ? 8388608 : 4194304) : $dirty3)
            | ($composer2.changedInstance(mainViewModel) ? 67108864 : 33554432) | ($composer2.changedInstance(terminalId) ? 536870912 : 268435456);
      // $dirtyHigh does not start from $changed, so the caller's bits never settle these two
      // slots; both arguments are always compared by reference.
      int $dirtyHigh = (!$composer2.changedInstance(cartLineFlags) ? 2 : 4) | ($composer2.changedInstance(discountTypeCode) ? 32 : 16);
      // The body is skipped only when every tracked slot reports "unchanged". In $dirty4,
      // 0x12492493 keeps bit 0 plus the low bit of each three-bit slot, and 306783378 (0x12492492)
      // is that pattern with bit 0 clear. $dirtyHigh carries the last two slots. Masked with 0x13
      // it yields 18 exactly when cartLineFlags (2) and discountTypeCode (16) report unchanged.
      if ($composer2.shouldExecute((0x12492493 & $dirty4) != 306783378 || ($dirtyHigh & 0x13) != 18, $dirty4 & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         // The remembered lambda receives the current arguments on every run of this branch, so
         // the content sees new values even though the lambda object is kept across compositions.
         AppTheme.wrap(ComposableLambdas.rememberLambda(-123849095, new CartContentComposable(horzMargin, padding, invoice, isRental, contentHandler, terminalId, mainViewModel, prices, _order, cartLineFlags, (Function1) onCancel, discountTypeCode), $composer2), $composer2, 6);
      } else {
         // When skipping, the composer moves past this group's contents and keeps what the
         // previous composition emitted.
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      // endRestartGroup may return null; when it returns a scope, the CartContentLambda stored
      // there calls CartContent again with the same captured arguments and the original $changed.
      if (updateScope != null) {
         updateScope.updateScope(new CartContentLambda(invoice, padding, horzMargin, isRental, onCancel, prices, _order, contentHandler, mainViewModel, terminalId, cartLineFlags, discountTypeCode, $changed));
      }
   }

   /**
    * Shows a DollarValue as body-large text. It uses the theme's negativeAmount colour when the
    * amount is below zero and positiveAmount otherwise, so zero takes the positive colour.
    * Skipping needs modifier (2) and amount (16) to be unchanged with bit 0 clear: ($dirty & 0x13)
    * == 18.
    */
   public static final void SignedAmountText(Modifier modifier, DollarValue amount, Composer $composer, int $changed) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(-2141401495);
      int $dirty = $changed | ($composer2.changedInstance(modifier) ? 4 : 2) | ($composer2.changed(amount) ? 32 : 16);
      if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         // amount.value is checked for null before conversion to a Java BigDecimal, and a null
         // value is passed on to formatCurrency as null.
         com.ionspin.kotlin.bignum.decimal.BigDecimal value = amount.value;
         // The amount as the panel's other amounts read (a currency text, "-" for none); a negative one carries its sign.
         String text = StringUtils.formatCurrency("-", value != null ? DecimalConverter.toJavaBigDecimal(value) : null);
         long color;
         // The sign test goes through DollarValue.compareTo against ZERO. Each branch opens its
         // own replace group under a different key, so the two theme reads sit in separate groups.
         if (amount.compareTo(DollarValue.ZERO) < 0) {
            $composer2.startReplaceGroup(-1342482758);
            color = PosTheme.getColors($composer2).negativeAmount;
            $composer2.endReplaceGroup();
         } else {
            $composer2.startReplaceGroup(-1342414186);
            color = PosTheme.getColors($composer2).positiveAmount;
            $composer2.endReplaceGroup();
         }

         // $dirty << 3 & 0x70 moves modifier's slot from bits 1–3 to bits 4–6, the slot of text's
         // second parameter; an unchanged modifier's 2 becomes 16. amount's bits are not passed on
         // because text receives the formatted string instead of the amount.
         TextComponents.text(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, PosTheme.getTypography($composer2).getBodyLarge(), $composer2, $dirty << 3 & 0x70, 0, 131064);
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         // The rerun passes the same modifier and amount, with bit 0 set in the flags by
         // updateChangedFlags.
         updateScope.updateScope((c, f) -> { SignedAmountText(modifier, amount, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * Builds a full-width ConstraintLayout row for the invoice's customer. The content lambda
    * receives the customer (possibly null), a display name, the invoice and the three handlers.
    * Skipping needs ($dirty & 0x2483) == 9346, meaning invoice (2), contentHandler (128),
    * mainViewModel (1024) and terminalId (8192) all report unchanged and bit 0 is clear.
    */
   public static final void CustomerView(final Invoice2 invoice, final boolean isRental, final IHandleRemoveOfferFromCart contentHandler, final AddOfferToCartUseCase mainViewModel, final AddRewardToCartUseCase terminalId, Composer $composer, int $changed) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(-816872921);
      int $dirty = $changed | ($composer2.changed(invoice) ? 4 : 2) | ($composer2.changedInstance(contentHandler) ? 256 : 128) | ($composer2.changedInstance(mainViewModel) ? 2048 : 1024) | ($composer2.changedInstance(terminalId) ? 16384 : 8192);
      if ($composer2.shouldExecute(($dirty & 0x2483) != 9346, $dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         Cart cart = invoice.cart;
         String customerName = null;
         CustomerAccount4 customer;
         // A missing cart gives a null customer, and a null customer gives a null name; both cases
         // end in the fallback string below.
         if (cart != null) {
            customer = cart.customer;
         } else {
            customer = null;
         }

         if (customer != null) {
            customerName = PosViewUtils.getContactDisplay(customer.profile);
         }

         // customerName is also null when getContactDisplay returns null for a customer that
         // exists. Each branch opens a replace group under its own key, and the single
         // endReplaceGroup after the if closes whichever one was opened.
         if (customerName == null) {
            $composer2.startReplaceGroup(964151158);
            customerName = CartLineAccessor.getString($composer2, R.string.sales_no_customer);
         } else {
            $composer2.startReplaceGroup(964148461);
         }

         $composer2.endReplaceGroup();
         // The row fills the parent's width (fraction 1.0) and wraps its content's height.
         Modifier constraintLayoutModifier = SizeModifiers.fillMaxWidth(SizeModifiers.wrapContentHeight(Modifier.Companion), 1.0F);
         // This group stays open until after multiMeasureLayout and holds every remembered value
         // below. The inner group is opened and closed at once and holds no slots.
         $composer2.startReplaceGroup(-1003410150);
         $composer2.startReplaceGroup(212064437);
         $composer2.endReplaceGroup();
         // Density is used only when a new measurer has to be created, so a remembered measurer is
         // kept even if the density read here changes.
         Density density = $composer2.consume(CompositionLocalKeys.density);
         // Each rememberedValue call reads the next slot of the open group, so the eight reads
         // below must stay in this order on every composition. When a slot is empty, a new
         // measurer comes from ConstraintLayoutFactory, which receives the composer.
         Object rememberedScope = $composer2.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         Measurer2 scope = (Measurer2) (rememberedScope == empty ? ConstraintLayoutFactory.createMeasurer(density, $composer2) : rememberedScope);
         Object rememberedContent = $composer2.rememberedValue();
         ConstraintLayoutScope invalidateContent = (ConstraintLayoutScope) (rememberedContent == empty ? ConstraintLayoutFactory.createScope($composer2) : rememberedContent);
         Object rememberedFlag = $composer2.rememberedValue();
         if (rememberedFlag == empty) {
            // reComposeId is a Boolean state compared structurally and starting at false. The
            // measure policy and the onHelpersChanged callback share it, so a write by one reaches
            // the other.
            rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedFlag);
         }

         MutableState reComposeId = (MutableState) rememberedFlag;
         Object rememberedRef = $composer2.rememberedValue();
         ConstraintSetForInlineDsl ref = (ConstraintSetForInlineDsl) (rememberedRef == empty ? ConstraintSets.forScope(invalidateContent, $composer2) : rememberedRef);
         Object rememberedHash = $composer2.rememberedValue();
         if (rememberedHash == empty) {
            Unit unit = Unit.INSTANCE;
            // neverEqualPolicy makes every write to helpersHashCode count as a change, so storing
            // Unit again still invalidates whatever reads it.
            SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
            rememberedHash = StateFactory.createState(policy, unit, policy, $composer2);
         }

         MutableState helpersHashCode = (MutableState) rememberedHash;
         // Both changed calls always run because | does not short-circuit, which keeps their slot
         // reads in step. The policy is rebuilt when the measurer instance changes or the constant
         // compares as changed.
         boolean invalid = $composer2.changed(scope) | $composer2.changed(257);
         Object rememberedPolicy = $composer2.rememberedValue();
         if (invalid || rememberedPolicy == empty) {
            rememberedPolicy = new ConstraintContentMeasurePolicy(helpersHashCode, scope, ref, reComposeId, (byte) 11);
            $composer2.updateRememberedValue(rememberedPolicy);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
         Object rememberedCallback = $composer2.rememberedValue();
         if (rememberedCallback == empty) {
            // The callback is built once and not rebuilt, even if scope changes; it captures
            // reComposeId and the constraint set ref.
            rememberedCallback = new CustomerViewConstraintLayout3(reComposeId, ref);
            $composer2.updateRememberedValue(rememberedCallback);
         }

         Function0 onHelpersChanged = (Function0) rememberedCallback;
         boolean scopeChanged = $composer2.changed(scope);
         Object rememberedSemantics = $composer2.rememberedValue();
         // The semantics lambda captures only the measurer, so a change of scope is the only thing
         // that rebuilds it.
         if (scopeChanged || rememberedSemantics == empty) {
            rememberedSemantics = new CustomerViewConstraintLayout4(scope);
            $composer2.updateRememberedValue(rememberedSemantics);
         }

         // The layout measures the remembered content lambda with the remembered policy. The
         // content receives helpersHashCode, the layout scope and onHelpersChanged alongside the
         // customer data, so it works with the same state the policy reads.
         LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(constraintLayoutModifier, false, (Function1) rememberedSemantics),
               ComposableLambdas.rememberLambda(1200550679,
                     new CustomerViewConstraintLayout5(helpersHashCode, invalidateContent, onHelpersChanged, customer, customerName, invoice, contentHandler, mainViewModel, terminalId), $composer2),
               measurePolicy, $composer2, 48);
         // Closes the group opened before the density read, after every remembered value and the
         // layout have been emitted inside it.
         $composer2.endReplaceGroup();
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope((c, f) -> { CustomerView(invoice, isRental, contentHandler, mainViewModel, terminalId, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * Shows the invoice discount as a SubtotalRow whose amount is discountTotal negated, so a total
    * of 5.00 is shown as -5.00. When discountCode is set, the row is followed by a caption in
    * secondary text colour and small body type. The caption is that code's title from discounts,
    * or an empty string when the map has no entry.
    */
   public static final void InvoiceDiscountRow(com.ionspin.kotlin.bignum.decimal.BigDecimal discountTotal, Uuid discountCode, Map discounts, Composer $composer, int $changed) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(1419571709);
      // A new UuidKey is built on every call, so the discountCode check relies on equals rather
      // than reference identity. Skipping needs discountTotal (2), discountCode (16) and discounts
      // (128) unchanged: ($dirty & 0x93) == 146.
      int $dirty = $changed | ($composer2.changed(discountTotal) ? 4 : 2) | ($composer2.changed(discountCode != null ? new UuidKey(discountCode) : null) ? 32 : 16) | ($composer2.changedInstance(discounts) ? 256 : 128);
      if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         // $default 24 sets bits 8 and 16, so SubtotalRow treats tag and rowTag as defaulted to
         // null while contentDescription gets this string. $changed 0 leaves SubtotalRow to
         // compare every argument itself.
         SubtotalRow(CartLineAccessor.getString($composer2, R.string.all_included_invoice_discount), new DollarValue(discountTotal.negate()), "InvoiceDiscountTotalValue", null, null, $composer2, 0, 24);
         // A null code still emits an empty replace group, so the group sequence of this branch
         // differs from the caption branch only by key.
         if (discountCode == null) {
            $composer2.startReplaceGroup(-2081822377);
            $composer2.endReplaceGroup();
         } else {
            $composer2.startReplaceGroup(-2081822376);
            // The map is looked up with a UuidKey made from the code; a missing key gives a null
            // title and then the empty caption.
            String title = (String) discounts.get(new UuidKey(discountCode));
            String description = title == null ? "" : title;
            long color = PosTheme.getColors($composer2).secondaryText;
            TextStyle style = PosTheme.getTypography($composer2).getBodySmall();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            androidx.compose.ui.unit.Dp.Companion dpCompanion = androidx.compose.ui.unit.Dp.Companion;
            // The caption is padded with the values 16, 0, 16 and 8 through paddingWithDefaults;
            // the text call itself takes only the caption, colour and style from this function.
            TextComponents.text(description, PaddingModifiers.paddingWithDefaults(modifierCompanion, 16.0F, 0.0F, 16.0F, 8.0F, 2), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, $composer2, 48, 0, 131064);
            $composer2.endReplaceGroup();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         updateScope.updateScope(new InvoiceDiscountRowLambda(discountTotal, discountCode, discounts, $changed, (byte) 6));
      }
   }

   /**
    * Draws one cart line as a ConstraintLayout row, but only when the line's catalog item is
    * found. Skipping needs all six arguments unchanged with bit 0 clear: ($dirty & 0x12493) ==
    * 74898 = 2+16+128+1024+8192+65536.
    */
   public static final void LineView(final RecordBase cartItem, final Map catalogItems, final Map itemPrices, final SingletonBase discountTypeCode, final Map discounts, final Map cartLineFlags, Composer $composer, int $changed) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(-862767810);
      int $dirty = $changed | ($composer2.changed(cartItem) ? 4 : 2) | ($composer2.changedInstance(catalogItems) ? 32 : 16) | ($composer2.changedInstance(itemPrices) ? 256 : 128) | ($composer2.changed(discountTypeCode) ? 2048 : 1024)
            | ($composer2.changedInstance(discounts) ? 16384 : 8192) | ($composer2.changedInstance(cartLineFlags) ? 131072 : 65536);
      if ($composer2.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         // The catalog item is found through HashUtil.lookup with the line's UUID and
         // catalogItems, and the result is cast to CatalogItemDetail.
         final CatalogItemDetail item = (CatalogItemDetail) HashUtil.lookup(cartItem.getUuid(), catalogItems);
         // With no catalog item, only an empty replace group is emitted and the row is not drawn
         // at all.
         if (item == null) {
            $composer2.startReplaceGroup(-1630774463);
            $composer2.endReplaceGroup();
         } else {
            $composer2.startReplaceGroup(-1630774462);
            Modifier constraintLayoutModifier = SizeModifiers.fillMaxWidth(SizeModifiers.wrapContentHeight(Modifier.Companion), 1.0F);
            $composer2.startReplaceGroup(-1003410150);
            $composer2.startReplaceGroup(212064437);
            $composer2.endReplaceGroup();
            Density density = $composer2.consume(CompositionLocalKeys.density);
            Object rememberedScope = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            Measurer2 scope = (Measurer2) (rememberedScope == empty ? ConstraintLayoutFactory.createMeasurer(density, $composer2) : rememberedScope);
            Object rememberedContent = $composer2.rememberedValue();
            ConstraintLayoutScope invalidateContent = (ConstraintLayoutScope) (rememberedContent == empty ? ConstraintLayoutFactory.createScope($composer2) : rememberedContent);
            Object rememberedFlag = $composer2.rememberedValue();
            if (rememberedFlag == empty) {
               rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
               $composer2.updateRememberedValue(rememberedFlag);
            }

            MutableState reComposeId = (MutableState) rememberedFlag;
            Object rememberedRef = $composer2.rememberedValue();
            ConstraintSetForInlineDsl ref = (ConstraintSetForInlineDsl) (rememberedRef == empty ? ConstraintSets.forScope(invalidateContent, $composer2) : rememberedRef);
            Object rememberedHash = $composer2.rememberedValue();
            if (rememberedHash == empty) {
               Unit unit = Unit.INSTANCE;
               SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
               rememberedHash = StateFactory.createState(policy, unit, policy, $composer2);
            }

            MutableState helpersHashCode = (MutableState) rememberedHash;
            boolean invalid = $composer2.changed(scope) | $composer2.changed(257);
            Object rememberedPolicy = $composer2.rememberedValue();
            if (invalid || rememberedPolicy == empty) {
               rememberedPolicy = new ConstraintContentMeasurePolicy(helpersHashCode, scope, ref, reComposeId, (byte) 12);
               $composer2.updateRememberedValue(rememberedPolicy);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedCallback = $composer2.rememberedValue();
            if (rememberedCallback == empty) {
               rememberedCallback = new LineViewConstraintLayout3Remeasure(reComposeId, ref);
               $composer2.updateRememberedValue(rememberedCallback);
            }

            Function0 onHelpersChanged = (Function0) rememberedCallback;
            boolean scopeChanged = $composer2.changed(scope);
            Object rememberedSemantics = $composer2.rememberedValue();
            if (scopeChanged || rememberedSemantics == empty) {
               rememberedSemantics = new LineViewConstraintLayout4(scope);
               $composer2.updateRememberedValue(rememberedSemantics);
            }

            // LineRowContents.lineRow builds the content from the line, its catalog item,
            // discountTypeCode, itemPrices, cartLineFlags and discounts, along with the shared
            // layout state. catalogItems itself is not passed on.
            LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(constraintLayoutModifier, false, (Function1) rememberedSemantics),
                  ComposableLambdas.rememberLambda(1200550679,
                        LineRowContents.lineRow(helpersHashCode, invalidateContent, onHelpersChanged, cartItem, item, discountTypeCode, itemPrices, cartLineFlags, discounts), $composer2),
                  measurePolicy, $composer2, 48);
            // The first end closes the layout group opened before the density read; the second
            // closes the found-item branch group.
            $composer2.endReplaceGroup();
            $composer2.endReplaceGroup();
         }
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         // The rerun passes all six arguments and the original $changed to LineViewLambda.
         updateScope.updateScope(new LineViewLambda(cartItem, catalogItems, itemPrices, discountTypeCode, discounts, cartLineFlags, $changed, (byte) 1));
      }
   }

   /**
    * Draws one payment row carrying the test tag "PaymentRow". Its content receives the payment,
    * remainingDue and the delete and void callbacks. Skipping needs paymentResult (2),
    * onDeletePayment (16), remainingDue (128) and onRequestVoidPayment (1024) unchanged: ($dirty1
    * & 0x493) == 1170.
    */
   public static final void PaymentView(final PaymentResult paymentResult, final Function1 onDeletePayment, final DollarValue remainingDue, final Function1 onRequestVoidPayment, Composer $composer, int $changed) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(233885191);
      int $dirty = ($composer2.changed(paymentResult) ? 4 : 2) | $changed;
      int $dirty1 = (($changed & 0x30) == 0 ? $dirty | ($composer2.changed(onDeletePayment) ? 32 : 16) : $dirty) | ($composer2.changed(remainingDue) ? 256 : 128);
      // onRequestVoidPayment is compared only when the caller left its slot (0xc00) empty;
      // otherwise the caller's bits already sit in $dirty1.
      if (($changed & 0xc00) == 0) {
         $dirty1 |= $composer2.changed(onRequestVoidPayment) ? 2048 : 1024;
      }

      if ($composer2.shouldExecute(($dirty1 & 0x493) != 1170, $dirty1 & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         // The test tag is applied first, and the width and height modifiers wrap it.
         Modifier constraintLayoutModifier = TestTags.tag(SizeModifiers.fillMaxWidth(SizeModifiers.wrapContentHeight(Modifier.Companion), 1.0F), "PaymentRow");
         $composer2.startReplaceGroup(-1003410150);
         $composer2.startReplaceGroup(212064437);
         $composer2.endReplaceGroup();
         Density density = $composer2.consume(CompositionLocalKeys.density);
         Object rememberedScope = $composer2.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         Measurer2 scope = (Measurer2) (rememberedScope == empty ? ConstraintLayoutFactory.createMeasurer(density, $composer2) : rememberedScope);
         Object rememberedContent = $composer2.rememberedValue();
         ConstraintLayoutScope invalidateContent = (ConstraintLayoutScope) (rememberedContent == empty ? ConstraintLayoutFactory.createScope($composer2) : rememberedContent);
         Object rememberedFlag = $composer2.rememberedValue();
         if (rememberedFlag == empty) {
            rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedFlag);
         }

         MutableState reComposeId = (MutableState) rememberedFlag;
         Object rememberedRef = $composer2.rememberedValue();
         ConstraintSetForInlineDsl ref = (ConstraintSetForInlineDsl) (rememberedRef == empty ? ConstraintSets.forScope(invalidateContent, $composer2) : rememberedRef);
         Object rememberedHash = $composer2.rememberedValue();
         if (rememberedHash == empty) {
            Unit unit = Unit.INSTANCE;
            SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
            rememberedHash = StateFactory.createState(policy, unit, policy, $composer2);
         }

         MutableState helpersHashCode = (MutableState) rememberedHash;
         boolean invalid = $composer2.changed(scope) | $composer2.changed(257);
         Object rememberedPolicy = $composer2.rememberedValue();
         if (invalid || rememberedPolicy == empty) {
            rememberedPolicy = new ConstraintContentMeasurePolicy(helpersHashCode, scope, ref, reComposeId, (byte) 14);
            $composer2.updateRememberedValue(rememberedPolicy);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
         Object rememberedCallback = $composer2.rememberedValue();
         if (rememberedCallback == empty) {
            rememberedCallback = new CheckoutCartContentV2ViewKtPaymentViewConstraintLayout3(reComposeId, ref);
            $composer2.updateRememberedValue(rememberedCallback);
         }

         Function0 onHelpersChanged = (Function0) rememberedCallback;
         boolean scopeChanged = $composer2.changed(scope);
         Object rememberedSemantics = $composer2.rememberedValue();
         if (scopeChanged || rememberedSemantics == empty) {
            rememberedSemantics = new CheckoutCartContentV2ViewKtPaymentViewConstraintLayout4(scope);
            $composer2.updateRememberedValue(rememberedSemantics);
         }

         // The content lambda gets both callbacks unchanged, and remainingDue is passed next to
         // the payment.
         LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(constraintLayoutModifier, false, (Function1) rememberedSemantics),
               ComposableLambdas.rememberLambda(1200550679,
                     new PaymentViewConstraintLayout5(helpersHashCode, invalidateContent, onHelpersChanged, paymentResult, remainingDue, onDeletePayment, onRequestVoidPayment), $composer2),
               measurePolicy, $composer2, 48);
         $composer2.endReplaceGroup();
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         // The rerun passes the four original arguments, with bit 0 set in the flags.
         updateScope.updateScope((c, f) -> { PaymentView(paymentResult, onDeletePayment, remainingDue, onRequestVoidPayment, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * Draws the payments header row with no arguments. The only change signal it passes to
    * shouldExecute is whether $changed is non-zero.
    */
   public static final void PaymentsHeader(Composer $composer, int $changed) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(206634981);
      if ($composer2.shouldExecute($changed != 0, $changed & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         Modifier constraintLayoutModifier = SizeModifiers.fillMaxWidth(SizeModifiers.wrapContentHeight(Modifier.Companion), 1.0F);
         $composer2.startReplaceGroup(-1003410150);
         $composer2.startReplaceGroup(212064437);
         $composer2.endReplaceGroup();
         Density density = $composer2.consume(CompositionLocalKeys.density);
         Object rememberedScope = $composer2.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         Measurer2 scope = (Measurer2) (rememberedScope == empty ? ConstraintLayoutFactory.createMeasurer(density, $composer2) : rememberedScope);
         Object rememberedContent = $composer2.rememberedValue();
         ConstraintLayoutScope invalidateContent = (ConstraintLayoutScope) (rememberedContent == empty ? ConstraintLayoutFactory.createScope($composer2) : rememberedContent);
         Object rememberedFlag = $composer2.rememberedValue();
         if (rememberedFlag == empty) {
            rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedFlag);
         }

         MutableState reComposeId = (MutableState) rememberedFlag;
         Object rememberedRef = $composer2.rememberedValue();
         ConstraintSetForInlineDsl ref = (ConstraintSetForInlineDsl) (rememberedRef == empty ? ConstraintSets.forScope(invalidateContent, $composer2) : rememberedRef);
         Object rememberedHash = $composer2.rememberedValue();
         if (rememberedHash == empty) {
            Unit unit = Unit.INSTANCE;
            SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
            rememberedHash = StateFactory.createState(policy, unit, policy, $composer2);
         }

         MutableState helpersHashCode = (MutableState) rememberedHash;
         boolean invalid = $composer2.changed(scope) | $composer2.changed(257);
         Object rememberedPolicy = $composer2.rememberedValue();
         if (invalid || rememberedPolicy == empty) {
            rememberedPolicy = new ConstraintContentMeasurePolicy(helpersHashCode, scope, ref, reComposeId, (byte) 15);
            $composer2.updateRememberedValue(rememberedPolicy);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
         Object rememberedCallback = $composer2.rememberedValue();
         if (rememberedCallback == empty) {
            rememberedCallback = new PaymentsHeaderConstraintLayout3(reComposeId, ref);
            $composer2.updateRememberedValue(rememberedCallback);
         }

         Function0 onHelpersChanged = (Function0) rememberedCallback;
         boolean scopeChanged = $composer2.changed(scope);
         Object rememberedSemantics = $composer2.rememberedValue();
         if (scopeChanged || rememberedSemantics == empty) {
            rememberedSemantics = new PaymentsHeaderConstraintLayout4(scope);
            $composer2.updateRememberedValue(rememberedSemantics);
         }

         // The content lambda receives only the layout state, so everything the header shows comes
         // from the content class itself.
         LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(constraintLayoutModifier, false, (Function1) rememberedSemantics),
               ComposableLambdas.rememberLambda(1200550679,
                     new PaymentsHeaderConstraintLayout5(helpersHashCode, invalidateContent, onHelpersChanged), $composer2),
               measurePolicy, $composer2, 48);
         $composer2.endReplaceGroup();
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         // The restart is handled by NodeUpdateFunction, which receives only $changed and a byte
         // argument.
         updateScope.updateScope(new NodeUpdateFunction($changed, (byte) 22));
      }
   }

   /**
    * Draws a labelled amount row in which contentDescription, tag and rowTag are optional. A
    * non-null rowTag becomes a test tag on the row. The content lambda gets title, total,
    * contentDescription and tag.
    */
   public static final void SubtotalRow(String title, DollarValue total, String contentDescription, String tag, String rowTag, Composer $composer, int $changed, int $default) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(-1145966782);
      int $dirty = $changed | ($composer2.changedInstance(title) ? 4 : 2) | ($composer2.changed(total) ? 32 : 16);
      // Bits of $default mark the optional arguments left to their default value.
      int contentDescriptionDefault = $default & 4;
      if (contentDescriptionDefault != 0) {
         $dirty |= 0x180;
      } else {
         $dirty |= $composer2.changedInstance(contentDescription) ? 256 : 128;
      }

      int tagDefault = $default & 8;
      if (tagDefault != 0) {
         $dirty |= 0xc00;
      } else {
         $dirty |= $composer2.changedInstance(tag) ? 2048 : 1024;
      }

      int rowTagDefault = $default & 0x10;
      if (rowTagDefault != 0) {
         $dirty |= 0x6000;
      } else {
         $dirty |= $composer2.changedInstance(rowTag) ? 16384 : 8192;
      }

      // The mask keeps bit 0 and the low bit of five slots, and 9362 = 2+16+128+1024+8192 means
      // all five report unchanged. With InvoiceDiscountRow's $default 24, the tag and rowTag slots
      // are set to 0xc00 and 0x6000, which contribute 1024 and 8192 after masking.
      if ($composer2.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
         // Defaults are filled in only inside the executing branch. The restart lambda keeps the
         // caller's original values and $default, so a rerun applies them again.
         if (contentDescriptionDefault != 0) {
            contentDescription = null;
         }

         if (tagDefault != 0) {
            tag = null;
         }

         if (rowTagDefault != 0) {
            rowTag = null;
         }

         boolean marker = ComposerKt.isTraceInProgress();
         // A null rowTag leaves the plain Modifier.Companion; otherwise the tag is applied before
         // the size modifiers.
         Modifier constraintLayoutModifier = SizeModifiers.fillMaxWidth(SizeModifiers.wrapContentHeight(rowTag != null ? TestTags.tag(Modifier.Companion, rowTag) : Modifier.Companion), 1.0F);
         $composer2.startReplaceGroup(-1003410150);
         $composer2.startReplaceGroup(212064437);
         $composer2.endReplaceGroup();
         Density density = $composer2.consume(CompositionLocalKeys.density);
         Object rememberedScope = $composer2.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         Measurer2 scope = (Measurer2) (rememberedScope == empty ? ConstraintLayoutFactory.createMeasurer(density, $composer2) : rememberedScope);
         Object rememberedContent = $composer2.rememberedValue();
         ConstraintLayoutScope invalidateContent = (ConstraintLayoutScope) (rememberedContent == empty ? ConstraintLayoutFactory.createScope($composer2) : rememberedContent);
         Object rememberedFlag = $composer2.rememberedValue();
         if (rememberedFlag == empty) {
            rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedFlag);
         }

         MutableState reComposeId = (MutableState) rememberedFlag;
         Object rememberedRef = $composer2.rememberedValue();
         ConstraintSetForInlineDsl ref = (ConstraintSetForInlineDsl) (rememberedRef == empty ? ConstraintSets.forScope(invalidateContent, $composer2) : rememberedRef);
         Object rememberedHash = $composer2.rememberedValue();
         if (rememberedHash == empty) {
            Unit unit = Unit.INSTANCE;
            SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
            rememberedHash = StateFactory.createState(policy, unit, policy, $composer2);
         }

         MutableState helpersHashCode = (MutableState) rememberedHash;
         boolean invalid = $composer2.changed(scope) | $composer2.changed(257);
         Object rememberedPolicy = $composer2.rememberedValue();
         if (invalid || rememberedPolicy == empty) {
            rememberedPolicy = new ConstraintContentMeasurePolicy(helpersHashCode, scope, ref, reComposeId, (byte) 16);
            $composer2.updateRememberedValue(rememberedPolicy);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
         Object rememberedCallback = $composer2.rememberedValue();
         if (rememberedCallback == empty) {
            rememberedCallback = new SubtotalRowConstraintLayout3(reComposeId, ref);
            $composer2.updateRememberedValue(rememberedCallback);
         }

         Function0 onHelpersChanged = (Function0) rememberedCallback;
         boolean scopeChanged = $composer2.changed(scope);
         Object rememberedSemantics = $composer2.rememberedValue();
         if (scopeChanged || rememberedSemantics == empty) {
            rememberedSemantics = new SubtotalRowConstraintLayout4(scope);
            $composer2.updateRememberedValue(rememberedSemantics);
         }

         // The content lambda gets contentDescription and tag after any defaulting, so both can be
         // null there.
         LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(constraintLayoutModifier, false, (Function1) rememberedSemantics),
               ComposableLambdas.rememberLambda(1200550679,
                     new SubtotalRowConstraintLayout5(helpersHashCode, invalidateContent, onHelpersChanged, contentDescription, total, tag, title), $composer2),
               measurePolicy, $composer2, 48);
         $composer2.endReplaceGroup();
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         // SubtotalRowLambda captures $default along with $changed, so a rerun sees the same
         // defaulted arguments.
         updateScope.updateScope(new SubtotalRowLambda(title, total, contentDescription, tag, rowTag, $changed, $default));
      }
   }

   /**
    * Draws the total amount row with the shared ConstraintLayout setup. The only tracked argument
    * is total: an unchanged total gives 2 in the low slot, so ($dirty & 3) != 2 is false and the
    * body can skip, while a set bit 0 gives 3 and the test passes.
    */
   public static final void TotalView(final DollarValue total, Composer $composer, int $changed) {
      ComposerImpl $composer2 = (ComposerImpl) $composer;
      $composer2.startRestartGroup(-2009769379);
      int $dirty = ($composer2.changed(total) ? 4 : 2) | $changed;
      if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
         boolean marker = ComposerKt.isTraceInProgress();
         Modifier constraintLayoutModifier = SizeModifiers.fillMaxWidth(SizeModifiers.wrapContentHeight(Modifier.Companion), 1.0F);
         $composer2.startReplaceGroup(-1003410150);
         $composer2.startReplaceGroup(212064437);
         $composer2.endReplaceGroup();
         Density density = $composer2.consume(CompositionLocalKeys.density);
         Object rememberedScope = $composer2.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         Measurer2 scope = (Measurer2) (rememberedScope == empty ? ConstraintLayoutFactory.createMeasurer(density, $composer2) : rememberedScope);
         Object rememberedContent = $composer2.rememberedValue();
         ConstraintLayoutScope invalidateContent = (ConstraintLayoutScope) (rememberedContent == empty ? ConstraintLayoutFactory.createScope($composer2) : rememberedContent);
         Object rememberedFlag = $composer2.rememberedValue();
         if (rememberedFlag == empty) {
            rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedFlag);
         }

         MutableState reComposeId = (MutableState) rememberedFlag;
         Object rememberedRef = $composer2.rememberedValue();
         ConstraintSetForInlineDsl ref = (ConstraintSetForInlineDsl) (rememberedRef == empty ? ConstraintSets.forScope(invalidateContent, $composer2) : rememberedRef);
         Object rememberedHash = $composer2.rememberedValue();
         if (rememberedHash == empty) {
            Unit unit = Unit.INSTANCE;
            SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
            rememberedHash = StateFactory.createState(policy, unit, policy, $composer2);
         }

         MutableState helpersHashCode = (MutableState) rememberedHash;
         boolean invalid = $composer2.changed(scope) | $composer2.changed(257);
         Object rememberedPolicy = $composer2.rememberedValue();
         if (invalid || rememberedPolicy == empty) {
            rememberedPolicy = new ConstraintContentMeasurePolicy(helpersHashCode, scope, ref, reComposeId, (byte) 17);
            $composer2.updateRememberedValue(rememberedPolicy);
         }

         MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
         Object rememberedCallback = $composer2.rememberedValue();
         if (rememberedCallback == empty) {
            rememberedCallback = new TotalViewInlinedConstraintLayout3(reComposeId, ref);
            $composer2.updateRememberedValue(rememberedCallback);
         }

         Function0 onHelpersChanged = (Function0) rememberedCallback;
         boolean scopeChanged = $composer2.changed(scope);
         Object rememberedSemantics = $composer2.rememberedValue();
         if (scopeChanged || rememberedSemantics == empty) {
            rememberedSemantics = new TotalViewInlinedConstraintLayout4(scope);
            $composer2.updateRememberedValue(rememberedSemantics);
         }

         // The content lambda receives only the layout state and total.
         LayoutFunctions.multiMeasureLayout(SemanticsModifiers.semantics(constraintLayoutModifier, false, (Function1) rememberedSemantics),
               ComposableLambdas.rememberLambda(1200550679,
                     new TotalViewInlinedConstraintLayout5(helpersHashCode, invalidateContent, onHelpersChanged, total), $composer2),
               measurePolicy, $composer2, 48);
         $composer2.endReplaceGroup();
      } else {
         $composer2.skipToGroupEnd();
      }

      ScopeUpdateScope updateScope = $composer2.endRestartGroup();
      if (updateScope != null) {
         // The rerun passes the same total, with bit 0 set in the flags.
         updateScope.updateScope((c, f) -> { TotalView(total, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
      }
   }

   /**
    * Formats a line quantity by its kind. An EachQuantity2 becomes its plain decimal digits
    * through toStringExpanded. A DecimalWrapper becomes a Java BigDecimal set to two decimal
    * places with UuidConstants.ROUNDING plus a "g" suffix, so 1.5 gives "1.50g". Any other kind
    * goes to Unreachable.noWhenBranchMatched.
    */
   public static final String formatLineQuantity(RecordBase cartItem) {
      UtilityBase line = cartItem.getLineQuantity();
      if (line instanceof EachQuantity2) {
         // toBigDecimalOrNull's result is used without a null check on both branches.
         return CartLineAccessor.toBigDecimalOrNull(line).toStringExpanded();
      }

      if (line instanceof DecimalWrapper) {
         return DecimalConverter.toJavaBigDecimal(CartLineAccessor.toBigDecimalOrNull(line)).setScale(2, UuidConstants.ROUNDING) + "g";
      }

      // The null return below is reached only if noWhenBranchMatched returns normally.
      Unreachable.noWhenBranchMatched();
      return null;
   }
}
