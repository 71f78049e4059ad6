/*
 * Builds the state for a dialog that adds or edits one cart line. From the product's type, an
 * optional existing line and an optional discount mode, it derives whether the quantity is
 * fractional, the starting quantity, whether the price is editable and whether the discount is
 * manual. It also builds one package line per stocked availability entry, with its amount and
 * cannabinoid text. The quantity in price and the selectedCatalogKey both feed a PriceMediator.
 * Distinct pairs from it are switched through CatalogLinePriceMapper into a line price LiveData,
 * which in turn drives price text, a total and a label. Promotion names, a summary, a subtitle and
 * discount options come from the PromotionsCache flow.
 */
package com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog;

import androidx.lifecycle.LiveData;

import com.dorlelia.pos.salesv2.carts.promotions.persistance.PromotionsCache;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;

import unnamed.ArrayConverter;
import unnamed.Availability;
import unnamed.CaptureDispatcher;
import unnamed.CartLineAccessor;
import unnamed.CatalogProductId;
import androidx.lifecycle.CoroutineLiveDataKt;
import unnamed.ComposeHelpers3;
import unnamed.DecimalConverter;
import unnamed.DecimalWrapper;
import unnamed.DiscountLine;
import unnamed.DiscountMode;
import unnamed.DispatchLambda4;
import unnamed.ObserverAdapter;
import unnamed.DollarValue;
import unnamed.EachQuantity2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LiveDataCombiner;
import unnamed.LiveDataMappers;
import unnamed.ManualDiscountMode;
import unnamed.MultiCaseCallback2;
import androidx.lifecycle.MutableLiveData;
import unnamed.NoDiscountMode;
import unnamed.OrderDisplayUtils;
import unnamed.PackageCannabinoid;
import unnamed.PercentDiscountMode;
import unnamed.PriceMediator;
import unnamed.ProductFull;
import unnamed.ProductUuidKey;
import unnamed.AutoSizeHelper;
import unnamed.PromotionsSource;
import unnamed.RecordBase;
import unnamed.SealedToken;
import unnamed.StoreContext;
import unnamed.Unreachable;
import unnamed.UtilityBase;
import androidx.lifecycle.ViewModel;

/**
 * Every observable is created once in the constructor; only the five BigDecimal value fields are
 * reassignable plain fields, and they are not observable.
 */
public final class CartEditAddProductDetailsDialogViewModel extends ViewModel {
   public final ProductFull cartLine;
   public final boolean hasCatalogPrice;
   /**
    * Only tested for emptiness here: an empty list turns canEditDiscounts off.
    */
   public final List discounts;
   public final RecordBase settings;
   public final StoreContext storeContext;
   /**
    * True for the Beta, Epsilon and Eta product types; false for Alpha, Gamma, Delta and Zeta.
    */
   public final boolean isFractional;
   public final MutableLiveData discountMode;
   public final MutableLiveData isLoading;
   /**
    * Despite its name, this holds the quantity: a weight at scale 2 for fractional items, or a
    * whole count at scale 0.
    */
   public final MutableLiveData price;
   /**
    * True only for the Alpha and Beta product types.
    */
   public final boolean isPriceEditable;
   public final MutableLiveData isManualDiscount;
   /**
    * Starts null, so the first mediator pair carries no catalog key.
    */
   public final MutableLiveData selectedCatalogKey;
   public final PriceMediator priceMediator;
   public final LiveData priceText;
   public final LiveData totalPrice;
   public final LiveData priceLabel;
   public final MutableLiveData subtotal;
   public final MutableLiveData discountTotal;
   public final MutableLiveData taxTotal;
   public final MutableLiveData tenderTotal;
   public final MutableLiveData quantity;
   /**
    * These values start at 0.00 (scale 2) and are not linked to the matching LiveData fields.
    */
   public BigDecimal subtotalValue;
   public BigDecimal discountValue;
   public BigDecimal taxValue;
   public BigDecimal tenderValue;
   public BigDecimal totalValue;
   public final MutableLiveData notes;
   public final boolean canEditDiscounts;
   public final LiveData discountText;
   /**
    * Has one entry per availability key that is non-null and has a positive combined amount, in
    * the availability map's iteration order.
    */
   public final ArrayList<DiscountLine> discountLines;
   public final androidx.lifecycle.LiveData promotionNames;
   public final Map lineTaxes;
   public final androidx.lifecycle.LiveData title;
   public final String bullet;
   public final androidx.lifecycle.LiveData promotionSummary;
   public final LiveData subtitle;
   public final androidx.lifecycle.LiveData discountOptions;
   /** Whether the weighed line's confirm step is open (CaptureDispatcher kind 21 sets it from the scale's state). */
   public final MutableLiveData confirmEnabled = new MutableLiveData(Boolean.FALSE);
   /** Whether the package spinner shows: the product has packages on hand. */
   public final boolean showModifier;
   /** Items sold by weight are discounted on the line total, not per unit (no +/- buttons). */
   public final boolean isTotalDiscount;
   /** Whether the discount reason spinner shows: discounts can be edited. */
   public final boolean showCategory;
   /** Whether the promotions panel shows: the promotion summary has text. */
   public final LiveData promoNames;
   /** The unit price field's value (the same state applyInputFilters fills from taxValue). */
   public final MutableLiveData unitPrice;
   /** The catalog line price as money text. */
   public final LiveData taxLabel;
   /** Whether the reason spinner takes input, as observable state for the binding. */
   public final MutableLiveData priceEditable;

