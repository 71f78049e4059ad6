/*
 * Turns a mobile order service model (header codes, payments, line items, discounts, redemption
 * ids and its accompanying lookup data) into the domain Order2 that the cart works with. mapOrder
 * is the entry point: it reads the order top to bottom, parses each string-encoded amount, id and
 * time into BigDecimal, Uuid, Instant or int, and maps each string code to a fixed variant. Codes
 * it does not list mostly end in IllegalStateException, so the first bad field aborts the whole
 * order and no partial Order2 is returned. Work for one line part or one redemption goes to the
 * small static map* helpers, which keep no state and can be called in any order. The accompanying
 * data becomes id-keyed LinkedHashMaps bundled into one CartCalculations, keyed the same way the
 * line items and order-level redemption lists refer to them.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.AlpineIqRedemption;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.AlpineIqRedemptionData;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Customer;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LineItem;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LineManualCartDiscount;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LoyaltyRedemption;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LoyaltyRedemptionData;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.ManualCartDiscount;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.ManualLineDiscount;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Order;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.OrderSource;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Payment;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.ProductData;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Promotion;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.PromotionData;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.PromotionType;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.SaleOverrideGrant;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.SpringBigRedemptionData;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.SpringbigRedemption;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Tax;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.TaxData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import com.dorlelia.pos.fragments.orders.OrderStatus;
import kotlin.time.Instant;
import kotlin.uuid.Uuid;

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Abstract and made only of static methods, so nothing is ever built from it and no state is
 * shared between calls; each method reads only its arguments and returns a new object or throws.
 */
public abstract class OrderMapper {

    /**
     * Builds the line-level redemption item from a string amount and a required discount id. The
     * amount is parsed first, so a malformed amount fails before the id is checked. For example
     * "2.50" with id "d1" becomes AlpineIqRedemptionItem(2.50, "d1").
     */
    public static final AlpineIqRedemptionItem mapAlpineIqRedemption(AlpineIqRedemption alpineIqRedemption) {
        BigDecimal calculatedDollarAmount = BigDecimal.Companion.parseString(alpineIqRedemption.getCalculatedDollarAmount());
        String alpineIqDiscountId = alpineIqRedemption.getAlpineIqDiscountId();
        // A null discount id throws NullPointerException here. The same string form is what
        // mapOrder wraps in LongIdHolder for both the order-level id list and the keys of
        // alpineIqRedemptionInfos, so this field must keep the identical text.
        Objects.requireNonNull(alpineIqDiscountId);
        return new AlpineIqRedemptionItem(calculatedDollarAmount, alpineIqDiscountId);
    }

    /**
     * Only the dollar amount is parsed; loyaltyId goes to the item as it comes, with no null or
     * range check, and in mapOrder the accompanying loyalty data is keyed by a CovaLoyaltyId built
     * from the same kind of int.
     */
    public static final LoyaltyRedemptionItem mapLoyaltyRedemption(LoyaltyRedemption loyaltyRedemption) {
        BigDecimal calculatedDollarAmount = BigDecimal.Companion.parseString(loyaltyRedemption.getCalculatedDollarAmount());
        return new LoyaltyRedemptionItem(loyaltyRedemption.getLoyaltyId(), calculatedDollarAmount);
    }

    /**
     * Only calculatedDollarAmount is read and parsed into the new object; a malformed amount makes
     * the parse fail and with it the whole order that called this.
     */
    public static final LineManualCartDiscount2 mapLineManualCartDiscount(LineManualCartDiscount lineManualCartDiscount) {
        return new LineManualCartDiscount2(BigDecimal.Companion.parseString(lineManualCartDiscount.getCalculatedDollarAmount()));
    }

    /**
     * Called once at the start of every line-item case in mapOrder. getLinePrice() is dereferenced
     * twice with no null check, so every line item needs a price object; isSale is copied
     * unchanged next to the parsed price.
     */
    public static final LinePrice mapLinePrice(LineItem lineItem) {
        BigDecimal fromString = BigDecimal.Companion.parseString(lineItem.getLinePrice().getPrice());
        boolean isSale = lineItem.getLinePrice().isSale();
        return new LinePrice(fromString, isSale);
    }

    /**
     * Chooses one of three discount variants from the type text and gives each the same three
     * values: parsed valueForType, parsed calculatedDollarAmount and an optional reason Uuid.
     * Example: type "Percent", valueForType "10", calculatedDollarAmount "1.50", reasonCode null
     * gives Percent2(10, 1.50, null). Matching is exact and case-sensitive, so "percent" falls
     * through to the throw, and a null type fails with NullPointerException on hashCode before any
     * branch is tried.
     */
    public static final PercentBase mapManualLineDiscount(ManualLineDiscount manualLineDiscount) {
        String type = manualLineDiscount.getType();
        int hashCode = type.hashCode();
        // The integer comparisons only narrow the candidates; every branch still calls equals, so
        // a different string that happens to share a hash value skips the return and reaches the
        // throw at the end.
        if (hashCode != -1425137720) {
            if (hashCode != 985725989) {
                if (hashCode == 993680325 && type.equals("DollarPerUnit")) {
                    BigDecimal valueForType = BigDecimal.Companion.parseString(manualLineDiscount.getValueForType());
                    BigDecimal calculatedDollarAmount = BigDecimal.Companion.parseString(manualLineDiscount.getCalculatedDollarAmount());
                    String reasonCode = manualLineDiscount.getReasonCode();
                    // A missing reason code becomes null, but a present one must be valid Uuid
                    // text, or Uuid.parse throws and the order cannot be mapped.
                    return new DollarPerUnit(valueForType, calculatedDollarAmount, reasonCode != null ? Uuid.Companion.parse(reasonCode) : null);
                }
            } else if (type.equals("Percent")) {
                BigDecimal valueForType = BigDecimal.Companion.parseString(manualLineDiscount.getValueForType());
                BigDecimal calculatedDollarAmount = BigDecimal.Companion.parseString(manualLineDiscount.getCalculatedDollarAmount());
                String reasonCode = manualLineDiscount.getReasonCode();
                return new Percent2(valueForType, calculatedDollarAmount, reasonCode != null ? Uuid.Companion.parse(reasonCode) : null);
            }
        } else if (type.equals("DollarTotal")) {
            BigDecimal valueForType = BigDecimal.Companion.parseString(manualLineDiscount.getValueForType());
            BigDecimal calculatedDollarAmount = BigDecimal.Companion.parseString(manualLineDiscount.getCalculatedDollarAmount());
            String reasonCode = manualLineDiscount.getReasonCode();
            return new DollarTotalDiscount(valueForType, calculatedDollarAmount, reasonCode != null ? Uuid.Companion.parse(reasonCode) : null);
        }
        // Reached for any type text not matched above, so a caller passing a non-null
        // ManualLineDiscount gets either one of the three variants or this exception, never null.
        throw new IllegalStateException(("unknown manualLineDiscountType: " + manualLineDiscount.getType()).toString());
    }

