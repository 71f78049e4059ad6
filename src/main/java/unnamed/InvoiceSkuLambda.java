/*
 * Composable lambda for one invoice SKU row, with its kind chosen by the constructor used. Kind 0
 * emits a layout node holding five weighted cells from AmountDistributor, followed by a spacer.
 * Any other kind calls AmountDistributor.invoiceSkuRow with the same state, parameters and
 * content.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InvoiceSkuLambda implements Function2 {
   // 0 lays out one invoice SKU row, 1 recomposes it through AmountDistributor.
   public final byte kind;
   public final LineItem2 uiState;
   public final CompletedInvoice uiParams;
   public final Function2 content;

   public InvoiceSkuLambda(LineItem2 uiState, CompletedInvoice uiParams, Function2 content) {
      this.kind = 0;
      this.uiState = uiState;
      this.uiParams = uiParams;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // shouldExecute gets whether the low two change bits differ from 2, plus the lowest
            // bit. When it says no, the whole group is skipped.
            boolean shouldRun = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerCore core = (ComposerCore) composer;
            if (core.shouldExecute(forceFlag, shouldRun)) {
               ComposerMarker marker = ComposerMarkers.MARKER;
               Modifier.Companion modifier = Modifier.Companion;
               DpCompanion dpCompanion = DpValues.COMPANION;
               // Full width, with 15 of horizontal padding on both sides.
               Modifier rowModifier = LayoutModifiers.fillMaxWidth(BigDecimalConverter.paddingDefaults(modifier, 15.0F, 0.0F, 15.0F, 0.0F, 10), 1.0F);
               ArrangementSpec arrangement = Arrangements.rowArrangement;
               LayoutPolicy policy = LayoutPolicies.rememberStateHolder(arrangement, AlignmentValues.rowAlignment, core, 54);
               long keyHash = core.compoundKeyHash;
               // Folds the 64-bit compound key into an int by xoring its high and low halves.
               int hash = (int) (keyHash ^ keyHash >>> 32);
               LocalValuesMap locals = core.currentLocals();
               Modifier materialized = ComposeFunctionUtils.materialize(core, rowModifier);
               NodeFactory factory = androidx.compose.ui.node.a.b;
               // Without an applier, invalidApplier throws, so the throw null is never reached by
               // normal flow.
               if (core.applier == null) {
                  ComposerErrors.invalidApplier();
                  throw null;
               }

               core.startReusableNode();
               // While inserting, a fresh node is built from the factory; otherwise the existing
               // node is reused.
               if (core.inserting) {
                  core.createNode(factory);
               } else {
                  core.useNode();
               }

               // These writes push the layout policy, local values, compound hash and materialized
               // modifier into the node.
               HiltViewModelModule.updateValue(core, androidx.compose.ui.node.a.f, policy);
               HiltViewModelModule.updateValue(core, androidx.compose.ui.node.a.e, locals);
               Integer boxedHash = hash;
               HiltViewModelModule.updateValue(core, androidx.compose.ui.node.a.g, boxedHash);
               HiltViewModelModule.provideDefaultCallback(core, androidx.compose.ui.node.a.h);
               HiltViewModelModule.updateValue(core, androidx.compose.ui.node.a.d, materialized);
               LayoutDirection2 rowScope = LayoutDirection2.INSTANCE;
               // The first cell weighs 2 and the other four weigh 1 each, so it takes 2/6 of the
               // width.
               Modifier firstCell = rowScope.weight(modifier, 2.0F, true);
               LineItem2 state = this.uiState;
               CompletedInvoice params = this.uiParams;
               AmountDistributor.itemDetailsCell(state, params, firstCell, core, 0);
               // The SKU cell is tagged InvoiceSKU so tests can find it.
               AmountDistributor.skuCell(state, ComposeFunctionUtils.testTag(BigDecimalConverter.padding(rowScope.weight(modifier, 1.0F, true), 7.0F), "InvoiceSKU"), core, 0);
               AmountDistributor.editableCell(state, params, BigDecimalConverter.padding(rowScope.weight(modifier, 1.0F, true), 7.0F), this.content, core, 0);
               AmountDistributor.priceCell(state, BigDecimalConverter.padding(rowScope.weight(modifier, 1.0F, true), 7.0F), core, 0);
               AmountDistributor.totalCell(state, BigDecimalConverter.padding(rowScope.weight(modifier, 1.0F, true), 7.0F), core, 0);
               // Closes the node opened by startReusableNode before the spacer is emitted outside
               // it.
               core.endNode(true);
               Spacers.spacer(BigDecimalConverter.padding(modifier, 10.0F), core, 6, 0);
            } else {
               core.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = ComposeUtilsKt.mixBits(1);
            AmountDistributor.invoiceSkuRow(this.uiState, this.uiParams, this.content, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * The int argument only selects this constructor, which sets kind 1; it is not stored.
    */
   public InvoiceSkuLambda(LineItem2 uiState, CompletedInvoice uiParams, Function2 content, int tag) {
      this.kind = 1;
      this.uiState = uiState;
      this.uiParams = uiParams;
      this.content = content;
   }
}
