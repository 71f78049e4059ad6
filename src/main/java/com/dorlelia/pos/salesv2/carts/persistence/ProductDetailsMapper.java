/*
 * Builds a ProductFull domain model from an IProductDetails object by reading each part of the
 * details in turn and converting it. The parts are prices, tiers, group prices, cost, product
 * kind, stock, taxes, SKUs, specifications, license type, package data and dates. Monetary and
 * quantity values come in as java.math.BigDecimal and are turned into the ionspin bignum decimal
 * through BigDecimalConverter, then mostly wrapped in DollarValue. buildPriceState is the checked
 * entry point: it requires base price details and a base regular price, then calls
 * buildProductModel. buildProductModel in turn calls createProductLabelData and parseDate. The
 * only shared state read is AppContext.instance, for the base URL used to build the hero shot
 * image link.
 */
package com.dorlelia.pos.salesv2.carts.persistence;

import com.dorlelia.pos.constants.enums.ProductLicenseType;
import com.dorlelia.pos.models.productlibrary.TaxTypes;
import com.dorlelia.pos.models.notifications.ProductAvailability;
import com.dorlelia.pos.models.pricing.PriceDetails;
import com.dorlelia.pos.models.pricing.PriceDetailsModel;
import com.dorlelia.pos.models.pricing.PricingGroup;
import com.dorlelia.pos.models.pricing.PricingTier;
import com.dorlelia.pos.models.pricing.SalePrice;
import com.dorlelia.pos.models.pricing.TierPrice;
import com.dorlelia.pos.models.productlibrary.Identifiable;
import com.dorlelia.pos.models.productlibrary.ManufacturerSku;
import com.dorlelia.pos.models.productlibrary.PackageCannabinoidData;
import com.dorlelia.pos.models.productlibrary.PackageCannabinoids;
import com.dorlelia.pos.models.productlibrary.ProductPackage;
import com.dorlelia.pos.models.productlibrary.SpecificationField;
import com.dorlelia.pos.models.productlibrary.SpecificationGroup;
import com.dorlelia.pos.models.productlibrary.UpcCode;
import com.dorlelia.pos.models.productlibrary.VendorSku;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.SingleUnitProductDetails;
import com.dorlelia.pos.models.productlibrary.productTypes.UnitBasedProductDetails;
import com.dorlelia.pos.models.taxes.ProductTax;
import com.dorlelia.pos.models.taxes.ProductTaxes;
import com.dorlelia.pos.models.taxes.TaxCalculatedOn;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;

import kotlinx.datetime.LocalDate;

import net.elrozo.domain.cart.persistence.ProductLabelDispensaryData;

import unnamed.AppContext;
import unnamed.Availability;
import unnamed.BasePricePercentageTax;
import unnamed.BatchNumber;
import unnamed.BigDecimalConverter;
import unnamed.CacheValue;
import unnamed.CandidateEntry;
import unnamed.CandidateKey;
import unnamed.CategoryTreeDetail;
import unnamed.CannabinoidValue;
import unnamed.CatalogProductId;
import unnamed.CategoryTreeId;
import unnamed.ClassificationId;
import unnamed.CollectionUtils;
import unnamed.CommonUtilsKt;
import unnamed.DispensaryLicenceResolver;
import unnamed.DollarValue;
import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import unnamed.FlatRateTax;
import unnamed.Keyword;
import kotlin.Lazy;
import unnamed.NonInstantiableBase;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PackageCannabinoid;
import unnamed.PackageDates;
import unnamed.PriceInfo;
import unnamed.PriceType;
import unnamed.ProductAttribute;
import unnamed.ProductError;
import unnamed.ProductFull;
import unnamed.RetailMarijuanaProductTypeDetails;
import unnamed.SealedToken;
import unnamed.ShelfPriceId;
import unnamed.PercentTaxRate;
import unnamed.SpecificationPair;
import unnamed.PurchaseLimitData;
import unnamed.SpecificationValueSupplier;
import net.elrozo.domain.covaresult.CovaResult.Success;
import unnamed.TaxKey;
import unnamed.TaxDetail;
import unnamed.TaxRate;
import unnamed.Term;
import unnamed.ThrowHelpers;
import unnamed.TierPriceEntry;
import unnamed.Unreachable;
import unnamed.VendorSkuEntry;

/**
 * Holds only static mapping functions and no state, so callers use the class name directly.
 */
public abstract class ProductDetailsMapper {

