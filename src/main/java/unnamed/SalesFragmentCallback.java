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

/**
 * One class serves three composable calls. kind picks the call, and the untyped fields hold
 * different types for each kind.
 */
public final class SalesFragmentCallback implements Function2 {
   public final byte kind;
   public final Object title;
   public final String name;
   public final Object subtitle;
   public final boolean flagA;
   public final boolean flagB;
   public final Object label;
   public final Object description;
   public final Object extraA;
   public final Object extraB;
   public final Object uuid;
   public final Object items;
   public final Object state;
   public final Object callbacks;
   public final Object product;
   public final Object options;
   public final int flags;

   /**
    * Constructor for kinds 0 and 1; kind must be 0 or 1 here, since any other value reaches the
    * kind 2 casts and fails. Parameters land in fields with different names: price goes to label,
    * weight to description, onPreviewClick to product. invoke casts them back by field, so the two
    * mappings must agree.
    */
   public SalesFragmentCallback(String name, Uuid uuid, String title, String itemName, String price, String weight, boolean hasPackages, boolean available, ArrayList modifiers, Function1 onProductClick, CallbackSet onProductLongClick, ProductPackage onPreviewClick, String onAddClick, String onModifierClick, Modifier modifier, int changed, int changedFlags, byte kind) {
      this.kind = kind;
      this.name = name;
      this.uuid = uuid;
      this.title = title;
      this.subtitle = itemName;
      this.label = price;
      this.description = weight;
      this.flagA = hasPackages;
      this.flagB = available;
      this.items = modifiers;
      this.state = onProductClick;
      this.callbacks = onProductLongClick;
      this.product = onPreviewClick;
      this.extraA = onAddClick;
      this.extraB = onModifierClick;
      this.options = modifier;
      this.flags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      switch (this.kind) {
         // Kind 0 draws the alternate product cell. Kind 1 draws the standard cell with the same
         // arguments in the same order.
         case 0: {
            Uuid uuidValue = (Uuid)this.uuid;
            String titleText = (String)this.title;
            String subtitleText = (String)this.subtitle;
            String labelText = (String)this.label;
            String descriptionText = (String)this.description;
            ArrayList itemList = (ArrayList)this.items;
            Function1 onClick = (Function1)this.state;
            CallbackSet callbackSet = (CallbackSet)this.callbacks;
            ProductPackage productPackage = (ProductPackage)this.product;
            String extraAText = (String)this.extraA;
            String extraBText = (String)this.extraB;
            Modifier modifier = (Modifier)this.options;
            // p1 is the compose state handed on to the cell.
            Composer composeState = (Composer)p1;
            // Both cells receive ChangedFlags.update(1) alongside the updated stored flags.
            int defaultFlags = ChangedFlags.update(1);
            int changedFlags = ChangedFlags.update(this.flags);
            ProductGridComposablesKt.ProductCellAlternate(this.name, uuidValue, titleText, subtitleText, labelText, descriptionText, this.flagA, this.flagB, itemList, onClick, callbackSet, productPackage, extraAText, extraBText, modifier, composeState, defaultFlags, changedFlags);
            return Unit.INSTANCE;
         }
         case 1: {
            Uuid uuidValue = (Uuid)this.uuid;
            String titleText = (String)this.title;
            String subtitleText = (String)this.subtitle;
            String labelText = (String)this.label;
            String descriptionText = (String)this.description;
            ArrayList itemList = (ArrayList)this.items;
            Function1 onClick = (Function1)this.state;
            CallbackSet callbackSet = (CallbackSet)this.callbacks;
            ProductPackage productPackage = (ProductPackage)this.product;
            String extraAText = (String)this.extraA;
            String extraBText = (String)this.extraB;
            Modifier modifier = (Modifier)this.options;
            Composer composeState = (Composer)p1;
            int defaultFlags = ChangedFlags.update(1);
            int changedFlags = ChangedFlags.update(this.flags);
            ProductGridComposablesKt.ProductCell(this.name, uuidValue, titleText, subtitleText, labelText, descriptionText, this.flagA, this.flagB, itemList, onClick, callbackSet, productPackage, extraAText, extraBText, modifier, composeState, defaultFlags, changedFlags);
            return Unit.INSTANCE;
         }
         // Kind 2 only, from the second constructor; each field is cast to the type that
         // constructor stored.
         default: {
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
            Composer composeState = (Composer)p1;
            androidx.compose.material3.q defaults = androidx.compose.material3.q.a_4;
            // The low bit of the stored flags is set before updating, in place of the separate 1
            // passed in kinds 0 and 1.
            int changedFlags = ChangedFlags.update(this.flags | 1);
            receiver.b(this.name, subtitleSlot, this.flagA, this.flagB, textTransformation, descriptionSlot, extraASlot, extraBSlot, uuidSlot, itemsSlot, layoutState, callbackHolder, modifierHolder, optionsSlot, composeState, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Kind 2 constructor; here each argument goes to the field of the same name.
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
