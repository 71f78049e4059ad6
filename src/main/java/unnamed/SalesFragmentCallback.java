/*
 * Two-argument function that renders one product cell in a Compose grid from captured arguments.
 * The kind byte picks the composable: 0 calls ProductCellAlternate, and any other value calls
 * ProductCell, both with the same arguments in the same order. The first invoke argument must be
 * the Composer, and the second is never read. The constructor stores its named parameters in
 * generic fields whose names differ from the parameters, and invoke casts each field back to its
 * real type.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorlelia.pos.fragments.salesV2.ProductGridComposablesKt;
import com.dorlelia.pos.models.productlibrary.ProductPackage;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SalesFragmentCallback implements Function2 {
   /**
    * Set from the last constructor argument and read only by the switch in invoke.
    */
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
   /**
    * Holds the constructor's changedFlags argument, which is adjusted again on every invoke.
    */
   public final int flags;

   /**
    * Field mapping: title gets title, subtitle gets itemName, label price, description weight,
    * flagA hasPackages, flagB available, items modifiers, state onProductClick, callbacks
    * onProductLongClick, product onPreviewClick, extraA onAddClick, extraB onModifierClick,
    * options modifier.
    */
   public SalesFragmentCallback(String name, Uuid uuid, String title, String itemName, String price, String weight, boolean hasPackages, boolean available, ArrayList modifiers, Function1 onProductClick, CartLineHandler onProductLongClick, ProductPackage onPreviewClick, String onAddClick, String onModifierClick, Modifier modifier, int changed, int changedFlags, byte kind) {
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
         case 0: {
            Uuid uuidValue = (Uuid)this.uuid;
            String titleText = (String)this.title;
            String subtitleText = (String)this.subtitle;
            String labelText = (String)this.label;
            String descriptionText = (String)this.description;
            ArrayList itemList = (ArrayList)this.items;
            Function1 onClick = (Function1)this.state;
            CartLineHandler callbackSet = (CartLineHandler)this.callbacks;
            ProductPackage productPackage = (ProductPackage)this.product;
            String extraAText = (String)this.extraA;
            String extraBText = (String)this.extraB;
            Modifier modifier = (Modifier)this.options;
            // The cast throws unless p1 is a Composer, so callers must pass the composition's
            // Composer first.
            Composer composeState = (Composer)p1;
            // The constant 1 and the stored flags each go through updateChangedFlags, and are
            // passed as the last two arguments in that order.
            int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags);
            ProductGridComposablesKt.ProductCellAlternate(this.name, uuidValue, titleText, subtitleText, labelText, descriptionText, this.flagA, this.flagB, itemList, onClick, callbackSet, productPackage, extraAText, extraBText, modifier, composeState, defaultFlags, changedFlags);
            return Unit.INSTANCE;
         }
         // Same as case 0 except that ProductCell is called, so any change to argument handling
         // must be made in both branches.
         default: {
            Uuid uuidValue = (Uuid)this.uuid;
            String titleText = (String)this.title;
            String subtitleText = (String)this.subtitle;
            String labelText = (String)this.label;
            String descriptionText = (String)this.description;
            ArrayList itemList = (ArrayList)this.items;
            Function1 onClick = (Function1)this.state;
            CartLineHandler callbackSet = (CartLineHandler)this.callbacks;
            ProductPackage productPackage = (ProductPackage)this.product;
            String extraAText = (String)this.extraA;
            String extraBText = (String)this.extraB;
            Modifier modifier = (Modifier)this.options;
            Composer composeState = (Composer)p1;
            int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags);
            ProductGridComposablesKt.ProductCell(this.name, uuidValue, titleText, subtitleText, labelText, descriptionText, this.flagA, this.flagB, itemList, onClick, callbackSet, productPackage, extraAText, extraBText, modifier, composeState, defaultFlags, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }

}