    /**
     * Returns the shared EMPTY label data for a null item. Otherwise it builds one
     * ProductLabelDispensaryData from eighteen arguments, each created from the same item. The
     * sixth argument is a Kotlin lazy wrapper around a DispensaryLicenceResolver, so that resolver
     * runs at most once, on first access, rather than when this method returns. The order of the
     * eighteen arguments must match the ProductLabelDispensaryData constructor.
     */
    public static final ProductLabelDispensaryData createProductLabelData(IProductDetails item) {

        if (item == null) {
            ProductLabelDispensaryData.Companion.getClass();
            return ProductLabelDispensaryData.EMPTY;
        }

        // Each argument object receives the item and a null second argument. Nothing here reads
        // the item's fields, so the cost of reading them falls on whoever uses the label data.
        return new ProductLabelDispensaryData(
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$1(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$2(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$3(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$4(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$5(item, null),
                kotlin.LazyKt.lazy(new DispensaryLicenceResolver(item, (byte) 0)),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$7(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$8(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$9(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$10(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$11(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$12(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$13(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$14(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$15(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$16(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$17(item, null),
                new CatalogDetailsCacheKt$mapProductLabelDispensaryDataFromProductFull$1$18(item, null)
        );
    }

    /**
     * Wraps buildProductModel in a CovaResult. It gives Success only when both
     * getBasePriceDetails() and getBaseRegularPrice() are non-null. If either is missing it
     * returns Failure with the single NotFound instance and builds no model. The regular price it
     * reads is also passed in as the fallback price that buildProductModel uses when its own read
     * of the base regular price is null.
     */
    public static final CovaResult<ProductFull, ProductError> buildPriceState(final IProductDetails other) {
        // Calling getClass() on a null reference throws NullPointerException, so a null argument
        // fails here at once instead of deep inside the mapping. The same pattern is used
        // throughout to make values required.
        other.getClass();
        if (other.getBasePriceDetails() != null && other.getBaseRegularPrice() != null) {
            BigDecimal baseRegularPrice = other.getBaseRegularPrice();
            baseRegularPrice.getClass();
            // The java.math.BigDecimal regular price is converted to the bignum decimal type
            // expected by buildProductModel's fallback parameter.
            ProductFull m = buildProductModel(other, BigDecimalConverter.toDecimal(baseRegularPrice));
            return new Success(m);
        } else {
            ProductError.NotFound a = ProductError.NotFound.INSTANCE;
            return new Failure(a);
        }
    }

    /**
     * Reads every part of details in a fixed sequence and passes the results, in the ProductFull
     * constructor's argument order, to a new ProductFull. Several getters are read more than once:
     * getTierPriceDetails, getBasePriceDetails, getSpecifications, getProductAvailability and
     * getPossiblePackageIds. Each read is expected to return the same data. Some values are
     * required and throw NullPointerException when absent, including the catalog item id, name,
     * manufacturer name, catalog SKU, specifications and tier price list. fallbackPrice is
     * required only when details has no base regular price.
     */
    public static final ProductFull buildProductModel(IProductDetails details, com.ionspin.kotlin.bignum.decimal.BigDecimal fallbackPrice) {

        details.getClass();

        // The shelf id is set only when a price details model exists and reports itself as shelf
        // priced. In every other case the pricing shelf stays null.
        ShelfPriceId pricingShelf = null;
        PriceDetailsModel priceModel = details.getPriceDetailsModel();
        if (priceModel != null && priceModel.isShelfPriced()) {
            // getPriceDetailsModel() is read again here rather than using priceModel, so it must
            // return the same non-null model as the check above.
            int shelfId = details.getPriceDetailsModel().PricingShelfId;
            pricingShelf = new ShelfPriceId(shelfId);
        }

        // With a hero shot id, the URL is the environment base URL followed directly by "images/"
        // and the UUID text. No separator is added, so a well-formed path relies on the base URL
        // already ending in a slash. Without an id the URL stays null.
        UUID heroshotUuid = details.getHeroShotId();
        String heroshotUrl = null;
        if (heroshotUuid != null) {
            AppContext appCtx = AppContext.instance;
            String baseUrl = appCtx.getContainer().getEnvironmentVariables().getBaseUrl();
            StringBuilder sb = new StringBuilder(baseUrl);
            sb.append("images/").append(heroshotUuid);
            heroshotUrl = sb.toString();
        }

        // Stays null when there are no base price details. It is replaced by an empty list when
        // the model is assembled further down.
        List baseRegularPrices = null;
        PriceDetails basePriceDetails = details.getBasePriceDetails();
        if (basePriceDetails != null) {
            BigDecimal rawRegular = basePriceDetails.getRegularPrice();
            PriceInfo regularInfo = null;
            // The regular base price becomes a PriceInfo with the flag false and the Regular price
            // type.
            if (rawRegular != null) {
                DollarValue.Companion.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal decimal = BigDecimalConverter.toDecimal(rawRegular);
                DollarValue dollarValue = new DollarValue(decimal);
                PriceType.Regular priceType = PriceType.Regular.INSTANCE;
                regularInfo = new PriceInfo(dollarValue, false, priceType);
            }

            PriceInfo salePriceInfo = null;
            SalePrice currentSale = basePriceDetails.getCurrentSalePrice();
            // A sale price counts only when a current sale exists and its SalePrice is non-null.
            // It is then flagged true with the Sale type.
            if (currentSale != null) {
                BigDecimal rawSale = currentSale.SalePrice;
                if (rawSale != null) {
                    DollarValue.Companion.getClass();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal decimal = BigDecimalConverter.toDecimal(rawSale);
                    DollarValue dollarValue = new DollarValue(decimal);
                    PriceType.Sale saleType = PriceType.Sale.INSTANCE;
                    salePriceInfo = new PriceInfo(dollarValue, true, saleType);
                }
            }

            // The base price list holds regular first and sale second, each only when present.
            PriceInfo[] basePriceArray = new PriceInfo[]{regularInfo, salePriceInfo};
            // filterNotNull drops missing entries. For example, a regular price of 10.00 with no
            // current sale gives a one-element list holding only the regular entry.
            baseRegularPrices = kotlin.collections.ArraysKt.filterNotNull(basePriceArray);
        }

        // The tier list must be non-null, since the loop iterates it directly.
        // collectionSizeOrDefault presizes the list with the collection's size, or 10 if it is not
        // a Collection.
        List tierPrices = details.getTierPriceDetails();
        ArrayList flatTierList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tierPrices, 10));

        for (TierPrice tierPrice : (Iterable<TierPrice>) tierPrices) {
            tierPrice.getClass();
            // The lower quantity bound is used both as the entry's start quantity and as the
            // multiplier when an at-tier price must be computed.
            BigDecimal qtyLower = tierPrice.getQuantityLowerBound();
            BigDecimal upToRaw = null;
            PricingTier pricingTier = tierPrice.PricingTier;
            if (pricingTier != null) {
                BigDecimal atTierUpTo = pricingTier.atTierPriceAppliesUpTo;
                if (atTierUpTo != null) {
                    upToRaw = atTierUpTo;
                }
            }
            // The upper bound is null whenever the tier has no PricingTier or that tier has no
            // applies-up-to value, so such an entry has an open upper end.
            com.ionspin.kotlin.bignum.decimal.BigDecimal upTo = upToRaw != null ? BigDecimalConverter.toDecimal(upToRaw) : null;

            BigDecimal tierRegularRaw = tierPrice.getRegularPrice();
            TierPriceEntry tierRegularEntry = null;
            // A tier regular entry exists only if the tier has a regular unit price.
            if (tierRegularRaw != null) {
                DollarValue.Companion.getClass();
                BigDecimal atTierPrice = tierPrice.AtTierPrice;
                // When the tier supplies no AtTierPrice, the price is computed as unit price times
                // lower bound quantity, truncated toward negative infinity at two decimals. For
                // example, 3.335 times 3 is 10.005, which floors to 10.00. A supplied AtTierPrice
                // is used as given, without rescaling.
                if (atTierPrice == null) {
                    // A null lower bound throws here, but only on the path that needs it for a
                    // tier that has a regular price.
                    qtyLower.getClass();
                    BigDecimal computed = tierRegularRaw.multiply(qtyLower);
                    computed.getClass();
                    atTierPrice = computed.setScale(2, RoundingMode.FLOOR);
                }
                atTierPrice.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal decimalAtTier = BigDecimalConverter.toDecimal(atTierPrice);
                DollarValue atTierDollar = new DollarValue(decimalAtTier);
                // Tier regular entries carry the flag false and the TierPrice2 type.
                PriceType.TierPrice2 tierType = PriceType.TierPrice2.INSTANCE;
                PriceInfo tierRegularInfo = new PriceInfo(atTierDollar, false, tierType);
                qtyLower.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal decimalQty = BigDecimalConverter.toDecimal(qtyLower);
                tierRegularEntry = new TierPriceEntry(tierRegularInfo, decimalQty, upTo);
            }

            TierPriceEntry tierSaleEntry = null;
            SalePrice tierSale = tierPrice.getCurrentSalePrice();
            // A tier sale entry needs both a current sale and a non-null SalePrice on it.
            if (tierSale != null) {
                BigDecimal saleRaw = tierSale.SalePrice;
                if (saleRaw != null) {
                    DollarValue.Companion.getClass();
                    // The current sale price is fetched a second time to read AtTierSalePrice. If
                    // that is null, the total is computed the same way as the regular tier price.
                    // For example, a sale unit price of 2.499 times 4 is 9.996, which floors to
                    // 9.99.
                    SalePrice tierSaleAgain = tierPrice.getCurrentSalePrice();
                    BigDecimal atTierSalePrice = tierSaleAgain != null ? tierSaleAgain.AtTierSalePrice : null;
                    if (atTierSalePrice == null) {
                        qtyLower.getClass();
                        BigDecimal computed = saleRaw.multiply(qtyLower);
                        computed.getClass();
                        atTierSalePrice = computed.setScale(2, RoundingMode.FLOOR);
                    }
                    atTierSalePrice.getClass();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal decimalAtTierSale = BigDecimalConverter.toDecimal(atTierSalePrice);
                    DollarValue tierSaleDollar = new DollarValue(decimalAtTierSale);
                    PriceType.TierSalePrice tierSaleType = PriceType.TierSalePrice.INSTANCE;
                    // Tier sale entries are flagged true with the TierSalePrice type. They share
                    // the tier's lower and upper bounds with the regular entry.
                    PriceInfo tierSaleInfo = new PriceInfo(tierSaleDollar, true, tierSaleType);
                    qtyLower.getClass();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal decimalQty = BigDecimalConverter.toDecimal(qtyLower);
                    tierSaleEntry = new TierPriceEntry(tierSaleInfo, decimalQty, upTo);
                }
            }

            // Each tier adds its regular entry, then its sale entry, to the flat list, in tier
            // order, each only when the tier has that price.
            Iterable tierEntries = kotlin.collections.ArraysKt.filterNotNull(new TierPriceEntry[]{tierRegularEntry, tierSaleEntry});
            kotlin.collections.CollectionsKt.addAll(flatTierList, tierEntries);
        }

        Map candidateRegularMap = null;
        PriceDetails basePriceDetailsForGroups = details.getBasePriceDetails();
        if (basePriceDetailsForGroups != null) {
            Iterable groupPrices = basePriceDetailsForGroups.GroupPrices;
            if (groupPrices != null) {
                ArrayList groupKeyInfoList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupPrices, 10));

                for (PricingGroup pricingGroup : (Iterable<PricingGroup>) groupPrices) {
                    int groupId = pricingGroup.Id;
                    CandidateKey key = new CandidateKey(groupId);
                    BigDecimal rawGroup = pricingGroup.GroupPrice;
                    DollarValue.Companion.getClass();
                    rawGroup.getClass();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal decimalGroup = BigDecimalConverter.toDecimal(rawGroup);
                    DollarValue dollarValue = new DollarValue(decimalGroup);
                    PriceType.GroupPrice groupType = PriceType.GroupPrice.INSTANCE;
                    PriceInfo priceInfo = new PriceInfo(dollarValue, false, groupType);
                    Pair pair = new Pair(key, priceInfo);
                    groupKeyInfoList.add(pair);
                }

                // mapCapacity turns the expected entry count into a hash map capacity, and the
                // minimum is raised to 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupKeyInfoList, 10));
                if (capacity < 16) capacity = 16;
                LinkedHashMap<CandidateKey, PriceInfo> linkedHashMap = new LinkedHashMap<>(capacity);

                // A LinkedHashMap keeps the groups in list order. A repeated group id keeps its
                // first position but takes the later price.
                for (Pair pair : (ArrayList<Pair>) groupKeyInfoList) {
                    CandidateKey k = (CandidateKey) pair.getFirst();
                    k.getClass();
                    linkedHashMap.put(k, (PriceInfo) pair.getSecond());
                }

                candidateRegularMap = linkedHashMap;
            } else {
                candidateRegularMap = kotlin.collections.MapsKt.emptyMap();
            }
        } else {
            candidateRegularMap = kotlin.collections.MapsKt.emptyMap();
        }

        // A second pass over the tier list gathers only the group-specific prices inside each
        // tier. These are paired with their group id for the per-group candidate entries built
        // below.
        List tierPricesForGroups = details.getTierPriceDetails();
        ArrayList tierEntryListForGroups = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(tierPricesForGroups, 10));

        for (TierPrice tierPriceItem : (Iterable<TierPrice>) tierPricesForGroups) {
            // Unlike the first pass, the lower bound here is checked for null only inside the
            // group loop, so a tier without group prices may have a null lower bound.
            BigDecimal minQty = tierPriceItem.getQuantityLowerBound();
            BigDecimal upToRaw = null;
            PricingTier pricingTier = tierPriceItem.PricingTier;
            if (pricingTier != null) {
                BigDecimal atTierAppliesUpTo = pricingTier.atTierPriceAppliesUpTo;
                if (atTierAppliesUpTo != null) {
                    upToRaw = atTierAppliesUpTo;
                }
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal upToDecimal = upToRaw != null ? BigDecimalConverter.toDecimal(upToRaw) : null;

            Iterable groupPricesAtTier = tierPriceItem.GroupPrices;
            Iterable tierGroupEntries;
            if (groupPricesAtTier != null) {
                ArrayList mappedEntries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupPricesAtTier, 10));

                for (PricingGroup group : (Iterable<PricingGroup>) groupPricesAtTier) {
                    int groupId = group.Id;
                    CandidateKey key = new CandidateKey(groupId);
                    BigDecimal atTierGroupPrice = group.AtTierPrice;
                    // A group's at-tier price is its own AtTierPrice if present. Otherwise it is
                    // GroupPrice times the tier's lower bound, and then GroupPrice must be
                    // non-null.
                    if (atTierGroupPrice == null) {
                        BigDecimal groupPrice = group.GroupPrice;
                        groupPrice.getClass();
                        minQty.getClass();
                        BigDecimal computed = groupPrice.multiply(minQty);
                        computed.getClass();
                        atTierGroupPrice = computed;
                    }
                    // Flooring to two decimals is applied in both cases here, including a supplied
                    // AtTierPrice. For example, 12.349 becomes 12.34, and 4.125 times 2 gives
                    // 8.250, which stays 8.25.
                    BigDecimal atTierRounded = atTierGroupPrice.setScale(2, RoundingMode.FLOOR);
                    DollarValue.Companion.getClass();
                    atTierRounded.getClass();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal decimalTier = BigDecimalConverter.toDecimal(atTierRounded);
                    DollarValue dollarValue = new DollarValue(decimalTier);
                    PriceType.GroupPrice priceType = PriceType.GroupPrice.INSTANCE;
                    PriceInfo priceInfo = new PriceInfo(dollarValue, false, priceType);
                    minQty.getClass();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal decimalQty = BigDecimalConverter.toDecimal(minQty);
                    // The group tier entry reuses the tier's lower and upper bounds, so each
                    // group's price ranges match the tier's ranges.
                    TierPriceEntry entry = new TierPriceEntry(priceInfo, decimalQty, upToDecimal);
                    Pair pair = new Pair(key, entry);
                    mappedEntries.add(pair);
                }

                tierGroupEntries = mappedEntries;
            } else {
                // A tier with no group prices adds nothing to the group tier list.
                tierGroupEntries = EmptyList.INSTANCE;
            }

            kotlin.collections.CollectionsKt.addAll(tierEntryListForGroups, tierGroupEntries);
        }

        // Groups the tier entries by group id, keeping tier order inside each group's list and
        // first-seen order across groups. For example, tiers at 1 and 5 units that both price
        // group 7 give group 7 a two-entry list.
        LinkedHashMap groupedTiersMap = new LinkedHashMap();
        for (Pair pair : (ArrayList<Pair>) tierEntryListForGroups) {
            CandidateKey candidateKey = (CandidateKey) pair.getFirst();
            candidateKey.getClass();
            List bucket = (List) groupedTiersMap.get(candidateKey);
            if (bucket == null) {
                bucket = new ArrayList();
                groupedTiersMap.put(candidateKey, bucket);
            }
            bucket.add((TierPriceEntry) pair.getSecond());
        }

        // The key set is every group id that has tier entries, followed by any group id that has
        // only a base group price. Kotlin's union keeps insertion order, so the tier groups come
        // first.
        Iterable allKeys = (Iterable) kotlin.collections.CollectionsKt.toSet(kotlin.collections.CollectionsKt.union(groupedTiersMap.keySet(), (Iterable) candidateRegularMap.keySet()));

        int mapCapacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allKeys, 10));
        if (mapCapacity < 16) mapCapacity = 16;
        LinkedHashMap candidateEntryMap = new LinkedHashMap(mapCapacity);

        // Each group gets a CandidateEntry. Its base price is null when the group appears only in
        // tiers, and its tier list is empty when it has only a base price. For example, group 9
        // with a base price and no tiers gives an entry with that price and an empty list.
        for (Object keyObj : allKeys) {
            CandidateKey k = (CandidateKey) keyObj;
            k.getClass();
            PriceInfo regularPriceForGroup = (PriceInfo) candidateRegularMap.get(k);
            List tiersForGroup = (List) groupedTiersMap.get(k);
            if (tiersForGroup == null) {
                tiersForGroup = EmptyList.INSTANCE;
            }
            CandidateEntry entry = new CandidateEntry(regularPriceForGroup, tiersForGroup);
            candidateEntryMap.put(k, entry);
        }

        DollarValue.Companion.getClass();
        // A missing cost becomes a zero DollarValue, so the cost in the model is never null.
        BigDecimal costRaw = details.getCost();
        com.ionspin.kotlin.bignum.decimal.BigDecimal costDecimal = costRaw != null ? BigDecimalConverter.toDecimal(costRaw) : null;
        if (costDecimal == null) {
            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
            costDecimal = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
        }
        DollarValue costDollar = new DollarValue(costDecimal);
        // The floor price stays null unless a price details model exists and has a FloorPrice.
        DollarValue floorDollar = null;
        PriceDetailsModel priceDetailsModel = details.getPriceDetailsModel();
        if (priceDetailsModel != null) {
            BigDecimal floorRaw = priceDetailsModel.FloorPrice;
            if (floorRaw != null) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal floorDecimal = BigDecimalConverter.toDecimal(floorRaw);
                floorDollar = new DollarValue(floorDecimal);
            }
        }

        // The catalog item id is required. It is rebuilt as a Kotlin Uuid from its two 64-bit
        // halves, so both forms hold the same 128-bit value.
        UUID catalogItemId = details.getCatalogItemId();
        catalogItemId.getClass();
        Uuid kotlinUuid = Uuid.Companion.fromLongs(catalogItemId.getMostSignificantBits(), catalogItemId.getLeastSignificantBits());
        String name = details.getName();
        name.getClass();
        List<SpecificationGroup> specifications = details.getSpecifications();
        // The value of the "Integrated Gift Card" detail is read from the specifications. An empty
        // string is used when the specification list or that detail is absent.
        String giftCardRaw = "";
        if (specifications != null) {
            String detailRaw = CommonUtilsKt.findDetailValue("Integrated Gift Card", specifications);
            if (detailRaw != null) {
                giftCardRaw = detailRaw;
            }
        }
        // Locale.ROOT lowercasing makes the test case-insensitive without locale-specific case
        // rules. So "YES" and "Yes" both match "yes", while any other value or an absent value
        // does not.
        Locale locale = Locale.ROOT;
        locale.getClass();
        String lowerCaseValue = giftCardRaw.toLowerCase(locale);
        lowerCaseValue.getClass();
        boolean isEqualToYes = lowerCaseValue.equals("yes");

        // The product kind is chosen by the first matching rule. A gift card comes first. Then
        // batch-tracked products, split by unit-based or single-unit. Then non-stock products,
        // split the same way. Then plain unit-based and plain single-unit products. A product that
        // is both batch-tracked and non-stock is classed as batch-tracked.
        SealedToken productKind;
        if (isEqualToYes) {
            productKind = SealedToken.Gamma.INSTANCE;
        } else if (details.isBatchTracked() && (details instanceof UnitBasedProductDetails)) {
            productKind = SealedToken.Beta.INSTANCE;
        } else if (details.isBatchTracked() && (details instanceof SingleUnitProductDetails)) {
            productKind = SealedToken.Alpha.INSTANCE;
        } else if (details.isNonStock() && (details instanceof UnitBasedProductDetails)) {
            productKind = SealedToken.Epsilon.INSTANCE;
        } else if (details.isNonStock() && (details instanceof SingleUnitProductDetails)) {
            productKind = SealedToken.Delta.INSTANCE;
        } else if (details instanceof UnitBasedProductDetails) {
            productKind = SealedToken.Eta.INSTANCE;
        } else if (details instanceof SingleUnitProductDetails) {
            productKind = SealedToken.Zeta.INSTANCE;
        } else {
            // An IProductDetails that is neither unit-based nor single-unit is passed to
            // ThrowHelpers with its runtime class and an error message. The following null return
            // ends the method on that path.
            Class<?> clazz = details.getClass();
            ThrowHelpers.throwIllegalStateWithValue(clazz, "Programming Error unmatched Type: ");
            return null;
        }

        // Builds stock per package. For a lot product, each package number maps to its quantity
        // converted from base units to selling units by details. For a non-lot product, a single
        // entry with a null key holds the converted total stock. Without availability the map is
        // empty.
        Map numberByFullPart = null;
        ProductAvailability availability = details.getProductAvailability();
        if (availability != null) {
            boolean isLot = availability.isLot;
            if (isLot) {
                LinkedHashMap mutableAvailability = new LinkedHashMap();
                numberByFullPart = mutableAvailability;

                // In the lot branch the package list must be non-null, since it is iterated
                // without a check.
                for (ProductPackage pkg : availability.packages) {
                    String packageNumber = pkg.packageNumber;
                    packageNumber.getClass();
                    CatalogProductId key = new CatalogProductId(packageNumber);
                    boolean contains = numberByFullPart.containsKey(key);
                    // Repeated package numbers are summed. For example, two entries for the same
                    // package with 2 and 3 base units give the sum of their two converted
                    // quantities. An existing entry with a null quantity counts as zero.
                    if (contains) {
                        CatalogProductId key2 = new CatalogProductId(packageNumber);
                        Availability existing = (Availability) mutableAvailability.get(new CatalogProductId(packageNumber));
                        com.ionspin.kotlin.bignum.decimal.BigDecimal qty = existing != null ? existing.quantity : null;
                        if (qty == null) {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                            qty = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        }
                        BigDecimal computedRaw = details.getQuantityInSellingUnits(pkg.quantityInBaseUnits);
                        computedRaw.getClass();
                        com.ionspin.kotlin.bignum.decimal.BigDecimal computedDecimal = BigDecimalConverter.toDecimal(computedRaw);
                        com.ionspin.kotlin.bignum.decimal.BigDecimal combined = qty.add(computedDecimal);
                        Availability updated = new Availability(combined);
                        numberByFullPart.put(key2, updated);
                    } else {
                        // The first time a package number appears, its converted quantity is
                        // stored as is. The conversion result must be non-null.
                        CatalogProductId key2 = new CatalogProductId(packageNumber);
                        BigDecimal computedRaw = details.getQuantityInSellingUnits(pkg.quantityInBaseUnits);
                        computedRaw.getClass();
                        com.ionspin.kotlin.bignum.decimal.BigDecimal computedDecimal = BigDecimalConverter.toDecimal(computedRaw);
                        computedDecimal.getClass();
                        Availability newAvailability = new Availability(computedDecimal);
                        numberByFullPart.put(key2, newAvailability);
                    }
                }
            } else {
                BigDecimal computedRaw = details.getQuantityInSellingUnits(availability.quantityInStockInBaseUnits);
                computedRaw.getClass();
                com.ionspin.kotlin.bignum.decimal.BigDecimal computedDecimal = BigDecimalConverter.toDecimal(computedRaw);
                computedDecimal.getClass();
                Availability simpleAvailability = new Availability(computedDecimal);
                Pair wrapper = new Pair(null, simpleAvailability);
                // A single-entry map is built with a null key, so code reading this map for a
                // non-lot product has to look up the null key.
                numberByFullPart = kotlin.collections.MapsKt.mapOf(wrapper);
            }
        }

        if (numberByFullPart == null) {
            numberByFullPart = kotlin.collections.MapsKt.emptyMap();
        }

        // The model's base price is the details' own base regular price when present. Only
        // otherwise does fallbackPrice apply, and then it must be non-null.
        BigDecimal baseRegularRaw = details.getBaseRegularPrice();
        com.ionspin.kotlin.bignum.decimal.BigDecimal baseRegularDecimal;
        if (baseRegularRaw != null) {
            baseRegularDecimal = BigDecimalConverter.toDecimal(baseRegularRaw);
        } else {
            baseRegularDecimal = null;
        }
        if (baseRegularDecimal == null) {
            fallbackPrice.getClass();
            baseRegularDecimal = fallbackPrice;
        }
        DollarValue basePriceDollar = new DollarValue(baseRegularDecimal);

        // A missing base price list becomes the empty list, so the model never receives null here.
        List allBasePrices = baseRegularPrices == null ? EmptyList.INSTANCE : baseRegularPrices;

        CategoryTreeDetail canonicalClassification;
        // With a canonical classification, both its Id and TreeId are wrapped. Without one, a
        // CategoryTreeDetail with two null ids is used. The classification getter is read three
        // times and must keep returning the same object.
        if (details.getCanonicalClassification() != null) {
            int classificationId = details.getCanonicalClassification().Id;
            ClassificationId classificationUuid = new ClassificationId(classificationId);
            int treeId = details.getCanonicalClassification().TreeId;
            CategoryTreeId categoryTree = new CategoryTreeId(treeId);
            canonicalClassification = new CategoryTreeDetail(classificationUuid, categoryTree);
        } else {
            canonicalClassification = new CategoryTreeDetail(null, null);
        }

        // Builds the tax map from the default product taxes. Only enabled taxes are kept. Each
        // one's display name and tax id are required, and the id is parsed as a UUID string, so a
        // malformed id makes parse throw.
        Map taxMap = null;
        ProductTaxes productTaxes = details.getDefaultProductTaxes();
        if (productTaxes != null) {
            Iterable taxes = productTaxes.getProductTaxes();
            if (taxes != null) {
                ArrayList enabledTaxes = new ArrayList();
                for (Object obj : taxes) {
                    ProductTax tax = (ProductTax) obj;
                    if (tax.getEnabled()) {
                        enabledTaxes.add(obj);
                    }
                }

                ArrayList mappedTaxEntries = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(enabledTaxes, 10));

                for (Object obj : enabledTaxes) {
                    ProductTax tax = (ProductTax) obj;
                    String displayName = tax.getDisplayName();
                    displayName.getClass();
                    Uuid.Companion uuidCompanion = Uuid.Companion;
                    String taxId = tax.getTaxId();
                    taxId.getClass();
                    uuidCompanion.getClass();
                    Uuid dispatchUuid = Uuid.Companion.parse(taxId);
                    dispatchUuid.getClass();
                    int layer = tax.layer;
                    TaxTypes taxType = tax.getType();
                    // A missing tax type is treated as Percentage.
                    if (taxType == null) {
                        taxType = TaxTypes.Percentage;
                    }

                    TaxRate taxRate;
                    switch (taxType) {
                        // A flat rate tax keeps its rate as a DollarValue amount rather than a
                        // percentage.
                        case FlatRate: {
                            BigDecimal flatRaw = tax.getRate();
                            flatRaw.getClass();
                            com.ionspin.kotlin.bignum.decimal.BigDecimal flatDecimal = BigDecimalConverter.toDecimal(flatRaw);
                            DollarValue flatDollar = new DollarValue(flatDecimal);
                            taxRate = new FlatRateTax(flatDollar);
                            break;
                        }
                        case Percentage: {
                            TaxCalculatedOn calculatedOn = tax.taxCalculatedOn;
                            // A percentage tax with no calculated-on setting is treated as
                            // calculated on the sold-at price.
                            if (calculatedOn == null) {
                                calculatedOn = TaxCalculatedOn.SoldAtPrice;
                            }
                            switch (calculatedOn) {
                                // A percentage on the sold-at price gives PercentTaxRate, while a
                                // percentage on the base price list price gives
                                // BasePricePercentageTax. Both keep the same raw rate.
                                case SoldAtPrice: {
                                    BigDecimal rateRaw = tax.getRate();
                                    rateRaw.getClass();
                                    com.ionspin.kotlin.bignum.decimal.BigDecimal rateDecimal = BigDecimalConverter.toDecimal(rateRaw);
                                    taxRate = new PercentTaxRate(rateDecimal);
                                    break;
                                }
                                case BasePriceListPrice: {
                                    BigDecimal listRaw = tax.getRate();
                                    listRaw.getClass();
                                    com.ionspin.kotlin.bignum.decimal.BigDecimal listDecimal = BigDecimalConverter.toDecimal(listRaw);
                                    taxRate = new BasePricePercentageTax(listDecimal);
                                    break;
                                }
                                // Any other calculated-on value goes to Unreachable. The null
                                // return ends the method on that path.
                                default:
                                    Unreachable.unreachable();
                                    return null;
                            }
                            break;
                        }
                        // Any tax type other than FlatRate or Percentage goes to Unreachable as
                        // well.
                        default:
                            Unreachable.unreachable();
                            return null;
                    }

                    // The layer number is carried over unchanged from the tax.
                    TaxDetail taxDetails = new TaxDetail(displayName, dispatchUuid, taxRate, layer);
                    mappedTaxEntries.add(taxDetails);
                }

                int mapCap = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(mappedTaxEntries, 10));
                // The tax map is presized the same way as the group maps, with a minimum capacity
                // of 16.
                if (mapCap < 16) mapCap = 16;
                LinkedHashMap<TaxKey, TaxDetail> taxMapBuilt = new LinkedHashMap<>(mapCap);

                // Taxes are keyed by their parsed tax id. A repeated id replaces the earlier
                // TaxDetail but keeps the first one's position, because re-putting a key does not
                // move it in a LinkedHashMap.
                for (Object detailObj : mappedTaxEntries) {
                    TaxDetail detail = (TaxDetail) detailObj;
                    Uuid keyUuid = detail.uuid;
                    TaxKey taxKey = new TaxKey(keyUuid);
                    taxMapBuilt.put(taxKey, detail);
                }

                taxMap = taxMapBuilt;
            }
        }

        // The tax map is empty when there are no default taxes or their list is null.
        if (taxMap == null) {
            taxMap = kotlin.collections.MapsKt.emptyMap();
        }

        // The manufacturer name is required, so a product with a null name throws here.
        String manufacturerName = details.getManufacturerName();
        manufacturerName.getClass();
        // The unit id is 0 unless details is unit-based. In that case the unit's _id is used, and
        // getUnit() must be non-null.
        int unitId = 0;
        if (details instanceof UnitBasedProductDetails) {
            UnitBasedProductDetails unitDetails = (UnitBasedProductDetails) details;
            unitId = unitDetails.getUnit()._id;
        }

        String catalogSku = details.getCatalogSku();
        catalogSku.getClass();
        // The product id is passed on without a null check, so it may be null in the model.
        String productIdRaw = details.getProductId();

        // Each UPC code becomes a Term. Missing value, description or entity name become empty
        // strings, and a missing entity or id becomes 0. For example, a code with only a value
        // gives a Term with that value, two empty strings and 0.
        Iterable upcCodesList = details.getUpcCodes();
        List upcModels;
        if (upcCodesList != null) {
            ArrayList mappedUpcs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(upcCodesList, 10));

            for (Object codeObj : upcCodesList) {
                UpcCode upcCode = (UpcCode) codeObj;

                String valueRaw = upcCode.Value;
                if (valueRaw == null) {
                    valueRaw = "";
                }
                String descriptionRaw = upcCode.Description;
                if (descriptionRaw == null) {
                    descriptionRaw = "";
                }

                String entityNameRaw = "";
                int entityIdRaw = 0;
                Identifiable entity = upcCode.Entity;
                if (entity != null) {
                    entityNameRaw = entity.Name;
                    if (entityNameRaw == null) {
                        entityNameRaw = "";
                    }
                    // The entity id is cast to Integer, so an id of any other type throws
                    // ClassCastException.
                    Integer entityIdInteger = (Integer) entity.Id;
                    if (entityIdInteger != null) {
                        entityIdRaw = entityIdInteger;
                    }
                }

                Term upcTerm = new Term(valueRaw, descriptionRaw, entityNameRaw, entityIdRaw);
                mappedUpcs.add(upcTerm);
            }

            upcModels = mappedUpcs;
        } else {
            upcModels = EmptyList.INSTANCE;
        }

        // Vendor SKUs follow the same empty-string and zero defaults as UPC codes. The entity name
        // is read through getEntity() and the id through the Entity field.
        Iterable vendorSkusList = details.getVendorSkus();
        List vendorTerms;
        if (vendorSkusList != null) {
            ArrayList mappedVendorSkus = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(vendorSkusList, 10));

            for (Object skuObj : vendorSkusList) {
                VendorSku vendorSku = (VendorSku) skuObj;

                String valueRaw = vendorSku.getValue();
                if (valueRaw == null) {
                    valueRaw = "";
                }
                String descriptionRaw = vendorSku.getDescription();
                if (descriptionRaw == null) {
                    descriptionRaw = "";
                }

                String entityNameRaw = "";
                int entityIdRaw = 0;
                Identifiable entity = vendorSku.getEntity();
                if (entity != null) {
                    entityNameRaw = entity.getName();
                    if (entityNameRaw == null) {
                        entityNameRaw = "";
                    }
                }
                Identifiable parentEntity = vendorSku.Entity;
                if (parentEntity != null) {
                    Integer entityIdInteger = (Integer) parentEntity.Id;
                    if (entityIdInteger != null) {
                        entityIdRaw = entityIdInteger;
                    }
                }

                VendorSkuEntry vendorSkuEntry = new VendorSkuEntry(valueRaw, descriptionRaw, entityNameRaw, entityIdRaw);
                mappedVendorSkus.add(vendorSkuEntry);
            }

            vendorTerms = mappedVendorSkus;
        } else {
            vendorTerms = EmptyList.INSTANCE;
        }

        // Manufacturer SKUs become Keyword objects with the same defaults, reading the Entity
        // field for both name and id.
        Iterable manufacturerSkusList = details.getManufacturerSkus();
        List manufacturerKeywords;
        if (manufacturerSkusList != null) {
            ArrayList mappedManufacturerSkus = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(manufacturerSkusList, 10));

            for (Object skuObj : manufacturerSkusList) {
                ManufacturerSku manufacturerSku = (ManufacturerSku) skuObj;

                String valueRaw = manufacturerSku.Value;
                if (valueRaw == null) {
                    valueRaw = "";
                }
                String descriptionRaw = manufacturerSku.Description;
                if (descriptionRaw == null) {
                    descriptionRaw = "";
                }

                String entityNameRaw = "";
                int entityIdRaw = 0;
                Identifiable entity = manufacturerSku.Entity;
                if (entity != null) {
                    entityNameRaw = entity.getName();
                    if (entityNameRaw == null) {
                        entityNameRaw = "";
                    }
                }
                Identifiable parentEntity = manufacturerSku.Entity;
                if (parentEntity != null) {
                    Integer entityIdInteger = (Integer) parentEntity.Id;
                    if (entityIdInteger != null) {
                        entityIdRaw = entityIdInteger;
                    }
                }

                Keyword keyword = new Keyword(valueRaw, descriptionRaw, entityNameRaw, entityIdRaw);
                mappedManufacturerSkus.add(keyword);
            }

            manufacturerKeywords = mappedManufacturerSkus;
        } else {
            manufacturerKeywords = EmptyList.INSTANCE;
        }

        // The specification list is required here, although the gift card check above allowed it
        // to be null.
        Iterable spec = details.getSpecifications();
        spec.getClass();

        // First specification group named "Details", if any
        Iterator iterator = spec.iterator();
        SpecificationGroup detailsGroup = null;
        // The name match is exact and case-sensitive, and the search stops at the first match. Any
        // later group also named "Details" is ignored.
        while (iterator.hasNext()) {
            SpecificationGroup candidate = (SpecificationGroup) iterator.next();
            if (Intrinsics.areEqual(candidate.Name, "Details")) {
                detailsGroup = candidate;
                break;
            }
        }

        Iterable fields;
        List attributesList;
        // Each field of the "Details" group needs a non-null StringId, Value and Unit, or mapping
        // throws. With no such group, or one without fields, the attribute list is empty.
        if (detailsGroup != null && (fields = detailsGroup.Fields) != null) {
            ArrayList mappedFields = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(fields, 10));

            for (Object fieldObj : fields) {
                SpecificationField specificationField = (SpecificationField) fieldObj;

                String stringId = specificationField.StringId;
                stringId.getClass();

                String value = specificationField.Value;
                value.getClass();

                String unit = specificationField.Unit;
                unit.getClass();

                ProductAttribute attribute = new ProductAttribute(stringId, value, unit);
                mappedFields.add(attribute);
            }

            attributesList = mappedFields;
        } else {
            attributesList = EmptyList.INSTANCE;
        }