    /**
     * Builds the whole Order2. The id comes from the uuid argument and the source from
     * orderSource, not from the order itself, and i is passed through unchanged to the Order2
     * constructor. Steps run in a fixed order: header codes, payments, customer, line items, cart
     * discount, order-level redemption ids, the accompanying maps, sale overrides, pricing scheme
     * and the two loyalty configurations. Any parse failure or IllegalStateException stops the
     * method, so callers get a full Order2 or an exception.
     */
    public static final Order2 mapOrder(Order order, Uuid uuid, OrderSource orderSource, int i) {
        String receiptNumber = order.getReceiptNumber();
        String orderName = order.getOrderName();
        String fulfillmentMethod = order.getFulfillmentMethod();
        // hashCode is called directly, so a null fulfillmentMethod throws NullPointerException
        // rather than the IllegalStateException used for unknown text. The accepted values are
        // exactly "Pickup", "InStore" and "Delivery".
        int hashCode = fulfillmentMethod.hashCode();
        FulfillmentType fulfillmentType;
        if (hashCode != -1904609636) {
            if (hashCode != -702283108) {
                // One test covers both the hash mismatch and the case where the hash matches but
                // the text does not, so both end in the same exception message.
                if (hashCode != 888111124 || !fulfillmentMethod.equals("Delivery")) {
                    throw new IllegalStateException(("unknown fulfillmentMethod: " + order.getFulfillmentMethod()).toString());
                }
                fulfillmentType = FulfillmentType.Delivery.INSTANCE;
            } else if (fulfillmentMethod.equals("InStore")) {
                fulfillmentType = FulfillmentType.InStore.INSTANCE;
            } else {
                throw new IllegalStateException(("unknown fulfillmentMethod: " + order.getFulfillmentMethod()).toString());
            }
        } else if (fulfillmentMethod.equals("Pickup")) {
            fulfillmentType = FulfillmentType.Pickup.INSTANCE;
        } else {
            throw new IllegalStateException(("unknown fulfillmentMethod: " + order.getFulfillmentMethod()).toString());
        }
        // Only the three listed status texts are accepted, spaces and case included: "Ready For
        // Pickup" with a capital F fails. As with the fulfillment method, a null status fails on
        // hashCode with NullPointerException.
        String fulfillmentStatus = order.getFulfillmentStatus();
        int hashCode2 = fulfillmentStatus.hashCode();
        OrderStatus orderStatus;
        if (hashCode2 != -1115514168) {
            if (hashCode2 != -1064960880) {
                if (hashCode2 != 118109583 || !fulfillmentStatus.equals("Order Placed")) {
                    throw new IllegalStateException(("unknown fulfillmentStatus: " + order.getFulfillmentStatus()).toString());
                }
                orderStatus = OrderStatus.OrderPlaced;
            } else if (fulfillmentStatus.equals("Ready for Pickup")) {
                orderStatus = OrderStatus.ReadyForPickup;
            } else {
                throw new IllegalStateException(("unknown fulfillmentStatus: " + order.getFulfillmentStatus()).toString());
            }
        } else if (fulfillmentStatus.equals("In Progress")) {
            orderStatus = OrderStatus.InProgress;
        } else {
            throw new IllegalStateException(("unknown fulfillmentStatus: " + order.getFulfillmentStatus()).toString());
        }
        // Intrinsics.areEqual compares with null handled, so a null type does not throw
        // NullPointerException here but reaches the else branch and throws IllegalStateException
        // with "null" in the message. The name is passed to the device object without a check.
        String type = orderSource.getType();
        DeviceInfoBase source;
        if (Intrinsics.areEqual(type, "Integration")) {
            source = new IntegratorDevice(orderSource.getName());
        } else if (Intrinsics.areEqual(type, "Android")) {
            source = new AndroidDevice(orderSource.getName());
        } else {
            throw new IllegalStateException(("unknown orderSource.type: " + orderSource.getType()).toString());
        }
        // The texts must match exactly: "UnPaid" with a capital P becomes Unpaid, so an input of
        // "Unpaid" throws. "PrepaidNoEditsAllowed" is the only text that becomes Paid.
        String paymentStatus = order.getPaymentStatus();
        PaymentStatus paymentState;
        if (Intrinsics.areEqual(paymentStatus, "UnPaid")) {
            paymentState = PaymentStatus.Unpaid.INSTANCE;
        } else if (Intrinsics.areEqual(paymentStatus, "PrepaidNoEditsAllowed")) {
            paymentState = PaymentStatus.Paid.INSTANCE;
        } else {
            throw new IllegalStateException(("unknown paymentStatus: " + order.getPaymentStatus()).toString());
        }
        // Payments keep their input order, one PaymentEntry each; an empty list gives an empty
        // list. collectionSizeOrDefault returns the list size for any Collection, falling back to
        // 10 otherwise, so the ArrayList starts at the exact size it will reach.
        List<Payment> payments = order.getPayments();
        ArrayList<PaymentEntry> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));
        for (Payment payment : payments) {
            BigDecimal fromString = BigDecimal.Companion.parseString(payment.getAmountTaken());
            String tip = payment.getTip();
            // A missing tip stays null rather than becoming zero, so code reading PaymentEntry
            // must handle a null tip separately from a zero one.
            BigDecimal fromString2 = tip != null ? BigDecimal.Companion.parseString(tip) : null;
            // timeAppliedUtc must be an ISO-8601 instant that Instant.parse accepts, for example
            // "2020-01-01T10:15:30Z"; any other text throws IllegalArgumentException and aborts
            // the order.
            Instant parse = Instant.Companion.parse(payment.getTimeAppliedUtc());
            int mappedPaymentMethodId = payment.getMappedPaymentMethodId();
            String type2 = payment.getType();
            String cardType = payment.getCardType();
            String last4Digits = payment.getLast4Digits();
            String paymentReference = payment.getPaymentReference();
            String paymentMethodName = payment.getPaymentMethodName();
            // The constructor takes its values in a different order from how they are read:
            // amount, tip, time, method id, last four digits, reference, method name, type, then
            // card type. The three trailing strings share a type, so swapping them would compile
            // without error.
            PaymentEntry paymentEntry = new PaymentEntry(fromString, fromString2, parse, mappedPaymentMethodId, last4Digits, paymentReference, paymentMethodName, type2, cardType);
            arrayList.add(paymentEntry);
        }
        // The creation time uses the same Instant.parse rule as the payment times and fails the
        // order on text it cannot parse.
        Instant parse2 = Instant.Companion.parse(order.getOrderCreationDateUtc());
        // createdByUser here and address on the next line are dereferenced with no null check, so
        // both objects must be present in the order; a null fails with NullPointerException.
        CreatedByUserData createdByUserData = new CreatedByUserData(order.getCreatedByUser().getId(), order.getCreatedByUser().getName());
        AddressData addressData = new AddressData(order.getAddress().getLine1(), order.getAddress().getLine2(), order.getAddress().getCityProvincePostal());
        Customer customer = order.getCustomer();
        // The customer is optional and becomes null when absent; when present, its id must be
        // valid Uuid text, while name, phone and email are passed through unchecked.
        Customer4 customer42 = customer != null ? new Customer4(Uuid.Companion.parse(customer.getId()), customer.getName(), customer.getPhoneNumber(), customer.getEmail()) : null;
        List<LineItem> lineItems = order.getLineItems();
        // One LineItemBase is produced per input item, in input order; a single item with a bad
        // type or a bad value stops the whole order.
        ArrayList<LineItemBase> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
        for (LineItem lineItem : lineItems) {
            String type3 = lineItem.getType();
            // This check comes before the switch because switching on a null String throws
            // NullPointerException; here a null type is turned into the same IllegalStateException
            // used for unknown types.
            if (type3 == null) {
                throw new IllegalStateException(("unknown lineItems.type: " + lineItem.getType()).toString());
            }
            LineItemBase itemType;
            // Seven type texts are accepted. Every case does the same work: price, quantity,
            // catalog Uuid, loyalty, AlpineIq and Springbig redemptions, both manual discounts,
            // the two promotion lists, taxes and rebate. Cases differ only in whether quantity is
            // an int or a BigDecimal, whether a package and batch are read, and which class is
            // built. A change to one case usually has to be made in all seven.
            switch (type3) {
                case "RegularEach": {
                    // Each-counted quantity goes through Integer.parseInt, so "2" is accepted but
                    // "2.0" or "1.5" throws NumberFormatException and the order fails.
                    LinePrice mapLinePrice = mapLinePrice(lineItem);
                    int parseInt = Integer.parseInt(lineItem.getQuantity());
                    Uuid parse3 = Uuid.Companion.parse(lineItem.getCatalogId());
                    // The loyalty list is dereferenced with no null check, unlike the AlpineIq and
                    // Springbig lists below, which turn null into an empty list.
                    List<LoyaltyRedemption> loyaltyRedemptions = lineItem.getLoyaltyRedemptions();
                    ArrayList<LoyaltyRedemptionItem> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
                    for (LoyaltyRedemption loyaltyRedemption : loyaltyRedemptions) {
                        arrayList3.add(mapLoyaltyRedemption(loyaltyRedemption));
                    }
                    List<AlpineIqRedemption> alpineIqRedemptions = lineItem.getAlpineIqRedemptions();
                    List<AlpineIqRedemptionItem> alpineIqItems;
                    // A null AlpineIq list becomes an empty list, so the built item always gets a
                    // non-null list; a non-null list is mapped element by element through
                    // mapAlpineIqRedemption.
                    if (alpineIqRedemptions != null) {
                        alpineIqItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
                        for (AlpineIqRedemption alpineIqRedemption : alpineIqRedemptions) {
                            alpineIqItems.add(mapAlpineIqRedemption(alpineIqRedemption));
                        }
                    } else {
                        alpineIqItems = CollectionsKt.emptyList();
                    }
                    LineManualCartDiscount manualCartDiscount = lineItem.getManualCartDiscount();
                    // The line-level cart discount is optional and stays null when absent; only
                    // its dollar amount is carried.
                    LineManualCartDiscount2 mapLineManualCartDiscount = manualCartDiscount != null ? mapLineManualCartDiscount(manualCartDiscount) : null;
                    ManualLineDiscount manualLineDiscount = lineItem.getManualLineDiscount();
                    // When present, the manual line discount must have one of the three types that
                    // mapManualLineDiscount knows, or the whole order fails.
                    PercentBase mapManualLineDiscount = manualLineDiscount != null ? mapManualLineDiscount(manualLineDiscount) : null;
                    // Promotions whose accompanying data has no promotion type
                    List<Promotion> promotions = lineItem.getPromotions();
                    // For each line promotion, the loop below scans the accompanying promotions
                    // for the first entry whose promotionId text equals the line's. Having no
                    // matching entry is treated the same as a match whose promotionType is null.
                    // Example: a line lists A and B, the accompanying data has A with a null type
                    // and B with a non-null type; A lands here and B in the second list.
                    ArrayList<Promotion> arrayList4 = new ArrayList<>();
                    for (Promotion promotion : promotions) {
                        // A fresh iterator is taken for every line promotion, so each search
                        // starts at the head of the list. The ids are compared as raw strings
                        // before any Uuid parsing, so ids that differ only in letter case do not
                        // match.
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        // The chained null test is true both when no entry matched and when the
                        // matched entry has no promotionType.
                        if ((promotionData != null ? promotionData.getPromotionType() : null) == null) {
                            arrayList4.add(promotion);
                        }
                    }
                    // The untyped promotions go through mapPromotion; each needs a parseable
                    // dollar amount and Uuid text for its id, or the order fails.
                    ArrayList<Promotion2> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    for (Promotion promotion : arrayList4) {
                        arrayList5.add(mapPromotion(promotion));
                    }
                    // Promotions whose accompanying data has a promotion type
                    List<Promotion> promotions3 = lineItem.getPromotions();
                    // The same search runs again with the opposite test, so every line promotion
                    // ends up in exactly one of the two lists, and each list keeps the input
                    // order.
                    ArrayList<Promotion> arrayList6 = new ArrayList<>();
                    for (Promotion promotion : promotions3) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) != null) {
                            arrayList6.add(promotion);
                        }
                    }
                    ArrayList<V2Promotion> arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                    for (Promotion promotion : arrayList6) {
                        // V2Promotion takes the same two parsed values as mapPromotion, just as a
                        // different type, so the two promotion lists reach the item as distinct
                        // kinds.
                        arrayList7.add(new V2Promotion(BigDecimal.Companion.parseString(promotion.getCalculatedDollarAmount()), Uuid.Companion.parse(promotion.getPromotionId())));
                    }
                    // Taxes are mapped one to one through mapTax; the list itself is read with no
                    // null check, so a line item must carry a tax list, even an empty one.
                    List<Tax> taxes = lineItem.getTaxes();
                    ArrayList<TaxItem> arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
                    for (Tax tax : taxes) {
                        arrayList8.add(mapTax(tax));
                    }
                    String taxExemptionRebate = lineItem.getTaxExemptionRebate();
                    // An absent rebate stays null rather than zero.
                    BigDecimal fromString3 = taxExemptionRebate != null ? BigDecimal.Companion.parseString(taxExemptionRebate) : null;
                    List<SpringbigRedemption> springBigRedemptions = lineItem.getSpringBigRedemptions();
                    List<SpringbigRedemptionItem> springBigItems;
                    // Like the AlpineIq list, a null Springbig list becomes an empty list, so the
                    // item always receives a list.
                    if (springBigRedemptions != null) {
                        springBigItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springBigRedemptions, 10));
                        for (SpringbigRedemption springbigRedemption : springBigRedemptions) {
                            springBigItems.add(mapSpringBigRedemption(springbigRedemption));
                        }
                    } else {
                        springBigItems = CollectionsKt.emptyList();
                    }
                    // Argument positions: price, quantity, catalog id, taxes, rebate, manual line
                    // discount, line cart discount, untyped promotions, typed promotions, loyalty,
                    // AlpineIq, Springbig. This differs from the order of computation above, and
                    // several neighbours are lists, so a swap would still compile.
                    itemType = new RegularEachItem(mapLinePrice, parseInt, parse3, arrayList8, fromString3, mapManualLineDiscount, mapLineManualCartDiscount, arrayList5, arrayList7, arrayList3, alpineIqItems, springBigItems);
                    break;
                }
                // Same steps as RegularEach, but quantity is parsed as BigDecimal, so "1.5" is
                // accepted here where the each-counted cases would throw.
                case "NonStockGram": {
                    LinePrice mapLinePrice = mapLinePrice(lineItem);
                    BigDecimal quantity = BigDecimal.Companion.parseString(lineItem.getQuantity());
                    Uuid parse3 = Uuid.Companion.parse(lineItem.getCatalogId());
                    List<LoyaltyRedemption> loyaltyRedemptions = lineItem.getLoyaltyRedemptions();
                    ArrayList<LoyaltyRedemptionItem> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
                    for (LoyaltyRedemption loyaltyRedemption : loyaltyRedemptions) {
                        arrayList3.add(mapLoyaltyRedemption(loyaltyRedemption));
                    }
                    List<AlpineIqRedemption> alpineIqRedemptions = lineItem.getAlpineIqRedemptions();
                    List<AlpineIqRedemptionItem> alpineIqItems;
                    if (alpineIqRedemptions != null) {
                        alpineIqItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
                        for (AlpineIqRedemption alpineIqRedemption : alpineIqRedemptions) {
                            alpineIqItems.add(mapAlpineIqRedemption(alpineIqRedemption));
                        }
                    } else {
                        alpineIqItems = CollectionsKt.emptyList();
                    }
                    LineManualCartDiscount manualCartDiscount = lineItem.getManualCartDiscount();
                    LineManualCartDiscount2 mapLineManualCartDiscount = manualCartDiscount != null ? mapLineManualCartDiscount(manualCartDiscount) : null;
                    ManualLineDiscount manualLineDiscount = lineItem.getManualLineDiscount();
                    PercentBase mapManualLineDiscount = manualLineDiscount != null ? mapManualLineDiscount(manualLineDiscount) : null;
                    List<Promotion> promotions = lineItem.getPromotions();
                    ArrayList<Promotion> arrayList4 = new ArrayList<>();
                    for (Promotion promotion : promotions) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) == null) {
                            arrayList4.add(promotion);
                        }
                    }
                    ArrayList<Promotion2> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    for (Promotion promotion : arrayList4) {
                        arrayList5.add(mapPromotion(promotion));
                    }
                    List<Promotion> promotions3 = lineItem.getPromotions();
                    ArrayList<Promotion> arrayList6 = new ArrayList<>();
                    for (Promotion promotion : promotions3) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) != null) {
                            arrayList6.add(promotion);
                        }
                    }
                    ArrayList<V2Promotion> arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                    for (Promotion promotion : arrayList6) {
                        arrayList7.add(new V2Promotion(BigDecimal.Companion.parseString(promotion.getCalculatedDollarAmount()), Uuid.Companion.parse(promotion.getPromotionId())));
                    }
                    List<Tax> taxes = lineItem.getTaxes();
                    ArrayList<TaxItem> arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
                    for (Tax tax : taxes) {
                        arrayList8.add(mapTax(tax));
                    }
                    String taxExemptionRebate = lineItem.getTaxExemptionRebate();
                    BigDecimal fromString3 = taxExemptionRebate != null ? BigDecimal.Companion.parseString(taxExemptionRebate) : null;
                    List<SpringbigRedemption> springBigRedemptions = lineItem.getSpringBigRedemptions();
                    List<SpringbigRedemptionItem> springBigItems;
                    if (springBigRedemptions != null) {
                        springBigItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springBigRedemptions, 10));
                        for (SpringbigRedemption springbigRedemption : springBigRedemptions) {
                            springBigItems.add(mapSpringBigRedemption(springbigRedemption));
                        }
                    } else {
                        springBigItems = CollectionsKt.emptyList();
                    }
                    // Same argument layout as RegularEachItem, with a BigDecimal in the quantity
                    // position.
                    itemType = new NonStockGramItem(mapLinePrice, quantity, parse3, arrayList8, fromString3, mapManualLineDiscount, mapLineManualCartDiscount, arrayList5, arrayList7, arrayList3, alpineIqItems, springBigItems);
                    break;
                }
                // Each-counted like RegularEach, with an int quantity, plus the package and batch
                // read after the promotions are built.
                case "BatchTrackedEach": {
                    LinePrice mapLinePrice = mapLinePrice(lineItem);
                    int parseInt = Integer.parseInt(lineItem.getQuantity());
                    Uuid parse3 = Uuid.Companion.parse(lineItem.getCatalogId());
                    List<LoyaltyRedemption> loyaltyRedemptions = lineItem.getLoyaltyRedemptions();
                    ArrayList<LoyaltyRedemptionItem> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
                    for (LoyaltyRedemption loyaltyRedemption : loyaltyRedemptions) {
                        arrayList3.add(mapLoyaltyRedemption(loyaltyRedemption));
                    }
                    List<AlpineIqRedemption> alpineIqRedemptions = lineItem.getAlpineIqRedemptions();
                    List<AlpineIqRedemptionItem> alpineIqItems;
                    if (alpineIqRedemptions != null) {
                        alpineIqItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
                        for (AlpineIqRedemption alpineIqRedemption : alpineIqRedemptions) {
                            alpineIqItems.add(mapAlpineIqRedemption(alpineIqRedemption));
                        }
                    } else {
                        alpineIqItems = CollectionsKt.emptyList();
                    }
                    LineManualCartDiscount manualCartDiscount = lineItem.getManualCartDiscount();
                    LineManualCartDiscount2 mapLineManualCartDiscount = manualCartDiscount != null ? mapLineManualCartDiscount(manualCartDiscount) : null;
                    ManualLineDiscount manualLineDiscount = lineItem.getManualLineDiscount();
                    PercentBase mapManualLineDiscount = manualLineDiscount != null ? mapManualLineDiscount(manualLineDiscount) : null;
                    List<Promotion> promotions = lineItem.getPromotions();
                    ArrayList<Promotion> arrayList4 = new ArrayList<>();
                    for (Promotion promotion : promotions) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) == null) {
                            arrayList4.add(promotion);
                        }
                    }
                    ArrayList<Promotion2> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    for (Promotion promotion : arrayList4) {
                        arrayList5.add(mapPromotion(promotion));
                    }
                    List<Promotion> promotions3 = lineItem.getPromotions();
                    ArrayList<Promotion> arrayList6 = new ArrayList<>();
                    for (Promotion promotion : promotions3) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) != null) {
                            arrayList6.add(promotion);
                        }
                    }
                    ArrayList<V2Promotion> arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                    for (Promotion promotion : arrayList6) {
                        arrayList7.add(new V2Promotion(BigDecimal.Companion.parseString(promotion.getCalculatedDollarAmount()), Uuid.Companion.parse(promotion.getPromotionId())));
                    }
                    String packageId = lineItem.getPackage();
                    // A missing package throws NullPointerException and fails the order; the batch
                    // read next is passed on without any check and may be null.
                    Objects.requireNonNull(packageId);
                    String batch = lineItem.getBatch();
                    List<Tax> taxes = lineItem.getTaxes();
                    ArrayList<TaxItem> arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
                    for (Tax tax : taxes) {
                        arrayList8.add(mapTax(tax));
                    }
                    String taxExemptionRebate = lineItem.getTaxExemptionRebate();
                    BigDecimal fromString3 = taxExemptionRebate != null ? BigDecimal.Companion.parseString(taxExemptionRebate) : null;
                    List<SpringbigRedemption> springBigRedemptions = lineItem.getSpringBigRedemptions();
                    List<SpringbigRedemptionItem> springBigItems;
                    if (springBigRedemptions != null) {
                        springBigItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springBigRedemptions, 10));
                        for (SpringbigRedemption springbigRedemption : springBigRedemptions) {
                            springBigItems.add(mapSpringBigRedemption(springbigRedemption));
                        }
                    } else {
                        springBigItems = CollectionsKt.emptyList();
                    }
                    // The package and batch sit right after the catalog id, which moves every
                    // later argument two places to the right compared with the non-batch items.
                    itemType = new BatchTrackedEachItem(mapLinePrice, parseInt, parse3, packageId, batch, arrayList8, fromString3, mapManualLineDiscount, mapLineManualCartDiscount, arrayList5, arrayList7, arrayList3, alpineIqItems, springBigItems);
                    break;
                }
                // Identical in every step to RegularEach; only the class built at the end differs.
                case "NonStockEach": {
                    LinePrice mapLinePrice = mapLinePrice(lineItem);
                    int parseInt = Integer.parseInt(lineItem.getQuantity());
                    Uuid parse3 = Uuid.Companion.parse(lineItem.getCatalogId());
                    List<LoyaltyRedemption> loyaltyRedemptions = lineItem.getLoyaltyRedemptions();
                    ArrayList<LoyaltyRedemptionItem> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
                    for (LoyaltyRedemption loyaltyRedemption : loyaltyRedemptions) {
                        arrayList3.add(mapLoyaltyRedemption(loyaltyRedemption));
                    }
                    List<AlpineIqRedemption> alpineIqRedemptions = lineItem.getAlpineIqRedemptions();
                    List<AlpineIqRedemptionItem> alpineIqItems;
                    if (alpineIqRedemptions != null) {
                        alpineIqItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
                        for (AlpineIqRedemption alpineIqRedemption : alpineIqRedemptions) {
                            alpineIqItems.add(mapAlpineIqRedemption(alpineIqRedemption));
                        }
                    } else {
                        alpineIqItems = CollectionsKt.emptyList();
                    }
                    LineManualCartDiscount manualCartDiscount = lineItem.getManualCartDiscount();
                    LineManualCartDiscount2 mapLineManualCartDiscount = manualCartDiscount != null ? mapLineManualCartDiscount(manualCartDiscount) : null;
                    ManualLineDiscount manualLineDiscount = lineItem.getManualLineDiscount();
                    PercentBase mapManualLineDiscount = manualLineDiscount != null ? mapManualLineDiscount(manualLineDiscount) : null;
                    List<Promotion> promotions = lineItem.getPromotions();
                    ArrayList<Promotion> arrayList4 = new ArrayList<>();
                    for (Promotion promotion : promotions) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) == null) {
                            arrayList4.add(promotion);
                        }
                    }
                    ArrayList<Promotion2> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    for (Promotion promotion : arrayList4) {
                        arrayList5.add(mapPromotion(promotion));
                    }
                    List<Promotion> promotions3 = lineItem.getPromotions();
                    ArrayList<Promotion> arrayList6 = new ArrayList<>();
                    for (Promotion promotion : promotions3) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) != null) {
                            arrayList6.add(promotion);
                        }
                    }
                    ArrayList<V2Promotion> arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                    for (Promotion promotion : arrayList6) {
                        arrayList7.add(new V2Promotion(BigDecimal.Companion.parseString(promotion.getCalculatedDollarAmount()), Uuid.Companion.parse(promotion.getPromotionId())));
                    }
                    List<Tax> taxes = lineItem.getTaxes();
                    ArrayList<TaxItem> arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
                    for (Tax tax : taxes) {
                        arrayList8.add(mapTax(tax));
                    }
                    String taxExemptionRebate = lineItem.getTaxExemptionRebate();
                    BigDecimal fromString3 = taxExemptionRebate != null ? BigDecimal.Companion.parseString(taxExemptionRebate) : null;
                    List<SpringbigRedemption> springBigRedemptions = lineItem.getSpringBigRedemptions();
                    List<SpringbigRedemptionItem> springBigItems;
                    if (springBigRedemptions != null) {
                        springBigItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springBigRedemptions, 10));
                        for (SpringbigRedemption springbigRedemption : springBigRedemptions) {
                            springBigItems.add(mapSpringBigRedemption(springbigRedemption));
                        }
                    } else {
                        springBigItems = CollectionsKt.emptyList();
                    }
                    itemType = new NonStockEachItem(mapLinePrice, parseInt, parse3, arrayList8, fromString3, mapManualLineDiscount, mapLineManualCartDiscount, arrayList5, arrayList7, arrayList3, alpineIqItems, springBigItems);
                    break;
                }
                // Also identical to RegularEach, with an int quantity; no field beyond those read
                // by the other cases is read for this type.
                case "IntegratedGiftCard": {
                    LinePrice mapLinePrice = mapLinePrice(lineItem);
                    int parseInt = Integer.parseInt(lineItem.getQuantity());
                    Uuid parse3 = Uuid.Companion.parse(lineItem.getCatalogId());
                    List<LoyaltyRedemption> loyaltyRedemptions = lineItem.getLoyaltyRedemptions();
                    ArrayList<LoyaltyRedemptionItem> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
                    for (LoyaltyRedemption loyaltyRedemption : loyaltyRedemptions) {
                        arrayList3.add(mapLoyaltyRedemption(loyaltyRedemption));
                    }
                    List<AlpineIqRedemption> alpineIqRedemptions = lineItem.getAlpineIqRedemptions();
                    List<AlpineIqRedemptionItem> alpineIqItems;
                    if (alpineIqRedemptions != null) {
                        alpineIqItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
                        for (AlpineIqRedemption alpineIqRedemption : alpineIqRedemptions) {
                            alpineIqItems.add(mapAlpineIqRedemption(alpineIqRedemption));
                        }
                    } else {
                        alpineIqItems = CollectionsKt.emptyList();
                    }
                    LineManualCartDiscount manualCartDiscount = lineItem.getManualCartDiscount();
                    LineManualCartDiscount2 mapLineManualCartDiscount = manualCartDiscount != null ? mapLineManualCartDiscount(manualCartDiscount) : null;
                    ManualLineDiscount manualLineDiscount = lineItem.getManualLineDiscount();
                    PercentBase mapManualLineDiscount = manualLineDiscount != null ? mapManualLineDiscount(manualLineDiscount) : null;
                    List<Promotion> promotions = lineItem.getPromotions();
                    ArrayList<Promotion> arrayList4 = new ArrayList<>();
                    for (Promotion promotion : promotions) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) == null) {
                            arrayList4.add(promotion);
                        }
                    }
                    ArrayList<Promotion2> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    for (Promotion promotion : arrayList4) {
                        arrayList5.add(mapPromotion(promotion));
                    }
                    List<Promotion> promotions3 = lineItem.getPromotions();
                    ArrayList<Promotion> arrayList6 = new ArrayList<>();
                    for (Promotion promotion : promotions3) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) != null) {
                            arrayList6.add(promotion);
                        }
                    }
                    ArrayList<V2Promotion> arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                    for (Promotion promotion : arrayList6) {
                        arrayList7.add(new V2Promotion(BigDecimal.Companion.parseString(promotion.getCalculatedDollarAmount()), Uuid.Companion.parse(promotion.getPromotionId())));
                    }
                    List<Tax> taxes = lineItem.getTaxes();
                    ArrayList<TaxItem> arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
                    for (Tax tax : taxes) {
                        arrayList8.add(mapTax(tax));
                    }
                    String taxExemptionRebate = lineItem.getTaxExemptionRebate();
                    BigDecimal fromString3 = taxExemptionRebate != null ? BigDecimal.Companion.parseString(taxExemptionRebate) : null;
                    List<SpringbigRedemption> springBigRedemptions = lineItem.getSpringBigRedemptions();
                    List<SpringbigRedemptionItem> springBigItems;
                    if (springBigRedemptions != null) {
                        springBigItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springBigRedemptions, 10));
                        for (SpringbigRedemption springbigRedemption : springBigRedemptions) {
                            springBigItems.add(mapSpringBigRedemption(springbigRedemption));
                        }
                    } else {
                        springBigItems = CollectionsKt.emptyList();
                    }
                    itemType = new IntegratedGiftCardItem(mapLinePrice, parseInt, parse3, arrayList8, fromString3, mapManualLineDiscount, mapLineManualCartDiscount, arrayList5, arrayList7, arrayList3, alpineIqItems, springBigItems);
                    break;
                }
                // Weight-based like RegularGram, with a BigDecimal quantity, and batch-tracked
                // like BatchTrackedEach, with a required package and an unchecked batch.
                case "BatchTrackedGram": {
                    LinePrice mapLinePrice = mapLinePrice(lineItem);
                    BigDecimal quantity = BigDecimal.Companion.parseString(lineItem.getQuantity());
                    Uuid parse3 = Uuid.Companion.parse(lineItem.getCatalogId());
                    List<LoyaltyRedemption> loyaltyRedemptions = lineItem.getLoyaltyRedemptions();
                    ArrayList<LoyaltyRedemptionItem> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
                    for (LoyaltyRedemption loyaltyRedemption : loyaltyRedemptions) {
                        arrayList3.add(mapLoyaltyRedemption(loyaltyRedemption));
                    }
                    List<AlpineIqRedemption> alpineIqRedemptions = lineItem.getAlpineIqRedemptions();
                    List<AlpineIqRedemptionItem> alpineIqItems;
                    if (alpineIqRedemptions != null) {
                        alpineIqItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
                        for (AlpineIqRedemption alpineIqRedemption : alpineIqRedemptions) {
                            alpineIqItems.add(mapAlpineIqRedemption(alpineIqRedemption));
                        }
                    } else {
                        alpineIqItems = CollectionsKt.emptyList();
                    }
                    LineManualCartDiscount manualCartDiscount = lineItem.getManualCartDiscount();
                    LineManualCartDiscount2 mapLineManualCartDiscount = manualCartDiscount != null ? mapLineManualCartDiscount(manualCartDiscount) : null;
                    ManualLineDiscount manualLineDiscount = lineItem.getManualLineDiscount();
                    PercentBase mapManualLineDiscount = manualLineDiscount != null ? mapManualLineDiscount(manualLineDiscount) : null;
                    List<Promotion> promotions = lineItem.getPromotions();
                    ArrayList<Promotion> arrayList4 = new ArrayList<>();
                    for (Promotion promotion : promotions) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) == null) {
                            arrayList4.add(promotion);
                        }
                    }
                    ArrayList<Promotion2> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    for (Promotion promotion : arrayList4) {
                        arrayList5.add(mapPromotion(promotion));
                    }
                    List<Promotion> promotions3 = lineItem.getPromotions();
                    ArrayList<Promotion> arrayList6 = new ArrayList<>();
                    for (Promotion promotion : promotions3) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) != null) {
                            arrayList6.add(promotion);
                        }
                    }
                    ArrayList<V2Promotion> arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                    for (Promotion promotion : arrayList6) {
                        arrayList7.add(new V2Promotion(BigDecimal.Companion.parseString(promotion.getCalculatedDollarAmount()), Uuid.Companion.parse(promotion.getPromotionId())));
                    }
                    String packageId = lineItem.getPackage();
                    // Same package rule as BatchTrackedEach: null throws NullPointerException.
                    Objects.requireNonNull(packageId);
                    String batch = lineItem.getBatch();
                    List<Tax> taxes = lineItem.getTaxes();
                    ArrayList<TaxItem> arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
                    for (Tax tax : taxes) {
                        arrayList8.add(mapTax(tax));
                    }
                    String taxExemptionRebate = lineItem.getTaxExemptionRebate();
                    BigDecimal fromString3 = taxExemptionRebate != null ? BigDecimal.Companion.parseString(taxExemptionRebate) : null;
                    List<SpringbigRedemption> springBigRedemptions = lineItem.getSpringBigRedemptions();
                    List<SpringbigRedemptionItem> springBigItems;
                    if (springBigRedemptions != null) {
                        springBigItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springBigRedemptions, 10));
                        for (SpringbigRedemption springbigRedemption : springBigRedemptions) {
                            springBigItems.add(mapSpringBigRedemption(springbigRedemption));
                        }
                    } else {
                        springBigItems = CollectionsKt.emptyList();
                    }
                    // Uses the same fourteen-argument layout as BatchTrackedEachItem, with a
                    // BigDecimal quantity.
                    itemType = new BatchTrackedGram(mapLinePrice, quantity, parse3, packageId, batch, arrayList8, fromString3, mapManualLineDiscount, mapLineManualCartDiscount, arrayList5, arrayList7, arrayList3, alpineIqItems, springBigItems);
                    break;
                }
                // Same as NonStockGram apart from the class built at the end; quantity is a
                // BigDecimal.
                case "RegularGram": {
                    LinePrice mapLinePrice = mapLinePrice(lineItem);
                    BigDecimal quantity = BigDecimal.Companion.parseString(lineItem.getQuantity());
                    Uuid parse3 = Uuid.Companion.parse(lineItem.getCatalogId());
                    List<LoyaltyRedemption> loyaltyRedemptions = lineItem.getLoyaltyRedemptions();
                    ArrayList<LoyaltyRedemptionItem> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
                    for (LoyaltyRedemption loyaltyRedemption : loyaltyRedemptions) {
                        arrayList3.add(mapLoyaltyRedemption(loyaltyRedemption));
                    }
                    List<AlpineIqRedemption> alpineIqRedemptions = lineItem.getAlpineIqRedemptions();
                    List<AlpineIqRedemptionItem> alpineIqItems;
                    if (alpineIqRedemptions != null) {
                        alpineIqItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
                        for (AlpineIqRedemption alpineIqRedemption : alpineIqRedemptions) {
                            alpineIqItems.add(mapAlpineIqRedemption(alpineIqRedemption));
                        }
                    } else {
                        alpineIqItems = CollectionsKt.emptyList();
                    }
                    LineManualCartDiscount manualCartDiscount = lineItem.getManualCartDiscount();
                    LineManualCartDiscount2 mapLineManualCartDiscount = manualCartDiscount != null ? mapLineManualCartDiscount(manualCartDiscount) : null;
                    ManualLineDiscount manualLineDiscount = lineItem.getManualLineDiscount();
                    PercentBase mapManualLineDiscount = manualLineDiscount != null ? mapManualLineDiscount(manualLineDiscount) : null;
                    List<Promotion> promotions = lineItem.getPromotions();
                    ArrayList<Promotion> arrayList4 = new ArrayList<>();
                    for (Promotion promotion : promotions) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) == null) {
                            arrayList4.add(promotion);
                        }
                    }
                    ArrayList<Promotion2> arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
                    for (Promotion promotion : arrayList4) {
                        arrayList5.add(mapPromotion(promotion));
                    }
                    List<Promotion> promotions3 = lineItem.getPromotions();
                    ArrayList<Promotion> arrayList6 = new ArrayList<>();
                    for (Promotion promotion : promotions3) {
                        Iterator<PromotionData> iterator = order.getAccompanyingData().getPromotions().iterator();
                        PromotionData promotionData;
                        while (true) {
                            if (!iterator.hasNext()) {
                                promotionData = null;
                                break;
                            }
                            promotionData = iterator.next();
                            if (Intrinsics.areEqual(promotionData.getPromotionId(), promotion.getPromotionId())) {
                                break;
                            }
                        }
                        if ((promotionData != null ? promotionData.getPromotionType() : null) != null) {
                            arrayList6.add(promotion);
                        }
                    }
                    ArrayList<V2Promotion> arrayList7 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                    for (Promotion promotion : arrayList6) {
                        arrayList7.add(new V2Promotion(BigDecimal.Companion.parseString(promotion.getCalculatedDollarAmount()), Uuid.Companion.parse(promotion.getPromotionId())));
                    }
                    List<Tax> taxes = lineItem.getTaxes();
                    ArrayList<TaxItem> arrayList8 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
                    for (Tax tax : taxes) {
                        arrayList8.add(mapTax(tax));
                    }
                    String taxExemptionRebate = lineItem.getTaxExemptionRebate();
                    BigDecimal fromString3 = taxExemptionRebate != null ? BigDecimal.Companion.parseString(taxExemptionRebate) : null;
                    List<SpringbigRedemption> springBigRedemptions = lineItem.getSpringBigRedemptions();
                    List<SpringbigRedemptionItem> springBigItems;
                    if (springBigRedemptions != null) {
                        springBigItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springBigRedemptions, 10));
                        for (SpringbigRedemption springbigRedemption : springBigRedemptions) {
                            springBigItems.add(mapSpringBigRedemption(springbigRedemption));
                        }
                    } else {
                        springBigItems = CollectionsKt.emptyList();
                    }
                    itemType = new RegularGramItem(mapLinePrice, quantity, parse3, arrayList8, fromString3, mapManualLineDiscount, mapLineManualCartDiscount, arrayList5, arrayList7, arrayList3, alpineIqItems, springBigItems);
                    break;
                }
                // Any text outside the seven cases, with exact case, throws, so adding a line type
                // means adding a case here.
                default:
                    throw new IllegalStateException(("unknown lineItems.type: " + lineItem.getType()).toString());
            }
            // Items are appended in input order, so position k in the result matches position k in
            // the order's line items.
            arrayList2.add(itemType);
        }
        // The order total is parsed as given and is not checked against or recomputed from the
        // lines here.
        BigDecimal fromString13 = BigDecimal.Companion.parseString(order.getOrderTotal());
        ManualCartDiscount manualCartDiscount8 = order.getManualCartDiscount();
        ManualCartDiscountBase cartDiscount;
        // The order-level manual cart discount is optional; null gives a null cartDiscount.
        if (manualCartDiscount8 == null) {
            cartDiscount = null;
        } else {
            String type4 = manualCartDiscount8.getType();
            if (Intrinsics.areEqual(type4, "DollarOff")) {
                // For "DollarOff" the value is parsed as a dollar amount, and the reason code,
                // when present, must be valid Uuid text.
                BigDecimal fromString14 = BigDecimal.Companion.parseString(manualCartDiscount8.getValue());
                String reasonCode = manualCartDiscount8.getReasonCode();
                Uuid parse10 = reasonCode != null ? Uuid.Companion.parse(reasonCode) : null;
                DollarOffDiscount dollarOffDiscount = new DollarOffDiscount(fromString14, parse10);
                cartDiscount = dollarOffDiscount;
            } else if (Intrinsics.areEqual(type4, "PercentOff")) {
                // "PercentOff" builds the same shape of value with a different class; the parsed
                // number is kept as given, so "10" stays 10 and is not scaled here.
                BigDecimal fromString15 = BigDecimal.Companion.parseString(manualCartDiscount8.getValue());
                String reasonCode2 = manualCartDiscount8.getReasonCode();
                Uuid parse11 = reasonCode2 != null ? Uuid.Companion.parse(reasonCode2) : null;
                PercentOffDiscount percentOffDiscount = new PercentOffDiscount(fromString15, parse11);
                cartDiscount = percentOffDiscount;
            } else {
                // A null type also lands here, because areEqual treats null as unequal to both
                // texts.
                throw new IllegalStateException(("unknown manualCartDiscount.type: " + manualCartDiscount8.getType()).toString());
            }
        }
        // Order-level loyalty redemptions are required. They become CovaLoyaltyId values in input
        // order, and duplicates are kept.
        List<Integer> loyaltyRedemptions8 = order.getLoyaltyRedemptions();
        ArrayList<CovaLoyaltyId> arrayList45 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions8, 10));
        // Each element is unboxed with intValue, so a null element in the list would fail with
        // NullPointerException.
        for (Number loyaltyRedemptionId : loyaltyRedemptions8) {
            arrayList45.add(new CovaLoyaltyId(loyaltyRedemptionId.intValue()));
        }
        // The order-level AlpineIq list is optional: null gives an empty list. Each id must be
        // non-null and is wrapped in LongIdHolder, the same wrapper used for the keys of
        // alpineIqRedemptionInfos below.
        List<String> alpineIqRedemptions8 = order.getAlpineIqRedemptions();
        List<LongIdHolder> alpineIqDiscountIds;
        if (alpineIqRedemptions8 != null) {
            alpineIqDiscountIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions8, 10));
            for (String alpineIqDiscountId : alpineIqRedemptions8) {
                Objects.requireNonNull(alpineIqDiscountId);
                alpineIqDiscountIds.add(new LongIdHolder(alpineIqDiscountId));
            }
        } else {
            alpineIqDiscountIds = CollectionsKt.emptyList();
        }
        // The order-level Springbig ids are optional too. Each long is wrapped in LongHolder3,
        // matching how the keys of springBigRedemptionInfos are built from getSpringBigId further
        // down.
        List<Long> springBigRedemptions8 = order.getSpringBigRedemptions();
        List<LongHolder3> springBigIds;
        if (springBigRedemptions8 != null) {
            springBigIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springBigRedemptions8, 10));
            for (Number springBigRedemptionId : springBigRedemptions8) {
                springBigIds.add(new LongHolder3(springBigRedemptionId.longValue()));
            }
        } else {
            springBigIds = CollectionsKt.emptyList();
        }
        List<TaxData> taxDataList = order.getAccompanyingData().getTaxes();
        // The map is keyed by tax id. A repeated id replaces the earlier TaxData2, but
        // LinkedHashMap keeps the key's first position in the iteration order.
        Map<Uuid, TaxData2> taxInfos = new LinkedHashMap<>(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(taxDataList, 10)), 16));
        for (TaxData taxData : taxDataList) {
            // Each tax entry needs Uuid text for its id and a parseable rate; the layer int and
            // display name are copied as they are.
            Uuid taxId = Uuid.Companion.parse(taxData.getId());
            String displayName = taxData.getDisplayName();
            BigDecimal rate = BigDecimal.Companion.parseString(taxData.getRate());
            int layer = taxData.getLayer();
            String taxTypeName = taxData.getType();
            // The type text must be exactly "BasePriceListPrice", "Percentage" or "FlatRate"; any
            // other text throws, and a null type fails on hashCode with NullPointerException.
            int taxTypeHash = taxTypeName.hashCode();
            TaxType taxType;
            if (taxTypeHash != 480797011) {
                if (taxTypeHash != 1071632058) {
                    if (taxTypeHash != 1690484761 || !taxTypeName.equals("FlatRate")) {
                        throw new IllegalStateException(("unkown accompanyingData.taxes.type: " + taxData.getType()).toString());
                    }
                    taxType = TaxType.FlatRate.INSTANCE;
                } else if (taxTypeName.equals("Percentage")) {
                    taxType = TaxType.Percentage.INSTANCE;
                } else {
                    throw new IllegalStateException(("unkown accompanyingData.taxes.type: " + taxData.getType()).toString());
                }
            } else if (taxTypeName.equals("BasePriceListPrice")) {
                taxType = TaxType.BasePriceListPrice.INSTANCE;
            } else {
                throw new IllegalStateException(("unkown accompanyingData.taxes.type: " + taxData.getType()).toString());
            }
            // The Pair is only a carrier; its two halves go straight into the map, with the parsed
            // id both as key and inside the value.
            Pair<Uuid, TaxData2> pair = kotlin.TuplesKt.to(taxId, new TaxData2(taxId, displayName, rate, layer, taxType));
            taxInfos.put(pair.getFirst(), pair.getSecond());
        }
        // Entries with no promotionType are gathered first. The test matches the per-line split
        // above, so a line's untyped promotions are the ones looked up in promotionInfos.
        List<PromotionData> accompanyingPromotions = order.getAccompanyingData().getPromotions();
        ArrayList<PromotionData> untypedPromotions = new ArrayList<>();
        for (PromotionData promotionData : accompanyingPromotions) {
            if (promotionData.getPromotionType() == null) {
                untypedPromotions.add(promotionData);
            }
        }
        // Capacity comes from mapCapacity, which sizes for the default load factor, raised to at
        // least 16. Example: 5 entries give 7, raised to 16; 30 entries give 41, so the map does
        // not resize while being filled.
        Map<Uuid, PromotionRecord> promotionInfos = new LinkedHashMap<>(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(untypedPromotions, 10)), 16));
        for (PromotionData promotionData : untypedPromotions) {
            Uuid promotionId = Uuid.Companion.parse(promotionData.getPromotionId());
            String name = promotionData.getName();
            Pair<Uuid, PromotionRecord> pair = kotlin.TuplesKt.to(promotionId, new PromotionRecord(promotionId, name));
            // A repeated id keeps its first position but takes the later entry's name.
            promotionInfos.put(pair.getFirst(), pair.getSecond());
        }
        // A second pass keeps only entries with a non-null promotionType; they go into their own
        // map, which serves the V2Promotion entries on the lines.
        List<PromotionData> accompanyingPromotions2 = order.getAccompanyingData().getPromotions();
        ArrayList<PromotionData> typedPromotions = new ArrayList<>();
        for (PromotionData promotionData : accompanyingPromotions2) {
            if (promotionData.getPromotionType() != null) {
                typedPromotions.add(promotionData);
            }
        }
        Map<Uuid, PromotionTypedRecord> v2PromotionInfos = new LinkedHashMap<>(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(typedPromotions, 10)), 16));
        for (PromotionData promotionData : typedPromotions) {
            Uuid promotionId = Uuid.Companion.parse(promotionData.getPromotionId());
            String name = promotionData.getName();
            PromotionType promotionType = promotionData.getPromotionType();
            // The filter above kept only entries whose promotionType was non-null, so this check
            // passes for entries from that list; timesRedeemed is read through the same getter
            // again on the next line.
            Objects.requireNonNull(promotionType);
            String promotionTypeName = promotionType.getType();
            int timesRedeemed = promotionData.getPromotionType().getTimesRedeemed();
            // The constructor order is timesRedeemed, name, type name, id, unlike PromotionRecord,
            // which takes the id first.
            Pair<Uuid, PromotionTypedRecord> pair = kotlin.TuplesKt.to(promotionId, new PromotionTypedRecord(timesRedeemed, name, promotionTypeName, promotionId));
            v2PromotionInfos.put(pair.getFirst(), pair.getSecond());
        }
        List<LoyaltyRedemptionData> loyaltyRedemptionDataList = order.getAccompanyingData().getLoyaltyRedemptions();
        // Keyed by a CovaLoyaltyId built from the same int that is stored in the info, which matches
        // how the order-level loyalty ids are wrapped above. For a repeated id, the later entry's
        // info is kept.
        LinkedHashMap<CovaLoyaltyId, LoyaltyRedemptionRecord> loyaltyRedemptionInfos = new LinkedHashMap<>(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(loyaltyRedemptionDataList, 10)), 16));
        for (LoyaltyRedemptionData loyaltyRedemptionData : loyaltyRedemptionDataList) {
            int loyaltyId = loyaltyRedemptionData.getLoyaltyId();
            String name = loyaltyRedemptionData.getName();
            int loyaltyPointsRedeemed = loyaltyRedemptionData.getLoyaltyPointsRedeemed();
            // The dollar value must be parseable; the points are an int copied as they are.
            BigDecimal dollarValue = BigDecimal.Companion.parseString(loyaltyRedemptionData.getDollarValue());
            // The constructor order is name, id, points, dollar value.
            LoyaltyRedemptionRecord loyaltyRedemptionInfo = new LoyaltyRedemptionRecord(name, loyaltyId, loyaltyPointsRedeemed, dollarValue);
            Pair<CovaLoyaltyId, LoyaltyRedemptionRecord> pair = kotlin.TuplesKt.to(new CovaLoyaltyId(loyaltyId), loyaltyRedemptionInfo);
            loyaltyRedemptionInfos.put(pair.getFirst(), pair.getSecond());
        }
        // Missing AlpineIq data gives an empty map rather than null, so lookups still work on
        // orders without it.
        List<AlpineIqRedemptionData> alpineIqRedemptionDataList = order.getAccompanyingData().getAlpineIqRedemptions();
        Map<LongIdHolder, AlpineIqRedemptionData2> alpineIqRedemptionInfos;
        if (alpineIqRedemptionDataList != null) {
            alpineIqRedemptionInfos = new LinkedHashMap<>(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(alpineIqRedemptionDataList, 10)), 16));
            for (AlpineIqRedemptionData alpineIqRedemptionData : alpineIqRedemptionDataList) {
                String alpineIqDiscountId = alpineIqRedemptionData.getAlpineIqDiscountId();
                // The discount id must be non-null (NullPointerException), and the redemption id
                // is checked by Intrinsics.checkNotNull on the next lines; the name is not
                // checked.
                Objects.requireNonNull(alpineIqDiscountId);
                String name = alpineIqRedemptionData.getName();
                String alpineIqRedemptionId = alpineIqRedemptionData.getAlpineIqRedemptionId();
                Intrinsics.checkNotNull(alpineIqRedemptionId);
                BigDecimal dollarValue = BigDecimal.Companion.parseString(alpineIqRedemptionData.getDollarValue());
                // Unlike most codes in this method, an unknown discountType does not throw:
                // "Percent" and "Dollar" become values, anything else, null included, becomes
                // Amount.None.
                String discountType = alpineIqRedemptionData.getDiscountType();
                Amount alpineIqDiscount;
                if (Intrinsics.areEqual(discountType, "Percent")) {
                    String percentageDiscountValue = alpineIqRedemptionData.getPercentageDiscountValue();
                    // A missing percentage falls back to BigDecimal.Companion.getZERO() instead of failing the
                    // order.
                    BigDecimal percentage = percentageDiscountValue != null ? BigDecimal.Companion.parseString(percentageDiscountValue) : BigDecimal.Companion.getZERO();
                    alpineIqDiscount = new Percent(percentage);
                } else if (Intrinsics.areEqual(discountType, "Dollar")) {
                    // The dollar discount is parsed with no null check, and the amount is wrapped
                    // twice, first in DollarValue and then in DollarValue2.
                    BigDecimal dollarDiscount = BigDecimal.Companion.parseString(alpineIqRedemptionData.getDollarDiscount());
                    DollarValue dollarAmount = new DollarValue(dollarDiscount);
                    alpineIqDiscount = new DollarValue2(dollarAmount);
                } else {
                    alpineIqDiscount = Amount.None.INSTANCE;
                }
                // The applied time must be parseable by Instant.parse, and the points are parsed
                // as a BigDecimal, unlike the long points kept for Springbig.
                Instant appliedTime = Instant.Companion.parse(alpineIqRedemptionData.getAppliedTime());
                BigDecimal pointsUsed = BigDecimal.Companion.parseString(alpineIqRedemptionData.getPointsUsed());
                AlpineIqRedemptionData2 alpineIqRedemptionInfo = new AlpineIqRedemptionData2(name, alpineIqDiscountId, alpineIqRedemptionId, dollarValue, alpineIqDiscount, appliedTime, pointsUsed);
                // Keyed by a LongIdHolder of the discount id, the same key form as the order-level
                // AlpineIq ids; a repeated discount id keeps the later info.
                Pair<LongIdHolder, AlpineIqRedemptionData2> pair = kotlin.TuplesKt.to(new LongIdHolder(alpineIqDiscountId), alpineIqRedemptionInfo);
                alpineIqRedemptionInfos.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            alpineIqRedemptionInfos = kotlin.collections.MapsKt.emptyMap();
        }
        // Missing Springbig data gives an empty map, as for AlpineIq.
        List<SpringBigRedemptionData> springBigRedemptionDataList = order.getAccompanyingData().getSpringBigRedemptions();
        Map<LongHolder3, LoyaltyDiscountBase> springBigRedemptionInfos;
        if (springBigRedemptionDataList != null) {
            springBigRedemptionInfos = new LinkedHashMap<>(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(springBigRedemptionDataList, 10)), 16));
            for (SpringBigRedemptionData springBigRedemptionData : springBigRedemptionDataList) {
                long springBigId = springBigRedemptionData.getSpringBigId();
                LongHolder3 springbigIdKey = new LongHolder3(springBigId);
                // "Reward" builds Reward2 and "Offer" builds SpringbigOffer; any other
                // redemptionType, null included, builds a Reward2 with no discount rather than
                // throwing.
                String redemptionType = springBigRedemptionData.getRedemptionType();
                LoyaltyDiscountBase redemptionInfo;
                if (Intrinsics.areEqual(redemptionType, "Reward")) {
                    String name = springBigRedemptionData.getName();
                    long redemptionId = springBigRedemptionData.getRedemptionId();
                    BigDecimal dollarValue = BigDecimal.Companion.parseString(springBigRedemptionData.getDollarValue());
                    DollarValue dollarAmount = new DollarValue(dollarValue);
                    Instant appliedTime = Instant.Companion.parse(springBigRedemptionData.getAppliedTime());
                    String discountType = springBigRedemptionData.getDiscountType();
                    RewardValue springbigDiscount;
                    // A discount type of "Dollar" wraps the value in DollarValue, and "Percent"
                    // keeps it as a plain decimal. Any other value gives None, not an error.
                    if (Intrinsics.areEqual(discountType, "Dollar")) {
                        BigDecimal discountValue = BigDecimal.Companion.parseString(springBigRedemptionData.getDiscountValue());
                        DollarValue discountAmount = new DollarValue(discountValue);
                        springbigDiscount = new FixedRewardValue(discountAmount);
                    } else if (Intrinsics.areEqual(discountType, "Percent")) {
                        BigDecimal discountValue = BigDecimal.Companion.parseString(springBigRedemptionData.getDiscountValue());
                        springbigDiscount = new PercentRewardValue(discountValue);
                    } else {
                        springbigDiscount = RewardValue.None.NONE;
                    }
                    Long pointsUsed = springBigRedemptionData.getPointsUsed();
                    // Missing points become 0 rather than null.
                    long points = pointsUsed != null ? pointsUsed.longValue() : 0L;
                    redemptionInfo = new Reward2(springBigId, name, redemptionId, dollarAmount, appliedTime, springbigDiscount, points);
                } else if (Intrinsics.areEqual(redemptionType, "Offer")) {
                    String name = springBigRedemptionData.getName();
                    long redemptionId = springBigRedemptionData.getRedemptionId();
                    BigDecimal dollarValue = BigDecimal.Companion.parseString(springBigRedemptionData.getDollarValue());
                    DollarValue dollarAmount = new DollarValue(dollarValue);
                    Instant appliedTime = Instant.Companion.parse(springBigRedemptionData.getAppliedTime());
                    String discountType = springBigRedemptionData.getDiscountType();
                    RewardValue springbigDiscount;
                    if (Intrinsics.areEqual(discountType, "Dollar")) {
                        BigDecimal discountValue = BigDecimal.Companion.parseString(springBigRedemptionData.getDiscountValue());
                        DollarValue discountAmount = new DollarValue(discountValue);
                        springbigDiscount = new FixedRewardValue(discountAmount);
                    } else if (Intrinsics.areEqual(discountType, "Percent")) {
                        BigDecimal discountValue = BigDecimal.Companion.parseString(springBigRedemptionData.getDiscountValue());
                        springbigDiscount = new PercentRewardValue(discountValue);
                    } else {
                        springbigDiscount = RewardValue.None.NONE;
                    }
                    Long pointsUsed = springBigRedemptionData.getPointsUsed();
                    long points = pointsUsed != null ? pointsUsed.longValue() : 0L;
                    redemptionInfo = new SpringbigOffer(springBigId, name, redemptionId, dollarAmount, appliedTime, springbigDiscount, points);
                } else {
                    // The fallback reads no discountType or discountValue at all; it always uses
                    // RewardValue.None while still parsing the dollar value and applied time.
                    String name = springBigRedemptionData.getName();
                    long redemptionId = springBigRedemptionData.getRedemptionId();
                    BigDecimal dollarValue = BigDecimal.Companion.parseString(springBigRedemptionData.getDollarValue());
                    DollarValue dollarAmount = new DollarValue(dollarValue);
                    Instant appliedTime = Instant.Companion.parse(springBigRedemptionData.getAppliedTime());
                    RewardValue.None noDiscount = RewardValue.None.NONE;
                    Long pointsUsed = springBigRedemptionData.getPointsUsed();
                    long points = pointsUsed != null ? pointsUsed.longValue() : 0L;
                    redemptionInfo = new Reward2(springBigId, name, redemptionId, dollarAmount, appliedTime, noDiscount, points);
                }
                // Keyed by a LongHolder3 built from the same long that is stored in the info, as
                // the order-level Springbig ids are. For a repeated id, the later info is kept.
                Pair<LongHolder3, LoyaltyDiscountBase> pair = kotlin.TuplesKt.to(springbigIdKey, redemptionInfo);
                springBigRedemptionInfos.put(pair.getFirst(), pair.getSecond());
            }
        } else {
            springBigRedemptionInfos = kotlin.collections.MapsKt.emptyMap();
        }
        // Products are keyed by the parsed catalog Uuid, the same form as each line item's catalog
        // id. A repeated catalog id keeps the later ProductInfo, and the constructor takes unitId,
        // sku, name and id in that order.
        List<ProductData> products = order.getAccompanyingData().getProducts();
        Map<Uuid, ProductInfo> productInfos = new LinkedHashMap<>(kotlin.ranges.RangesKt.coerceAtLeast(kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(products, 10)), 16));
        for (ProductData productData : products) {
            Uuid catalogId = Uuid.Companion.parse(productData.getCatalogId());
            String sku = productData.getSku();
            String name = productData.getName();
            int unitId = productData.getUnitId();
            Pair<Uuid, ProductInfo> pair = kotlin.TuplesKt.to(catalogId, new ProductInfo(unitId, sku, name, catalogId));
            productInfos.put(pair.getFirst(), pair.getSecond());
        }
        // The seven maps go in by position: taxes, untyped promotions, typed promotions, loyalty,
        // AlpineIq, Springbig, products. The raw Map casts drop the generic types at this call, so
        // putting two maps in the wrong places would still compile.
        CartCalculations accompanyingInfo = new CartCalculations((Map) taxInfos, (Map) promotionInfos, (Map) v2PromotionInfos, (Map) loyaltyRedemptionInfos, (Map) alpineIqRedemptionInfos, (Map) springBigRedemptionInfos, (Map) productInfos);
        // Only "TotalInvoiceDiscount" grants are accepted; any other type throws. A missing
        // thresholdPercent defaults to 100, so "25" gives 25 and null gives 100.
        List<SaleOverrideGrant> saleOverrideGrants = order.getSaleOverrideGrants();
        ArrayList<TotalInvoiceDiscount> arrayList46 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(saleOverrideGrants, 10));
        for (SaleOverrideGrant saleOverrideGrant : saleOverrideGrants) {
            if (Intrinsics.areEqual(saleOverrideGrant.getType(), "TotalInvoiceDiscount")) {
                int grantedByUserId = saleOverrideGrant.getGrantedByUserId();
                String grantedByUserName = saleOverrideGrant.getGrantedByUserName();
                String thresholdPercent = saleOverrideGrant.getThresholdPercent();
                BigDecimal fromString16 = thresholdPercent != null ? BigDecimal.Companion.parseString(thresholdPercent) : BigDecimal.Companion.parseString("100");
                TotalInvoiceDiscount totalInvoiceDiscount = new TotalInvoiceDiscount(grantedByUserId, grantedByUserName, fromString16);
                arrayList46.add(totalInvoiceDiscount);
            } else {
                throw new IllegalStateException(("unknown saleOverrideGrants.type: " + saleOverrideGrant.getType()).toString());
            }
        }
        // "TaxExclusive" maps to SingletonBase.First and "TaxInclusive" to Second; anything else,
        // null included, throws.
        String pricingScheme = order.getPricingScheme();
        SingletonBase pricingMode;
        if (Intrinsics.areEqual(pricingScheme, "TaxExclusive")) {
            pricingMode = SingletonBase.First.INSTANCE;
        } else if (Intrinsics.areEqual(pricingScheme, "TaxInclusive")) {
            pricingMode = SingletonBase.Second.INSTANCE;
        } else {
            throw new IllegalStateException(("unknown pricingScheme: " + order.getPricingScheme()).toString());
        }
        String loyaltyConfiguration = order.getLoyaltyConfiguration();
        // The general loyalty configuration is required: a null fails on hashCode with
        // NullPointerException, and the only accepted texts are "InvoiceApplied", "Disabled" and
        // "LineApplied".
        int hashCode3 = loyaltyConfiguration.hashCode();
        LoyaltyConfiguration loyaltyValue;
        if (hashCode3 != -1208691536) {
            if (hashCode3 != 335584924) {
                if (hashCode3 != 1261675977 || !loyaltyConfiguration.equals("LineApplied")) {
                    throw new IllegalStateException(("unknown loyaltyConfiguration: " + order.getLoyaltyConfiguration()).toString());
                }
                loyaltyValue = LoyaltyConfiguration.LineApplied.INSTANCE;
            } else if (loyaltyConfiguration.equals("Disabled")) {
                loyaltyValue = LoyaltyConfiguration.Disabled.INSTANCE;
            } else {
                throw new IllegalStateException(("unknown loyaltyConfiguration: " + order.getLoyaltyConfiguration()).toString());
            }
        } else if (loyaltyConfiguration.equals("InvoiceApplied")) {
            loyaltyValue = LoyaltyConfiguration.InvoiceApplied.INSTANCE;
        } else {
            throw new IllegalStateException(("unknown loyaltyConfiguration: " + order.getLoyaltyConfiguration()).toString());
        }
        // A missing or empty Springbig configuration falls back to InvoiceApplied
        String springBigLoyaltyConfiguration = order.getSpringBigLoyaltyConfiguration();
        LoyaltyConfiguration springBigLoyaltyValue;
        if (springBigLoyaltyConfiguration != null) {
            int hashCode4 = springBigLoyaltyConfiguration.hashCode();
            if (hashCode4 != -1208691536) {
                // The branch taken when the hash is zero still needs equals(""), so any other text
                // whose hash is zero goes to the throw below.
                if (hashCode4 != 0) {
                    if (hashCode4 != 335584924) {
                        if (hashCode4 != 1261675977 || !springBigLoyaltyConfiguration.equals("LineApplied")) {
                            throw new IllegalStateException(("unknown loyaltyConfiguration: " + order.getSpringBigLoyaltyConfiguration()).toString());
                        }
                        springBigLoyaltyValue = LoyaltyConfiguration.LineApplied.INSTANCE;
                    } else if (springBigLoyaltyConfiguration.equals("Disabled")) {
                        springBigLoyaltyValue = LoyaltyConfiguration.Disabled.INSTANCE;
                    } else {
                        throw new IllegalStateException(("unknown loyaltyConfiguration: " + order.getSpringBigLoyaltyConfiguration()).toString());
                    }
                } else if (springBigLoyaltyConfiguration.equals("")) {
                    springBigLoyaltyValue = LoyaltyConfiguration.InvoiceApplied.INSTANCE;
                } else {
                    throw new IllegalStateException(("unknown loyaltyConfiguration: " + order.getSpringBigLoyaltyConfiguration()).toString());
                }
            } else if (springBigLoyaltyConfiguration.equals("InvoiceApplied")) {
                springBigLoyaltyValue = LoyaltyConfiguration.InvoiceApplied.INSTANCE;
            } else {
                throw new IllegalStateException(("unknown loyaltyConfiguration: " + order.getSpringBigLoyaltyConfiguration()).toString());
            }
        } else {
            springBigLoyaltyValue = LoyaltyConfiguration.InvoiceApplied.INSTANCE;
        }
        // The Springbig configuration passes through SpringbigModes.fromLoyaltyConfiguration,
        // while the general one goes in as is. The schema version, i, notes, time slot text and
        // inventory hold id follow, all passed through unchanged.
        return new Order2(uuid, receiptNumber, orderName, fulfillmentType, orderStatus, source, paymentState, arrayList, parse2, createdByUserData, addressData, customer42, arrayList2, fromString13, cartDiscount, arrayList45, alpineIqDiscountIds, springBigIds, accompanyingInfo, arrayList46, pricingMode, loyaltyValue, SpringbigModes.fromLoyaltyConfiguration(springBigLoyaltyValue), order.getSchemaVersion(), i, order.getNotes(), order.getTimeSlotDisplayString(), order.getInventoryHoldId());
    }

    /**
     * The id must be valid Uuid text and the amount parseable; the result is the untyped promotion
     * entry whose id is later looked up in promotionInfos.
     */
    public static final Promotion2 mapPromotion(Promotion promotion) {
        return new Promotion2(BigDecimal.Companion.parseString(promotion.getCalculatedDollarAmount()), Uuid.Companion.parse(promotion.getPromotionId()));
    }

    /**
     * Only the amount is parsed; the Springbig id is passed as is and can be matched to the
     * LongHolder3 keys built in mapOrder from the same kind of long value.
     */
    public static final SpringbigRedemptionItem mapSpringBigRedemption(SpringbigRedemption springbigRedemption) {
        return new SpringbigRedemptionItem(BigDecimal.Companion.parseString(springbigRedemption.getCalculatedDollarAmount()), springbigRedemption.getSpringBigId());
    }

    /**
     * The tax id is parsed into the same Uuid form used for the keys of taxInfos, the amount must
     * be parseable, and the exempt flag is copied unchanged.
     */
    public static final TaxItem mapTax(Tax tax) {
        return new TaxItem(Uuid.Companion.parse(tax.getId()), BigDecimal.Companion.parseString(tax.getAmount()), tax.isExempt());
    }
}
