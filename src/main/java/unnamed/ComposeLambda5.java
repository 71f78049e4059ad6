package unnamed;

import androidx.paging.compose.LazyPagingItems;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

/**
 * Two composable calls chosen by kind: 0 renders a panel, and any other value renders invoice
 * search results.
 */
public final class ComposeLambda5 implements r74 {
   public final byte kind;

   public final Object first;

   public final Object second;

   public final Object owner;

   public final g74 content;

   public final short flags;

   public ComposeLambda5(InvoiceSearchViewModel first, LazyPagingItems second, Modifier owner, g74 content, int flags) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.owner = owner;
      this.content = content;
      // Stored as a short, so only the low 16 bits of flags are kept.
      this.flags = (short)flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch (this.kind) {
         case 0: {
            PanelState state = (PanelState)this.first;
            PanelOptions options = (PanelOptions)this.owner;
            g74 callback = (g74)this.second;
            // Bit 0 is always set in the flags passed on.
            PanelComposables.panel(state, this.content, options, callback, (Composer)composer, ComposeUtilsKt.mixBits(this.flags | 1));
            return ypb.a;
         }
         default: {
            InvoiceSearchViewModel viewModel = (InvoiceSearchViewModel)this.first;
            LazyPagingItems items = (LazyPagingItems)this.second;
            Modifier modifier = (Modifier)this.owner;
            ChoiceDispatcher.renderResults(viewModel, items, modifier, this.content, (Composer)composer, ComposeUtilsKt.mixBits(this.flags | 1));
            return ypb.a;
         }
      }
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
}