        // The product type details hold only the attributes list gathered from the "Details"
        // group.
        RetailMarijuanaProductTypeDetails retailMarijuanaProductTypeDetails = new RetailMarijuanaProductTypeDetails(attributesList);

        ProductLicenseType licenseType = details.getProductLicenseType();

        net.elrozo.domain.common.productsearch.ProductLicenseType licenseKind;

        // A null license type falls into the default branch. Each license type keeps its name.
        switch (licenseType == null ? -1 : licenseType.ordinal()) {
            // The mapping uses ordinals, so it depends on the declaration order of
            // ProductLicenseType's constants: the first maps to Medical, the second to
            // Recreational and the third to Both. Reordering that enum would silently change the
            // mapping.
            case 0:
                licenseKind = net.elrozo.domain.common.productsearch.ProductLicenseType.Medical;
                break;
            case 1:
                licenseKind = net.elrozo.domain.common.productsearch.ProductLicenseType.Recreational;
                break;
            case 2:
                licenseKind = net.elrozo.domain.common.productsearch.ProductLicenseType.Both;
                break;
            default:
                Unreachable.unreachable();
                return null;
        }

        // The specification list is required again here for the suppliers.
        List specificationGroups = details.getSpecifications();
        specificationGroups.getClass();
        // All seven suppliers read the same specification groups and differ only by selector 0 to
        // 6. Their order must match the PurchaseLimitData constructor.
        SpecificationValueSupplier terpenesSupplier = new SpecificationValueSupplier(specificationGroups, (byte) 0);
        Lazy terpenes = kotlin.LazyKt.lazy(terpenesSupplier);
        SpecificationValueSupplier cbnSupplier = new SpecificationValueSupplier(specificationGroups, (byte) 1);
        Lazy cbn = kotlin.LazyKt.lazy(cbnSupplier);
        SpecificationValueSupplier cbdSupplier = new SpecificationValueSupplier(specificationGroups, (byte) 2);
        Lazy cbd = kotlin.LazyKt.lazy(cbdSupplier);
        SpecificationValueSupplier cbgSupplier = new SpecificationValueSupplier(specificationGroups, (byte) 3);
        Lazy cbg = kotlin.LazyKt.lazy(cbgSupplier);
        SpecificationValueSupplier cbcSupplier = new SpecificationValueSupplier(specificationGroups, (byte) 4);
        Lazy cbc = kotlin.LazyKt.lazy(cbcSupplier);
        SpecificationValueSupplier cbVarinSupplier = new SpecificationValueSupplier(specificationGroups, (byte) 5);
        Lazy cbVarin = kotlin.LazyKt.lazy(cbVarinSupplier);
        SpecificationValueSupplier THCVSupplier = new SpecificationValueSupplier(specificationGroups, (byte) 6);
        Lazy THCV = kotlin.LazyKt.lazy(THCVSupplier);
        // Because each value is wrapped in lazy, no specification lookup runs while the model is
        // built. Each one runs once, when its value is first read.
        PurchaseLimitData specification = new PurchaseLimitData(
                terpenes,
                cbn,
                cbd,
                cbg,
                cbc,
                cbVarin,
                THCV
        );

