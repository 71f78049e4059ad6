/*
 * Turns a cart and its metadata into one Order2 record through the single entry point buildOrder.
 * It reads the catalog id, invoice info and optional order totals out of the cart's metadata list.
 * It builds lookup maps of taxes, promotions, loyalty rewards, AlpineIQ discounts, SpringBig
 * rewards and products, which become a CartCalculations. It then picks one fulfilment placeholder,
 * which decides the address, display name, delivery type, notes and time slot. Last, it converts
 * every line item and the cart-level discounts into their order forms. Sealed inputs of an
 * unexpected type raise kotlin.NoWhenBranchMatchedException; required metadata that is missing
 * raises NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

import com.dorlelia.pos.fragments.orders.OrderStatus;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.commands.orders.legacy.LegacyCartResultKt;
import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Holds only the static buildOrder and its helper rateOf, so no instance state is shared between
 * calls; each call reads the cart and builds its own maps and lists.
 */
public abstract class LegacyOrderMapper {
    /**
     * customerSet chooses the loyalty tax configuration and customerValid chooses the SpringBig
     * confirmation state. custAddress is read only when the chosen placeholder carries no address
     * of its own. Throws when required metadata is absent or when a sealed value has an unexpected
     * subtype.
     */
    public static final Order2 buildOrder(Cart cart, Address2 custAddress, boolean customerSet, boolean customerValid) {
        CustomerAccount4 customer = cart.customer;
        Iterable springbigRewards = cart.springbigLoyaltyRewardsAndOffers;
        Iterable alpineIqDiscounts = cart.alpineIqDiscounts;
        Iterable loyaltyReward = cart.loyaltyRewards;
        Settings settings = cart.settings;
        List metaDataList = cart.metaData;
        // The catalog id must be present in the metadata; requireNonNull throws
        // NullPointerException before any mapping starts if it is not.
        Uuid catalogId = CartTaxKt.findCatalogId(metaDataList);
        Objects.requireNonNull(catalogId);
        // Invoice info is required as well. Its placeholder, order number, batch header, timing,
        // status, version and source are all read later without further null checks.
        InvoiceInfo orderInfo = CartTaxKt.findOrderInfo(metaDataList);
        Objects.requireNonNull(orderInfo);
        InvoicePlaceholder invPlaceholder = orderInfo.invoicePlaceholder;
        // Order totals are optional. When they are absent, placeholder2 is null and every later
        // choice falls back to the invoice placeholder.
        OrderTotals orderTotals = CartTaxKt.findOrderTotals(metaDataList);
        InvoicePlaceholder placeholder2 = orderTotals != null ? orderTotals.placeholder : null;

        // Notes come from the totals placeholder first. All four placeholder types carry a notes
        // field, so the subtype only decides which cast is used.
        String notes;
        if (placeholder2 instanceof AddressedParty) {
            notes = ((AddressedParty) placeholder2).notes;
        } else if (placeholder2 instanceof PersonName) {
            notes = ((PersonName) placeholder2).notes;
        } else if (placeholder2 instanceof InStoreFilter) {
            notes = ((InStoreFilter) placeholder2).notes;
        } else if (placeholder2 instanceof PickupDetails) {
            notes = ((PickupDetails) placeholder2).notes;
        } else {
            // A totals placeholder of any other non-null type throws here, even when the invoice
            // placeholder could have supplied the notes.
            if (placeholder2 != null) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            notes = null;
        }
        // The fallback happens only on null, not on blank. Totals notes of "" stay "", while null
        // totals notes with invoice notes "N" give "N".
        if (notes == null) {
            if (invPlaceholder instanceof AddressedParty) {
                notes = ((AddressedParty) invPlaceholder).notes;
            } else if (invPlaceholder instanceof PersonName) {
                notes = ((PersonName) invPlaceholder).notes;
            } else if (invPlaceholder instanceof InStoreFilter) {
                notes = ((InStoreFilter) invPlaceholder).notes;
            } else {
                // Unlike placeholder2, the invoice placeholder has no null case. A null or unknown
                // invoice placeholder throws, but only when this fallback is reached.
                if (!(invPlaceholder instanceof PickupDetails)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                notes = ((PickupDetails) invPlaceholder).notes;
            }
        }

        // AddressedParty and PersonName expose timeSlot, while InStoreFilter and PickupDetails
        // expose timeSlotDisplayString. The same null-only fallback to the invoice placeholder
        // follows.
        String timeSlot;
        if (placeholder2 instanceof AddressedParty) {
            timeSlot = ((AddressedParty) placeholder2).timeSlot;
        } else if (placeholder2 instanceof PersonName) {
            timeSlot = ((PersonName) placeholder2).timeSlot;
        } else if (placeholder2 instanceof InStoreFilter) {
            timeSlot = ((InStoreFilter) placeholder2).timeSlotDisplayString;
        } else if (placeholder2 instanceof PickupDetails) {
            timeSlot = ((PickupDetails) placeholder2).timeSlotDisplayString;
        } else {
            if (placeholder2 != null) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            timeSlot = null;
        }
        if (timeSlot == null) {
            if (invPlaceholder instanceof AddressedParty) {
                timeSlot = ((AddressedParty) invPlaceholder).timeSlot;
            } else if (invPlaceholder instanceof PersonName) {
                timeSlot = ((PersonName) invPlaceholder).timeSlot;
            } else if (invPlaceholder instanceof InStoreFilter) {
                timeSlot = ((InStoreFilter) invPlaceholder).timeSlotDisplayString;
            } else {
                if (!(invPlaceholder instanceof PickupDetails)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                timeSlot = ((PickupDetails) invPlaceholder).timeSlotDisplayString;
            }
        }

        // Builds the tax map keyed by tax UUID. Each value pairs the rate number from rateOf with
        // a TaxType derived from the rate's subtype.
        Map taxDetails = cart.taxDetails;
        ArrayList taxPairs = new ArrayList<>(taxDetails.size());
        for (Map.Entry entry : (Set<Map.Entry>) taxDetails.entrySet()) {
            TaxDetail detail = (TaxDetail) entry.getValue();
            Uuid taxId = detail.uuid;
            String name = detail.name;
            int layer = detail.layer;
            // rateOf runs before the subtype check below. A rate of any other type therefore fails
            // inside rateOf with ClassCastException and never reaches the
            // NoWhenBranchMatchedException.
            BigDecimal tax = rateOf(detail.rate);
            TaxRate taxValue = detail.rate;
            TaxType taxType;
            // PercentTaxRate maps to Percentage, FlatRateTax to FlatRate, and
            // BasePricePercentageTax to BasePriceListPrice. For example, a percent rate of 10
            // gives TaxData2 with tax 10 and type Percentage.
            if (taxValue instanceof PercentTaxRate) {
                taxType = TaxType.Percentage.INSTANCE;
            } else if (taxValue instanceof FlatRateTax) {
                taxType = TaxType.FlatRate.INSTANCE;
            } else {
                if (!(taxValue instanceof BasePricePercentageTax)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                taxType = TaxType.BasePriceListPrice.INSTANCE;
            }
            TaxData2 data = new TaxData2(taxId, name, tax, layer, taxType);
            taxPairs.add(OrderPrintUtils.pairOf(taxId, data));
        }
        // Kotlin's toMap keeps the first-seen order of keys, and a later pair with the same UUID
        // replaces the earlier value.
        Map usedTaxes = kotlin.collections.MapsKt.toMap(taxPairs);

        // The initial capacity is only a sizing hint, never less than 16. An Iterable that is not
        // a Collection is counted as 10 elements.
        int loyaltyCapacity = kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(loyaltyReward, 10)), 16);
        LinkedHashMap loyaltyMapUsed = new LinkedHashMap<>(loyaltyCapacity);
        // Each reward becomes a LoyaltyRedemptionRecord keyed by its integer id. The record takes
        // the name, the id, pointsRequired in the third slot, and the reward amount.
        for (LoyaltyReward reward : (Iterable<LoyaltyReward>) loyaltyReward) {
            int id = reward.id;
            String name = reward.name;
            BigDecimal value = reward.amount.value;
            int layer = reward.pointsRequired;
            LoyaltyRedemptionRecord record = new LoyaltyRedemptionRecord(name, id, layer, value);
            Pair pair = OrderPrintUtils.pairOf(new LoyaltyRewardId(id), record);
            // LinkedHashMap.put lets a later reward with the same id overwrite an earlier one
            // while keeping the first insertion position.
            loyaltyMapUsed.put(pair.getFirst(), pair.getSecond());
        }

        // The AlpineIQ map is keyed by LongIdHolder built from the discount's String id. Duplicate
        // ids collapse to the last discount, as in the loyalty map.
        int alpineCapacity = kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(alpineIqDiscounts, 10)), 16);
        Map alpineMapUsed = new LinkedHashMap<>(alpineCapacity);
        for (AlpineIqDiscount discount : (Iterable<AlpineIqDiscount>) alpineIqDiscounts) {
            String id = discount.id;
            String name = discount.name;
            BigDecimal value = discount.amount.value;
            String reason = discount.reason;
            Amount discountAmount = discount.discountAmount;
            Instant appliedTime = discount.appliedTime;
            BigDecimal pointsUsed = discount.pointsUsed;
            // The argument order is name, id, reason, amount value, the full discountAmount
            // object, applied time and points used.
            AlpineIqRedemptionData2 redemption = new AlpineIqRedemptionData2(name, id, reason, value, discountAmount,
                    appliedTime, pointsUsed);
            Pair pair = OrderPrintUtils.pairOf(new LongIdHolder(id), redemption);
            alpineMapUsed.put(pair.getFirst(), pair.getSecond());
        }