   /**
    * A null discountMode is replaced by a NoDiscountMode of zero. additionalAmounts is looked up
    * by a Pair of the product key and the catalog key, and its amounts are added to stock on hand.
    */
   public CartEditAddProductDetailsDialogViewModel(ProductFull cartLine, boolean hasCatalogPrice, List discounts, RecordBase settings, UtilityBase existingLine, DiscountMode discountMode, StoreContext storeContext, AutoSizeHelper promotionsRegistry, PromotionsSource promotionsSource, Map additionalAmounts) {
      super();
      DiscountMode initialDiscountMode = discountMode;
      this.cartLine = cartLine;
      this.hasCatalogPrice = hasCatalogPrice;
      this.discounts = discounts;
      this.settings = settings;
      this.storeContext = storeContext;
      SealedToken productType = cartLine.productType;
      SealedToken.Alpha alpha = SealedToken.Alpha.INSTANCE;
      boolean isAlpha = Intrinsics.areEqual(productType, alpha);
      // Never reassigned, so canEditDiscounts reduces to hasCatalogPrice together with a non-empty
      // discounts list.
      boolean allowed = true;
      boolean fractional;
      if (!isAlpha) {
         if (!Intrinsics.areEqual(productType, SealedToken.Beta.INSTANCE)) {
            if (Intrinsics.areEqual(productType, SealedToken.Gamma.INSTANCE) || Intrinsics.areEqual(productType, SealedToken.Delta.INSTANCE)) {
               fractional = false;
            } else if (!Intrinsics.areEqual(productType, SealedToken.Epsilon.INSTANCE)) {
               if (Intrinsics.areEqual(productType, SealedToken.Zeta.INSTANCE)) {
                  fractional = false;
               } else {
                  if (!Intrinsics.areEqual(productType, SealedToken.Eta.INSTANCE)) {
                     // Any product type not listed above ends here; if raise returned, throw null
                     // would still end the constructor with a NullPointerException.
                     Unreachable.raise();
                     throw null;
                  }
                  fractional = true;
               }
            } else {
               fractional = true;
            }
         } else {
            fractional = true;
         }
      } else {
         fractional = false;
      }

      this.isFractional = fractional;
      // The manual-discount check below tests the original parameter, not this replacement; both
      // give false for a null mode.
      if (discountMode == null) {
         DollarValue zeroValue = DollarValue.ZERO;
         initialDiscountMode = new NoDiscountMode(zeroValue);
      }

      this.discountMode = new MutableLiveData(initialDiscountMode);
      Boolean loading = Boolean.FALSE;
      this.isLoading = new MutableLiveData(loading);
      BigDecimal initialQuantity;
      // Fractional lines start from the existing line's weight, or from 0.00 when there is no line
      // or no weight. Other lines start from the existing count, or from 1. For example, a count
      // of 3 becomes "3" and then BigDecimal 3.
      if (fractional) {
         if (existingLine != null) {
            DecimalWrapper weight = CartLineAccessor.weightOf(existingLine);
            if (weight != null) {
               com.ionspin.kotlin.bignum.decimal.BigDecimal weightValue = weight.value;
               if (weightValue != null) {
                  initialQuantity = DecimalConverter.toJavaBigDecimal(weightValue);
               } else {
                  initialQuantity = BigDecimal.ZERO.setScale(2);
               }
            } else {
               initialQuantity = BigDecimal.ZERO.setScale(2);
            }
         } else {
            initialQuantity = BigDecimal.ZERO.setScale(2);
         }
      } else if (existingLine != null) {
         EachQuantity2 eachQuantity = CartLineAccessor.quantityOf(existingLine);
         // The count goes through its string form so it can be parsed into a BigDecimal at scale
         // 0.
         String quantityText = eachQuantity != null ? String.valueOf(eachQuantity.count) : null;
         initialQuantity = quantityText != null ? new BigDecimal(quantityText) : BigDecimal.ONE.setScale(0);
      } else {
         initialQuantity = BigDecimal.ONE.setScale(0);
      }

      this.price = new MutableLiveData(initialQuantity);
      boolean priceEditable;
      if (Intrinsics.areEqual(productType, alpha) || Intrinsics.areEqual(productType, SealedToken.Beta.INSTANCE)) {
         priceEditable = true;
      } else {
         if (!Intrinsics.areEqual(productType, SealedToken.Gamma.INSTANCE) && !Intrinsics.areEqual(productType, SealedToken.Delta.INSTANCE) && !Intrinsics.areEqual(productType, SealedToken.Epsilon.INSTANCE) && !Intrinsics.areEqual(productType, SealedToken.Zeta.INSTANCE)
               && !Intrinsics.areEqual(productType, SealedToken.Eta.INSTANCE)) {
            Unreachable.raise();
            throw null;
         }
         priceEditable = false;
      }

      this.isPriceEditable = priceEditable;
      boolean manualDiscount;
      // Only ManualDiscountMode counts as manual. Null, NoDiscountMode and PercentDiscountMode
      // give false, and any other mode type is unreachable.
      if (discountMode != null && !(discountMode instanceof NoDiscountMode) && !(discountMode instanceof PercentDiscountMode)) {
         if (!(discountMode instanceof ManualDiscountMode)) {
            Unreachable.raise();
            throw null;
         }
         manualDiscount = true;
      } else {
         manualDiscount = false;
      }

      Boolean manualDiscountValue = manualDiscount;
      this.isManualDiscount = new MutableLiveData(manualDiscountValue);
      this.selectedCatalogKey = new MutableLiveData(null);
      PriceMediator mediator = new PriceMediator();
      MultiCaseCallback2 priceObserver = new MultiCaseCallback2(this, mediator, (byte) 16);
      // Both sources push into the same mediator, so a change to either the quantity or the
      // selected catalog key produces a new pair.
      mediator.addSource(this.price, new ObserverAdapter(priceObserver, (byte) 1));
      MultiCaseCallback2 catalogObserver = new MultiCaseCallback2(this, mediator, (byte) 8);
      mediator.addSource(this.selectedCatalogKey, new ObserverAdapter(catalogObserver, (byte) 1));
      // distinctLiveData drops repeated equal pairs, so the line price LiveData is rebuilt only
      // when the quantity or key really changes. switchLiveData then drops the previous one.
      this.priceMediator = PriceMediator.of(ComposeHelpers3.switchLiveData(ComposeHelpers3.distinctLiveData(mediator), new CatalogLinePriceMapper(this)));
      this.priceText = ComposeHelpers3.mapLiveData(this.priceMediator, new LiveDataMappers((byte) 25));
      // Combines the current line price with the quantity, so the total follows changes to either
      // one.
      this.totalPrice = ComposeHelpers3.mapLiveData(LiveDataCombiner.combine(this.priceMediator, this.price), new LiveDataMappers((byte) 26));
      this.priceLabel = ComposeHelpers3.mapLiveData(this.totalPrice, new CaptureDispatcher(this, (byte) 23));
      BigDecimal zero = BigDecimal.ZERO;
      this.subtotal = new MutableLiveData(zero.setScale(2));
      this.discountTotal = new MutableLiveData(zero.setScale(2));
      this.taxTotal = new MutableLiveData(zero.setScale(2));
      this.tenderTotal = new MutableLiveData(zero.setScale(2));
      Object currentQuantity = this.price.getValue();
      // Seeded with the quantity at construction time; it is a separate LiveData and is not
      // connected to price here.
      this.quantity = new MutableLiveData(currentQuantity);
      this.subtotalValue = zero.setScale(2);
      this.discountValue = zero.setScale(2);
      this.taxValue = zero.setScale(2);
      this.tenderValue = zero.setScale(2);
      this.totalValue = zero.setScale(2);
      this.notes = new MutableLiveData("");
      // Discounts are editable only when a catalog price exists and at least one discount is
      // supplied.
      this.canEditDiscounts = !hasCatalogPrice || !kotlin.collections.CollectionsKt.any(discounts) ? false : allowed;
      this.discountText = ComposeHelpers3.mapLiveData(this.discountMode, new LiveDataMappers((byte) 27));
      Map availability = cartLine.availability;
      int size = availability.size();
      ArrayList lines = new ArrayList<>(size);
      for (Map.Entry entry : (Set<Map.Entry>) availability.entrySet()) {
         CatalogProductId key = (CatalogProductId) entry.getKey();
         String catalogId;
         // An entry with a null key yields a null catalogId, and the check below then skips it.
         if (key != null) {
            catalogId = key.value;
         } else {
            catalogId = null;
         }

         com.ionspin.kotlin.bignum.decimal.BigDecimal availableAmount = ((Availability) entry.getValue()).quantity;
         Uuid productId = cartLine.catalogId;
         ProductUuidKey productKey = new ProductUuidKey(productId);
         CatalogProductId catalogKey = catalogId != null ? new CatalogProductId(catalogId) : null;
         // Adds amounts from additionalAmounts, keyed by this product and package; a missing key
         // contributes zero.
         com.ionspin.kotlin.bignum.decimal.BigDecimal additional = (com.ionspin.kotlin.bignum.decimal.BigDecimal) additionalAmounts.get(new Pair<>(productKey, catalogKey));
         BigDecimal additionalAmount;
         if (additional != null) {
            additionalAmount = DecimalConverter.toJavaBigDecimal(additional);
         } else {
            additionalAmount = BigDecimal.ZERO;
         }

         BigDecimal available = DecimalConverter.toJavaBigDecimal(availableAmount);
         BigDecimal amount = available.add(additionalAmount);
         DiscountLine line;
         // For example, 2.5 on hand plus 1 more gives 3.5 and a line. A package with 0 on hand and
         // no additional amount gives 0 and is skipped, as is any negative sum.
         if (amount.compareTo(BigDecimal.ZERO) > 0 && catalogId != null) {
            PackageCannabinoid cannabinoid = (PackageCannabinoid) cartLine.cannabinoids.get(new CatalogProductId(catalogId));
            String description;
            // A package without cannabinoid data still gets a line, with an empty description.
            if (cannabinoid != null) {
               com.ionspin.kotlin.bignum.decimal.BigDecimal thcMinValue = cannabinoid.minTHC;
               BigDecimal thcMin = thcMinValue != null ? DecimalConverter.toJavaBigDecimal(thcMinValue) : null;
               com.ionspin.kotlin.bignum.decimal.BigDecimal thcMaxValue = cannabinoid.maxTHC;
               BigDecimal thcMax = thcMaxValue != null ? DecimalConverter.toJavaBigDecimal(thcMaxValue) : null;
               String thcUnit = cannabinoid.THCUnit;
               if (thcUnit == null) {
                  thcUnit = "";
               }

               String thcText = OrderDisplayUtils.formatRange(thcMin, thcMax, "THC:", thcUnit);
               // An empty range text becomes null so that filterNotNull drops it before joining.
               if (thcText.length() == 0) {
                  thcText = null;
               }

               com.ionspin.kotlin.bignum.decimal.BigDecimal cbdMinValue = cannabinoid.minCBD;
               BigDecimal cbdMin = cbdMinValue != null ? DecimalConverter.toJavaBigDecimal(cbdMinValue) : null;
               com.ionspin.kotlin.bignum.decimal.BigDecimal cbdMaxValue = cannabinoid.maxCBDPercent;
               BigDecimal cbdMax = cbdMaxValue != null ? DecimalConverter.toJavaBigDecimal(cbdMaxValue) : null;
               String cbdUnit = cannabinoid.CBDUnit;
               if (cbdUnit == null) {
                  cbdUnit = "";
               }

               String cbdText = OrderDisplayUtils.formatRange(cbdMin, cbdMax, "CBD:", cbdUnit);
               if (cbdText.length() == 0) {
                  cbdText = null;
               }

               // With both texts present the description is THC text, then ", ", then CBD text.
               // With one present it is just that text, and with neither it is an empty string.
               description = kotlin.collections.CollectionsKt.joinToString(ArrayConverter.filterNotNull(new String[]{thcText, cbdText}), ", ", "", "", -1, "...", null);
            } else {
               description = "";
            }

            line = new DiscountLine(catalogId, amount, description);
         } else {
            line = null;
         }

         lines.add(line);
      }

      // Drops the nulls left by skipped entries and keeps the order of the rest.
      this.discountLines = kotlin.collections.CollectionsKt.filterNotNullTo(lines, new java.util.ArrayList<>());
      // The cast means any PromotionsSource that is not a PromotionsCache fails here with a
      // ClassCastException.
      kotlinx.coroutines.flow.Flow promoFlow = ((PromotionsCache) promotionsSource).getPromoFlow();
      this.promotionNames = androidx.lifecycle.FlowLiveDataConversions.asLiveData(new ApplicableItemSetFlow(promoFlow, promotionsRegistry, this));
      // Shares the product's batches map itself rather than a copy.
      this.lineTaxes = this.cartLine.batches;
      CartEditAddProductDetailsDialogViewModel$title$1 titleBlock = new CartEditAddProductDetailsDialogViewModel$title$1(this, null);
      // The title is produced by a coroutine block that runs through the liveData builder.
      this.title = CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, titleBlock);
      // One filtered flow feeds both the promotion summary and the discount options.
      FilteredItemFlow filteredFlow = new FilteredItemFlow(promoFlow, promotionsRegistry, this);
      this.bullet = "\u2022";
      this.promotionSummary = androidx.lifecycle.FlowLiveDataConversions.asLiveData(new LabelJoiningFlow(filteredFlow, this));
      this.subtitle = ComposeHelpers3.mapLiveData(this.promotionSummary, new LiveDataMappers((byte) 28));
      this.discountOptions = androidx.lifecycle.FlowLiveDataConversions.asLiveData(new DiscountOptionsLiveDataFactory(filteredFlow));
      // Shows the package choice only when at least one package line was built.
      this.showModifier = !this.discountLines.isEmpty();
      this.isTotalDiscount = this.isFractional;
      this.showCategory = this.canEditDiscounts;
      this.promoNames = this.subtitle;
      this.unitPrice = this.taxTotal;
      this.taxLabel = this.priceText;
      // A new LiveData seeded from the fixed isPriceEditable flag; nothing in this class updates
      // it later.
      this.priceEditable = new MutableLiveData(this.isPriceEditable);
   }

   /** A fractional quantity is a weight: the product is sold by weight (the screen's "/g" price text). */
   /**
    * Whether the package list marks promoted packages: the promotions (V2) feature flag, without
    * which PromotionsCache fetches no promotions.
    */
   public final boolean getPromotionsEnabled() {
      return com.dorlelia.pos.FeatureFlag.Companion.isUpdating();
   }

   public final boolean getSoldByWeight() {
      return this.isFractional;
   }

   // Fractional quantities keep two decimals; whole quantities are truncated.
   public static final void combinePriceInputs(CartEditAddProductDetailsDialogViewModel viewModel, PriceMediator mediator) {
      // Reads the quantity fresh each time it is called, so it always pairs the latest quantity
      // with the latest catalog key.
      BigDecimal value = (BigDecimal) viewModel.price.getValue();
      // A null quantity leaves the mediator's last pair in place.
      if (value != null) {
         int scale;
         RoundingMode mode;
         if (viewModel.isFractional) {
            scale = 2;
            mode = RoundingMode.HALF_UP;
         } else {
            scale = 0;
            mode = RoundingMode.DOWN;
         }

         // For example, 2.345 becomes 2.35 when fractional (HALF_UP), while 2.9 becomes 2 when
         // whole (DOWN).
         BigDecimal rounded = value.setScale(scale, mode);
         Object catalogKey = viewModel.selectedCatalogKey.getValue();
         mediator.setValue(new Pair<>(rounded, catalogKey));
      }
   }

   /**
    * Does a linear search of discountLines and returns the amount of the first line whose
    * catalogId matches. A null argument or no match gives null.
    */
   public final BigDecimal findAmountByCatalogId(String catalogId) {
      if (catalogId != null) {
         Iterator iterator = this.discountLines.iterator();
         Object found;
         do {
            if (!iterator.hasNext()) {
               found = null;
               break;
            }

            found = iterator.next();
         } while (!((DiscountLine) found).catalogId.equals(catalogId));

         DiscountLine line = (DiscountLine) found;
         if (line != null) {
            return line.amount;
         }

         return null;
      }

      return null;
   }
}
