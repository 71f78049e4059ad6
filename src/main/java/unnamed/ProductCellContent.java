/*
 * A Compose content lambda, taking a Composer and change flags, that draws one product cell in one
 * of two layouts chosen by which constructor was used. Variant 0 draws a full-width row 96 dp tall
 * with ProductItemContent, and variant 1 draws a 190 by 256 dp card with ProductPanelContent. Both
 * build a ClickableCard whose click action is a remembered ActionTask keyed on the line item,
 * product id, name, image and package. The other fields go into the inner content on each run. The
 * two constructors take the same kinds of arguments in different orders, so picking the wrong one
 * swaps both layout and arguments.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.models.productlibrary.ProductPackage;

import java.util.ArrayList;

import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProductCellContent implements Function2 {
 /**
  * Set to 0 by the first constructor and 1 by the second. invoke draws the card for 1 and the row
  * for any other value.
  */
 public final byte variant;
 public final Modifier modifier;
 public final CartLineHandler lineItem;
 public final Uuid productId;
 public final String productName;
 public final String productImage;
 public final ProductPackage productPackage;
 public final Function1 onProductClick;
 public final String priceText;
 public final String quantityText;
 public final boolean isSelected;
 public final String categoryName;
 public final String brandName;
 public final ArrayList options;
 public final boolean isEnabled;
 public final String badgeText;

 /**
  * Row constructor, variant 0; note that onProductClick comes before priceText here.
  */
 public ProductCellContent(Modifier modifier, CartLineHandler lineItem, Uuid productId, String productName, String productImage, ProductPackage productPackage, Function1 onProductClick, String priceText, String quantityText, boolean isSelected, String categoryName, String brandName, ArrayList options, boolean isEnabled, String badgeText) {
  this.variant = 0;
  this.modifier = modifier;
  this.lineItem = lineItem;
  this.productId = productId;
  this.productName = productName;
  this.productImage = productImage;
  this.productPackage = productPackage;
  this.onProductClick = onProductClick;
  this.priceText = priceText;
  this.quantityText = quantityText;
  this.isSelected = isSelected;
  this.categoryName = categoryName;
  this.brandName = brandName;
  this.options = options;
  this.isEnabled = isEnabled;
  this.badgeText = badgeText;
 }

 @Override
 public final Object invoke(Object composerArg, Object flagsArg) {
  Composer composerImpl;
  Composer.Companion placeholders = Composer.Companion;
  switch (this.variant) {
   case 1:
    Composer valueChecker = (Composer) composerArg;
    int intValue = ((Integer) flagsArg).intValue();
    boolean shouldRender = false;
    // Low bits equal to 2 mean the caller reports nothing changed, which lets shouldExecute skip.
    // For example, flags 6 give 6&3 = 2 and may skip, while flags 1 give 1 and must render.
    if ((intValue & 3) != 2) {
     shouldRender = true;
    }
    int i = intValue & 1;
    composerImpl = valueChecker;
    // When skipped, the else branch calls skipToGroupEnd so the Composer keeps what it drew last
    // time.
    if (composerImpl.shouldExecute(shouldRender, i)) {
     boolean colorKey = ComposerKt.isTraceInProgress();
     PosTheme.INSTANCE.getClass();
     long surfaceColor = PosTheme.getColors(composerImpl).surface;
     TextStyle textstyle = PosTheme.getTypography(composerImpl).getBodyMedium();
     androidx.compose.ui.unit.Dp.Companion companion = androidx.compose.ui.unit.Dp.Companion;
     Modifier modifier = this.modifier;
     // Height is applied before width, giving a fixed 190 by 256 dp card, tagged "ProductCell" for
     // tests.
     Modifier cellModifier = TestTags.testTag(SizeModifiers.width(SizeModifiers.height(modifier, 256.0f), 190.0f), "ProductCell");
     boolean lineItemChanged = composerImpl.changed(this.lineItem);
     Uuid uuid = this.productId;
     // changed compares by equals and changedInstance by identity, so a new but equal id or
     // package still counts as a change.
     boolean idChanged = lineItemChanged | composerImpl.changedInstance(uuid);
     String name = this.productName;
     boolean nameChanged = idChanged | composerImpl.changed(name);
     String image = this.productImage;
     boolean imageChanged = nameChanged | composerImpl.changed(image);
     ProductPackage productPackage = this.productPackage;
     boolean anyChanged = imageChanged | composerImpl.changedInstance(productPackage);
     Object cached = composerImpl.rememberedValue();
     // The click action is rebuilt on first composition, when the slot is empty, or when any key
     // changed. onProductClick and the display texts are not keys, so changing only them keeps the
     // old action.
     if (anyChanged || cached == Composer.Companion.getEmpty()) {
      cached = new ActionTask(this.lineItem, uuid, name, image, productPackage, (byte) 1);
      composerImpl.updateRememberedValue(cached);
     }
     // The card's inner content gets the current options, texts, flags and click handler each time
     // this branch runs.
     ClickableCard.render((Function0) cached, cellModifier, false, textstyle, surfaceColor, 0L, 2.0f, null, null, ComposableLambdas.composableLambda(1516277124, new ProductPanelContent(modifier, this.options, this.priceText, this.quantityText, this.categoryName, this.brandName, this.isSelected, this.onProductClick, uuid, this.isEnabled, this.badgeText), composerImpl), composerImpl, 12582912, 868);
    } else {
     composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
   // Variant 0 and any value other than 1 land here.
   default:
    Composer valueChecker2 = (Composer) composerArg;
    int intValue2 = ((Integer) flagsArg).intValue();
    boolean shouldRender2 = false;
    if ((intValue2 & 3) != 2) {
     shouldRender2 = true;
    }
    int i2 = intValue2 & 1;
    composerImpl = valueChecker2;
    if (composerImpl.shouldExecute(shouldRender2, i2)) {
     boolean colorKey2 = ComposerKt.isTraceInProgress();
     PosTheme.INSTANCE.getClass();
     long surfaceColor2 = PosTheme.getColors(composerImpl).surface;
     TextStyle textstyle2 = PosTheme.getTypography(composerImpl).getBodyMedium();
     androidx.compose.ui.unit.Dp.Companion companion2 = androidx.compose.ui.unit.Dp.Companion;
     // Fills the full width and fixes the height at 96 dp, with the same test tag as the card.
     Modifier cellModifier2 = TestTags.testTag(SizeModifiers.height(SizeModifiers.fillMaxWidth(this.modifier, 1.0f), 96.0f), "ProductCell");
     boolean lineItemChanged2 = composerImpl.changed(this.lineItem);
     Uuid uuid2 = this.productId;
     boolean idChanged2 = lineItemChanged2 | composerImpl.changedInstance(uuid2);
     String name2 = this.productName;
     boolean nameChanged2 = idChanged2 | composerImpl.changed(name2);
     String image2 = this.productImage;
     boolean imageChanged2 = nameChanged2 | composerImpl.changed(image2);
     ProductPackage productPackage2 = this.productPackage;
     boolean anyChanged2 = imageChanged2 | composerImpl.changedInstance(productPackage2);
     Object cached2 = composerImpl.rememberedValue();
     if (anyChanged2 || cached2 == Composer.Companion.getEmpty()) {
      // Same keys as the card variant, but the ActionTask is tagged 0 instead of 1.
      cached2 = new ActionTask(this.lineItem, uuid2, name2, image2, productPackage2, (byte) 0);
      composerImpl.updateRememberedValue(cached2);
     }
     // Unlike the card, the row content does not receive the modifier, which is already used on
     // the outer card.
     ClickableCard.render((Function0) cached2, cellModifier2, false, textstyle2, surfaceColor2, 0L, 2.0f, null, null, ComposableLambdas.composableLambda(-1204025636, new ProductItemContent(this.onProductClick, uuid2, this.priceText, this.quantityText, this.isSelected, this.categoryName, this.brandName, this.options, this.isEnabled, this.badgeText), composerImpl), composerImpl, 12582912, 868);
    } else {
     composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
 }

 /**
  * Card constructor, variant 1: options come right after the package, and onProductClick comes
  * after isSelected.
  */
 public ProductCellContent(Modifier modifier, CartLineHandler lineItem, Uuid productId, String productName, String productImage, ProductPackage productPackage, ArrayList options, String priceText, String quantityText, String categoryName, String brandName, boolean isSelected, Function1 onProductClick, boolean isEnabled, String badgeText) {
  this.variant = 1;
  this.modifier = modifier;
  this.lineItem = lineItem;
  this.productId = productId;
  this.productName = productName;
  this.productImage = productImage;
  this.productPackage = productPackage;
  this.options = options;
  this.priceText = priceText;
  this.quantityText = quantityText;
  this.categoryName = categoryName;
  this.brandName = brandName;
  this.isSelected = isSelected;
  this.onProductClick = onProductClick;
  this.isEnabled = isEnabled;
  this.badgeText = badgeText;
 }
}