        // The SpringBig map stores each reward object unchanged as the value, keyed by its long
        // id. Every element must be a LoyaltyDiscountBase or the cast throws ClassCastException.
        int springbigCapacity = kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(springbigRewards, 10)), 16);
        Map springbigRewardMap = new LinkedHashMap<>(springbigCapacity);
        for (Object timing : springbigRewards) {
            long timestamp = ((LoyaltyDiscountBase) timing).getId();
            springbigRewardMap.put(new LongHolder3(timestamp), timing);
        }

        // Builds the product map keyed by product UUID. Each ProductInfo holds the unit id, SKU,
        // catalog name and the UUID again.
        Map catalogItemDetails = cart.catalogItemDetails;
        ArrayList productPairs = new ArrayList<>(catalogItemDetails.size());
        for (Map.Entry entry : (Set<Map.Entry>) catalogItemDetails.entrySet()) {
            Uuid productId = ((ProductUuidKey) entry.getKey()).uuid;
            String catalogName = ((CatalogItemDetail) entry.getValue()).catalogName;
            String sku = ((CatalogItemDetail) entry.getValue()).sku;
            // A missing SKU becomes the empty string, so ProductInfo never receives a null SKU.
            if (sku == null) {
                sku = "";
            }
            CountValue unit = ((CatalogItemDetail) entry.getValue()).unitId;
            // A missing unit id becomes 0.
            int unitId = unit != null ? unit.value : 0;
            productPairs.add(OrderPrintUtils.pairOf(productId, new ProductInfo(unitId, sku, catalogName, productId)));
        }
        Map productRecordMap = kotlin.collections.MapsKt.toMap(productPairs);

        // Classic promotions keep only their UUID and name.
        Map promotionDetails = cart.promotionDetails;
        ArrayList promotionPairs = new ArrayList<>(promotionDetails.size());
        for (Map.Entry entry : (Set<Map.Entry>) promotionDetails.entrySet()) {
            Uuid promotionId = ((PromotionIdKey) entry.getKey()).id;
            String name = ((DiscountEntry) entry.getValue()).name;
            promotionPairs.add(OrderPrintUtils.pairOf(promotionId, new PromotionRecord(promotionId, name)));
        }
        Map promoMap = kotlin.collections.MapsKt.toMap(promotionPairs);

        // For v2 promotions, the span entry's type goes into the description slot and
        // numberOfTimesApplied goes into the integer slot. A promotion applied 3 times gives
        // typeCode 3.
        Map v2PromotionDetails = cart.v2PromotionDetails;
        ArrayList v2PromotionPairs = new ArrayList<>(v2PromotionDetails.size());
        for (Map.Entry entry : (Set<Map.Entry>) v2PromotionDetails.entrySet()) {
            Uuid promotionId = ((V2PromotionId) entry.getKey()).value;
            String name = ((SpanEntry) entry.getValue()).name;
            String description = ((SpanEntry) entry.getValue()).type;
            int typeCode = ((SpanEntry) entry.getValue()).numberOfTimesApplied;
            v2PromotionPairs.add(OrderPrintUtils.pairOf(promotionId,
                    new PromotionTypedRecord(typeCode, name, description, promotionId)));
        }
        Map promoV2Map = kotlin.collections.MapsKt.toMap(v2PromotionPairs);

        // The seven maps are passed in a fixed order: taxes, promotions, v2 promotions, loyalty,
        // AlpineIQ, SpringBig, products. Swapping two of them would still compile wherever the
        // types match.
        CartCalculations calculations = new CartCalculations(usedTaxes, promoMap, promoV2Map, loyaltyMapUsed,
                alpineMapUsed, springbigRewardMap, productRecordMap);

        // The totals placeholder wins whenever it exists; otherwise the invoice placeholder is
        // used. This single choice drives the address, delivery type, fallback name and the final
        // notes checks.
        InvoicePlaceholder totalsPlaceholder;
        InvoicePlaceholder rejuvenated;
        if (orderTotals != null && (totalsPlaceholder = orderTotals.placeholder) != null) {
            rejuvenated = totalsPlaceholder;
        } else {
            rejuvenated = invPlaceholder;
        }
        // Cached once because the address, delivery type, notes and time slot blocks all test for
        // AddressedParty.
        boolean isAddressedParty = rejuvenated instanceof AddressedParty;

        // Only an AddressedParty yields a real address. PersonName yields an all-null AddressData,
        // and in-store or pickup yields null so that the caller's address is used.
        AddressData fromAddress;
        if (isAddressedParty) {
            // The city line joins the non-blank parts with ", ". Locality "L", a blank state code
            // and postal code "P" give "L, P".
            String[] cityParts = new String[3];
            Address2 addressX = ((AddressedParty) rejuvenated).address;
            cityParts[0] = addressX.locality;
            cityParts[1] = addressX.stateCode;
            cityParts[2] = addressX.postalCode;
            Iterable partList = CollectionsKt.listOf(cityParts);
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : partList) {
                if (!StringsKt.isBlank((String) part)) {
                    nonBlankParts.add(part);
                }
            }
            String cityLine = kotlin.collections.CollectionsKt.joinToString(nonBlankParts, ", ", "", "", -1, "...", null);
            String street1 = addressX.streetAddress1;
            // A blank street line becomes null, so the order never holds whitespace-only street
            // text.
            String streetAddress1 = StringsKt.isBlank(street1) ? null : street1;
            String street2 = addressX.streetAddress2;
            String streetAddress2 = StringsKt.isBlank(street2) ? null : street2;
            // When all three city parts are blank, the joined text is "", which becomes null.
            String cityLineOrNull = StringsKt.isBlank(cityLine) ? null : cityLine;
            fromAddress = new AddressData(streetAddress1, streetAddress2, cityLineOrNull);
        } else if (rejuvenated instanceof PersonName) {
            // This value is non-null, so the fallback below is skipped: a PersonName order never
            // takes custAddress, even when custAddress is set.
            fromAddress = new AddressData(null, null, null);
        } else {
            // InStoreFilter and PickupDetails leave fromAddress null. Any other type, including
            // null, throws.
            if (!(rejuvenated instanceof InStoreFilter) && !(rejuvenated instanceof PickupDetails)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            fromAddress = null;
        }
        // Reached only for in-store and pickup placeholders. custAddress may itself be null, and
        // then every field ends up null.
        if (fromAddress == null) {
            // Fall back to the address handed in by the caller
            Iterable partList = CollectionsKt.listOf(new String[]{custAddress != null ? custAddress.locality : null,
                    custAddress != null ? custAddress.stateCode : null,
                    custAddress != null ? custAddress.postalCode : null});
            ArrayList nonBlankParts = new ArrayList<>();
            for (Object part : partList) {
                String text = (String) part;
                // This branch tests for null before isBlank, so a null custAddress or a null field
                // is simply left out of the city line.
                if (text != null && !StringsKt.isBlank(text)) {
                    nonBlankParts.add(part);
                }
            }
            String cityLine = kotlin.collections.CollectionsKt.joinToString(nonBlankParts, ", ", "", "", -1, "...", null);
            String streetAddress1;
            // Each street line becomes null when custAddress is null, the field is null, or the
            // field is blank.
            if (custAddress == null || (streetAddress1 = custAddress.streetAddress1) == null
                    || StringsKt.isBlank(streetAddress1)) {
                streetAddress1 = null;
            }
            String streetAddress2;
            if (custAddress == null || (streetAddress2 = custAddress.streetAddress2) == null
                    || StringsKt.isBlank(streetAddress2)) {
                streetAddress2 = null;
            }
            // With custAddress null, all three parts are null, the joined text is "", and the city
            // line becomes null.
            String cityLineOrNull = StringsKt.isBlank(cityLine) ? null : cityLine;
            fromAddress = new AddressData(streetAddress1, streetAddress2, cityLineOrNull);
        }

        String orderNumber = orderInfo.orderNumber;
        // dateTimeAsIntegerTimezoneOffsetZoneOffsetId holds the order's display name. Its sources
        // are tried in order: full name, primary phone, email, then the placeholder message, and
        // finally the literal "Unknown Customer".
        String dateTimeAsIntegerTimezoneOffsetZoneOffsetId;
        String fullName;
        if (customer != null) {
            CustomerProfile customer2 = customer.profile;
            dateTimeAsIntegerTimezoneOffsetZoneOffsetId = ReceiptCustomerFieldsKt.fullName(customer2);
            // A blank full name counts as missing so that the phone can take its place.
            if (StringsKt.isBlank(dateTimeAsIntegerTimezoneOffsetZoneOffsetId)) {
                dateTimeAsIntegerTimezoneOffsetZoneOffsetId = null;
            }
            if (dateTimeAsIntegerTimezoneOffsetZoneOffsetId == null) {
                // The phone is used only when the full name was null or blank. A blank phone is
                // treated like a null one.
                dateTimeAsIntegerTimezoneOffsetZoneOffsetId = customer2.primaryPhone;
                if (dateTimeAsIntegerTimezoneOffsetZoneOffsetId == null
                        || StringsKt.isBlank(dateTimeAsIntegerTimezoneOffsetZoneOffsetId)) {
                    dateTimeAsIntegerTimezoneOffsetZoneOffsetId = null;
                }
                if (dateTimeAsIntegerTimezoneOffsetZoneOffsetId == null) {
                    // Email is the last profile source; blank or null email leaves the value null.
                    String email = customer2.email;
                    if (email != null) {
                        dateTimeAsIntegerTimezoneOffsetZoneOffsetId = StringsKt.isBlank(email) ? null : email;
                    } else {
                        dateTimeAsIntegerTimezoneOffsetZoneOffsetId = null;
                    }
                }
            }
            // A customer whose name, phone and email are all unusable gets the same
            // placeholder-based name as an order with no customer.
            if (dateTimeAsIntegerTimezoneOffsetZoneOffsetId == null) {
                fullName = LegacyCartResultKt.getMessage(rejuvenated);
                dateTimeAsIntegerTimezoneOffsetZoneOffsetId = StringsKt.isBlank(fullName) ? "Unknown Customer" : fullName;
            }
        } else {
            // Without a customer, the name comes from the chosen placeholder's message, and a
            // blank message becomes "Unknown Customer".
            fullName = LegacyCartResultKt.getMessage(rejuvenated);
            dateTimeAsIntegerTimezoneOffsetZoneOffsetId = StringsKt.isBlank(fullName) ? "Unknown Customer" : fullName;
        }

        // With customerSet, the loyalty tax application setting decides the result: PreTax gives
        // LineApplied and PostTax gives InvoiceApplied. Without customerSet, loyalty is Disabled
        // whatever the setting is.
        LoyaltyConfiguration sealedMarker;
        if (customerSet) {
            TaxApplication loyaltyTaxApplication = settings.loyaltyTaxApplication;
            // A switch on a null enum throws NullPointerException, so
            // settings.loyaltyTaxApplication must be set whenever customerSet is true.
            switch (loyaltyTaxApplication) {
                case PreTax:
                    sealedMarker = LoyaltyConfiguration.LineApplied.INSTANCE;
                    break;
                case PostTax:
                    sealedMarker = LoyaltyConfiguration.InvoiceApplied.INSTANCE;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            if (customerSet) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            sealedMarker = LoyaltyConfiguration.Disabled.INSTANCE;
        }

        // With customerValid, the SpringBig tax application setting picks Pending for PreTax and
        // Rejected for PostTax. Otherwise the state is Accepted and the setting is not read.
        ConfirmationState confirmationState;
        if (customerValid) {
            TaxApplication springbigTaxApplication = settings.springBigLoyaltyTaxApplication;
            switch (springbigTaxApplication) {
                case PreTax:
                    confirmationState = ConfirmationState.Pending.INSTANCE;
                    break;
                case PostTax:
                    confirmationState = ConfirmationState.Rejected.INSTANCE;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            if (customerValid) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            confirmationState = ConfirmationState.Accepted.INSTANCE;
        }

        // Unlike the maps above, these id lists keep duplicates and the cart's order. Two rewards
        // with id 5 give two LoyaltyRewardId entries here but one map entry.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyReward, 10));
        for (LoyaltyReward reward : (Iterable<LoyaltyReward>) loyaltyReward) {
            int id = reward.id;
            arrayList.add(new LoyaltyRewardId(id));
        }
        // AlpineIQ ids are wrapped the same way as the map keys, so the list and the map agree on
        // key type.
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqDiscounts, 10));
        for (AlpineIqDiscount discount : (Iterable<AlpineIqDiscount>) alpineIqDiscounts) {
            String id = discount.id;
            arrayList2.add(new LongIdHolder(id));
        }
        // The batch header is required; the creating user's id and name are copied as they are.
        BatchHeader batchHeader = orderInfo.batchHeader;
        int createdByUserId = batchHeader.createdByUserId;
        String createdByUserName = batchHeader.createdByUserName;
        CreatedByUserData createdByUserData = new CreatedByUserData(createdByUserId, createdByUserName);
        // SpringBig ids go through getId, the same call used for the map keys, so list and map
        // match.
        ArrayList arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigRewards, 10));
        for (LoyaltyDiscountBase timing : (Iterable<LoyaltyDiscountBase>) springbigRewards) {
            long timestamp = timing.getId();
            arrayList3.add(new LongHolder3(timestamp));
        }
        // The order timestamp comes from the invoice timing, not from the clock.
        Instant instant = orderInfo.timing.timestamp;

        // The customer record keeps the profile UUID and nulls out each blank field on its own.
        // Unlike the display name, there is no fallback from one field to another.
        Customer4 orderCustomer;
        if (customer != null) {
            CustomerProfile customer3 = customer.profile;
            Uuid customerId = customer3.id;
            String fullName2 = ReceiptCustomerFieldsKt.fullName(customer3);
            String fullName3 = StringsKt.isBlank(fullName2) ? null : fullName2;
            String phone = customer3.primaryPhone;
            String phoneNumber = phone == null || StringsKt.isBlank(phone) ? null : phone;
            String email = customer3.email;
            String emailValue = email == null || StringsKt.isBlank(email) ? null : email;
            orderCustomer = new Customer4(customerId, fullName3, phoneNumber, emailValue);
        } else {
            orderCustomer = null;
        }

        // AddressedParty and PersonName both map to Delivery, InStoreFilter to InStore and
        // PickupDetails to Pickup. Any other placeholder throws.
        FulfillmentType deliveryType;
        if (isAddressedParty) {
            deliveryType = FulfillmentType.Delivery.INSTANCE;
        } else if (rejuvenated instanceof PersonName) {
            deliveryType = FulfillmentType.Delivery.INSTANCE;
        } else if (rejuvenated instanceof InStoreFilter) {
            deliveryType = FulfillmentType.InStore.INSTANCE;
        } else {
            if (!(rejuvenated instanceof PickupDetails)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            deliveryType = FulfillmentType.Pickup.INSTANCE;
        }

        // Primary maps to InProgress, Secondary to OrderPlaced and Tertiary to ReadyForPickup.
        // areEqual also handles null, which then throws.
        Variant2 variant = orderInfo.status;
        OrderStatus kind;
        if (Intrinsics.areEqual(variant, Variant2.Primary.INSTANCE)) {
            kind = OrderStatus.InProgress;
        } else if (Intrinsics.areEqual(variant, Variant2.Secondary.INSTANCE)) {
            kind = OrderStatus.OrderPlaced;
        } else {
            if (!Intrinsics.areEqual(variant, Variant2.Tertiary.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            kind = OrderStatus.ReadyForPickup;
        }

        // Line items are converted one by one into the output list in cart order, and the list is
        // pre-sized from the item count.
        Iterable lineItems = cart.lineItems;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        // Six line types are handled. They differ only in the output class, in whether quantity is
        // an int count or a BigDecimal amount, and in whether batch and package ids are carried.
        for (RecordBase lineItem : (Iterable<RecordBase>) lineItems) {
            LineItemBase lineItemBase;
            if (lineItem instanceof BatchTrackedEachLine) {
                BatchTrackedEachLine item = (BatchTrackedEachLine) lineItem;
                // The line price keeps both the amount and whether that amount includes tax.
                BigDecimal priceValue = item.getLinePrice().amount.value;
                boolean includesTax = item.getLinePrice().includesTax;
                LinePrice linePrice = new LinePrice(priceValue, includesTax);
                Uuid itemUuid = item.getUuid();
                Iterable lineTaxes = item.getTaxes();
                // Every tax on the line is copied, exempt or not, with its UUID, amount and exempt
                // flag; the exemption is only applied in the net amount.
                ArrayList taxItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineTaxes, 10));
                for (LineTax2 tax : (Iterable<LineTax2>) lineTaxes) {
                    Uuid taxId = tax.taxId;
                    BigDecimal taxAmount = tax.amount.value;
                    boolean isExempt = tax.isExempt;
                    taxItems.add(new TaxItem(taxId, taxAmount, isExempt));
                }
                // The source amount is optional. A null source forces a net amount of zero below
                // without reading the taxes.
                DollarValue source = item.getSource();
                BigDecimal sourceValue;
                if (source != null) {
                    sourceValue = source.value;
                } else {
                    sourceValue = null;
                }
                // When any tax on the line is exempt, the non-exempt taxes are taken off the source amount
                BigDecimal netAmount;
                // The two labels decide netAmount. Breaking out of useZero falls through to the
                // BigDecimal.Companion.getZERO() assignment below, while break computeNet skips it. So netAmount is
                // BigDecimal.Companion.getZERO() when the source is null, when the tax list is an empty collection,
                // or when no tax is exempt. Only a line with a source and at least one exempt tax
                // gets the computed value.
                computeNet:
                {
                    useZero:
                    {
                        if (sourceValue != null) {
                            List taxList = item.getTaxes();
                            // When TypeChecks.isCollection is true and the list is empty, the scan
                            // is skipped and netAmount becomes BigDecimal.Companion.getZERO().
                            if (!(taxList instanceof java.util.Collection) || !taxList.isEmpty()) {
                                Iterator taxIterator = taxList.iterator();
                                // The scan stops at the first exempt tax; reaching the end without
                                // one breaks out of useZero. Example: taxes [A non-exempt, B
                                // exempt] stop at B, while [A, C], both non-exempt, run to the end
                                // and give BigDecimal.Companion.getZERO().
                                do {
                                    if (!taxIterator.hasNext()) {
                                        break useZero;
                                    }
                                } while (!((LineTax2) taxIterator.next()).isExempt);
                                // getTaxes() is read again here, so the filter sees the whole list
                                // and not only what the scan left. Example: with A 0.80
                                // non-exempt, B 0.50 exempt and C 0.20 non-exempt, only A and C
                                // feed taxTotal. They are applied in list order, starting from
                                // BigDecimal.Companion.getZERO().
                                Iterable allTaxes = item.getTaxes();
                                ArrayList nonExemptTaxes = new ArrayList<>();
                                for (Object candidate : allTaxes) {
                                    if (!((LineTax2) candidate).isExempt) {
                                        nonExemptTaxes.add(candidate);
                                    }
                                }
                                BigDecimal taxTotal = BigDecimal.Companion.getZERO();
                                for (LineTax2 nonExemptTax : (ArrayList<LineTax2>) nonExemptTaxes) {
                                    taxTotal = taxTotal.add(nonExemptTax.amount.value);
                                }
                                netAmount = sourceValue.subtract(taxTotal);
                                break computeNet;
                            }
                        }
                    }
                    netAmount = BigDecimal.Companion.getZERO();
                }
                // The manual discount takes its UUID and mode from getManualDiscount but its
                // configured amount from getConfig().manualDiscount. Both must be present whenever
                // a mode is set.
                ManualDiscount2 manualDiscount = item.getManualDiscount();
                PercentBase discountOverride;
                if (manualDiscount != null) {
                    Uuid discountUuid = manualDiscount.uuid;
                    DiscountMode mode = manualDiscount.mode;
                    // NoDiscountMode becomes DollarTotalDiscount, PercentDiscountMode becomes
                    // DollarPerUnit, and ManualDiscountMode becomes Percent2. In each case the
                    // mode's number goes first and the configured amount second.
                    if (mode instanceof NoDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        // A manual discount whose config lacks a discount amount stops the whole
                        // mapping with NullPointerException.
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((NoDiscountMode) mode).amount.value;
                        discountOverride = new DollarTotalDiscount(modeAmount, configuredAmount, discountUuid);
                    } else if (mode instanceof PercentDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((PercentDiscountMode) mode).amount.value;
                        discountOverride = new DollarPerUnit(modeAmount, configuredAmount, discountUuid);
                    } else {
                        if (!(mode instanceof ManualDiscountMode)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        // This mode supplies a bare value rather than an amount object, unlike the
                        // other two modes.
                        BigDecimal modeValue = ((ManualDiscountMode) mode).value;
                        discountOverride = new Percent2(modeValue, configuredAmount, discountUuid);
                    }
                } else {
                    discountOverride = null;
                }
                // A cart discount share on the line keeps only its amount.
                CartDiscount cartDiscount = item.getConfig().cartDiscount;
                LineManualCartDiscount2 lineCartDiscount;
                if (cartDiscount != null) {
                    BigDecimal cartDiscountAmount = cartDiscount.discountAmount.value;
                    lineCartDiscount = new LineManualCartDiscount2(cartDiscountAmount);
                } else {
                    lineCartDiscount = null;
                }
                // A line carries at most one classic promotion, so the promotions list has zero or
                // one element.
                PartEntry partEntry = item.getConfig().partEntry;
                Promotion2 promotion;
                if (partEntry != null) {
                    BigDecimal promotionAmount = partEntry.amount.value;
                    Uuid promotionId = partEntry.id;
                    promotion = new Promotion2(promotionAmount, promotionId);
                } else {
                    promotion = null;
                }
                List promotions = CollectionsKt.listOfNotNull(promotion);
                // Each config modifier becomes a V2Promotion of amount and id, in config order.
                Iterable modifierEntries = item.getConfig().modifiers;
                ArrayList modifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifierEntries, 10));
                for (ComponentEntry modifier : (Iterable<ComponentEntry>) modifierEntries) {
                    BigDecimal modifierAmount = modifier.amount.value;
                    Uuid modifierId = modifier.id;
                    modifiers.add(new V2Promotion(modifierAmount, modifierId));
                }
                // Per-line loyalty discounts keep their layer and amount; the layer goes first.
                Iterable loyaltyEntries = item.getConfig().loyaltyDiscounts;
                ArrayList loyaltyRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyEntries, 10));
                for (LoyaltyLineDiscount loyaltyDiscount : (Iterable<LoyaltyLineDiscount>) loyaltyEntries) {
                    BigDecimal loyaltyAmount = loyaltyDiscount.amount.value;
                    int layer = loyaltyDiscount.layer;
                    loyaltyRedemptions.add(new LoyaltyRedemptionItem(layer, loyaltyAmount));
                }
                // Per-line AlpineIQ discounts keep amount and String id.
                Iterable alpineEntries = item.getConfig().alpineIqDiscounts;
                ArrayList alpineRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineEntries, 10));
                for (AlpineIqLineDiscount alpineDiscount : (Iterable<AlpineIqLineDiscount>) alpineEntries) {
                    BigDecimal alpineAmount = alpineDiscount.amount.value;
                    String alpineId = alpineDiscount.id;
                    alpineRedemptions.add(new AlpineIqRedemptionItem(alpineAmount, alpineId));
                }
                // Per-line SpringBig discounts keep amount and points.
                Iterable springbigEntries = item.getConfig().springbigDiscounts;
                ArrayList springbigRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigEntries, 10));
                for (ModifierEntry springbigDiscount : (Iterable<ModifierEntry>) springbigEntries) {
                    BigDecimal springbigAmount = springbigDiscount.amount.value;
                    long points = springbigDiscount.points;
                    springbigRedemptions.add(new SpringbigRedemptionItem(springbigAmount, points));
                }
                // packageName is read from batch and lineCatalogId from packageId. Both are
                // passed, package id first, exactly as the gram branch passes them.
                String packageName = item.batch;
                String lineCatalogId = item.packageId;
                // The each type counts whole units, so the quantity is an int.
                int quantity = item.quantity.value;
                lineItemBase = new BatchTrackedEachItem(linePrice, quantity, itemUuid, lineCatalogId, packageName,
                        taxItems, netAmount, discountOverride, lineCartDiscount, promotions, modifiers,
                        loyaltyRedemptions, alpineRedemptions, springbigRedemptions);
            } else if (lineItem instanceof BatchTrackedGram2) {
                // Weighed batch-tracked lines repeat the each-line conversion. The only
                // differences are the BatchTrackedGram output and a BigDecimal quantity.
                BatchTrackedGram2 item = (BatchTrackedGram2) lineItem;
                BigDecimal priceValue = item.getLinePrice().amount.value;
                boolean includesTax = item.getLinePrice().includesTax;
                LinePrice linePrice = new LinePrice(priceValue, includesTax);
                Uuid itemUuid = item.getUuid();
                Iterable lineTaxes = item.getTaxes();
                ArrayList taxItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineTaxes, 10));
                for (LineTax2 tax : (Iterable<LineTax2>) lineTaxes) {
                    Uuid taxId = tax.taxId;
                    BigDecimal taxAmount = tax.amount.value;
                    boolean isExempt = tax.isExempt;
                    taxItems.add(new TaxItem(taxId, taxAmount, isExempt));
                }
                DollarValue source = item.getSource();
                BigDecimal sourceValue;
                if (source != null) {
                    sourceValue = source.value;
                } else {
                    sourceValue = null;
                }
                // Same rule as the each-line net amount. When every tax is exempt, nothing is
                // subtracted: source 12.00 with a single exempt tax gives 12.00.
                BigDecimal netAmount;
                computeNet:
                {
                    useZero:
                    {
                        if (sourceValue != null) {
                            List taxList = item.getTaxes();
                            if (!(taxList instanceof java.util.Collection) || !taxList.isEmpty()) {
                                Iterator taxIterator = taxList.iterator();
                                do {
                                    if (!taxIterator.hasNext()) {
                                        break useZero;
                                    }
                                } while (!((LineTax2) taxIterator.next()).isExempt);
                                Iterable allTaxes = item.getTaxes();
                                ArrayList nonExemptTaxes = new ArrayList<>();
                                for (Object candidate : allTaxes) {
                                    if (!((LineTax2) candidate).isExempt) {
                                        nonExemptTaxes.add(candidate);
                                    }
                                }
                                BigDecimal taxTotal = BigDecimal.Companion.getZERO();
                                for (LineTax2 nonExemptTax : (ArrayList<LineTax2>) nonExemptTaxes) {
                                    taxTotal = taxTotal.add(nonExemptTax.amount.value);
                                }
                                netAmount = sourceValue.subtract(taxTotal);
                                break computeNet;
                            }
                        }
                    }
                    netAmount = BigDecimal.Companion.getZERO();
                }
                // Same three-way manual discount mapping as the each-line branch, with the same
                // need for a configured amount.
                ManualDiscount2 manualDiscount = item.getManualDiscount();
                PercentBase discountOverride;
                if (manualDiscount != null) {
                    Uuid discountUuid = manualDiscount.uuid;
                    DiscountMode mode = manualDiscount.mode;
                    if (mode instanceof NoDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((NoDiscountMode) mode).amount.value;
                        discountOverride = new DollarTotalDiscount(modeAmount, configuredAmount, discountUuid);
                    } else if (mode instanceof PercentDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((PercentDiscountMode) mode).amount.value;
                        discountOverride = new DollarPerUnit(modeAmount, configuredAmount, discountUuid);
                    } else {
                        if (!(mode instanceof ManualDiscountMode)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeValue = ((ManualDiscountMode) mode).value;
                        discountOverride = new Percent2(modeValue, configuredAmount, discountUuid);
                    }
                } else {
                    discountOverride = null;
                }
                CartDiscount cartDiscount = item.getConfig().cartDiscount;
                LineManualCartDiscount2 lineCartDiscount;
                if (cartDiscount != null) {
                    BigDecimal cartDiscountAmount = cartDiscount.discountAmount.value;
                    lineCartDiscount = new LineManualCartDiscount2(cartDiscountAmount);
                } else {
                    lineCartDiscount = null;
                }
                PartEntry partEntry = item.getConfig().partEntry;
                Promotion2 promotion;
                if (partEntry != null) {
                    BigDecimal promotionAmount = partEntry.amount.value;
                    Uuid promotionId = partEntry.id;
                    promotion = new Promotion2(promotionAmount, promotionId);
                } else {
                    promotion = null;
                }
                List promotions = CollectionsKt.listOfNotNull(promotion);
                Iterable modifierEntries = item.getConfig().modifiers;
                ArrayList modifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifierEntries, 10));
                for (ComponentEntry modifier : (Iterable<ComponentEntry>) modifierEntries) {
                    BigDecimal modifierAmount = modifier.amount.value;
                    Uuid modifierId = modifier.id;
                    modifiers.add(new V2Promotion(modifierAmount, modifierId));
                }
                Iterable loyaltyEntries = item.getConfig().loyaltyDiscounts;
                ArrayList loyaltyRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyEntries, 10));
                for (LoyaltyLineDiscount loyaltyDiscount : (Iterable<LoyaltyLineDiscount>) loyaltyEntries) {
                    BigDecimal loyaltyAmount = loyaltyDiscount.amount.value;
                    int layer = loyaltyDiscount.layer;
                    loyaltyRedemptions.add(new LoyaltyRedemptionItem(layer, loyaltyAmount));
                }
                Iterable alpineEntries = item.getConfig().alpineIqDiscounts;
                ArrayList alpineRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineEntries, 10));
                for (AlpineIqLineDiscount alpineDiscount : (Iterable<AlpineIqLineDiscount>) alpineEntries) {
                    BigDecimal alpineAmount = alpineDiscount.amount.value;
                    String alpineId = alpineDiscount.id;
                    alpineRedemptions.add(new AlpineIqRedemptionItem(alpineAmount, alpineId));
                }
                Iterable springbigEntries = item.getConfig().springbigDiscounts;
                ArrayList springbigRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigEntries, 10));
                for (ModifierEntry springbigDiscount : (Iterable<ModifierEntry>) springbigEntries) {
                    BigDecimal springbigAmount = springbigDiscount.amount.value;
                    long points = springbigDiscount.points;
                    springbigRedemptions.add(new SpringbigRedemptionItem(springbigAmount, points));
                }
                String batch = item.batch;
                String packageId = item.packageId;
                // Weighed lines take a BigDecimal quantity, so fractional amounts such as 3.5 pass
                // through unchanged.
                BigDecimal quantity = item.quantity.value;
                lineItemBase = new BatchTrackedGram(linePrice, quantity, itemUuid, packageId, batch, taxItems,
                        netAmount, discountOverride, lineCartDiscount, promotions, modifiers, loyaltyRedemptions,
                        alpineRedemptions, springbigRedemptions);
            } else if (lineItem instanceof IntegratedGiftCard) {
                // Gift card lines follow the same conversion but carry no batch or package id.
                IntegratedGiftCard item = (IntegratedGiftCard) lineItem;
                BigDecimal priceValue = item.getLinePrice().amount.value;
                boolean includesTax = item.getLinePrice().includesTax;
                LinePrice linePrice = new LinePrice(priceValue, includesTax);
                Uuid itemUuid = item.getUuid();
                Iterable lineTaxes = item.getTaxes();
                ArrayList taxItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineTaxes, 10));
                for (LineTax2 tax : (Iterable<LineTax2>) lineTaxes) {
                    Uuid taxId = tax.taxId;
                    BigDecimal taxAmount = tax.amount.value;
                    boolean isExempt = tax.isExempt;
                    taxItems.add(new TaxItem(taxId, taxAmount, isExempt));
                }
                DollarValue source = item.getSource();
                BigDecimal sourceValue;
                if (source != null) {
                    sourceValue = source.value;
                } else {
                    sourceValue = null;
                }
                // The subtraction is not clamped. Source 1.00 with one exempt tax and a non-exempt
                // 1.50 gives a net of -0.50.
                BigDecimal netAmount;
                computeNet:
                {
                    useZero:
                    {
                        if (sourceValue != null) {
                            List taxList = item.getTaxes();
                            if (!(taxList instanceof java.util.Collection) || !taxList.isEmpty()) {
                                Iterator taxIterator = taxList.iterator();
                                do {
                                    if (!taxIterator.hasNext()) {
                                        break useZero;
                                    }
                                } while (!((LineTax2) taxIterator.next()).isExempt);
                                Iterable allTaxes = item.getTaxes();
                                ArrayList nonExemptTaxes = new ArrayList<>();
                                for (Object candidate : allTaxes) {
                                    if (!((LineTax2) candidate).isExempt) {
                                        nonExemptTaxes.add(candidate);
                                    }
                                }
                                BigDecimal taxTotal = BigDecimal.Companion.getZERO();
                                for (LineTax2 nonExemptTax : (ArrayList<LineTax2>) nonExemptTaxes) {
                                    taxTotal = taxTotal.add(nonExemptTax.amount.value);
                                }
                                netAmount = sourceValue.subtract(taxTotal);
                                break computeNet;
                            }
                        }
                    }
                    netAmount = BigDecimal.Companion.getZERO();
                }
                // Manual discount mapping as before; a mode of another type throws.
                ManualDiscount2 manualDiscount = item.getManualDiscount();
                PercentBase discountOverride;
                if (manualDiscount != null) {
                    Uuid discountUuid = manualDiscount.uuid;
                    DiscountMode mode = manualDiscount.mode;
                    if (mode instanceof NoDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((NoDiscountMode) mode).amount.value;
                        discountOverride = new DollarTotalDiscount(modeAmount, configuredAmount, discountUuid);
                    } else if (mode instanceof PercentDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((PercentDiscountMode) mode).amount.value;
                        discountOverride = new DollarPerUnit(modeAmount, configuredAmount, discountUuid);
                    } else {
                        if (!(mode instanceof ManualDiscountMode)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeValue = ((ManualDiscountMode) mode).value;
                        discountOverride = new Percent2(modeValue, configuredAmount, discountUuid);
                    }
                } else {
                    discountOverride = null;
                }
                CartDiscount cartDiscount = item.getConfig().cartDiscount;
                LineManualCartDiscount2 lineCartDiscount;
                if (cartDiscount != null) {
                    BigDecimal cartDiscountAmount = cartDiscount.discountAmount.value;
                    lineCartDiscount = new LineManualCartDiscount2(cartDiscountAmount);
                } else {
                    lineCartDiscount = null;
                }
                PartEntry partEntry = item.getConfig().partEntry;
                Promotion2 promotion;
                if (partEntry != null) {
                    BigDecimal promotionAmount = partEntry.amount.value;
                    Uuid promotionId = partEntry.id;
                    promotion = new Promotion2(promotionAmount, promotionId);
                } else {
                    promotion = null;
                }
                List promotions = CollectionsKt.listOfNotNull(promotion);
                Iterable modifierEntries = item.getConfig().modifiers;
                ArrayList modifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifierEntries, 10));
                for (ComponentEntry modifier : (Iterable<ComponentEntry>) modifierEntries) {
                    BigDecimal modifierAmount = modifier.amount.value;
                    Uuid modifierId = modifier.id;
                    modifiers.add(new V2Promotion(modifierAmount, modifierId));
                }
                Iterable loyaltyEntries = item.getConfig().loyaltyDiscounts;
                ArrayList loyaltyRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyEntries, 10));
                for (LoyaltyLineDiscount loyaltyDiscount : (Iterable<LoyaltyLineDiscount>) loyaltyEntries) {
                    BigDecimal loyaltyAmount = loyaltyDiscount.amount.value;
                    int layer = loyaltyDiscount.layer;
                    loyaltyRedemptions.add(new LoyaltyRedemptionItem(layer, loyaltyAmount));
                }
                Iterable alpineEntries = item.getConfig().alpineIqDiscounts;
                ArrayList alpineRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineEntries, 10));
                for (AlpineIqLineDiscount alpineDiscount : (Iterable<AlpineIqLineDiscount>) alpineEntries) {
                    BigDecimal alpineAmount = alpineDiscount.amount.value;
                    String alpineId = alpineDiscount.id;
                    alpineRedemptions.add(new AlpineIqRedemptionItem(alpineAmount, alpineId));
                }
                Iterable springbigEntries = item.getConfig().springbigDiscounts;
                ArrayList springbigRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigEntries, 10));
                for (ModifierEntry springbigDiscount : (Iterable<ModifierEntry>) springbigEntries) {
                    BigDecimal springbigAmount = springbigDiscount.amount.value;
                    long points = springbigDiscount.points;
                    springbigRedemptions.add(new SpringbigRedemptionItem(springbigAmount, points));
                }
                // Gift cards are counted in whole units.
                int quantity = item.quantity.value;
                lineItemBase = new IntegratedGiftCardItem(linePrice, quantity, itemUuid, taxItems, netAmount,
                        discountOverride, lineCartDiscount, promotions, modifiers, loyaltyRedemptions,
                        alpineRedemptions, springbigRedemptions);
            } else if (lineItem instanceof NonStockEachLineItem) {
                // Non-stock each lines convert like gift cards, into NonStockEachItem.
                NonStockEachLineItem item = (NonStockEachLineItem) lineItem;
                BigDecimal priceValue = item.getLinePrice().amount.value;
                boolean includesTax = item.getLinePrice().includesTax;
                LinePrice linePrice = new LinePrice(priceValue, includesTax);
                Uuid itemUuid = item.getUuid();
                Iterable lineTaxes = item.getTaxes();
                ArrayList taxItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineTaxes, 10));
                for (LineTax2 tax : (Iterable<LineTax2>) lineTaxes) {
                    Uuid taxId = tax.taxId;
                    BigDecimal taxAmount = tax.amount.value;
                    boolean isExempt = tax.isExempt;
                    taxItems.add(new TaxItem(taxId, taxAmount, isExempt));
                }
                DollarValue source = item.getSource();
                BigDecimal sourceValue;
                if (source != null) {
                    sourceValue = source.value;
                } else {
                    sourceValue = null;
                }
                // A line with taxes but no source still gets zero, because the source test comes
                // first.
                BigDecimal netAmount;
                computeNet:
                {
                    useZero:
                    {
                        if (sourceValue != null) {
                            List taxList = item.getTaxes();
                            if (!(taxList instanceof java.util.Collection) || !taxList.isEmpty()) {
                                Iterator taxIterator = taxList.iterator();
                                do {
                                    if (!taxIterator.hasNext()) {
                                        break useZero;
                                    }
                                } while (!((LineTax2) taxIterator.next()).isExempt);
                                Iterable allTaxes = item.getTaxes();
                                ArrayList nonExemptTaxes = new ArrayList<>();
                                for (Object candidate : allTaxes) {
                                    if (!((LineTax2) candidate).isExempt) {
                                        nonExemptTaxes.add(candidate);
                                    }
                                }
                                BigDecimal taxTotal = BigDecimal.Companion.getZERO();
                                for (LineTax2 nonExemptTax : (ArrayList<LineTax2>) nonExemptTaxes) {
                                    taxTotal = taxTotal.add(nonExemptTax.amount.value);
                                }
                                netAmount = sourceValue.subtract(taxTotal);
                                break computeNet;
                            }
                        }
                    }
                    netAmount = BigDecimal.Companion.getZERO();
                }
                // Same manual discount mapping; the configured amount is required here too.
                ManualDiscount2 manualDiscount = item.getManualDiscount();
                PercentBase discountOverride;
                if (manualDiscount != null) {
                    Uuid discountUuid = manualDiscount.uuid;
                    DiscountMode mode = manualDiscount.mode;
                    if (mode instanceof NoDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((NoDiscountMode) mode).amount.value;
                        discountOverride = new DollarTotalDiscount(modeAmount, configuredAmount, discountUuid);
                    } else if (mode instanceof PercentDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((PercentDiscountMode) mode).amount.value;
                        discountOverride = new DollarPerUnit(modeAmount, configuredAmount, discountUuid);
                    } else {
                        if (!(mode instanceof ManualDiscountMode)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeValue = ((ManualDiscountMode) mode).value;
                        discountOverride = new Percent2(modeValue, configuredAmount, discountUuid);
                    }
                } else {
                    discountOverride = null;
                }
                CartDiscount cartDiscount = item.getConfig().cartDiscount;
                LineManualCartDiscount2 lineCartDiscount;
                if (cartDiscount != null) {
                    BigDecimal cartDiscountAmount = cartDiscount.discountAmount.value;
                    lineCartDiscount = new LineManualCartDiscount2(cartDiscountAmount);
                } else {
                    lineCartDiscount = null;
                }
                PartEntry partEntry = item.getConfig().partEntry;
                Promotion2 promotion;
                if (partEntry != null) {
                    BigDecimal promotionAmount = partEntry.amount.value;
                    Uuid promotionId = partEntry.id;
                    promotion = new Promotion2(promotionAmount, promotionId);
                } else {
                    promotion = null;
                }
                List promotions = CollectionsKt.listOfNotNull(promotion);
                Iterable modifierEntries = item.getConfig().modifiers;
                ArrayList modifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifierEntries, 10));
                for (ComponentEntry modifier : (Iterable<ComponentEntry>) modifierEntries) {
                    BigDecimal modifierAmount = modifier.amount.value;
                    Uuid modifierId = modifier.id;
                    modifiers.add(new V2Promotion(modifierAmount, modifierId));
                }
                Iterable loyaltyEntries = item.getConfig().loyaltyDiscounts;
                ArrayList loyaltyRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyEntries, 10));
                for (LoyaltyLineDiscount loyaltyDiscount : (Iterable<LoyaltyLineDiscount>) loyaltyEntries) {
                    BigDecimal loyaltyAmount = loyaltyDiscount.amount.value;
                    int layer = loyaltyDiscount.layer;
                    loyaltyRedemptions.add(new LoyaltyRedemptionItem(layer, loyaltyAmount));
                }
                Iterable alpineEntries = item.getConfig().alpineIqDiscounts;
                ArrayList alpineRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineEntries, 10));
                for (AlpineIqLineDiscount alpineDiscount : (Iterable<AlpineIqLineDiscount>) alpineEntries) {
                    BigDecimal alpineAmount = alpineDiscount.amount.value;
                    String alpineId = alpineDiscount.id;
                    alpineRedemptions.add(new AlpineIqRedemptionItem(alpineAmount, alpineId));
                }
                Iterable springbigEntries = item.getConfig().springbigDiscounts;
                ArrayList springbigRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigEntries, 10));
                for (ModifierEntry springbigDiscount : (Iterable<ModifierEntry>) springbigEntries) {
                    BigDecimal springbigAmount = springbigDiscount.amount.value;
                    long points = springbigDiscount.points;
                    springbigRedemptions.add(new SpringbigRedemptionItem(springbigAmount, points));
                }
                // Whole-unit count for the non-stock each type.
                int quantity = item.quantity.value;
                lineItemBase = new NonStockEachItem(linePrice, quantity, itemUuid, taxItems, netAmount,
                        discountOverride, lineCartDiscount, promotions, modifiers, loyaltyRedemptions,
                        alpineRedemptions, springbigRedemptions);
            } else if (lineItem instanceof NonStockGramLineItem) {
                // Non-stock weighed lines read their amount from grams rather than quantity.
                NonStockGramLineItem item = (NonStockGramLineItem) lineItem;
                BigDecimal priceValue = item.getLinePrice().amount.value;
                boolean includesTax = item.getLinePrice().includesTax;
                LinePrice linePrice = new LinePrice(priceValue, includesTax);
                Uuid itemUuid = item.getUuid();
                Iterable lineTaxes = item.getTaxes();
                ArrayList taxItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineTaxes, 10));
                for (LineTax2 tax : (Iterable<LineTax2>) lineTaxes) {
                    Uuid taxId = tax.taxId;
                    BigDecimal taxAmount = tax.amount.value;
                    boolean isExempt = tax.isExempt;
                    taxItems.add(new TaxItem(taxId, taxAmount, isExempt));
                }
                DollarValue source = item.getSource();
                BigDecimal sourceValue;
                if (source != null) {
                    sourceValue = source.value;
                } else {
                    sourceValue = null;
                }
                // Net amount rule as in the other branches; only a line with a source and an
                // exempt tax gets source minus the non-exempt taxes.
                BigDecimal netAmount;
                computeNet:
                {
                    useZero:
                    {
                        if (sourceValue != null) {
                            List taxList = item.getTaxes();
                            if (!(taxList instanceof java.util.Collection) || !taxList.isEmpty()) {
                                Iterator taxIterator = taxList.iterator();
                                do {
                                    if (!taxIterator.hasNext()) {
                                        break useZero;
                                    }
                                } while (!((LineTax2) taxIterator.next()).isExempt);
                                Iterable allTaxes = item.getTaxes();
                                ArrayList nonExemptTaxes = new ArrayList<>();
                                for (Object candidate : allTaxes) {
                                    if (!((LineTax2) candidate).isExempt) {
                                        nonExemptTaxes.add(candidate);
                                    }
                                }
                                BigDecimal taxTotal = BigDecimal.Companion.getZERO();
                                for (LineTax2 nonExemptTax : (ArrayList<LineTax2>) nonExemptTaxes) {
                                    taxTotal = taxTotal.add(nonExemptTax.amount.value);
                                }
                                netAmount = sourceValue.subtract(taxTotal);
                                break computeNet;
                            }
                        }
                    }
                    netAmount = BigDecimal.Companion.getZERO();
                }
                // Same manual discount mapping as the other branches.
                ManualDiscount2 manualDiscount = item.getManualDiscount();
                PercentBase discountOverride;
                if (manualDiscount != null) {
                    Uuid discountUuid = manualDiscount.uuid;
                    DiscountMode mode = manualDiscount.mode;
                    if (mode instanceof NoDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((NoDiscountMode) mode).amount.value;
                        discountOverride = new DollarTotalDiscount(modeAmount, configuredAmount, discountUuid);
                    } else if (mode instanceof PercentDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((PercentDiscountMode) mode).amount.value;
                        discountOverride = new DollarPerUnit(modeAmount, configuredAmount, discountUuid);
                    } else {
                        if (!(mode instanceof ManualDiscountMode)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeValue = ((ManualDiscountMode) mode).value;
                        discountOverride = new Percent2(modeValue, configuredAmount, discountUuid);
                    }
                } else {
                    discountOverride = null;
                }
                CartDiscount cartDiscount = item.getConfig().cartDiscount;
                LineManualCartDiscount2 lineCartDiscount;
                if (cartDiscount != null) {
                    BigDecimal cartDiscountAmount = cartDiscount.discountAmount.value;
                    lineCartDiscount = new LineManualCartDiscount2(cartDiscountAmount);
                } else {
                    lineCartDiscount = null;
                }
                PartEntry partEntry = item.getConfig().partEntry;
                Promotion2 promotion;
                if (partEntry != null) {
                    BigDecimal promotionAmount = partEntry.amount.value;
                    Uuid promotionId = partEntry.id;
                    promotion = new Promotion2(promotionAmount, promotionId);
                } else {
                    promotion = null;
                }
                List promotions = CollectionsKt.listOfNotNull(promotion);
                Iterable modifierEntries = item.getConfig().modifiers;
                ArrayList modifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifierEntries, 10));
                for (ComponentEntry modifier : (Iterable<ComponentEntry>) modifierEntries) {
                    BigDecimal modifierAmount = modifier.amount.value;
                    Uuid modifierId = modifier.id;
                    modifiers.add(new V2Promotion(modifierAmount, modifierId));
                }
                Iterable loyaltyEntries = item.getConfig().loyaltyDiscounts;
                ArrayList loyaltyRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyEntries, 10));
                for (LoyaltyLineDiscount loyaltyDiscount : (Iterable<LoyaltyLineDiscount>) loyaltyEntries) {
                    BigDecimal loyaltyAmount = loyaltyDiscount.amount.value;
                    int layer = loyaltyDiscount.layer;
                    loyaltyRedemptions.add(new LoyaltyRedemptionItem(layer, loyaltyAmount));
                }
                Iterable alpineEntries = item.getConfig().alpineIqDiscounts;
                ArrayList alpineRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineEntries, 10));
                for (AlpineIqLineDiscount alpineDiscount : (Iterable<AlpineIqLineDiscount>) alpineEntries) {
                    BigDecimal alpineAmount = alpineDiscount.amount.value;
                    String alpineId = alpineDiscount.id;
                    alpineRedemptions.add(new AlpineIqRedemptionItem(alpineAmount, alpineId));
                }
                Iterable springbigEntries = item.getConfig().springbigDiscounts;
                ArrayList springbigRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigEntries, 10));
                for (ModifierEntry springbigDiscount : (Iterable<ModifierEntry>) springbigEntries) {
                    BigDecimal springbigAmount = springbigDiscount.amount.value;
                    long points = springbigDiscount.points;
                    springbigRedemptions.add(new SpringbigRedemptionItem(springbigAmount, points));
                }
                // Grams arrive as a BigDecimal and are passed in the quantity slot.
                BigDecimal quantity = item.grams.value;
                lineItemBase = new NonStockGramItem(linePrice, quantity, itemUuid, taxItems, netAmount,
                        discountOverride, lineCartDiscount, promotions, modifiers, loyaltyRedemptions,
                        alpineRedemptions, springbigRedemptions);
            } else if (lineItem instanceof RegularEachLineItem) {
                // Regular each lines convert into RegularEachItem, without batch or package ids.
                RegularEachLineItem item = (RegularEachLineItem) lineItem;
                BigDecimal priceValue = item.getLinePrice().amount.value;
                boolean includesTax = item.getLinePrice().includesTax;
                LinePrice linePrice = new LinePrice(priceValue, includesTax);
                Uuid itemUuid = item.getUuid();
                Iterable lineTaxes = item.getTaxes();
                ArrayList taxItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineTaxes, 10));
                for (LineTax2 tax : (Iterable<LineTax2>) lineTaxes) {
                    Uuid taxId = tax.taxId;
                    BigDecimal taxAmount = tax.amount.value;
                    boolean isExempt = tax.isExempt;
                    taxItems.add(new TaxItem(taxId, taxAmount, isExempt));
                }
                DollarValue source = item.getSource();
                BigDecimal sourceValue;
                if (source != null) {
                    sourceValue = source.value;
                } else {
                    sourceValue = null;
                }
                // Example: source 20.00 with an exempt tax and non-exempt taxes 1.00 and 0.60
                // gives 20.00 - 1.60 = 18.40.
                BigDecimal netAmount;
                computeNet:
                {
                    useZero:
                    {
                        if (sourceValue != null) {
                            List taxList = item.getTaxes();
                            if (!(taxList instanceof java.util.Collection) || !taxList.isEmpty()) {
                                Iterator taxIterator = taxList.iterator();
                                do {
                                    if (!taxIterator.hasNext()) {
                                        break useZero;
                                    }
                                } while (!((LineTax2) taxIterator.next()).isExempt);
                                Iterable allTaxes = item.getTaxes();
                                ArrayList nonExemptTaxes = new ArrayList<>();
                                for (Object candidate : allTaxes) {
                                    if (!((LineTax2) candidate).isExempt) {
                                        nonExemptTaxes.add(candidate);
                                    }
                                }
                                BigDecimal taxTotal = BigDecimal.Companion.getZERO();
                                for (LineTax2 nonExemptTax : (ArrayList<LineTax2>) nonExemptTaxes) {
                                    taxTotal = taxTotal.add(nonExemptTax.amount.value);
                                }
                                netAmount = sourceValue.subtract(taxTotal);
                                break computeNet;
                            }
                        }
                    }
                    netAmount = BigDecimal.Companion.getZERO();
                }
                // Same manual discount mapping; a missing configured amount throws.
                ManualDiscount2 manualDiscount = item.getManualDiscount();
                PercentBase discountOverride;
                if (manualDiscount != null) {
                    Uuid discountUuid = manualDiscount.uuid;
                    DiscountMode mode = manualDiscount.mode;
                    if (mode instanceof NoDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((NoDiscountMode) mode).amount.value;
                        discountOverride = new DollarTotalDiscount(modeAmount, configuredAmount, discountUuid);
                    } else if (mode instanceof PercentDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((PercentDiscountMode) mode).amount.value;
                        discountOverride = new DollarPerUnit(modeAmount, configuredAmount, discountUuid);
                    } else {
                        if (!(mode instanceof ManualDiscountMode)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeValue = ((ManualDiscountMode) mode).value;
                        discountOverride = new Percent2(modeValue, configuredAmount, discountUuid);
                    }
                } else {
                    discountOverride = null;
                }
                CartDiscount cartDiscount = item.getConfig().cartDiscount;
                LineManualCartDiscount2 lineCartDiscount;
                if (cartDiscount != null) {
                    BigDecimal cartDiscountAmount = cartDiscount.discountAmount.value;
                    lineCartDiscount = new LineManualCartDiscount2(cartDiscountAmount);
                } else {
                    lineCartDiscount = null;
                }
                PartEntry partEntry = item.getConfig().partEntry;
                Promotion2 promotion;
                if (partEntry != null) {
                    BigDecimal promotionAmount = partEntry.amount.value;
                    Uuid promotionId = partEntry.id;
                    promotion = new Promotion2(promotionAmount, promotionId);
                } else {
                    promotion = null;
                }
                List promotions = CollectionsKt.listOfNotNull(promotion);
                Iterable modifierEntries = item.getConfig().modifiers;
                ArrayList modifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifierEntries, 10));
                for (ComponentEntry modifier : (Iterable<ComponentEntry>) modifierEntries) {
                    BigDecimal modifierAmount = modifier.amount.value;
                    Uuid modifierId = modifier.id;
                    modifiers.add(new V2Promotion(modifierAmount, modifierId));
                }
                Iterable loyaltyEntries = item.getConfig().loyaltyDiscounts;
                ArrayList loyaltyRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyEntries, 10));
                for (LoyaltyLineDiscount loyaltyDiscount : (Iterable<LoyaltyLineDiscount>) loyaltyEntries) {
                    BigDecimal loyaltyAmount = loyaltyDiscount.amount.value;
                    int layer = loyaltyDiscount.layer;
                    loyaltyRedemptions.add(new LoyaltyRedemptionItem(layer, loyaltyAmount));
                }
                Iterable alpineEntries = item.getConfig().alpineIqDiscounts;
                ArrayList alpineRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineEntries, 10));
                for (AlpineIqLineDiscount alpineDiscount : (Iterable<AlpineIqLineDiscount>) alpineEntries) {
                    BigDecimal alpineAmount = alpineDiscount.amount.value;
                    String alpineId = alpineDiscount.id;
                    alpineRedemptions.add(new AlpineIqRedemptionItem(alpineAmount, alpineId));
                }
                Iterable springbigEntries = item.getConfig().springbigDiscounts;
                ArrayList springbigRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigEntries, 10));
                for (ModifierEntry springbigDiscount : (Iterable<ModifierEntry>) springbigEntries) {
                    BigDecimal springbigAmount = springbigDiscount.amount.value;
                    long points = springbigDiscount.points;
                    springbigRedemptions.add(new SpringbigRedemptionItem(springbigAmount, points));
                }
                // Whole-unit count for regular each lines.
                int quantity = item.quantity.value;
                lineItemBase = new RegularEachItem(linePrice, quantity, itemUuid, taxItems, netAmount,
                        discountOverride, lineCartDiscount, promotions, modifiers, loyaltyRedemptions,
                        alpineRedemptions, springbigRedemptions);
            } else {
                // RegularGram is the last accepted type; any other line type, including null,
                // stops the mapping here.
                if (!(lineItem instanceof RegularGram)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                RegularGram item = (RegularGram) lineItem;
                BigDecimal priceValue = item.getLinePrice().amount.value;
                boolean includesTax = item.getLinePrice().includesTax;
                LinePrice linePrice = new LinePrice(priceValue, includesTax);
                Uuid itemUuid = item.getUuid();
                Iterable lineTaxes = item.getTaxes();
                ArrayList taxItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineTaxes, 10));
                for (LineTax2 tax : (Iterable<LineTax2>) lineTaxes) {
                    Uuid taxId = tax.taxId;
                    BigDecimal taxAmount = tax.amount.value;
                    boolean isExempt = tax.isExempt;
                    taxItems.add(new TaxItem(taxId, taxAmount, isExempt));
                }
                DollarValue source = item.getSource();
                BigDecimal sourceValue;
                if (source != null) {
                    sourceValue = source.value;
                } else {
                    sourceValue = null;
                }
                // Same net amount rule as the other five branches.
                BigDecimal netAmount;
                computeNet:
                {
                    useZero:
                    {
                        if (sourceValue != null) {
                            List taxList = item.getTaxes();
                            if (!(taxList instanceof java.util.Collection) || !taxList.isEmpty()) {
                                Iterator taxIterator = taxList.iterator();
                                do {
                                    if (!taxIterator.hasNext()) {
                                        break useZero;
                                    }
                                } while (!((LineTax2) taxIterator.next()).isExempt);
                                Iterable allTaxes = item.getTaxes();
                                ArrayList nonExemptTaxes = new ArrayList<>();
                                for (Object candidate : allTaxes) {
                                    if (!((LineTax2) candidate).isExempt) {
                                        nonExemptTaxes.add(candidate);
                                    }
                                }
                                BigDecimal taxTotal = BigDecimal.Companion.getZERO();
                                for (LineTax2 nonExemptTax : (ArrayList<LineTax2>) nonExemptTaxes) {
                                    taxTotal = taxTotal.add(nonExemptTax.amount.value);
                                }
                                netAmount = sourceValue.subtract(taxTotal);
                                break computeNet;
                            }
                        }
                    }
                    netAmount = BigDecimal.Companion.getZERO();
                }
                // Same manual discount mapping as the other branches.
                ManualDiscount2 manualDiscount = item.getManualDiscount();
                PercentBase discountOverride;
                if (manualDiscount != null) {
                    Uuid discountUuid = manualDiscount.uuid;
                    DiscountMode mode = manualDiscount.mode;
                    if (mode instanceof NoDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((NoDiscountMode) mode).amount.value;
                        discountOverride = new DollarTotalDiscount(modeAmount, configuredAmount, discountUuid);
                    } else if (mode instanceof PercentDiscountMode) {
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeAmount = ((PercentDiscountMode) mode).amount.value;
                        discountOverride = new DollarPerUnit(modeAmount, configuredAmount, discountUuid);
                    } else {
                        if (!(mode instanceof ManualDiscountMode)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        ManualDiscount discountConfig = item.getConfig().manualDiscount;
                        DollarValue discountAmount;
                        BigDecimal configuredAmount;
                        if (discountConfig != null && (discountAmount = discountConfig.discountAmount) != null) {
                            configuredAmount = discountAmount.value;
                        } else {
                            configuredAmount = null;
                        }
                        Objects.requireNonNull(configuredAmount);
                        BigDecimal modeValue = ((ManualDiscountMode) mode).value;
                        discountOverride = new Percent2(modeValue, configuredAmount, discountUuid);
                    }
                } else {
                    discountOverride = null;
                }
                CartDiscount cartDiscount = item.getConfig().cartDiscount;
                LineManualCartDiscount2 lineCartDiscount;
                if (cartDiscount != null) {
                    BigDecimal cartDiscountAmount = cartDiscount.discountAmount.value;
                    lineCartDiscount = new LineManualCartDiscount2(cartDiscountAmount);
                } else {
                    lineCartDiscount = null;
                }
                PartEntry partEntry = item.getConfig().partEntry;
                Promotion2 promotion;
                if (partEntry != null) {
                    BigDecimal promotionAmount = partEntry.amount.value;
                    Uuid promotionId = partEntry.id;
                    promotion = new Promotion2(promotionAmount, promotionId);
                } else {
                    promotion = null;
                }
                List promotions = CollectionsKt.listOfNotNull(promotion);
                Iterable modifierEntries = item.getConfig().modifiers;
                ArrayList modifiers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifierEntries, 10));
                for (ComponentEntry modifier : (Iterable<ComponentEntry>) modifierEntries) {
                    BigDecimal modifierAmount = modifier.amount.value;
                    Uuid modifierId = modifier.id;
                    modifiers.add(new V2Promotion(modifierAmount, modifierId));
                }
                Iterable loyaltyEntries = item.getConfig().loyaltyDiscounts;
                ArrayList loyaltyRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyEntries, 10));
                for (LoyaltyLineDiscount loyaltyDiscount : (Iterable<LoyaltyLineDiscount>) loyaltyEntries) {
                    BigDecimal loyaltyAmount = loyaltyDiscount.amount.value;
                    int layer = loyaltyDiscount.layer;
                    loyaltyRedemptions.add(new LoyaltyRedemptionItem(layer, loyaltyAmount));
                }
                Iterable alpineEntries = item.getConfig().alpineIqDiscounts;
                ArrayList alpineRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineEntries, 10));
                for (AlpineIqLineDiscount alpineDiscount : (Iterable<AlpineIqLineDiscount>) alpineEntries) {
                    BigDecimal alpineAmount = alpineDiscount.amount.value;
                    String alpineId = alpineDiscount.id;
                    alpineRedemptions.add(new AlpineIqRedemptionItem(alpineAmount, alpineId));
                }
                Iterable springbigEntries = item.getConfig().springbigDiscounts;
                ArrayList springbigRedemptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigEntries, 10));
                for (ModifierEntry springbigDiscount : (Iterable<ModifierEntry>) springbigEntries) {
                    BigDecimal springbigAmount = springbigDiscount.amount.value;
                    long points = springbigDiscount.points;
                    springbigRedemptions.add(new SpringbigRedemptionItem(springbigAmount, points));
                }
                // Regular weighed lines, like the non-stock ones, read grams.
                BigDecimal quantity = item.grams.value;
                lineItemBase = new RegularGramItem(linePrice, quantity, itemUuid, taxItems, netAmount,
                        discountOverride, lineCartDiscount, promotions, modifiers, loyaltyRedemptions,
                        alpineRedemptions, springbigRedemptions);
            }
            // Every branch assigns lineItemBase or throws, so the list never receives a null
            // entry.
            list.add(lineItemBase);
        }

        // A cart-level discount becomes DollarOffDiscount or PercentOffDiscount. The argument
        // order differs: amount before id for dollars, percent before id for percents.
        Discount3 cartManualDiscount = cart.cartDiscount;
        ManualCartDiscountBase legacyCartDiscount;
        if (cartManualDiscount != null) {
            if (cartManualDiscount instanceof DollarDiscount) {
                DollarDiscount dollarDiscount = (DollarDiscount) cartManualDiscount;
                Uuid discountUuid = dollarDiscount.discountId;
                BigDecimal dollarAmount = dollarDiscount.amount.value;
                legacyCartDiscount = new DollarOffDiscount(dollarAmount, discountUuid);
            } else {
                if (!(cartManualDiscount instanceof PercentDiscount)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                PercentDiscount percentDiscount = (PercentDiscount) cartManualDiscount;
                BigDecimal percent = percentDiscount.percent;
                Uuid discountUuid = percentDiscount.discountId;
                legacyCartDiscount = new PercentOffDiscount(percent, discountUuid);
            }
        } else {
            legacyCartDiscount = null;
        }

        // The version number is boxed into an Integer, or stays null when the invoice info has no
        // version.
        MobileOrdersVersion registerNumber = orderInfo.version;
        Integer register = registerNumber != null ? Integer.valueOf(registerNumber.orderVersion) : null;

        // The source device is rebuilt as a new object of the same subtype with the same id. Any
        // other source type, including null, throws.
        DeviceInfoBase reference = orderInfo.source;
        DeviceInfoBase legacyReference;
        if (reference instanceof IntegratorDevice) {
            String referenceValue = ((IntegratorDevice) reference).id;
            legacyReference = new IntegratorDevice(referenceValue);
        } else {
            if (!(reference instanceof AndroidDevice)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            String referenceValue = ((AndroidDevice) reference).id;
            legacyReference = new AndroidDevice(referenceValue);
        }

        // Every order built here starts Unpaid with no entries. The cast holds because Kotlin's
        // emptyList returns its EmptyList object.
        PaymentStatus.Unpaid openState = PaymentStatus.Unpaid.INSTANCE;
        EmptyList noEntries = (EmptyList) CollectionsKt.emptyList();

        // The pricing scheme is copied one-to-one. areEqual also matches null, which then throws.
        SingletonBase taxDisplayMode = settings.pricingScheme;
        SingletonBase legacyTaxDisplayMode;
        if (Intrinsics.areEqual(taxDisplayMode, SingletonBase.First.INSTANCE)) {
            legacyTaxDisplayMode = SingletonBase.First.INSTANCE;
        } else {
            if (!Intrinsics.areEqual(taxDisplayMode, SingletonBase.Second.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            legacyTaxDisplayMode = SingletonBase.Second.INSTANCE;
        }

        // Only discount overrides become invoice-level discounts. Purchase limit, unverified
        // customer, minimum age, floor pricing and prescription overrides are dropped, and any
        // other type throws.
        Iterable adjustments = (Iterable) cart.saleOverrideGrants;
        ArrayList groupAdjustments = new ArrayList<>();
        for (SaleOverride adjustment : (Iterable<SaleOverride>) adjustments) {
            DiscountSaleOverride groupAdjustment;
            // For example, a purchase-limit override followed by a discount override leaves just
            // the discount override in the list.
            if (!(adjustment instanceof PurchaseLimitSaleOverride) && !(adjustment instanceof CustomerNotVerifiedSaleOverride)) {
                if (adjustment instanceof DiscountSaleOverride) {
                    groupAdjustment = (DiscountSaleOverride) adjustment;
                } else {
                    if (!(adjustment instanceof MinRequiredAgeSaleOverride) && !(adjustment instanceof FloorPricingSaleOverride)
                            && !(adjustment instanceof CustomerPrescriptionOverride)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    groupAdjustment = null;
                }
            } else {
                groupAdjustment = null;
            }
            if (groupAdjustment != null) {
                groupAdjustments.add(groupAdjustment);
            }
        }
        // Each kept override becomes TotalInvoiceDiscount(granting id, granting name, threshold
        // percent). A grantor with id 7 and threshold 15 gives (7, name, 15).
        ArrayList adjustmentRecords = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groupAdjustments, 10));
        for (DiscountSaleOverride groupAdjustment : (ArrayList<DiscountSaleOverride>) groupAdjustments) {
            int groupId = groupAdjustment.grantedBy.id;
            String groupName = groupAdjustment.grantedBy.name;
            BigDecimal adjustmentAmount = groupAdjustment.thresholdPercent;
            adjustmentRecords.add(new TotalInvoiceDiscount(groupId, groupName, adjustmentAmount));
        }

        // The total passed to the order is the computed sum of cart taxes, taken as a BigDecimal.
        BigDecimal total = CartTaxKt.computeTotalTaxes(cart).value;

        // Every branch passes the already resolved notes unchanged. The chain only checks again
        // that the chosen placeholder is one of the four known types.
        String orderNotes;
        if (isAddressedParty) {
            orderNotes = notes;
        } else if (rejuvenated instanceof PersonName) {
            orderNotes = notes;
        } else if (rejuvenated instanceof InStoreFilter) {
            orderNotes = notes;
        } else {
            if (!(rejuvenated instanceof PickupDetails)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            orderNotes = notes;
        }
        // The same holds for the time slot: the value is unchanged, and only the placeholder type
        // is checked again.
        String orderTimeSlot;
        if (isAddressedParty) {
            orderTimeSlot = timeSlot;
        } else if (rejuvenated instanceof PersonName) {
            orderTimeSlot = timeSlot;
        } else if (rejuvenated instanceof InStoreFilter) {
            orderTimeSlot = timeSlot;
        } else {
            if (!(rejuvenated instanceof PickupDetails)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            orderTimeSlot = timeSlot;
        }
        // Arguments follow Order2's positional order; several neighbours share types, such as the
        // three id lists and the notes and time slot strings, so a reordering could compile.
        return new Order2(catalogId, orderNumber, dateTimeAsIntegerTimezoneOffsetZoneOffsetId, deliveryType, kind,
                legacyReference, openState, noEntries, instant, createdByUserData, fromAddress, orderCustomer, list,
                total, legacyCartDiscount, arrayList, arrayList2, arrayList3, calculations, adjustmentRecords,
                legacyTaxDisplayMode, sealedMarker, confirmationState, register, orderNotes, orderTimeSlot);
    }

    /** A tax's rate as the order records it: the percentage of a percent tax, the amount of a flat tax. */
    private static BigDecimal rateOf(TaxRate rate) {
        // Both percentage subtypes return their rate field directly.
        if (rate instanceof PercentTaxRate) {
            return ((PercentTaxRate) rate).rate;
        }
        if (rate instanceof BasePricePercentageTax) {
            return ((BasePricePercentageTax) rate).rate;
        }
        // Any rate that is neither percentage subtype is cast to FlatRateTax, and its amount value
        // is returned.
        return ((FlatRateTax) rate).amount.value;
    }
}
