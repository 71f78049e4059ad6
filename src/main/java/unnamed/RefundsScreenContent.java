/*
 * Composable body for the refunds screen. It lays out a vertical column that stacks a refund
 * summary above a checkout cart column and passes the stored state and callbacks down to both. The
 * constructor only captures values; all the work happens in invoke, which receives a scope,
 * padding, the composer and change flags.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.List;

import net.elrozo.refunds.RefundScreenComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class RefundsScreenContent implements Function4 {
   public final RefundCalculation navigator;
   public final Function1 header;
   public final List refunds;
   public final boolean isLoading;
   public final NavigationController colors;
   public final Function1 onRefund;
   public final Function1 onCancel;
   public final Function1 onDone;
   public final CompletedInvoice config;
   public final boolean showFooter;
   public final Function1 onSelect;
   public final Function1 onClose;
   public final Function2 footer;

   public RefundsScreenContent(RefundCalculation navigator, Function1 header, List refunds, boolean isLoading, NavigationController colors, Function1 onRefund, Function1 onCancel, Function1 onDone, CompletedInvoice config, boolean showFooter, Function1 onSelect, Function1 onClose, Function2 footer) {
      this.navigator = navigator;
      this.header = header;
      this.refunds = refunds;
      this.isLoading = isLoading;
      this.colors = colors;
      this.onRefund = onRefund;
      this.onCancel = onCancel;
      this.onDone = onDone;
      this.config = config;
      this.showFooter = showFooter;
      this.onSelect = onSelect;
      this.onClose = onClose;
      this.footer = footer;
   }

   @Override
   public final Object invoke(Object scopeArg, Object paddingArg, Object composerArg, Object changedArg) {
      // Scope, padding and the change flags are only null-checked through getClass(); the layout
      // does not read them.
      ContentScope scope = (ContentScope)scopeArg;
      ScreenPadding padding = (ScreenPadding)paddingArg;
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      scope.getClass();
      padding.getClass();
      LocalKey localKey = LocalKeys.DEFAULT;
      Modifier.Companion modifier = Modifier.Companion;
      Arrangements.COMPANION.getClass();
      VerticalArrangement arrangement = Arrangements.DEFAULT_VERTICAL;
      Alignments.COMPANION.getClass();
      ColumnMeasurePolicy measurePolicy = MutableColor.measurePolicy(arrangement, Alignment2.DEFAULT_HORIZONTAL, composer, 0);
      long keyHash = ComposeHelpers2.currentKeyHash(composer);
      // Folds the 64-bit key hash to an int as its high half xor its low half, the same way
      // Long.hashCode does.
      int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
      LocalMap locals = ((ContentHelpers)composer).currentLocals();
      Modifier materialized = ComposeFunctionUtils.resolveModifier(composer, modifier);
      androidx.compose.ui.node.a node = UiNodeCompanions.NODE;
      node.getClass();
      NodeFactory factory = androidx.compose.ui.node.a.b;
      ContentHelpers composerImpl = (ContentHelpers)composer;
      // Without an applier, the helper is called and throw null follows, so no node is ever
      // started.
      if (composerImpl.applier == null) {
         ComposeHelpers2.throwInvalidApplier();
         throw null;
      }

      composerImpl.startReusableNode();
      // While inserting, a new layout node is created from the factory; during recomposition the
      // existing node is reused instead. The endNode call near the end closes this node, so the
      // start and end calls must stay paired.
      if (composerImpl.inserting) {
         composerImpl.createNode(factory);
      } else {
         composerImpl.useNode();
      }

      NodeUpdaters.applyMeasurePolicy(node, composer, measurePolicy, composer, locals);
      ModifierUpdaters.applyModifier(composer, KeyHashUpdaters.applyKeyHash(node, composer, compositeKeyHash, composer), materialized);
      ColumnScopeImpl column = ColumnScopeImpl.INSTANCE;
      // Weights of 0.66 and 0.33, both with fill, split the column's space about two to one. The
      // summary gets 0.66 / 0.99, or two thirds, and the cart gets one third.
      Modifier summaryModifier = column.weight(modifier, 0.66F, true);
      NavigationController colors = this.colors;
      boolean colorsChanged = composer.changed(colors);
      Function1 onRefund = this.onRefund;
      boolean changed = colorsChanged | composerImpl.changedInstance(onRefund);
      Object remembered = composerImpl.rememberedValue();
      // The confirm callback is rebuilt only when colors or onRefund has changed, or when nothing
      // has been remembered yet. Otherwise the stored callback is reused, so the summary receives
      // the same instance across recompositions.
      remember: {
         if (!changed) {
            Composer.Companion.getClass();
            if (remembered != Composer.Companion.getEmpty()) {
               break remember;
            }
         }

         remembered = new DispatchLambda3(colors, onRefund, (byte)21);
         composerImpl.updateRememberedValue(remembered);
      }

      Function0 onConfirm = (Function0)remembered;
      RefundCalculation navigator = this.navigator;
      Function1 header = this.header;
      List refunds = this.refunds;
      RefundScreenComponents.showRefundSummary(summaryModifier, navigator, header, refunds, this.isLoading, onConfirm, this.onCancel, this.onDone, composer, 0);
      RefundScreenComponents.showCheckoutCartColumn(column.weight(modifier, 0.33F, true), this.config, navigator, refunds, this.showFooter, this.onSelect, this.onClose, this.footer, composer, 0);
      composerImpl.endNode(true);
      return Unit.INSTANCE;
   }
}