        // details is non-null at this point, so the label data is always the full form and never
        // EMPTY.
        ProductLabelDispensaryData labelData = createProductLabelData(details);

        // Maps package number to batch number, but only for packages that have a batch. The
        // package list must be non-null and every included package needs a package number. When a
        // package number repeats, toMap keeps the last batch.
        List<ProductPackage> possiblePackageIds = details.getPossiblePackageIds();
        ArrayList batchPairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(possiblePackageIds, 10));

        for (Object packageObj : possiblePackageIds) {
            ProductPackage productPackage = (ProductPackage) packageObj;
            String batch = productPackage.batch;
            Pair pair = null;
            if (batch != null) {
                String packageNumber = productPackage.packageNumber;
                packageNumber.getClass();
                CatalogProductId catalogProductId = new CatalogProductId(packageNumber);
                BatchNumber batchNumber = new BatchNumber(batch);
                pair = new Pair(catalogProductId, batchNumber);
            }
            if (pair != null) {
                batchPairs.add(pair);
            }
        }

        Map batchNumberByPackage = kotlin.collections.MapsKt.toMap(batchPairs);

        // Maps package number to a CacheValue built from the parent package number, 0 and the
        // parent package number again. Only packages with a parent number are included, and a
        // repeated package number keeps the last pair.
        List<ProductPackage> possiblePackageIdsForParent = details.getPossiblePackageIds();
        ArrayList parentPackagePairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(possiblePackageIdsForParent, 10));

        for (Object packageObj : possiblePackageIdsForParent) {
            ProductPackage productPackage = (ProductPackage) packageObj;
            String parentPackageNumber = productPackage.getParentPackageNumber();
            Pair pair = null;
            if (parentPackageNumber != null) {
                String packageNumber = productPackage.packageNumber;
                packageNumber.getClass();
                CatalogProductId catalogProductId = new CatalogProductId(packageNumber);
                CacheValue cacheValue = new CacheValue(parentPackageNumber, 0, parentPackageNumber);
                pair = new Pair(catalogProductId, cacheValue);
            }
            if (pair != null) {
                parentPackagePairs.add(pair);
            }
        }

        Map parentPackageByPackage = kotlin.collections.MapsKt.toMap(parentPackagePairs);

        // Flattens the fields of every specification group into id and value pairs, in group order
        // and then field order. Each group's Fields list and each field's StringId and Value must
        // be non-null. A null specification list gives an empty list.
        Iterable allSpecificationGroups = details.getSpecifications();
        List specificationPairs;
        if (allSpecificationGroups != null) {
            ArrayList aggregatedSpecPairs = new ArrayList();

            for (Object groupObj : allSpecificationGroups) {
                SpecificationGroup specificationGroup = (SpecificationGroup) groupObj;

                Iterable groupFields = specificationGroup.Fields;
                groupFields.getClass();

                ArrayList mappedFieldPairs = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupFields, 10));

                for (Object fieldObj : groupFields) {
                    SpecificationField specificationField = (SpecificationField) fieldObj;

                    String stringId = specificationField.StringId;
                    stringId.getClass();

                    String value = specificationField.Value;
                    value.getClass();

                    SpecificationPair specificationPair = new SpecificationPair(stringId, value);
                    mappedFieldPairs.add(specificationPair);
                }

                kotlin.collections.CollectionsKt.addAll(aggregatedSpecPairs, mappedFieldPairs);
            }

            specificationPairs = aggregatedSpecPairs;
        } else {
            specificationPairs = EmptyList.INSTANCE;
        }

        // Maps package number to its cannabinoid data, for packages that have any. The THC and CBD
        // bounds stay null when missing. Repeated package numbers keep the last entry, and no
        // availability or no package list gives an empty map.
        Map cannabinoidsByPackage = null;
        ProductAvailability productAvailability = details.getProductAvailability();
        if (productAvailability != null) {
            List packages = productAvailability.packages;
            if (packages != null) {
                ArrayList cannabinoidEntries = new ArrayList();

                for (Object packageObj : packages) {
                    ProductPackage productPackage = (ProductPackage) packageObj;
                    PackageCannabinoids packageCannabinoids = productPackage.getCannabinoids();
                    Pair pair = null;
                    if (packageCannabinoids != null) {
                        String packageNumber = productPackage.packageNumber;
                        packageNumber.getClass();
                        CatalogProductId catalogProductId = new CatalogProductId(packageNumber);

                        BigDecimal minTHCRaw = packageCannabinoids.getMinTHC();
                        com.ionspin.kotlin.bignum.decimal.BigDecimal minTHC = minTHCRaw != null ? BigDecimalConverter.toDecimal(minTHCRaw) : null;

                        BigDecimal maxTHCRaw = packageCannabinoids.getMaxTHC();
                        com.ionspin.kotlin.bignum.decimal.BigDecimal maxTHC = maxTHCRaw != null ? BigDecimalConverter.toDecimal(maxTHCRaw) : null;

                        BigDecimal minCBDRaw = packageCannabinoids.getMinCBD();
                        com.ionspin.kotlin.bignum.decimal.BigDecimal minCBD = minCBDRaw != null ? BigDecimalConverter.toDecimal(minCBDRaw) : null;

                        BigDecimal maxCBDRaw = packageCannabinoids.getMaxCBD();
                        com.ionspin.kotlin.bignum.decimal.BigDecimal maxCBD = maxCBDRaw != null ? BigDecimalConverter.toDecimal(maxCBDRaw) : null;

                        String thcUnit = packageCannabinoids.getTHCUnit();
                        String cbdUnit = packageCannabinoids.getCBDUnit();

                        // Each listed cannabinoid keeps its type and measurement strings, and its
                        // min and max values are converted directly, without the null guard used
                        // for the THC and CBD bounds.
                        Iterable allCannabinoids = packageCannabinoids.getAllCanabinoids();
                        List allCannabinoidValues;
                        if (allCannabinoids != null) {
                            ArrayList allValues = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(allCannabinoids, 10));

                            for (Object cannabinoidObj : allCannabinoids) {
                                PackageCannabinoidData packageCannabinoidData = (PackageCannabinoidData) cannabinoidObj;

                                String cannabinoidType = packageCannabinoidData.getCannabinoidType();
                                String measurementType = packageCannabinoidData.getMeasurementType();

                                com.ionspin.kotlin.bignum.decimal.BigDecimal minValue = BigDecimalConverter.toDecimal(packageCannabinoidData.getMinValue());
                                com.ionspin.kotlin.bignum.decimal.BigDecimal maxValue = BigDecimalConverter.toDecimal(packageCannabinoidData.getMaxValue());

                                CannabinoidValue cannabinoidValue = new CannabinoidValue(minValue, maxValue, cannabinoidType, measurementType);
                                allValues.add(cannabinoidValue);
                            }

                            allCannabinoidValues = allValues;
                        } else {
                            allCannabinoidValues = EmptyList.INSTANCE;
                        }

                        PackageCannabinoid packageCannabinoid = new PackageCannabinoid(minTHC, maxTHC, minCBD, maxCBD, thcUnit, cbdUnit, allCannabinoidValues);
                        pair = new Pair(catalogProductId, packageCannabinoid);
                    }
                    if (pair != null) {
                        cannabinoidEntries.add(pair);
                    }
                }

                cannabinoidsByPackage = kotlin.collections.MapsKt.toMap(cannabinoidEntries);
            }
        }

        if (cannabinoidsByPackage == null) {
            cannabinoidsByPackage = kotlin.collections.MapsKt.emptyMap();
        }

        // Parses six dates for each package. A package is included only if at least one of its
        // dates parses. A package whose dates are all blank or unparsable is left out, rather than
        // stored with six nulls.
        Map packageDatesByNumber = null;
        ProductAvailability availabilityForDates = details.getProductAvailability();
        if (availabilityForDates != null) {
            List packages = availabilityForDates.packages;
            if (packages != null) {
                ArrayList packageDatePairs = new ArrayList();

                for (Object packageObj : packages) {
                    ProductPackage productPackage = (ProductPackage) packageObj;

                    LocalDate expiryDate = parseDate(productPackage.getExpiryDate());
                    LocalDate useByDate = parseDate(productPackage.getUseByDate());
                    LocalDate packagedDate = parseDate(productPackage.getPackagedDate());
                    LocalDate productionDate = parseDate(productPackage.getProductionDate());
                    LocalDate harvestDate = parseDate(productPackage.getHarvestDate());
                    LocalDate testDate = parseDate(productPackage.getTestDate());

                    PackageDates packageDates = new PackageDates(expiryDate, useByDate, packagedDate, productionDate, harvestDate, testDate);

                    Pair pair = null;
                    boolean hasAnyDate =
                            expiryDate != null ||
                                    useByDate != null ||
                                    packagedDate != null ||
                                    productionDate != null ||
                                    harvestDate != null ||
                                    testDate != null;

                    if (hasAnyDate) {
                        String packageNumber = productPackage.packageNumber;
                        packageNumber.getClass();
                        CatalogProductId catalogProductId = new CatalogProductId(packageNumber);
                        pair = new Pair(catalogProductId, packageDates);
                    }

                    if (pair != null) {
                        packageDatePairs.add(pair);
                    }
                }

                packageDatesByNumber = kotlin.collections.MapsKt.toMap(packageDatePairs);
            }
        }

        if (packageDatesByNumber == null) {
            packageDatesByNumber = kotlin.collections.MapsKt.emptyMap();
        }

        // The arguments follow the ProductFull constructor's parameter order. Several neighbouring
        // arguments share a type, such as the package-keyed maps, so swapping two of them would
        // still compile.
        return new ProductFull(
                kotlinUuid,
                name,
                heroshotUrl,
                productKind,
                numberByFullPart,
                batchNumberByPackage,
                parentPackageByPackage,
                pricingShelf,
                basePriceDollar,
                allBasePrices,
                flatTierList,
                candidateEntryMap,
                floorDollar,
                costDollar,
                canonicalClassification,
                taxMap,
                manufacturerName,
                unitId,
                catalogSku,
                productIdRaw,
                upcModels,
                manufacturerKeywords,
                vendorTerms,
                retailMarijuanaProductTypeDetails,
                specification,
                licenseKind,
                labelData,
                specificationPairs,
                cannabinoidsByPackage,
                packageDatesByNumber
        );
    }

    // Parses the date part before 'T'; blank or unparsable input gives null.
    public static final LocalDate parseDate(final String isoRaw) {
        // Null and whitespace-only input return null before any parsing is tried.
        if (isoRaw == null || kotlin.text.StringsKt.isBlank(isoRaw)) {
            return null;
        }
        try {
            // substringBefore returns the whole input when there is no 'T'. So a plain date string
            // is parsed as is, and a timestamp keeps only its date part.
            String datePart = kotlin.text.StringsKt.substringBefore(isoRaw, 'T', isoRaw);
            // The date part is parsed with the ISO year-month-day format of kotlinx-datetime.
            return LocalDate.Companion.parse(datePart, LocalDate.Formats.INSTANCE.getISO());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
