// Unbuilt cases moved whole and unchanged out of ComposeLambda5. No line of the tree constructs ComposeLambda5 with
// these kinds (grep "new ComposeLambda5(": only CheckoutCartContentV2ViewKt.PaymentView's restart, kind 2), and their bodies call
// composables that exist nowhere: kind 0 PanelComposables.panel over PanelState/PanelOptions, kind 1 ChoiceDispatcher.renderResults
// (the invoice search results). This file stays out of the build.
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/** The moved constructors and cases, as they stood in ComposeLambda5. */
final class ComposeLambda5UnbuiltCases {
   private final byte kind;
   private final Object first;
   private final Object second;
   private final Object owner;
   private final g74 content;
   private final short flags;
   public ComposeLambda5(InvoiceSearchViewModel first, LazyPagingItems second, Modifier owner, g74 content, int flags) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.owner = owner;
      this.content = content;
      // Stored as a short, so only the low 16 bits of flags are kept.
      this.flags = (short)flags;
   }

   /**
    * content is the second parameter, and second holds the fourth one, a callback passed to the
    * panel.
    */
   public ComposeLambda5(PanelState first, g74 content, PanelOptions owner, g74 second, int flags) {
      this.kind = 0;
      this.first = first;
      this.content = content;
      this.owner = owner;
      this.second = second;
      this.flags = (short)flags;
   }

   static Object invoke(byte kind, Object first, Object second, Object owner, g74 content, short flags, Object composer) {
      switch (kind) {
         case 0: {
            PanelState state = (PanelState)first;
            PanelOptions options = (PanelOptions)owner;
            g74 callback = (g74)second;
            // Bit 0 is always set in the flags passed on.
            PanelComposables.panel(state, content, options, callback, (Composer)composer, ComposeUtilsKt.mixBits(flags | 1));
            return ypb.a;
         }
         default: {
            InvoiceSearchViewModel viewModel = (InvoiceSearchViewModel)first;
            LazyPagingItems items = (LazyPagingItems)second;
            Modifier modifier = (Modifier)owner;
            ChoiceDispatcher.renderResults(viewModel, items, modifier, content, (Composer)composer, ComposeUtilsKt.mixBits(flags | 1));
            return ypb.a;
         }
      }
   }
}
