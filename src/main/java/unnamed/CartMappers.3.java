package unnamed;

import com.dorlelia.pos.exceptions.POSException;

import java.time.Instant;
import java.time.ZoneOffset;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;
import net.elrozo.domain.cart.models.TaxApplication;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

// Maps the stored cart records and their related entities to the domain cart.
public abstract class CartMappers {
    // Type name of the last kind of sale override grant.
    public static final String ADDITIONAL_OVERRIDE_TYPE;

    /**
     * Builds a domain Cart from a stored cart record and its related entity lists. offset is used
     * only when metadata is turned into events. Strings that are not recognised end the mapping in
     * one of three ways. For tax type, override type, quantity type and confirmation status the
     * method throws POSException. Elsewhere it calls Errors.fail, Requirements.invalidArgument or
     * noWhenBranchMatched, and returns null if that call returns. A null string used in a switch
     * throws NullPointerException.
     */
    public static final Cart toSale(CartAndEntities t, ZoneOffset offset) {
        try {
            Iterable catalogBundles = t.catalogBundles;
            CartContents cart = t.cart;
            boolean flagged = cart.flagged;
            UUID cartId = cart.id;
            Uuid uuid = UuidHelpers.toKotlinUuid(cartId, Uuid.Companion, cartId.getMostSignificantBits());
            String status = cart.status;
            CartStatusDetailsRecord statusDetails = cart.statusDetails;
            SaleStatus saleStatus;
            // Status must be one of the four names below. The three non-open statuses carry an
            // ItemTag built from statusDetails, and OpenForEdit never reads statusDetails.
            switch (status) {
                case "SentToServices":
                    {
                        ItemTag tag = toItemTag(statusDetails);
                        saleStatus = new SentToServicesStatus(tag);
                        break;
                    }
                case "Completed":
                    {
                        ItemTag tag = toItemTag(statusDetails);
                        saleStatus = new CompletedStatus(tag);
                        break;
                    }
                case "OpenForEdit":
                    saleStatus = SaleStatus.OpenForEdit.INSTANCE;
                    break;
                case "ClosedForEdit":
                    {
                        ItemTag tag = toItemTag(statusDetails);
                        saleStatus = new ClosedForEditStatus(tag);
                        break;
                    }
                default:
                    Requirements.invalidArgument("Invalid Sale Status: ".concat(status));
                    return null;
            }
            String label = cart.label;
            if (label == null) {
                label = null;
            }
            int sequenceNumber = cart.sequenceNumber;
            int version = cart.version;
            CustomerRecord customerRecord = cart.customer;
            // Customer is null when the cart record has no customer.
            CustomerAccount customer = customerRecord != null ? toCustomerAccount(t, customerRecord) : null;

            Iterable referenceRecords = t.references;
            ArrayList references = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(referenceRecords, 10));
            for (ReferenceRecord record : (Iterable<ReferenceRecord>) referenceRecords) {
                String name = record.name;
                UUID id = record.id;
                Uuid referenceUuid = UuidHelpers.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                UUID targetId = record.targetId;
                Uuid targetUuid = JavaUuids.toKotlinUuid(targetId, targetId.getMostSignificantBits());
                ReferenceTargetId target = new ReferenceTargetId(targetUuid);
                references.add(new Reference(name, referenceUuid, target));
            }
            // The map never starts below a capacity of 16, whatever mapCapacity yields for a short
            // list.
            int referenceCapacity = MapCapacities.mapCapacity(CollectionsKt.collectionSizeOrDefault(references, 10));
            // Keys follow the order of the references list, and LinkedHashMap keeps that order. A
            // repeated id keeps the position of its first occurrence and the value of its last.
            Map referencesById = new LinkedHashMap<>(referenceCapacity < 16 ? 16 : referenceCapacity);
            for (Object reference : references) {
                Uuid id = ((Reference) reference).id;
                referencesById.put(new ReferenceId(id), reference);
            }

            Iterable tagRecords = t.tags;
            ArrayList tags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagRecords, 10));
            for (TagRecord record : (Iterable<TagRecord>) tagRecords) {
                String name = record.name;
                UUID id = record.id;
                Uuid tagUuid = UuidHelpers.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                String description = record.description;
                int position = record.position;
                tags.add(new Tag(position, name, description, tagUuid));
            }
            int tagCapacity = MapCapacities.mapCapacity(CollectionsKt.collectionSizeOrDefault(tags, 10));
            Map tagsById = new LinkedHashMap<>(tagCapacity < 16 ? 16 : tagCapacity);
            for (Object tag : tags) {
                Uuid id = ((Tag) tag).id;
                tagsById.put(new TagId(id), tag);
            }

            TaxSettingsRecord taxSettingsRecord = cart.taxSettings;
            // taxSettings is dereferenced without a check, so every cart record must have one.
            String secondaryApplication = taxSettingsRecord.secondaryApplication;
            String application = taxSettingsRecord.application;
            String mode = taxSettingsRecord.mode;
            TaxSettings taxSettings;
            // mode must be exactly "TaxExclusive" or "TaxInclusive". Null or any other value goes
            // to Errors.fail, and the method returns null. Both modes parse application and
            // secondary application the same way.
            if (Intrinsics.areEqual(mode, "TaxExclusive")) {
                TaxMode.Exclusive exclusive = TaxMode.Exclusive.INSTANCE;
                TaxApplication taxApplication = parseTaxApplication(application);
                // A null secondary application is passed to parseTaxApplication as an empty
                // string, never as null.
                TaxApplication secondaryTaxApplication = parseTaxApplication(secondaryApplication == null ? "" : secondaryApplication);
                taxSettings = new TaxSettings(exclusive, taxApplication, secondaryTaxApplication);
            } else {
                if (!Intrinsics.areEqual(mode, "TaxInclusive")) {
                    Errors.fail(StringHelpers.concat("Unhandled status: ", mode));
                    return null;
                }
                TaxMode.Inclusive inclusive = TaxMode.Inclusive.INSTANCE;
                TaxApplication taxApplication = parseTaxApplication(application);
                TaxApplication secondaryTaxApplication = parseTaxApplication(secondaryApplication == null ? "" : secondaryApplication);
                taxSettings = new TaxSettings(inclusive, taxApplication, secondaryTaxApplication);
            }

            CartDiscountRecord discountRecord = cart.discount;
            CartDiscount cartDiscount;
            // A cart discount is optional, and so is its reason id. Without a record the cart gets
            // a null discount. The type must be "Percent", which keeps the value as a plain
            // decimal, or "Dollar", which wraps it as Money. Anything else, null included, goes to
            // Errors.fail.
            if (discountRecord != null) {
                BigDecimal value = discountRecord.value;
                UUID reasonId = discountRecord.reasonId;
                Uuid reasonUuid;
                if (reasonId != null) {
                    reasonUuid = UuidHelpers.toKotlinUuid(reasonId, Uuid.Companion, reasonId.getMostSignificantBits());
                } else {
                    reasonUuid = null;
                }
                String type = discountRecord.type;
                if (Intrinsics.areEqual(type, "Percent")) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal percent = ModelConversions.toBigNum(value);
                    cartDiscount = new PercentCartDiscount(percent, reasonUuid);
                } else {
                    if (!Intrinsics.areEqual(type, "Dollar")) {
                        Errors.fail("unhandled case");
                        return null;
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal amount = ModelConversions.toBigNum(value);
                    Money money = new Money(amount);
                    cartDiscount = new DollarCartDiscount(money, reasonUuid);
                }
            } else {
                cartDiscount = null;
            }

            Iterable lineItemRecords = t.lineItems;
            ArrayList lineItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItemRecords, 10));
            for (LineItemAndRelations record : (Iterable<LineItemAndRelations>) lineItemRecords) {
                lineItems.add(toLineItem(record));
            }

            int catalogCapacity = MapCapacities.mapCapacity(CollectionsKt.collectionSizeOrDefault(catalogBundles, 10));
            Map catalogItems = new LinkedHashMap<>(catalogCapacity < 16 ? 16 : catalogCapacity);
            for (CacheBundle bundle : (Iterable<CacheBundle>) catalogBundles) {
                UUID itemId = bundle.catalogItem.id;
                Uuid itemUuid = UuidHelpers.toKotlinUuid(itemId, Uuid.Companion, itemId.getMostSignificantBits());
                catalogItems.put(new CatalogItemId(itemUuid), toCatalogItemDetail(bundle));
            }

            Iterable feeRecords = t.fees;
            ArrayList fees = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(feeRecords, 10));
            for (FeeRecord record : (Iterable<FeeRecord>) feeRecords) {
                UUID id = record.id;
                Uuid feeUuid = UuidHelpers.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                int kind = record.kind;
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = ModelConversions.toBigNum(record.amount);
                Money money = new Money(amount);
                int position = record.position;
                String name = record.name;
                // Fee's constructor takes kind, name, position, amount and id in that order, which
                // is not the order the fields are read above.
                fees.add(new Fee(kind, name, position, money, feeUuid));
            }

            Iterable promotionRecords = t.promotions;
            ArrayList promotions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotionRecords, 10));
            for (PromotionRecord record : (Iterable<PromotionRecord>) promotionRecords) {
                BigDecimal discountValue = record.discountValue;
                String discountType = record.discountType;
                PromotionDiscount discount;
                // A null discountType throws NullPointerException from the string switch. An
                // unknown one goes to Errors.fail, and the method returns null.
                switch (discountType) {
                    case "Dollar":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal amount = ModelConversions.toBigNum(discountValue);
                            Money money = new Money(amount);
                            discount = new DollarPromotionDiscount(money);
                            break;
                        }
                    case "Percent":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal percent = ModelConversions.toBigNum(discountValue);
                            discount = new PercentPromotionDiscount(percent);
                            break;
                        }
                    case "None":
                        discount = PromotionDiscount.None.INSTANCE;
                        break;
                    default:
                        Errors.fail("programming error");
                        return null;
                }
                String code = record.code;
                String description = record.description;
                String name = record.name;
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = ModelConversions.toBigNum(record.amount);
                Money money = new Money(amount);
                kotlin.time.Instant appliedAt = InstantConversions.toKotlinInstant(record.appliedAt);
                com.ionspin.kotlin.bignum.decimal.BigDecimal maxAmount = ModelConversions.toBigNum(record.maxAmount);
                promotions.add(new Promotion(code, description, discount, money, appliedAt, name, maxAmount));
            }

            Iterable tenderRecords = t.tenders;
            ArrayList tenders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tenderRecords, 10));
            for (TenderRecord record : (Iterable<TenderRecord>) tenderRecords) {
                UUID id = record.id;
                Uuid tenderUuid = UuidHelpers.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                com.ionspin.kotlin.bignum.decimal.BigDecimal amount = ModelConversions.toBigNum(record.amount);
                Money amountMoney = new Money(amount);
                com.ionspin.kotlin.bignum.decimal.BigDecimal change = ModelConversions.toBigNum(record.change);
                Money changeMoney = new Money(change);
                tenders.add(new Tender(tenderUuid, amountMoney, changeMoney));
            }
            com.ionspin.kotlin.bignum.decimal.BigDecimal totalAmount = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            // Amount and change are accumulated in two separate passes over the same tender list,
            // both starting from the same seed value. The summary keeps the list together with
            // both totals.
            for (Tender tender : (ArrayList<Tender>) tenders) {
                totalAmount = totalAmount.add(tender.amount.value);
            }
            Money totalAmountMoney = new Money(totalAmount);
            com.ionspin.kotlin.bignum.decimal.BigDecimal totalChange = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            for (Tender tender : (ArrayList<Tender>) tenders) {
                totalChange = totalChange.add(tender.change.value);
            }
            Money totalChangeMoney = new Money(totalChange);
            TenderSummary tenderSummary = new TenderSummary(tenders, totalAmountMoney, totalChangeMoney);

            Iterable taxRecords = t.taxes;
            ArrayList taxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxRecords, 10));
            for (TaxRecord record : (Iterable<TaxRecord>) taxRecords) {
                String name = record.name;
                BigDecimal rate = record.rate;
                UUID id = record.id;
                Uuid taxUuid = UuidHelpers.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                int priority = record.priority;
                String type = record.type;
                TaxRate taxRate;
                // Tax type must be one of three names, and unknown values throw POSException.
                // FlatRate treats the rate as Money, while the two percentage kinds keep it as a
                // plain decimal.
                switch (type) {
                    case "FlatRate":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal amount = ModelConversions.toBigNum(rate);
                            Money money = new Money(amount);
                            taxRate = new FlatRateTax(money);
                            break;
                        }
                    case "SoldAtPricePercentage":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal percent = ModelConversions.toBigNum(rate);
                            taxRate = new SoldAtPricePercentageTax(percent);
                            break;
                        }
                    case "BasePriceListPricePercentage":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal percent = ModelConversions.toBigNum(rate);
                            taxRate = new BasePricePercentageTax(percent);
                            break;
                        }
                    default:
                        throw new POSException("Unknown tax type", 0, 2, null);
                }
                taxes.add(new Tax(name, taxUuid, taxRate, priority));
            }
            int taxCapacity = MapCapacities.mapCapacity(CollectionsKt.collectionSizeOrDefault(taxes, 10));
            Map taxesById = new LinkedHashMap<>(taxCapacity < 16 ? 16 : taxCapacity);
            for (Object tax : taxes) {
                Uuid id = ((Tax) tax).id;
                taxesById.put(new TaxId(id), tax);
            }

            Iterable taxRuleRecords = t.taxRules;
            ArrayList taxRules = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxRuleRecords, 10));
            for (TaxRuleRecord record : (Iterable<TaxRuleRecord>) taxRuleRecords) {
                boolean enabled = record.enabled;
                UUID id = record.id;
                TaxRule taxRule;
                // The enabled flag only selects the rule class; both classes carry the same id.
                if (enabled) {
                    Uuid ruleUuid = UuidHelpers.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                    taxRule = new EnabledTaxRule(ruleUuid);
                } else {
                    Uuid ruleUuid = UuidHelpers.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                    taxRule = new DisabledTaxRule(ruleUuid);
                }
                taxRules.add(taxRule);
            }
            Set taxRuleSet = kotlin.collections.CollectionsKt.toSet(taxRules);
            Iterable removedTaxRecords = t.removedTaxes;
            ArrayList removedTaxes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(removedTaxRecords, 10));
            // Removed taxes are kept as ids only and are not checked against taxesById.
            for (RemovedTaxRecord record : (Iterable<RemovedTaxRecord>) removedTaxRecords) {
                UUID id = record.id;
                Uuid taxUuid = UuidHelpers.toKotlinUuid(id, Uuid.Companion, id.getMostSignificantBits());
                removedTaxes.add(new TaxId(taxUuid));
            }
            Set removedTaxSet = kotlin.collections.CollectionsKt.toSet(removedTaxes);
            TaxRuleSet taxRuleSummary = new TaxRuleSet(taxRuleSet, removedTaxSet);

            Iterable metaData = t.metaData;
            ArrayList events = new ArrayList<>();
            for (CartMetaDataEntity entity : (Iterable<CartMetaDataEntity>) metaData) {
                AbstractUtility event = toDomainEvent(entity, offset);
                if (event != null) {
                    events.add(event);
                }
            }

            Iterable grantRecords = t.overrideGrants;
            ArrayList grants = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(grantRecords, 10));
            // The five fixed names are tried first, and only then is the type compared with
            // ADDITIONAL_OVERRIDE_TYPE. Any other value, null included, throws POSException. The
            // uses below test the same names in the same order, so a new override kind must be
            // added to both chains.
            String additionalOverrideType = ADDITIONAL_OVERRIDE_TYPE;
            for (OverrideGrantRecord record : (Iterable<OverrideGrantRecord>) grantRecords) {
                String type = record.type;
                OverrideGrant grant;
                if (Intrinsics.areEqual(type, "DiscountSaleOverride")) {
                    grant = DiscountOverrideGrant.INSTANCE;
                } else if (Intrinsics.areEqual(type, "PurchaseLimitSaleOverride")) {
                    grant = PurchaseLimitOverrideGrant.INSTANCE;
                } else if (Intrinsics.areEqual(type, "FloorPricingSaleOverride")) {
                    grant = FloorPricingOverrideGrant.INSTANCE;
                } else if (Intrinsics.areEqual(type, "CustomerNotVerifiedWithTraceabilityValidationOverride")) {
                    grant = UnverifiedCustomerOverrideGrant.INSTANCE;
                } else if (Intrinsics.areEqual(type, "MinRequiredAgeOverride")) {
                    grant = MinAgeOverrideGrant.INSTANCE;
                } else {
                    if (!Intrinsics.areEqual(type, additionalOverrideType)) {
                        String message = MessageHelpers.concat("Unknown grant type [", record.type, "]");
                        throw new POSException(message, 0, 2, null);
                    }
                    grant = AdditionalOverrideGrant.INSTANCE;
                }
                grants.add(grant);
            }
            Set grantSet = kotlin.collections.CollectionsKt.toSet(grants);

            Iterable useRecords = t.overrideUses;
            ArrayList uses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(useRecords, 10));
            for (OverrideUseRecord record : (Iterable<OverrideUseRecord>) useRecords) {
                String type = record.type;
                String approverName = record.approverName;
                int approverId = record.approverId;
                OverrideUse use;
                // Only a DiscountSaleOverride use carries an amount. Every use carries the
                // approver's id and name.
                if (Intrinsics.areEqual(type, "DiscountSaleOverride")) {
                    Approver approver = new Approver(approverId, approverName);
                    com.ionspin.kotlin.bignum.decimal.BigDecimal amount = ModelConversions.toBigNum(record.amount);
                    use = new DiscountOverrideUse(approver, amount);
                } else if (Intrinsics.areEqual(type, "PurchaseLimitSaleOverride")) {
                    Approver approver = new Approver(approverId, approverName);
                    use = new PurchaseLimitOverrideUse(approver);
                } else if (Intrinsics.areEqual(type, "FloorPricingSaleOverride")) {
                    Approver approver = new Approver(approverId, approverName);
                    use = new FloorPricingOverrideUse(approver);
                } else if (Intrinsics.areEqual(type, "CustomerNotVerifiedWithTraceabilityValidationOverride")) {
                    Approver approver = new Approver(approverId, approverName);
                    use = new UnverifiedCustomerOverrideUse(approver);
                } else if (Intrinsics.areEqual(type, "MinRequiredAgeOverride")) {
                    Approver approver = new Approver(approverId, approverName);
                    use = new MinAgeOverrideUse(approver);
                } else {
                    if (!Intrinsics.areEqual(type, additionalOverrideType)) {
                        String message = MessageHelpers.concat("Unknown grant type [", record.type, "]");
                        throw new POSException(message, 0, 2, null);
                    }
                    Approver approver = new Approver(approverId, approverName);
                    use = new AdditionalOverrideUse(approver);
                }
                uses.add(use);
            }
            Set useSet = kotlin.collections.CollectionsKt.toSet(uses);

            // Items are mapped in the order of the iterable returned by this call with
            // LoyaltyItemComparator, which need not match the stored order.
            Iterable loyaltyRecords = kotlin.collections.CollectionsKt.sortedWith(t.loyaltyItems, new LoyaltyItemComparator());
            ArrayList loyaltyItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRecords, 10));
            for (LoyaltyItemRecord record : (Iterable<LoyaltyItemRecord>) loyaltyRecords) {
                String discountType = record.discountType;
                Long redemptionId = record.redemptionId;
                Instant expiresAt = record.expiresAt;
                BigDecimal amount = record.amount;
                BigDecimal discountValue = record.discountValue;
                RewardValue rewardValue;
                switch (discountType) {
                    case "Dollar":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal value = ModelConversions.toBigNum(discountValue);
                            Money money = new Money(value);
                            rewardValue = new DollarRewardValue(money);
                            break;
                        }
                    case "Percent":
                        {
                            com.ionspin.kotlin.bignum.decimal.BigDecimal percent = ModelConversions.toBigNum(discountValue);
                            rewardValue = new PercentRewardValue(percent);
                            break;
                        }
                    case "None":
                        rewardValue = RewardValue.None.INSTANCE;
                        break;
                    default:
                        Errors.fail("programming error");
                        return null;
                }
                String kind = record.kind;
                // kind must be "Offer" or "Reward". Both branches read the same fields and differ
                // only in the class they build.
                boolean isOffer = Intrinsics.areEqual(kind, "Offer");
                // redemption stays 0 for either kind when the record has no redemptionId.
                long redemption = 0L;
                LoyaltyItem loyaltyItem;
                if (isOffer) {
                    long id = record.id;
                    long points = record.points;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal value = ModelConversions.toBigNum(amount);
                    Money money = new Money(value);
                    kotlin.time.Instant expiry = InstantConversions.toKotlinInstant(expiresAt);
                    String name = record.name;
                    if (redemptionId != null) {
                        redemption = redemptionId;
                    }
                    loyaltyItem = new OfferLoyaltyItem(id, name, points, money, expiry, rewardValue, redemption);
                } else {
                    if (!Intrinsics.areEqual(kind, "Reward")) {
                        Errors.fail("programming error");
                        return null;
                    }
                    long id = record.id;
                    long points = record.points;
                    com.ionspin.kotlin.bignum.decimal.BigDecimal value = ModelConversions.toBigNum(amount);
                    Money money = new Money(value);
                    kotlin.time.Instant expiry = InstantConversions.toKotlinInstant(expiresAt);
                    String name = record.name;
                    if (redemptionId != null) {
                        redemption = redemptionId;
                    }
                    loyaltyItem = new RewardLoyaltyItem(id, name, points, money, expiry, rewardValue, redemption);
                }
                loyaltyItems.add(loyaltyItem);
            }

            Iterable errorRecords = t.purchaseLimitErrors;
            ArrayList purchaseLimitErrors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(errorRecords, 10));
            for (PurchaseLimitErrorRecord record : (Iterable<PurchaseLimitErrorRecord>) errorRecords) {
                String errorCode = record.errorCode;
                String field = record.field;
                String expected = record.expected;
                UUID productId = record.productId;
                PurchaseLimitError error;
                // Every recognised code adds one error and moves on to the next record, so only
                // the default case leaves the switch. A null message, expected or period becomes
                // an empty string. The product setup codes read productId's bits, so productId
                // must be non-null for them.
                switch (errorCode) {
                    case "PurchaseLimitCalculationError.Warning.Traceability.PatientNotFound":
                        {
                            error = PurchaseLimitError.Warning.Traceability.PatientNotFound.INSTANCE;
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.Looping":
                        {
                            String message = record.message;
                            if (message == null) {
                                message = "";
                            }
                            error = new LoopingWarning(message);
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.ProductSetup.ExpectedCannabinoid":
                        {
                            long mostSignificantBits = productId.getMostSignificantBits();
                            long leastSignificantBits = productId.getLeastSignificantBits();
                            Uuid productUuid = Uuid.Companion.fromLongs(mostSignificantBits, leastSignificantBits);
                            if (expected == null) {
                                expected = "";
                            }
                            error = new ExpectedCannabinoidWarning(field, expected, productUuid);
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.ProductSetup.ExpectedUnit":
                        {
                            Uuid productUuid = UuidHelpers.toKotlinUuid(productId, Uuid.Companion, productId.getMostSignificantBits());
                            String productName = record.productName;
                            String unit = record.unit;
                            if (unit == null) {
                                unit = null;
                            }
                            if (expected == null) {
                                expected = "";
                            }
                            error = new ExpectedUnitWarning(productUuid, productName, unit, expected);
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.Traceability.PeriodNotFound":
                        {
                            String period = record.period;
                            if (period == null) {
                                period = "";
                            }
                            error = new PeriodNotFoundWarning(period);
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.Traceability.MedCardIsNotActiveOrFormatIsNotCorrect":
                        {
                            error = PurchaseLimitError.Warning.Traceability.MedCardInvalid.INSTANCE;
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.Traceability.MedCardNumberIsEmpty":
                        {
                            error = PurchaseLimitError.Warning.Traceability.MedCardNumberEmpty.INSTANCE;
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.Traceability.NetworkNotFound":
                        {
                            String network = record.network;
                            // requireNonNull throws NullPointerException when a NetworkNotFound
                            // record has no network. That ends the whole mapping instead of
                            // skipping the record.
                            error = new NetworkNotFoundWarning(Objects.requireNonNull(network));
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Failure.WrongSchemaVersion":
                        {
                            error = PurchaseLimitError.Failure.WrongSchemaVersion.INSTANCE;
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    case "PurchaseLimitCalculationError.Warning.ProductSetup.ExpectedField":
                        {
                            long mostSignificantBits = productId.getMostSignificantBits();
                            long leastSignificantBits = productId.getLeastSignificantBits();
                            Uuid productUuid = Uuid.Companion.fromLongs(mostSignificantBits, leastSignificantBits);
                            if (expected == null) {
                                expected = "";
                            }
                            error = new ExpectedFieldWarning(field, expected, productUuid);
                            purchaseLimitErrors.add(error);
                            continue;
                        }
                    default:
                        Errors.fail(StringHelpers.concat("unhandled case: ", record.errorCode));
                        return null;
                }
            }

            Iterable gaugeRecords = t.purchaseLimitGauges;
            ArrayList gauges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(gaugeRecords, 10));
            for (PurchaseLimitGaugeRecord record : (Iterable<PurchaseLimitGaugeRecord>) gaugeRecords) {
                BigDecimal percentValue = record.percent;
                String state = record.state;
                com.ionspin.kotlin.bignum.decimal.BigDecimal percent = ModelConversions.toBigNum(percentValue);
                com.ionspin.kotlin.bignum.decimal.BigDecimal remaining = ModelConversions.toBigNum(record.remaining);
                String title = record.title;
                String category = record.category;
                String unit = record.unit;
                String roleValue = record.role;
                String role = roleValue != null ? roleValue : null;
                GaugeState gaugeState;
                // Gauge state must be "OverLimit", "AtLimit" or "UnderLimit". Anything else goes
                // to Errors.fail, and the method returns null.
                switch (state) {
                    case "OverLimit":
                        gaugeState = GaugeState.OverLimit.INSTANCE;
                        break;
                    case "AtLimit":
                        gaugeState = GaugeState.AtLimit.INSTANCE;
                        break;
                    case "UnderLimit":
                        gaugeState = GaugeState.UnderLimit.INSTANCE;
                        break;
                    default:
                        Errors.fail(StringHelpers.concat("unhandled case: ", state));
                        return null;
                }
                gauges.add(new PurchaseLimitGauge(percent, remaining, title, category, unit, role, gaugeState));
            }
            PurchaseLimitResult purchaseLimitResult = new PurchaseLimitResult(purchaseLimitErrors, gauges);

            String traceability = cart.traceabilityStatus;
            TraceabilityStatus traceabilityStatus;
            // Traceability status never fails, unlike the other string fields. A null or unlisted
            // value maps to NotRequired.
            if (traceability != null) {
                switch (traceability) {
                    case "NotApprovedByTraceability":
                        traceabilityStatus = TraceabilityStatus.NotApproved.INSTANCE;
                        break;
                    case "NewSyncSalesNotEnabled":
                        traceabilityStatus = TraceabilityStatus.NewSyncNotEnabled.INSTANCE;
                        break;
                    case "NotRequired":
                        traceabilityStatus = TraceabilityStatus.NotRequired.INSTANCE;
                        break;
                    case "ApprovedByTraceability":
                        traceabilityStatus = TraceabilityStatus.Approved.INSTANCE;
                        break;
                    default:
                        traceabilityStatus = TraceabilityStatus.NotRequired.INSTANCE;
                        break;
                }
            } else {
                traceabilityStatus = TraceabilityStatus.NotRequired.INSTANCE;
            }

            // This second map is built from the same bundles and is used only to look up details
            // for confirmation items. catalogBundles is iterated twice, here and for catalogItems,
            // so it has to yield the same bundles both times. When two bundles share a catalog
            // item id, the detail from the later bundle is kept.
            int detailCapacity = MapCapacities.mapCapacity(CollectionsKt.collectionSizeOrDefault(catalogBundles, 10));
            LinkedHashMap catalogDetails = new LinkedHashMap<>(detailCapacity >= 16 ? detailCapacity : 16);
            for (CacheBundle bundle : (Iterable<CacheBundle>) catalogBundles) {
                UUID itemId = bundle.catalogItem.id;
                Uuid itemUuid = UuidHelpers.toKotlinUuid(itemId, Uuid.Companion, itemId.getMostSignificantBits());
                catalogDetails.put(new CatalogItemId(itemUuid), toCatalogItemDetail(bundle));
            }

            Iterable confirmationRecords = t.confirmationItems;
            ArrayList confirmationItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(confirmationRecords, 10));
            for (ConfirmationItemRecord record : (Iterable<ConfirmationItemRecord>) confirmationRecords) {
                UUID catalogItemId = record.catalogItemId;
                String confirmation = record.confirmationStatus;
                BigDecimal quantityValue = record.quantity;
                String quantityType = record.quantityType;
                Uuid itemUuid = UuidHelpers.toKotlinUuid(catalogItemId, Uuid.Companion, catalogItemId.getMostSignificantBits());
                // detail is null when no catalog bundle has this confirmation item's catalog item
                // id. The fields below then fall back to empty lists, an empty name and sku, size
                // 0 and null attributes, so the confirmation item is still built.
                CatalogItemDetail detail = (CatalogItemDetail) catalogDetails.get(new CatalogItemId(itemUuid));
                String name = record.name;
                String variantValue = record.variant;
                String variant = variantValue != null ? variantValue : null;
                com.ionspin.kotlin.bignum.decimal.BigDecimal unitPrice = ModelConversions.toBigNum(record.unitPrice);
                Money unitPriceMoney = new Money(unitPrice);
                com.ionspin.kotlin.bignum.decimal.BigDecimal totalPrice = ModelConversions.toBigNum(record.totalPrice);
                Money totalPriceMoney = new Money(totalPrice);
                Quantity quantity;
                if (Intrinsics.areEqual(quantityType, "Each")) {
                    // An "Each" quantity keeps only the integer part of the stored BigDecimal,
                    // because intValue drops the fraction. A stored 2.7 becomes 2, and a value
                    // outside the int range does not keep its magnitude. A "Gram" quantity keeps
                    // the full decimal.
                    int count = quantityValue.intValue();
                    quantity = new EachQuantity(count);
                } else {
                    if (!Intrinsics.areEqual(quantityType, "Gram")) {
                        String message = MessageHelpers.concat("Unknown quantity type [", quantityType, "]");
                        throw new POSException(message, 0, 2, null);
                    }
                    com.ionspin.kotlin.bignum.decimal.BigDecimal grams = ModelConversions.toBigNum(quantityValue);
                    quantity = new GramQuantity(grams);
                }
                String codeValue = record.code;
                String code = codeValue != null ? codeValue : null;
                String batchValue = record.batch;
                String batch = batchValue != null ? batchValue : null;
                ConfirmationStatus confirmationStatus;
                // A null confirmation status throws NullPointerException, and an unknown one
                // throws POSException.
                switch (confirmation) {
                    case "FullyConfirmed":
                        confirmationStatus = ConfirmationStatus.FullyConfirmed.INSTANCE;
                        break;
                    case "Skipped":
                        confirmationStatus = ConfirmationStatus.Skipped.INSTANCE;
                        break;
                    case "PartiallyConfirmed":
                        {
                            Integer confirmedCount = record.confirmedCount;
                            // A PartiallyConfirmed record with no confirmedCount is read as 0
                            // confirmed.
                            int count = confirmedCount != null ? confirmedCount.intValue() : 0;
                            EachQuantity confirmed = new EachQuantity(count);
                            confirmationStatus = new PartiallyConfirmed(confirmed);
                            break;
                        }
                    case "NoConfirmationRequired":
                        confirmationStatus = ConfirmationStatus.NoConfirmationRequired.INSTANCE;
                        break;
                    case "RequiresConfirmation":
                        confirmationStatus = ConfirmationStatus.RequiresConfirmation.INSTANCE;
                        break;
                    default:
                        String message = MessageHelpers.concat("Unknown confirmed status [", confirmation, "]");
                        throw new POSException(message, 0, 2, null);
                }
                List categories;
                if (detail == null || (categories = detail.categories) == null) {
                    categories = EmptyList.INSTANCE;
                }
                List detailTags;
                if (detail == null || (detailTags = detail.tags) == null) {
                    detailTags = EmptyList.INSTANCE;
                }
                List classifications;
                if (detail == null || (classifications = detail.classifications) == null) {
                    classifications = EmptyList.INSTANCE;
                }
                String detailName;
                if (detail == null || (detailName = detail.name) == null) {
                    detailName = "";
                }
                String sku;
                if (detail == null || (sku = detail.sku) == null) {
                    sku = "";
                }
                SizeValue size;
                int sizeValue;
                if (detail != null && (size = detail.size) != null) {
                    sizeValue = size.value;
                } else {
                    sizeValue = 0;
                }
                Map attributes = detail != null ? detail.attributes : null;
                confirmationItems.add(new ConfirmationItem(itemUuid, name, variant, unitPriceMoney, totalPriceMoney, quantity, code,
                        batch, confirmationStatus, categories, detailTags, classifications, detailName, sku, sizeValue, attributes));
            }

            String reference = cart.reference;
            // The cart is built in full before the totals step. That step reads only its events
            // and lineItems, and returns a copy instead of changing this cart.
            Cart s = new Cart(uuid, flagged, label, sequenceNumber, version, customer, lineItems, events, saleStatus, taxSettings,
                    taxesById, tenderSummary, taxRuleSummary, referencesById, tagsById, fees, promotions, loyaltyItems,
                    catalogItems, grantSet, useSet, cartDiscount, purchaseLimitResult, traceabilityStatus, confirmationItems,
                    reference);
            SummaryEvent summary = EventQueries.findSummaryEvent(events);
            // The totals event is added only when a summary event exists and its details are
            // non-null. With no summary, or a summary whose details are null, the cart built above
            // is returned unchanged.
            if ((summary != null ? summary.details : null) != null) {
                // Group line items by catalog item and batch, then sum their quantities.
                LinkedHashMap groups = new LinkedHashMap<>();
                for (Object item : lineItems) {
                    RecordBase lineItem = (RecordBase) item;
                    Uuid itemUuid = lineItem.catalogItemId();
                    CatalogItemId itemId = new CatalogItemId(itemUuid);
                    String batchIdValue = ModelConversions.batchIdOf(lineItem);
                    BatchId batchId = batchIdValue != null ? new BatchId(batchIdValue) : null;
                    // Line items are grouped by the pair of catalog item id and batch id, and Pair
                    // compares both parts by equality. The batch id may be null. Items of one
                    // catalog item with no batch therefore share a single group, separate from
                    // items of the same catalog item that do carry a batch.
                    Pair key = new Pair<>(itemId, batchId);
                    Object group = groups.get(key);
                    if (group == null) {
                        group = new ArrayList<>();
                        groups.put(key, group);
                    }
                    ((List) group).add(item);
                }
                // The totals map keeps group order, which is the order in which each key first
                // appears in lineItems.
                Map totals = new LinkedHashMap<>(MapCapacities.mapCapacity(groups.size()));
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    Object key = entry.getKey();
                    Iterable groupItems = (List) entry.getValue();
                    com.ionspin.kotlin.bignum.decimal.BigDecimal total = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                    for (RecordBase lineItem : (Iterable<RecordBase>) groupItems) {
                        com.ionspin.kotlin.bignum.decimal.BigDecimal quantity;
                        if (lineItem instanceof CountedLineItem) {
                            int count = ((CountedLineItem) lineItem).quantity.count;
                            quantity = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.fromInt(count);
                        } else if (lineItem instanceof WeighedLineItem) {
                            quantity = ((WeighedLineItem) lineItem).quantity.grams;
                        } else if (lineItem instanceof CountedReturnLineItem) {
                            int count = ((CountedReturnLineItem) lineItem).quantity.count;
                            quantity = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.fromInt(count);
                        } else if (lineItem instanceof WeighedReturnLineItem) {
                            quantity = ((WeighedReturnLineItem) lineItem).quantity.grams;
                        } else if (lineItem instanceof CountedPackageLineItem) {
                            int count = ((CountedPackageLineItem) lineItem).quantity.count;
                            quantity = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.fromInt(count);
                        } else if (lineItem instanceof WeighedPackageLineItem) {
                            quantity = ((WeighedPackageLineItem) lineItem).quantity.grams;
                        } else {
                            // Every line item subtype has to be listed in this chain. A subtype
                            // that is not listed reaches noWhenBranchMatched, and if that call
                            // returns, the whole mapping returns null instead of a cart.
                            if (!(lineItem instanceof CountedServiceLineItem)) {
                                Requirements.noWhenBranchMatched();
                                return null;
                            }
                            int count = ((CountedServiceLineItem) lineItem).quantity.count;
                            quantity = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.fromInt(count);
                        }
                        total = total.add(quantity);
                    }
                    totals.put(key, total);
                }
                LineItemTotalsEvent totalsEvent = new LineItemTotalsEvent(totals);
                // The mask marks every field except the events as unchanged.
                return Cart.copy(s, null, false, null, null, null, (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(s.events, totalsEvent), null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108735);
            }
            return s;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
