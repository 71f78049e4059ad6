// Library case moved whole and unchanged out of SalesFragmentCallback: kind 2, Material 3's text field decoration
// box restart (androidx.compose.material3's shrunk TextFieldDefaults-style receiver `q`, its `b(...)` call and its slot types).
// Nothing in the app constructs kind 2 (ProductGridComposablesKt builds kinds 0 and 1). This file stays out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import com.dorlelia.pos.fragments.salesV2.ProductGridComposablesKt;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import java.util.ArrayList;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

final class SalesFragmentCallbackLibraryCases {
   static final class SalesFragmentCallback {
   /**
    * Called with the composer as p1 and always returns Unit; the switch has only a default branch,
    * so every kind value runs this same call.
    */
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         default: {
            // Each field was stored from a typed constructor argument and is cast back to that
            // type here; a field holding another type would fail with a ClassCastException.
            androidx.compose.material3.q receiver = (androidx.compose.material3.q)this.title;
            Function2 subtitleSlot = (Function2)this.subtitle;
            TextTransformation textTransformation = (TextTransformation)this.label;
            DescriptionSlot descriptionSlot = (DescriptionSlot)this.description;
            Function2 extraASlot = (Function2)this.extraA;
            Function2 extraBSlot = (Function2)this.extraB;
            Function2 uuidSlot = (Function2)this.uuid;
            Function2 itemsSlot = (Function2)this.items;
            LayoutState2 layoutState = (LayoutState2)this.state;
            CallbackHolder callbackHolder = (CallbackHolder)this.callbacks;
            ModifierHolder modifierHolder = (ModifierHolder)this.product;
            Function2 optionsSlot = (Function2)this.options;
            // The composer arrives as p1 and is forwarded unchanged as the second-to-last
            // argument.
            Composer composeState = (Composer)p1;
            androidx.compose.material3.q defaults = androidx.compose.material3.q.a_4;
            // The stored flags get bit 1 set before ChangedFlags.update; for example, stored flags
            // 6 become 7, and stored flags that already include bit 1 are unchanged.
            int changedFlags = ChangedFlags.update(this.flags | 1);
            // Forwards the stored values in the constructor's order, then the composer and the
            // updated flags, so a change to b's parameters needs the same change in the
            // constructor, the fields and this call.
            receiver.b(this.name, subtitleSlot, this.flagA, this.flagB, textTransformation, descriptionSlot, extraASlot, extraBSlot, uuidSlot, itemsSlot, layoutState, callbackHolder, modifierHolder, optionsSlot, composeState, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Fixes kind at 2 and keeps each argument in a field for invoke to cast back and forward; title
    * is the receiver whose b is called.
    */
   public SalesFragmentCallback(androidx.compose.material3.q title, String name, Function2 subtitle, boolean flagA, boolean flagB, TextTransformation label, DescriptionSlot description, Function2 extraA, Function2 extraB, Function2 uuid, Function2 items, LayoutState2 state, CallbackHolder callbacks, ModifierHolder product, Function2 options, int flags) {
      this.kind = 2;
      this.title = title;
      this.name = name;
      this.subtitle = subtitle;
      this.flagA = flagA;
      this.flagB = flagB;
      this.label = label;
      this.description = description;
      this.extraA = extraA;
      this.extraB = extraB;
      this.uuid = uuid;
      this.items = items;
      this.state = state;
      this.callbacks = callbacks;
      this.product = product;
      this.options = options;
      this.flags = flags;
   }
   }
}
