package unnamed;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;

public abstract class CartMappers {

    /**
     * Builds the domain line item for one stored row and its related rows. Loyalty, AlpineIQ,
     * SpringBig, promotion and tax lists are built once, before the type switch, so every branch
     * receives the same converted values. These lists are created fresh on each call, so no two
     * returned line items share them.
     */
    public static final RecordBase toLineItem(LineItemAndRelations source) {
        LineItemData data = source.lineItem;
        BigDecimal linePrice = data.linePrice;
        DollarValue price = new DollarValue(BigDecimalConverter.toBigNum(linePrice));
        boolean pricesIncludeTax = data.pricesIncludeTax;
        // Whether the price already includes tax travels with the price, and the same PriceInfo
        // goes to every line item type.
        PriceInfo priceInfo = new PriceInfo(price, pricesIncludeTax);

        // Reward
        Iterable<LineItemLoyaltyReward> loyaltyRewards =
                CollectionsKt.sortedWith(source.loyaltyRewards, new IndexComparator());
        // The capacity is only a sizing hint; the list contents do not depend on it.
        List<LoyaltyLineDiscount> loyaltyDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRewards, 10));
        for (LineItemLoyaltyReward reward : loyaltyRewards) {
            loyaltyDiscounts.add(new LoyaltyLineDiscount(reward.loyaltyId,
                    new DollarValue(BigDecimalConverter.toBigNum(reward.amount))));
        }

        // AlpineIQ
        Iterable<TaxSource> alpineIqDiscounts =
                CollectionsKt.sortedWith(source.alpineIqDiscounts, new TaxComparator());
        List<AlpineIqLineDiscount> alpineIqDiscountsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqDiscounts, 10));
        for (TaxSource taxSource : alpineIqDiscounts) {
            alpineIqDiscountsList.add(new AlpineIqLineDiscount(new DollarValue(BigDecimalConverter.toBigNum(taxSource.amount)), taxSource.name));
        }

        // SpringBig
        Iterable<LineItemSpringBigAppliedDiscountEntity> springBigDiscounts =
                CollectionsKt.sortedWith(source.springBigDiscounts, new ModifierComparator());
        List<ModifierEntry> springBigDiscountsList;
        if (springBigDiscounts != null) {
            springBigDiscountsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springBigDiscounts, 10));
            for (LineItemSpringBigAppliedDiscountEntity lineItemSpringBigAppliedDiscountEntity : springBigDiscounts) {
                springBigDiscountsList.add(new ModifierEntry(
                        lineItemSpringBigAppliedDiscountEntity.springBigDiscountId,
                        new DollarValue(BigDecimalConverter.toBigNum(lineItemSpringBigAppliedDiscountEntity.amount))));
            }
        } else {
            springBigDiscountsList = (List) EmptyList.INSTANCE;
        }

        // Promotions
        Iterable<LineItemCalculatedPromotionEntity> promotions = CollectionsKt.sortedWith(source.promotions, new ValueComparator());
        List<ComponentEntry> lineItemLevelPromotions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotions, 10));
        for (LineItemCalculatedPromotionEntity monolithic : promotions) {
            UUID promotionId = monolithic.promotionId;
            // A null promotionId throws NullPointerException here, so every stored promotion must
            // carry an id.
            Uuid promotionIdKotlin = UuidCompanionExtensions.fromJavaUuid(promotionId, Uuid.Companion, promotionId.getMostSignificantBits());
            DollarValue promotionValue = new DollarValue(BigDecimalConverter.toBigNum(monolithic.discountAmount));
            lineItemLevelPromotions.add(new ComponentEntry(promotionValue, promotionIdKotlin));
        }

        // Taxes
        Iterable<ItemSource> taxes = source.taxes;
        // Taxes keep their stored order. Unlike the discount lists above, they are not re-sorted.
        List<LineTax2> taxList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
        for (ItemSource itemSource : taxes) {
            UUID taxId = itemSource.taxId;
            // Every tax row must carry a taxId; a null id fails here.
            Uuid taxIdKotlin = UuidCompanionExtensions.fromJavaUuid(taxId, Uuid.Companion, taxId.getMostSignificantBits());
            DollarValue taxValue = new DollarValue(BigDecimalConverter.toBigNum(itemSource.amount));
            taxList.add(new LineTax2(taxIdKotlin, taxValue, itemSource.exempt));
        }

        BigDecimal calculatedTaxTotal = data.calculatedTaxTotal;
        // A missing calculated tax total stays null rather than becoming zero, so "not calculated"
        // stays distinct from a zero tax.
        DollarValue unprocessedTaxTotal = calculatedTaxTotal != null
                ? new DollarValue(BigDecimalConverter.toBigNum(calculatedTaxTotal)) : null;

        String type = data.type;
        // A null type makes this string switch throw NullPointerException before any case is
        // chosen. A non-null type that is not listed falls through to default.
        switch (type) {
            case "RegularEach": {
                UUID id = data.id;
                // The row id must be non-null for every type. It becomes the line item's id.
                Uuid uuid = UuidCompanionExtensions.fromJavaUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.options;
                ManualDiscount manualDiscount = null;
                // A null options object means the line has no calculated discount, no part and no
                // cart discount.
                CalculatedDiscount2 calculatedDiscount = options != null ? options.calculatedDiscount : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    // The discount reason is optional; without it the manual discount carries a
                    // null reason id.
                    if (discountReason != null) {
                        reasonId = UuidConversions.toKotlinUuid(discountReason, discountReason.getMostSignificantBits());
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.part : null;
                // A part, when present, must carry a non-null id.
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        UuidConversions.toKotlinUuid(partItem.id, partItem.id.getMostSignificantBits())) : null;

                // A cart discount is converted only when present. Its reason is optional, just
                // like the calculated discount's.
                CalculatedDiscount2 cartDiscount = options != null ? options.cartDiscount : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? UuidConversions.toKotlinUuid(
                            cartDiscount.discountReason, cartDiscount.discountReason.getMostSignificantBits()) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                // The copier bundles every discount source for the line, in the order the
                // constructor expects. All type branches build it the same way.
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                DiscountSource discountItem = data.discount;
                // The override exists only when the row has its own discount. Its price comes from
                // the discount type and amount together, and its reason may be null.
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? UuidConversions.toKotlinUuid(discountItem.discountReason,
                                discountItem.discountReason.getMostSignificantBits()) : null) : null;

                // intValueExact accepts a zero fraction, so 2.00 becomes 2, but 2.5 or a value
                // beyond int range throws ArithmeticException. Each-counted rows must therefore
                // hold whole quantities.
                return new RegularEachLineItem(copier, unprocessedTaxTotal, override, priceInfo,
                        new EachQuantity2(data.quantity.intValueExact()), taxList, uuid);
            }
            // Same mapping as RegularEach, except that the quantity stays a decimal.
            case "RegularGram": {
                UUID id = data.id;
                Uuid uuid = UuidCompanionExtensions.fromJavaUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.options;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.calculatedDiscount : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = UuidConversions.toKotlinUuid(discountReason, discountReason.getMostSignificantBits());
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.part : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        UuidConversions.toKotlinUuid(partItem.id, partItem.id.getMostSignificantBits())) : null;

                CalculatedDiscount2 cartDiscount = options != null ? options.cartDiscount : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? UuidConversions.toKotlinUuid(
                            cartDiscount.discountReason, cartDiscount.discountReason.getMostSignificantBits()) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                DiscountSource discountItem = data.discount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? UuidConversions.toKotlinUuid(discountItem.discountReason,
                                discountItem.discountReason.getMostSignificantBits()) : null) : null;

                // Gram-based items keep the full decimal quantity (for example 3.5), so no
                // exactness check applies here, unlike the Each branches.
                return new RegularGram(priceInfo, unprocessedTaxTotal, uuid, taxList, override, copier,
                        new DecimalWrapper(BigDecimalConverter.toBigNum(data.quantity)));
            }
            // Same discount mapping as RegularEach, plus the catalog id, batch and retail id codes
            // that batch-tracked items carry.
            case "BatchTrackedEach": {
                UUID id = data.id;
                Uuid uuid = UuidCompanionExtensions.fromJavaUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.options;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.calculatedDiscount : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = UuidConversions.toKotlinUuid(discountReason, discountReason.getMostSignificantBits());
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.part : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        UuidConversions.toKotlinUuid(partItem.id, partItem.id.getMostSignificantBits())) : null;

                CalculatedDiscount2 cartDiscount = options != null ? options.cartDiscount : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? UuidConversions.toKotlinUuid(
                            cartDiscount.discountReason, cartDiscount.discountReason.getMostSignificantBits()) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                DiscountSource discountItem = data.discount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? UuidConversions.toKotlinUuid(discountItem.discountReason,
                                discountItem.discountReason.getMostSignificantBits()) : null) : null;

                // The catalog id is passed on as the batch pick item id.
                String batchPickItemId = data.catalogId;
                String batch = data.batch;
                if (batch == null) batch = null;

                String retailIdCodes = data.retailIdCodes;
                List<String> destination;
                // A null code string maps to an empty list, never to null, so the line item always
                // receives a list.
                if (retailIdCodes != null) {
                    // Blank pieces are dropped and the rest are kept unmodified. So "A1,,B2" gives
                    // [A1, B2], and "A1, B2" keeps the leading space in " B2".
                    List<String> retailIds = kotlin.text.StringsKt.split(retailIdCodes, new String[]{","}, false, 0);
                    destination = new ArrayList<>();
                    for (String element : retailIds) {
                        if (!kotlin.text.StringsKt.isBlank(element)) {
                            destination.add(element);
                        }
                    }
                } else {
                    destination = (List) EmptyList.INSTANCE;
                }

                return new BatchTrackedEachLine(priceInfo, unprocessedTaxTotal,
                        new EachQuantity2(data.quantity.intValueExact()), uuid, taxList, override,
                        copier, batchPickItemId, batch, destination);
            }
            // Batch-tracked like BatchTrackedEach, but the quantity stays a decimal.
            case "BatchTrackedGram": {
                UUID id = data.id;
                Uuid uuid = UuidCompanionExtensions.fromJavaUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.options;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.calculatedDiscount : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = UuidConversions.toKotlinUuid(discountReason, discountReason.getMostSignificantBits());
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.part : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        UuidConversions.toKotlinUuid(partItem.id, partItem.id.getMostSignificantBits())) : null;

                CalculatedDiscount2 cartDiscount = options != null ? options.cartDiscount : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? UuidConversions.toKotlinUuid(
                            cartDiscount.discountReason, cartDiscount.discountReason.getMostSignificantBits()) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                DiscountSource discountItem = data.discount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? UuidConversions.toKotlinUuid(discountItem.discountReason,
                                discountItem.discountReason.getMostSignificantBits()) : null) : null;

                String batchPickItemId = data.catalogId;
                String batch = data.batch;
                if (batch == null) batch = null;

                String retailIdCodes = data.retailIdCodes;
                List<String> destination;
                if (retailIdCodes != null) {
                    List<String> retailIds = kotlin.text.StringsKt.split(retailIdCodes, new String[]{","}, false, 0);
                    destination = new ArrayList<>();
                    for (String element : retailIds) {
                        if (!kotlin.text.StringsKt.isBlank(element)) {
                            destination.add(element);
                        }
                    }
                } else {
                    destination = (List) EmptyList.INSTANCE;
                }

                return new BatchTrackedGram2(priceInfo, unprocessedTaxTotal,
                        new DecimalWrapper(BigDecimalConverter.toBigNum(data.quantity)), uuid, taxList, override,
                        copier, batchPickItemId, batch, destination);
            }
            // Non-stock gram item: the same mapping as RegularGram, with no batch data.
            case "NonStockProductGram": {
                UUID id = data.id;
                Uuid uuid = UuidCompanionExtensions.fromJavaUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.options;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.calculatedDiscount : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = UuidConversions.toKotlinUuid(discountReason, discountReason.getMostSignificantBits());
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.part : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        UuidConversions.toKotlinUuid(partItem.id, partItem.id.getMostSignificantBits())) : null;

                CalculatedDiscount2 cartDiscount = options != null ? options.cartDiscount : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? UuidConversions.toKotlinUuid(
                            cartDiscount.discountReason, cartDiscount.discountReason.getMostSignificantBits()) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                DiscountSource discountItem = data.discount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? UuidConversions.toKotlinUuid(discountItem.discountReason,
                                discountItem.discountReason.getMostSignificantBits()) : null) : null;

                return new NonStockGramLineItem(priceInfo, unprocessedTaxTotal, uuid, taxList, override, copier,
                        new DecimalWrapper(BigDecimalConverter.toBigNum(data.quantity)));
            }
            // Non-stock each item: the same mapping as RegularEach, including the whole-number
            // quantity rule.
            case "NonStockProductEach": {
                UUID id = data.id;
                Uuid uuid = UuidCompanionExtensions.fromJavaUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.options;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.calculatedDiscount : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = UuidConversions.toKotlinUuid(discountReason, discountReason.getMostSignificantBits());
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.part : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        UuidConversions.toKotlinUuid(partItem.id, partItem.id.getMostSignificantBits())) : null;

                CalculatedDiscount2 cartDiscount = options != null ? options.cartDiscount : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? UuidConversions.toKotlinUuid(
                            cartDiscount.discountReason, cartDiscount.discountReason.getMostSignificantBits()) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                DiscountSource discountItem = data.discount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? UuidConversions.toKotlinUuid(discountItem.discountReason,
                                discountItem.discountReason.getMostSignificantBits()) : null) : null;

                return new NonStockEachLineItem(copier, unprocessedTaxTotal, override, priceInfo,
                        new EachQuantity2(data.quantity.intValueExact()), taxList, uuid);
            }
            // Gift card line: counted like an Each item and carries its activation flag.
            case "IntegratedGiftCard": {
                UUID id = data.id;
                Uuid uuid = UuidCompanionExtensions.fromJavaUuid(id, Uuid.Companion, id.getMostSignificantBits());

                OptionSource options = data.options;
                ManualDiscount manualDiscount = null;
                CalculatedDiscount2 calculatedDiscount = options != null ? options.calculatedDiscount : null;
                if (calculatedDiscount != null) {
                    DollarValue amount = new DollarValue(BigDecimalConverter.toBigNum(calculatedDiscount.amount));
                    Uuid reasonId = null;
                    UUID discountReason = calculatedDiscount.discountReason;
                    if (discountReason != null) {
                        reasonId = UuidConversions.toKotlinUuid(discountReason, discountReason.getMostSignificantBits());
                    }
                    manualDiscount = new ManualDiscount(amount, reasonId);
                }

                PartSource partItem = options != null ? options.part : null;
                PartEntry part = partItem != null ? new PartEntry(new DollarValue(BigDecimalConverter.toBigNum(partItem.amount)),
                        UuidConversions.toKotlinUuid(partItem.id, partItem.id.getMostSignificantBits())) : null;

                CalculatedDiscount2 cartDiscount = options != null ? options.cartDiscount : null;
                CartDiscount cartDiscount1 = null;
                if (cartDiscount != null) {
                    DollarValue discountCustomerFacing = cartDiscount != null ?
                            new DollarValue(BigDecimalConverter.toBigNum(cartDiscount.amount)) : null;
                    Uuid discountReason = cartDiscount.discountReason != null ? UuidConversions.toKotlinUuid(
                            cartDiscount.discountReason, cartDiscount.discountReason.getMostSignificantBits()) : null;
                    cartDiscount1 = new CartDiscount(discountCustomerFacing, discountReason);
                }
                ItemCopier copier = new ItemCopier(manualDiscount, cartDiscount1, part, loyaltyDiscounts,
                        alpineIqDiscountsList, springBigDiscountsList, lineItemLevelPromotions);

                DiscountSource discountItem = data.discount;
                ManualDiscount2 override = discountItem != null ? new ManualDiscount2(
                        priceFromType(discountItem.discountType, discountItem.amount),
                        discountItem.discountReason != null ? UuidConversions.toKotlinUuid(discountItem.discountReason,
                                discountItem.discountReason.getMostSignificantBits()) : null) : null;

                boolean isActivated = data.isActivated;

                return new IntegratedGiftCard(priceInfo, unprocessedTaxTotal,
                        new EachQuantity2(data.quantity.intValueExact()), uuid, taxList, override, copier,
                        Boolean.valueOf(isActivated).booleanValue());
            }
            default:
                // Any stored type without a case lands here, with the type in the message. A new
                // line item type needs its own case above.
                Unreachable.fail("Unexpected line item type: " + type);
                return null;
        }
    }

    /**
     * Builds the stored loyalty reward row for one reward of a cart. The index is stored as given;
     * toLineItem re-sorts loyalty rewards with IndexComparator when reading them back.
     */
    public static final LoyaltyRewardEntity toEntry(Uuid cartId, int index, LoyaltyReward reward) {
        // Copying both 64-bit halves rebuilds the same 128-bit id as a java.util.UUID, so ids
        // match exactly in both directions.
        UUID cartUuid = new UUID(cartId.getMostSignificantBits(), cartId.getLeastSignificantBits());
        UUID discountId = new UUID(reward.discountId.getMostSignificantBits(), reward.discountId.getLeastSignificantBits());
        // The amount is stored as a BigDecimal; points and name are copied as they are.
        return new LoyaltyRewardEntity(cartUuid, index, discountId,
                reward.loyaltyId, DecimalConverter.toJavaBigDecimal(reward.amount.value), reward.points, reward.name);
    }
}
