/*
 * Converts a finished point-of-sale invoice, meaning its cart, payments and metadata list, into
 * one CovaSalesSale record, translating Kotlin Uuid values into java.util.UUID and big-number
 * decimals into java.math.BigDecimal along the way. buildSale drives the conversion: it scans the
 * metadata for order, totals, timing, completion and scan-confirmation entries, then maps the
 * customer, every line, payments, override grants, taxes, products, users and per-entry metadata.
 * Discount placement follows the cart's TaxApplication settings: buildLineDiscounts puts pre-tax
 * loyalty redemptions on each line, while buildInvoiceAppliedDiscounts lists post-tax loyalty,
 * springbig and AlpineIq rewards for the whole invoice. buildSale calls buildLineDiscounts twice
 * per line, once for the line item itself and once to gather every discount for the accompanying
 * data. The only instance state is the logger and unitTypeCode, both final.
 */
package com.dorlelia.pos.salesv2.covaSales;

import com.dorlelia.pos.models.sales.discounts.Discount;
import com.dorlelia.pos.models.sales.discounts.DiscountLevel;
import com.dorlelia.pos.models.sales.discounts.DiscountType;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesAccompanyingData;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesAddress;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesAndroidMetric;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesCustomer;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesDiscount;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesEntity;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesFulfilmentType;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesIdentifier;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesInvoiceAppliedDiscount;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesInvoiceAppliedDiscountDiscountType;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesInvoiceAppliedDiscountType;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineDiscount;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineDiscountType;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineItem;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineItemType;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineStatus;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesLineTax;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesMedicalInformation;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesMetaDatum;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesMetaDatumType;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesOverrideGrant;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesOverrideGrantType;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPayment;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPricingGroup;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPricingScheme;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesProduct;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPromotionType;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesSale;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesScanData;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesScanToConfirmData;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesTax;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesTaxType;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesUser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;

import kotlinx.datetime.LocalDate;

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;
import net.elrozo.domain.cart.models.TaxApplication;

import org.apache.log4j.Logger;

import unnamed.AbstractUtility;
import unnamed.Address2;
import unnamed.AddressWrapper;
import unnamed.AlpineAmountType;
import unnamed.AlpineDollarAmount;
import unnamed.AlpineIqDiscount2;
import unnamed.AlpineIqLineDiscount;
import unnamed.AlpinePercentAmount;
import unnamed.SaleMetrics;
import unnamed.ArrayConverter;
import unnamed.BasePricePercentageTax;
import unnamed.BatchTrackedEachLine;
import unnamed.BatchTrackedGram2;
import unnamed.CartConfirmationLine;
import unnamed.CaregiverData;
import unnamed.Cart;
import unnamed.CartDiscount;
import unnamed.CartLineAccessor;
import unnamed.PurchaseLimitSaleOverride;
import unnamed.CatalogIdentifier;
import unnamed.CatalogItemDetail;
import unnamed.CollectionErrors;
import kotlin.collections.CollectionsKt;
import unnamed.ComparableOps;
import unnamed.CustomSalesChannel;
import unnamed.CustomerAccount4;
import unnamed.CustomerPrescriptionOverride;
import unnamed.CustomerProfile;
import unnamed.DecimalConverter;
import unnamed.DefaultLocale;
import unnamed.AddressedParty;
import unnamed.DeliveryDetails;
import unnamed.DiscountLookup;
import unnamed.DiscountSaleOverride;
import unnamed.FixedRewardValue;
import unnamed.EachQuantity2;
import unnamed.EmptyMetaData;
import unnamed.FlatRateTax;
import unnamed.FloorPricingSaleOverride;
import unnamed.DecimalWrapper;
import unnamed.InStoreFilter;
import unnamed.IntegratedGiftCard;
import unnamed.Invoice2;
import unnamed.InvoiceInfo;
import unnamed.InvoiceLoyaltyPointsProvider;
import unnamed.InvoicePlaceholder;
import unnamed.InvoiceTiming;
import unnamed.LineItemFields;
import unnamed.LineTax2;
import unnamed.LongHolder3;
import unnamed.LongIdHolder;
import unnamed.LoyaltyDiscountBase;
import unnamed.LoyaltyLineDiscount;
import unnamed.LoyaltyReward;
import unnamed.ManualDiscount;
import unnamed.MedicalInformation3;
import unnamed.MetaDataFinder;
import unnamed.NonStockEachLineItem;
import unnamed.NonStockGramLineItem;
import kotlin.jvm.internal.Intrinsics;
import unnamed.OrderTotals;
import unnamed.PartiallyConfirmed;
import unnamed.PaymentResult;
import unnamed.ConfirmationStatus;
import unnamed.PercentRewardValue;
import unnamed.PercentTaxRate;
import unnamed.PersonName;
import unnamed.PickupDetails;
import unnamed.OrderHoldOriginSnapshot;
import unnamed.CustomerNotVerifiedSaleOverride;
import unnamed.PricingGroup;
import unnamed.ProductClassification;
import unnamed.ProductName;
import unnamed.ProductNameKey;
import unnamed.ProductUuidKey;
import unnamed.PartEntry;
import unnamed.PromotionIdKey;
import unnamed.DiscountEntry;
import unnamed.UtilityBase;
import unnamed.DollarValue;
import unnamed.MinRequiredAgeSaleOverride;
import unnamed.RecordBase;
import unnamed.RegularEachLineItem;
import unnamed.RegularGram;
import unnamed.Reward2;
import unnamed.SaleLocation;
import unnamed.SaleOverride;
import unnamed.BatchHeader;
import unnamed.SalesChannel;
import unnamed.ScanConfirmMatchKey;
import unnamed.ScanConfirmationLine;
import unnamed.ScanToConfirmScan;
import unnamed.Settings;
import unnamed.SingletonBase;
import unnamed.SpanData;
import unnamed.SpanEntry;
import unnamed.ModifierEntry;
import unnamed.SpringbigOffer;
import unnamed.TaxDetail;
import unnamed.TaxRate;
import unnamed.TaxRates;
import unnamed.TraceBatch;
import unnamed.UnitOfMeasure;
import unnamed.Unreachable;
import unnamed.UuidConstants;
import unnamed.ComponentEntry;
import unnamed.V2PromotionId;
import unnamed.VendorSku2;
import unnamed.VendorSkuEntry;

/**
 * Every mapping method reads only its arguments and the two final fields. Wherever a value's
 * subtype is not one of those a branch chain lists, the code calls Unreachable.fail and then
 * returns null, so a caller can see null from buildSale and buildInvoiceAppliedDiscounts as well
 * as from the static buildLineDiscounts.
 */
public final class CovaSalesSaleMapper implements InvoiceLoyaltyPointsProvider {
    /**
     * Used only by buildSale, which writes one info line per call holding the cart id, whether a
     * customer is attached, and that customer's earned and available loyalty points.
     */
    public final transient Logger logger = Logger.getLogger(CovaSalesSaleMapper.class);

    // Unit code reported for products sold by weight when no unit of measure is set.
    public final byte unitTypeCode;

    /**
     * The only configuration is unitTypeCode, so every instance reports the same fallback unit
     * code for products whose quantity is a DecimalWrapper.
     */
    public CovaSalesSaleMapper() {
        unitTypeCode = 103;
    }

    /**
     * Copies every address text field unchanged and rebuilds the id as a java.util.UUID from the
     * Kotlin Uuid's two 64-bit halves, which keeps the same 128-bit value. A null address yields
     * null, which buildSale relies on both for customers without a stored address and for orders
     * with no delivery address.
     */
    public static CovaSalesAddress toAddress(Address2 address) {
        if (address == null) {
            return null;
        }
        UUID addressId = new UUID(address.addressId.getMostSignificantBits(), address.addressId.getLeastSignificantBits());
        String countryCode = address.countryCode;
        String locality = address.locality;
        String stateCode = address.stateCode;
        String postalCode = address.postalCode;
        String postOfficeBoxNumber = address.postOfficeBoxNumber;
        String streetAddress1 = address.streetAddress1;
        String streetAddress2 = address.streetAddress2;
        return new CovaSalesAddress(addressId, countryCode, locality, stateCode, postalCode, postOfficeBoxNumber, streetAddress1, streetAddress2);
    }

    /**
     * Builds every discount entry for one cart line in a fixed order: manual cart discount, manual
     * line discount, legacy promotion, v2 promotions, pre-tax loyalty redemptions, AlpineIq
     * redemptions, then springbig rewards and offers. The lookup maps are keyed by wrapper types
     * (PromotionIdKey, V2PromotionId, LongIdHolder, LongHolder3), so callers must build them with
     * those same key classes or every lookup misses. Entries whose header is missing from a map
     * are dropped, except AlpineIq entries, which are kept with an empty label and a zero value.
     * Returns null when a subtype check fails or a pre-tax loyalty discount has no matching
     * reward.
     */
    public static ArrayList buildLineDiscounts(RecordBase line, DiscountLookup discountLookup, Map promotionsByKey,
            Map v2PromotionsById, TaxApplication loyaltyTaxApplication, Set loyaltyRewards,
            LinkedHashMap alpineIqDiscountsByKey, LinkedHashMap springbigRewardsByKey) {
        // A manual cart discount is reported only when discountLookup also supplies an
        // invoice-level Dollar Discount that has an id; that looked-up id becomes the entry's id,
        // and the optional reason Uuid is converted when present. If the lookup yields nothing or
        // the Discount has no id, the cart discount is left out even though the line carries one.
        CartDiscount cartDiscount = line.getConfig().cartDiscount;
        Discount invoiceDiscount;
        UUID discountID;
        CovaSalesLineDiscount cartDiscountApplied;
        if (cartDiscount != null
                && (invoiceDiscount = (Discount) discountLookup.invoke(DiscountType.Dollar, DiscountLevel.Invoice)) != null
                && (discountID = invoiceDiscount.getId()) != null) {
            CovaSalesLineDiscountType type = CovaSalesLineDiscountType.ManualCartDiscount;
            BigDecimal amount = DecimalConverter.toBigDecimal(cartDiscount.discountAmount.value);
            Uuid discountReason = cartDiscount.discountReason;
            UUID reasonId;
            if (discountReason != null) {
                long mostSignificantBits = discountReason.getMostSignificantBits();
                long leastSignificantBits = discountReason.getLeastSignificantBits();
                reasonId = new UUID(mostSignificantBits, leastSignificantBits);
            } else {
                reasonId = null;
            }
            cartDiscountApplied = new CovaSalesLineDiscount(type, amount, reasonId, discountID, null, null, null, null,
                    null, null, null, null, null, null);
        } else {
            cartDiscountApplied = null;
        }
        // Same pattern as the cart discount, but the Discount is looked up at LineItem level. A
        // line can therefore carry both a cart and a line manual discount, each tagged with its
        // own looked-up id and its own optional reason.
        ManualDiscount manualLineDiscount = line.getConfig().manualDiscount;
        Discount lineDiscount;
        UUID lineItemDiscountID;
        CovaSalesLineDiscount manualLineDiscountApplied;
        if (manualLineDiscount != null
                && (lineDiscount = (Discount) discountLookup.invoke(DiscountType.Dollar, DiscountLevel.LineItem)) != null
                && (lineItemDiscountID = lineDiscount.getId()) != null) {
            CovaSalesLineDiscountType type = CovaSalesLineDiscountType.ManualLineDiscount;
            BigDecimal amount = DecimalConverter.toBigDecimal(manualLineDiscount.discountAmount.value);
            Uuid discountReasonId = manualLineDiscount.discountReasonId;
            UUID reasonId;
            if (discountReasonId != null) {
                long mostSignificantBits = discountReasonId.getMostSignificantBits();
                long leastSignificantBits = discountReasonId.getLeastSignificantBits();
                reasonId = new UUID(mostSignificantBits, leastSignificantBits);
            } else {
                reasonId = null;
            }
            manualLineDiscountApplied = new CovaSalesLineDiscount(type, amount, reasonId, lineItemDiscountID, null,
                    null, null, null, null, null, null, null, null, null);
        } else {
            manualLineDiscountApplied = null;
        }
        // The legacy promotion entry takes its amount from the line, its id from the header's
        // discountId and its promotionId slot from the header's target id. When promotionDetails
        // holds no header for the line's promotion id, no entry is produced for it.
        PartEntry promotion = line.getConfig().partEntry;
        CovaSalesLineDiscount promotionApplied;
        if (promotion != null) {
            Uuid promotionID = promotion.id;
            DiscountEntry promotionInfo = (DiscountEntry) promotionsByKey.get(new PromotionIdKey(promotionID));
            if (promotionInfo != null) {
                CovaSalesLineDiscountType type = CovaSalesLineDiscountType.Promotion;
                BigDecimal amount = DecimalConverter.toBigDecimal(promotion.amount.value);
                Uuid keyPromotionId = promotionInfo.discountId;
                long mostSignificantBits = keyPromotionId.getMostSignificantBits();
                long leastSignificantBits = keyPromotionId.getLeastSignificantBits();
                UUID promotionUuid = new UUID(mostSignificantBits, leastSignificantBits);
                Uuid referenceId = promotionInfo.target.id;
                long referenceMostSignificantBits = referenceId.getMostSignificantBits();
                long referenceLeastSignificantBits = referenceId.getLeastSignificantBits();
                UUID referenceUuid = new UUID(referenceMostSignificantBits, referenceLeastSignificantBits);
                promotionApplied = new CovaSalesLineDiscount(type, amount, null, promotionUuid, referenceUuid, null,
                        null, null, null, null, null, null, null, null);
            } else {
                promotionApplied = null;
            }
        } else {
            promotionApplied = null;
        }
        // Slots for discounts that were not built hold null at this point; the order cart, line,
        // promotion is the order these entries keep in everything built from this list.
        ArrayList discountedLineItem = ArrayConverter.toArrayList(
                new CovaSalesLineDiscount[]{cartDiscountApplied, manualLineDiscountApplied, promotionApplied});
        // Each v2 promotion modifier with a header in v2PromotionsById becomes a Promotion entry
        // whose id is the shared UuidConstants.DEFAULT_PROMOTION_ID and whose promotionId is the
        // header's own id; buildSale later uses that promotionId to find the v2 name and promotion
        // type. Modifiers without a header are skipped rather than failing.
        Iterable v2Promotions = line.getConfig().modifiers;
        ArrayList v2Discounts = new ArrayList<>();
        for (ComponentEntry v2PromotionInfo : (Iterable<ComponentEntry>) v2Promotions) {
            Uuid v2PromotionId = v2PromotionInfo.promotionId;
            SpanEntry v2Promotion = (SpanEntry) v2PromotionsById.get(new V2PromotionId(v2PromotionId));
            CovaSalesLineDiscount item;
            if (v2Promotion != null) {
                CovaSalesLineDiscountType type = CovaSalesLineDiscountType.Promotion;
                BigDecimal amount = DecimalConverter.toBigDecimal(v2PromotionInfo.amount.value);
                UUID defaultPromotionId = UuidConstants.DEFAULT_PROMOTION_ID;
                Uuid promotionId = v2Promotion.promotionId;
                long mostSignificantBits = promotionId.getMostSignificantBits();
                long leastSignificantBits = promotionId.getLeastSignificantBits();
                UUID promotionUuid = new UUID(mostSignificantBits, leastSignificantBits);
                item = new CovaSalesLineDiscount(type, amount, null, defaultPromotionId, promotionUuid, null, null,
                        null, null, null, null, null, null, null);
            } else {
                item = null;
            }
            if (item != null) {
                v2Discounts.add(item);
            }
        }
        // CollectionsKt.plus returns a new list with the second collection appended, so this step
        // and the later ones keep earlier entries ahead of those added after them.
        ArrayList manualDiscounts = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(discountedLineItem, v2Discounts);
        Iterable checkpointDiscounts;
        // Loyalty redemptions go on the line only under PreTax; under PostTax this step
        // contributes nothing and buildInvoiceAppliedDiscounts reports the cart's rewards at
        // invoice level instead, so for either setting the redemptions appear in one place, not
        // both.
        switch (loyaltyTaxApplication) {
            case PreTax:
                {
                    Iterable lineLoyaltyDiscounts = line.getConfig().loyaltyDiscounts;
                    // collectionSizeOrDefault presizes to the collection's size, or to 10 when the
                    // argument is a plain Iterable; it affects only capacity, never the content.
                    ArrayList appliedLoyalty = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineLoyaltyDiscounts, 10));
                    // For each line loyalty discount, the first reward in loyaltyRewards with the
                    // same id supplies the discount id, reward id and points; the labelled
                    // continue moves on to the next discount once its entry is added. Example:
                    // line discounts with ids 4 and 9 and rewards {4, 9} give two entries; if no
                    // reward had id 9, the inner loop would run out and the method would end at
                    // the no-such-element call.
                    discountLoop: for (LoyaltyLineDiscount loyaltyDiscount : (Iterable<LoyaltyLineDiscount>) lineLoyaltyDiscounts) {
                        for (LoyaltyReward reward : (Set<LoyaltyReward>) loyaltyRewards) {
                            if (reward.id == loyaltyDiscount.loyaltyId) {
                                CovaSalesLineDiscountType type = CovaSalesLineDiscountType.LoyaltyRedemption;
                                BigDecimal amount = DecimalConverter.toBigDecimal(loyaltyDiscount.amount.value);
                                Uuid rewardDiscountId = reward.discountId;
                                long mostSignificantBits = rewardDiscountId.getMostSignificantBits();
                                long leastSignificantBits = rewardDiscountId.getLeastSignificantBits();
                                UUID discountUuid = new UUID(mostSignificantBits, leastSignificantBits);
                                int rewardId = reward.id;
                                // The points figure comes from the reward's pointsRequired, not
                                // from anything stored on the line discount.
                                int pointsRedeemed = reward.pointsRequired;
                                appliedLoyalty.add(new CovaSalesLineDiscount(type, amount, null, discountUuid, null, null,
                                        null, Integer.valueOf(rewardId), Integer.valueOf(pointsRedeemed), null, null,
                                        null, null, null));
                                continue discountLoop;
                            }
                        }
                        // Reached only when no reward matched the current line discount; the whole
                        // method then returns null instead of a partial list.
                        CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
                        return null;
                    }
                    checkpointDiscounts = appliedLoyalty;
                    break;
                }
            case PostTax:
                checkpointDiscounts = EmptyList.INSTANCE;
                break;
            // Any TaxApplication value besides PreTax and PostTax ends here.
            default:
                Unreachable.fail();
                return null;
        }
        ArrayList loyaltyDiscountsApplied = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(manualDiscounts, checkpointDiscounts);
        // AlpineIq entries are kept even when their header is missing from alpineIqDiscountsByKey;
        // the label is then empty, the value zero and the name null. The entry always carries the
        // line amount and the AlpineIq id taken from the line discount itself.
        Iterable lineAlpineIqDiscounts = line.getConfig().alpineIqDiscounts;
        ArrayList alpineDiscounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineAlpineIqDiscounts, 10));
        for (AlpineIqLineDiscount alpineIqDiscount : (Iterable<AlpineIqLineDiscount>) lineAlpineIqDiscounts) {
            String alpineIqId = alpineIqDiscount.alpineIqId;
            AlpineIqDiscount2 alpineIqDiscountHeader = (AlpineIqDiscount2) alpineIqDiscountsByKey.get(new LongIdHolder(alpineIqId));
            CovaSalesLineDiscountType type = CovaSalesLineDiscountType.AlpineIqLoyaltyRedemption;
            BigDecimal amount = DecimalConverter.toBigDecimal(alpineIqDiscount.amount.value);
            String discountAlpineIqId = alpineIqDiscount.alpineIqId;
            AlpineAmountType labelType;
            if (alpineIqDiscountHeader != null) {
                labelType = alpineIqDiscountHeader.kind;
            } else {
                labelType = null;
            }
            // Label mapping: a dollar kind gives "Dollar", a percent kind gives "Percent", and
            // None or a missing header give an empty string; any other kind fails the whole
            // method.
            String amountLabel;
            if (labelType instanceof AlpineDollarAmount) {
                amountLabel = "Dollar";
            } else if (!Intrinsics.areEqual(labelType, AlpineAmountType.None.INSTANCE)) {
                if (labelType instanceof AlpinePercentAmount) {
                    amountLabel = "Percent";
                } else {
                    if (labelType != null) {
                        Unreachable.fail();
                        return null;
                    }
                    amountLabel = "";
                }
            } else {
                amountLabel = "";
            }
            AlpineAmountType valueType;
            if (alpineIqDiscountHeader != null) {
                valueType = alpineIqDiscountHeader.kind;
            } else {
                valueType = null;
            }
            // The value is the header's configured dollar amount or percentage, or zero for None
            // or a missing header. Example: a header of kind AlpinePercentAmount with percent 15
            // yields label Percent and value 15, while the amount field still holds what was taken
            // off this particular line.
            com.ionspin.kotlin.bignum.decimal.BigDecimal amountValue;
            if (valueType instanceof AlpineDollarAmount) {
                amountValue = ((AlpineDollarAmount) valueType).amount.value;
            } else if (Intrinsics.areEqual(valueType, AlpineAmountType.None.INSTANCE)) {
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                amountValue = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            } else if (valueType instanceof AlpinePercentAmount) {
                amountValue = ((AlpinePercentAmount) valueType).percent;
            } else {
                if (valueType != null) {
                    Unreachable.fail();
                    return null;
                }
                com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                amountValue = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
            }
            BigDecimal amountVal = DecimalConverter.toBigDecimal(amountValue);
            String name = alpineIqDiscountHeader != null ? alpineIqDiscountHeader.name : null;
            alpineDiscounts.add(new CovaSalesLineDiscount(type, amount, null, null, null, null, null, null, null,
                    discountAlpineIqId, name, amountLabel, amountVal, null));
        }
        ArrayList appliedAlpine = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(loyaltyDiscountsApplied, alpineDiscounts);
        // Springbig modifiers with no header in springbigRewardsByKey are skipped. The header's
        // class picks the entry type: SpringbigOffer gives an offer entry and Reward2 a reward
        // entry; any other class fails.
        Iterable springbigDiscounts = line.getConfig().springbigDiscounts;
        ArrayList springbigApplied = new ArrayList<>();
        for (ModifierEntry springbigReward : (Iterable<ModifierEntry>) springbigDiscounts) {
            long springbigId = springbigReward.modifierId;
            LoyaltyDiscountBase springbigLoyaltyReward = (LoyaltyDiscountBase) springbigRewardsByKey.get(new LongHolder3(springbigId));
            CovaSalesLineDiscount springbigDiscount;
            if (springbigLoyaltyReward != null) {
                CovaSalesLineDiscountType type;
                if (springbigLoyaltyReward instanceof SpringbigOffer) {
                    type = CovaSalesLineDiscountType.SpringBigLoyaltyOffer;
                } else {
                    if (!(springbigLoyaltyReward instanceof Reward2)) {
                        Unreachable.fail();
                        return null;
                    }
                    type = CovaSalesLineDiscountType.SpringBigLoyaltyReward;
                }
                BigDecimal amount = DecimalConverter.toBigDecimal(springbigReward.amount.value);
                RewardValue labelType = springbigLoyaltyReward.getDiscountType();
                // Unlike the AlpineIq mapping above, a None or null reward value is labelled
                // "None" here rather than an empty string.
                String amountLabel;
                if (labelType instanceof FixedRewardValue) {
                    amountLabel = "Dollar";
                } else if (!Intrinsics.areEqual(labelType, RewardValue.None.NONE)) {
                    if (labelType instanceof PercentRewardValue) {
                        amountLabel = "Percent";
                    } else {
                        if (labelType != null) {
                            Unreachable.fail();
                            return null;
                        }
                        amountLabel = "None";
                    }
                } else {
                    amountLabel = "None";
                }
                // The value follows the same split as the label: the fixed amount, the percentage,
                // or zero for None and for a null discount type.
                RewardValue valueType = springbigLoyaltyReward.getDiscountType();
                com.ionspin.kotlin.bignum.decimal.BigDecimal value;
                if (valueType == null) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    value = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                } else if (valueType instanceof FixedRewardValue) {
                    value = ((FixedRewardValue) valueType).amount.value;
                } else if (valueType.equals(RewardValue.None.NONE)) {
                    com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                    value = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                } else {
                    if (!(valueType instanceof PercentRewardValue)) {
                        Unreachable.fail();
                        return null;
                    }
                    value = ((PercentRewardValue) valueType).percentage;
                }
                BigDecimal amountVal = DecimalConverter.toBigDecimal(value);
                String description = springbigLoyaltyReward.getDescription();
                // The entry carries the line modifier's own id, the header's getDiscountAmount,
                // description and timestamp text, and no discount UUID, so springbig entries are
                // identified by these long ids only.
                long rewardId = springbigReward.id;
                long discountAmount = springbigLoyaltyReward.getDiscountAmount();
                String timestamp = springbigLoyaltyReward.getTimestamp().toString();
                springbigDiscount = new CovaSalesLineDiscount(type, amount, null, null, null, rewardId, discountAmount,
                        null, null, null, description, amountLabel, amountVal, timestamp);
            } else {
                springbigDiscount = null;
            }
            if (springbigDiscount != null) {
                springbigApplied.add(springbigDiscount);
            }
        }
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(appliedAlpine, springbigApplied);
    }

    /**
     * Lists discounts applied to the invoice as a whole rather than to lines, in the order loyalty
     * rewards, springbig rewards and offers, then AlpineIq discounts. Each group is filled only
     * when its governing setting is PostTax; under PreTax that group is empty. Returns null when a
     * setting or subtype falls outside the handled cases.
     */
    public final ArrayList buildInvoiceAppliedDiscounts(Invoice2 invoice) {
        Cart cart = invoice.cart;
        Settings settings = cart.settings;
        TaxApplication loyaltyTaxApplication = settings.loyaltyTaxApplication;
        Collection loyaltyDiscounts;
        // Each post-tax loyalty reward becomes one LoyaltyRedemption entry holding its discount id
        // as a UUID, its amount and its reward id; no name or points are set on this invoice-level
        // record.
        switch (loyaltyTaxApplication) {
            case PreTax:
                loyaltyDiscounts = EmptyList.INSTANCE;
                break;
            case PostTax:
                {
                    Iterable loyaltyRewards = cart.loyaltyRewards;
                    ArrayList applied = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(loyaltyRewards, 10));
                    loyaltyDiscounts = applied;
                    for (LoyaltyReward reward : (Iterable<LoyaltyReward>) loyaltyRewards) {
                        CovaSalesInvoiceAppliedDiscountType type = CovaSalesInvoiceAppliedDiscountType.LoyaltyRedemption;
                        Uuid rewardDiscountId = reward.discountId;
                        long mostSignificantBits = rewardDiscountId.getMostSignificantBits();
                        long leastSignificantBits = rewardDiscountId.getLeastSignificantBits();
                        UUID discountUuid = new UUID(mostSignificantBits, leastSignificantBits);
                        BigDecimal amount = DecimalConverter.toBigDecimal(reward.amount.value);
                        int rewardId = reward.id;
                        applied.add(new CovaSalesInvoiceAppliedDiscount(type, discountUuid, amount, null,
                                Integer.valueOf(rewardId), null, null, null, null, null, null, null, null));
                    }
                    break;
                }
            default:
                Unreachable.fail();
                return null;
        }
        // Springbig rewards and offers are gated by their own springBigLoyaltyTaxApplication
        // setting, independent of loyaltyTaxApplication.
        TaxApplication springbigTaxApplication = settings.springBigLoyaltyTaxApplication;
        Iterable springbigDiscounts;
        switch (springbigTaxApplication) {
            case PreTax:
                springbigDiscounts = EmptyList.INSTANCE;
                break;
            case PostTax:
                {
                    Iterable springbigRewards = cart.springbigLoyaltyRewardsAndOffers;
                    ArrayList applied = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigRewards, 10));
                    springbigDiscounts = applied;
                    // Each reward or offer on the cart is mapped by class: SpringbigOffer to an
                    // offer entry, Reward2 to a reward entry, anything else fails.
                    for (LoyaltyDiscountBase springbigReward : (Iterable<LoyaltyDiscountBase>) springbigRewards) {
                        CovaSalesInvoiceAppliedDiscountType type;
                        if (springbigReward instanceof SpringbigOffer) {
                            type = CovaSalesInvoiceAppliedDiscountType.SpringbigLoyaltyOffer;
                        } else {
                            if (!(springbigReward instanceof Reward2)) {
                                Unreachable.fail();
                                return null;
                            }
                            type = CovaSalesInvoiceAppliedDiscountType.SpringbigLoyaltyReward;
                        }
                        // Discount kind maps fixed values to Dollar, None to None and percentages
                        // to Percent. The reported value follows the same split, with null for
                        // None; a null getDiscountType matches none of the branches and so fails.
                        RewardValue labelType = springbigReward.getDiscountType();
                        CovaSalesInvoiceAppliedDiscountDiscountType discountType;
                        if (labelType instanceof FixedRewardValue) {
                            discountType = CovaSalesInvoiceAppliedDiscountDiscountType.Dollar;
                        } else if (Intrinsics.areEqual(labelType, RewardValue.None.NONE)) {
                            discountType = CovaSalesInvoiceAppliedDiscountDiscountType.None;
                        } else {
                            if (!(labelType instanceof PercentRewardValue)) {
                                Unreachable.fail();
                                return null;
                            }
                            discountType = CovaSalesInvoiceAppliedDiscountDiscountType.Percent;
                        }
                        RewardValue valueType = springbigReward.getDiscountType();
                        com.ionspin.kotlin.bignum.decimal.BigDecimal rewardValue;
                        if (valueType instanceof FixedRewardValue) {
                            RewardValue dollarValue = springbigReward.getDiscountType();
                            Objects.requireNonNull(dollarValue);
                            rewardValue = ((FixedRewardValue) dollarValue).amount.value;
                        } else if (Intrinsics.areEqual(valueType, RewardValue.None.NONE)) {
                            rewardValue = null;
                        } else {
                            if (!(valueType instanceof PercentRewardValue)) {
                                Unreachable.fail();
                                return null;
                            }
                            RewardValue percentValue = springbigReward.getDiscountType();
                            Objects.requireNonNull(percentValue);
                            rewardValue = ((PercentRewardValue) percentValue).percentage;
                        }
                        // The amount comes from getValue, while the discount-amount slot gets
                        // getDiscountAmount; both the reward id slot and the springbig id slot are
                        // set from getId, so they always hold the same number.
                        BigDecimal amount = DecimalConverter.toBigDecimal(springbigReward.getValue().value);
                        String timestamp = springbigReward.getTimestamp().toString();
                        String description = springbigReward.getDescription();
                        long rewardId = springbigReward.getId();
                        long discountAmount = springbigReward.getDiscountAmount();
                        BigDecimal value = rewardValue != null ? DecimalConverter.toBigDecimal(rewardValue) : null;
                        long springbigId = springbigReward.getId();
                        applied.add(new CovaSalesInvoiceAppliedDiscount(type, null, amount, description, null,
                                Long.valueOf(rewardId), null, Long.valueOf(discountAmount), Long.valueOf(springbigId),
                                null, timestamp, discountType, value));
                    }
                    break;
                }
            default:
                Unreachable.fail();
                return null;
        }
        // The AlpineIq group is gated by settings.loyaltyTaxApplication, the same setting as the
        // first group, not by a setting of its own.
        TaxApplication alpineIqTaxApplication = settings.loyaltyTaxApplication;
        Iterable alpineIqDiscounts;
        switch (alpineIqTaxApplication) {
            case PreTax:
                alpineIqDiscounts = EmptyList.INSTANCE;
                break;
            case PostTax:
                {
                    Iterable cartAlpineIqDiscounts = cart.alpineIqDiscounts;
                    ArrayList applied = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cartAlpineIqDiscounts, 10));
                    alpineIqDiscounts = applied;
                    for (AlpineIqDiscount2 alpineIqDiscount : (Iterable<AlpineIqDiscount2>) cartAlpineIqDiscounts) {
                        // The kind decides three things: the discount type, the reported value
                        // (dollar amount, percentage, or null for None) and the applied amount.
                        // For a dollar kind the cart amount is passed through ComparableOps.bound
                        // together with the configured dollar amount, a percent kind keeps the
                        // cart amount unchanged, and None reports zero.
                        AlpineAmountType amountType = alpineIqDiscount.kind;
                        com.ionspin.kotlin.bignum.decimal.BigDecimal appliedAmount = alpineIqDiscount.amount.value;
                        CovaSalesInvoiceAppliedDiscountDiscountType discountType;
                        if (amountType instanceof AlpineDollarAmount) {
                            discountType = CovaSalesInvoiceAppliedDiscountDiscountType.Dollar;
                        } else if (amountType instanceof AlpinePercentAmount) {
                            discountType = CovaSalesInvoiceAppliedDiscountDiscountType.Percent;
                        } else {
                            if (!Intrinsics.areEqual(amountType, AlpineAmountType.None.INSTANCE)) {
                                Unreachable.fail();
                                return null;
                            }
                            discountType = CovaSalesInvoiceAppliedDiscountDiscountType.None;
                        }
                        boolean isDollar = amountType instanceof AlpineDollarAmount;
                        com.ionspin.kotlin.bignum.decimal.BigDecimal discountValue;
                        if (isDollar) {
                            discountValue = ((AlpineDollarAmount) amountType).amount.value;
                        } else if (amountType instanceof AlpinePercentAmount) {
                            discountValue = ((AlpinePercentAmount) amountType).percent;
                        } else {
                            if (!Intrinsics.areEqual(amountType, AlpineAmountType.None.INSTANCE)) {
                                Unreachable.fail();
                                return null;
                            }
                            discountValue = null;
                        }
                        // Example: a None kind with a cart amount of 5 is reported with amount 0
                        // and no value; a percent kind of 10 with a cart amount of 5 is reported
                        // with amount 5 and value 10.
                        if (isDollar) {
                            appliedAmount = ComparableOps.bound(
                                    ((AlpineDollarAmount) amountType).amount.value, appliedAmount);
                        } else if (!(amountType instanceof AlpinePercentAmount)) {
                            if (!Intrinsics.areEqual(amountType, AlpineAmountType.None.INSTANCE)) {
                                Unreachable.fail();
                                return null;
                            }
                            com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getClass();
                            appliedAmount = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO();
                        }
                        CovaSalesInvoiceAppliedDiscountType type = CovaSalesInvoiceAppliedDiscountType.AlpineIqLoyaltyReward;
                        BigDecimal amount = DecimalConverter.toBigDecimal(appliedAmount);
                        String timestamp = alpineIqDiscount.timestamp.toString();
                        String name = alpineIqDiscount.name;
                        // Both the AlpineIq id and the external id are carried, along with the
                        // name and the timestamp text; no discount UUID is set.
                        String alpineIqId = alpineIqDiscount.id;
                        String externalId = alpineIqDiscount.externalId;
                        BigDecimal value = discountValue != null ? DecimalConverter.toBigDecimal(discountValue) : null;
                        applied.add(new CovaSalesInvoiceAppliedDiscount(type, null, amount, name, null, null,
                                alpineIqId, null, null, externalId, timestamp, discountType, value));
                    }
                    break;
                }
            default:
                Unreachable.fail();
                return null;
        }
        // Joins the three groups in fixed order; an empty group simply adds nothing.
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus((java.util.ArrayList) kotlin.collections.CollectionsKt.plus(loyaltyDiscounts, springbigDiscounts), alpineIqDiscounts);
    }

    /**
     * Assembles the full sale. clientId is copied into completion and metrics metadata,
     * discountLookup and loyaltyRewards pass through to buildLineDiscounts, discountsById resolves
     * discount names for the accompanying data, and saleOutcome picks the source label on order
     * metadata. The invoice must carry InvoiceTiming metadata and a resolvable sale location,
     * since both are required non-null; every other metadata entry is optional. Returns null
     * whenever a subtype check in its own branches fails.
     */
    public final CovaSalesSale buildSale(Invoice2 invoice, String clientId, DiscountLookup discountLookup,
            Map discountsById, Set loyaltyRewards, SaleOutcome saleOutcome) {
        Cart cart = invoice.cart;
        CustomerAccount4 customerAccount = cart.customer;
        Set overrideGrants = cart.saleOverrideGrants;
        Iterable springBigLoyalty = cart.springbigLoyaltyRewardsAndOffers;
        Iterable alpineIqDiscounts = cart.alpineIqDiscounts;
        Settings cartSettings = cart.settings;
        Iterable cartLines = cart.lineItems;
        List metaData = cart.metaData;
        // Without a customer both point counts are logged as zero; these two values feed only the
        // log message.
        int pointsGainedFromPurchase = customerAccount != null ? customerAccount.loyaltyPoints.earned : 0;
        int customerPoints = customerAccount != null ? customerAccount.loyaltyPoints.available : 0;
        Uuid cartId = cart.cartId;
        boolean hasCustomer = customerAccount != null;
        String message = "Checkout loyalty mapping: cartId=" + cartId + ", hasCustomer=" + hasCustomer + ", pointsEarned="
                + pointsGainedFromPurchase + ", currentBalance=" + customerPoints;
        logger.info(message);
        // Finds the first InvoiceInfo in the metadata list. The loop stops at that match or at the
        // end of the list, and entries after a match are not inspected; an entry before it that is
        // not one of the listed known metadata types fails the whole mapping.
        Iterator metaIterator = metaData.iterator();
        InvoiceInfo orderInfo;
        do {
            if (!metaIterator.hasNext()) {
                orderInfo = null;
                break;
            }
            AbstractUtility entry = (AbstractUtility) metaIterator.next();
            if (entry instanceof InvoiceInfo) {
                orderInfo = (InvoiceInfo) entry;
            } else {
                if (!(entry instanceof OrderTotals) && !(entry instanceof DefaultLocale) && !(entry instanceof InvoiceTiming)
                        && !(entry instanceof SaleMetrics) && !(entry instanceof EmptyMetaData)
                        && !(entry instanceof OrderHoldOriginSnapshot) && !(entry instanceof TraceBatch)) {
                    Unreachable.fail();
                    return null;
                }
                orderInfo = null;
            }
        } while (orderInfo == null);
        // Same scan for the first OrderTotals: assigning orderTotals ends the do-while at its
        // condition check, and reaching the end of the list leaves it null.
        Iterator totalsIterator = metaData.iterator();
        OrderTotals orderTotals;
        do {
            if (!totalsIterator.hasNext()) {
                orderTotals = null;
                break;
            }
            AbstractUtility entry = (AbstractUtility) totalsIterator.next();
            if (!(entry instanceof InvoiceInfo)) {
                if (entry instanceof OrderTotals) {
                    orderTotals = (OrderTotals) entry;
                    continue;
                }
                if (!(entry instanceof DefaultLocale) && !(entry instanceof InvoiceTiming)
                        && !(entry instanceof SaleMetrics) && !(entry instanceof EmptyMetaData)
                        && !(entry instanceof OrderHoldOriginSnapshot) && !(entry instanceof TraceBatch)) {
                    Unreachable.fail();
                    return null;
                }
            }
            orderTotals = null;
        } while (orderTotals == null);
        // A missing InvoiceInfo, or one without a channel, falls back to a CustomSalesChannel
        // named InStore, so channelName below is never read from a null channel.
        SalesChannel channel;
        if (orderInfo == null || (channel = orderInfo.channel) == null) {
            channel = new CustomSalesChannel("InStore");
        }
        // The fulfilment placeholder is taken from OrderTotals first and from InvoiceInfo only
        // when totals are absent or carry none. AddressedParty and PersonName both map to
        // Delivery, InStoreFilter to InStore, PickupDetails to Pickup, and no placeholder at all
        // to InStore.
        InvoicePlaceholder fulfilment;
        if (orderTotals == null || (fulfilment = orderTotals.placeholder) == null) {
            if (orderInfo != null) {
                fulfilment = orderInfo.placeholder;
            } else {
                fulfilment = null;
            }
        }
        CovaSalesFulfilmentType fulfilmentType;
        if (fulfilment != null) {
            if (fulfilment instanceof AddressedParty) {
                fulfilmentType = CovaSalesFulfilmentType.Delivery;
            } else if (fulfilment instanceof InStoreFilter) {
                fulfilmentType = CovaSalesFulfilmentType.InStore;
            } else if (fulfilment instanceof PickupDetails) {
                fulfilmentType = CovaSalesFulfilmentType.Pickup;
            } else {
                if (!(fulfilment instanceof PersonName)) {
                    Unreachable.fail();
                    return null;
                }
                fulfilmentType = CovaSalesFulfilmentType.Delivery;
            }
            if (fulfilmentType == null) {
                fulfilmentType = CovaSalesFulfilmentType.InStore;
            }
        } else {
            fulfilmentType = CovaSalesFulfilmentType.InStore;
        }
        // The same placeholder is resolved again for the address. Only an AddressedParty supplies
        // one, so pickup, in-store and PersonName fulfilments have no delivery address even though
        // PersonName counts as Delivery above.
        InvoicePlaceholder addressFulfilment;
        if (orderTotals == null || (addressFulfilment = orderTotals.placeholder) == null) {
            if (orderInfo != null) {
                addressFulfilment = orderInfo.placeholder;
            } else {
                addressFulfilment = null;
            }
        }
        Address2 deliveryAddress;
        if (addressFulfilment != null) {
            Address2 fulfilmentAddress;
            if (addressFulfilment instanceof AddressedParty) {
                fulfilmentAddress = ((AddressedParty) addressFulfilment).address;
            } else {
                if (!(addressFulfilment instanceof InStoreFilter) && !(addressFulfilment instanceof PickupDetails)
                        && !(addressFulfilment instanceof PersonName)) {
                    Unreachable.fail();
                    return null;
                }
                fulfilmentAddress = null;
            }
            AddressWrapper addressWrapper;
            if (fulfilmentAddress != null) {
                addressWrapper = new AddressWrapper(fulfilmentAddress);
            } else {
                addressWrapper = null;
            }
            if (addressWrapper != null) {
                deliveryAddress = addressWrapper.address;
            } else {
                deliveryAddress = null;
            }
        } else {
            deliveryAddress = null;
        }
        // InvoiceTiming is required: its station deviceId supplies the register number for
        // metadata records, and requireNonNull throws if it is absent. DefaultLocale, which holds
        // the completing user and completion timestamp, may be missing.
        InvoiceTiming invoiceTiming = MetaDataFinder.findInvoiceTiming(metaData);
        Objects.requireNonNull(invoiceTiming);
        DefaultLocale defaultLocale = MetaDataFinder.findDefaultLocale(metaData);
        // The sale location comes from the cart's location details and must exist, because its id
        // and name head the sale record.
        SaleLocation location = MetaDataFinder.findSaleLocation(cart.locationDetails);
        Objects.requireNonNull(location);
        // Kotlin's mapCapacity sizes each map for its expected entry count, and the floor of 16
        // matches HashMap's default. Lines are keyed by getUuid; two lines with the same uuid
        // would leave only the later one here, and the product loop reads this map to infer a unit
        // code.
        int lineCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(cartLines, 10));
        int linesMapCapacity = lineCapacity < 16 ? 16 : lineCapacity;
        LinkedHashMap linesByProductId = new LinkedHashMap<>(linesMapCapacity);
        for (Object element : cartLines) {
            Uuid productId = ((RecordBase) element).getUuid();
            linesByProductId.put(new ProductUuidKey(productId), element);
        }
        // Confirmation candidates and trace scans are keyed by the same five-part
        // ScanConfirmMatchKey the line loop builds, so a line finds its candidate and scans only
        // when product, package number, batch, quantity and sold price all match under the key's
        // equality. A later entry with an equal key replaces an earlier one.
        Iterable confirmationLines = cart.cartConfirmationLines;
        int confirmationCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(confirmationLines, 10));
        int confirmationMapCapacity = confirmationCapacity < 16 ? 16 : confirmationCapacity;
        LinkedHashMap candidatesByMatch = new LinkedHashMap<>(confirmationMapCapacity);
        for (Object element : confirmationLines) {
            CartConfirmationLine candidate = (CartConfirmationLine) element;
            Uuid productId = candidate.productId;
            String packageNumber = candidate.packageNumber;
            String batch = candidate.batch;
            UtilityBase quantity = candidate.quantity;
            DollarValue soldAtPrice = candidate.soldAtPrice;
            candidatesByMatch.put(new ScanConfirmMatchKey(productId, packageNumber, batch, quantity, soldAtPrice), element);
        }
        // Without TraceBatch metadata or spans, an empty map is used so lookups in the line loop
        // just miss instead of needing a null check.
        TraceBatch traceBatch = MetaDataFinder.findTraceBatch(metaData);
        Iterable batches;
        Map scansByConfirmationMatch;
        if (traceBatch != null && (batches = traceBatch.spans) != null) {
            int batchCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(batches, 10));
            int batchMapCapacity = batchCapacity < 16 ? 16 : batchCapacity;
            scansByConfirmationMatch = new LinkedHashMap<>(batchMapCapacity);
            for (Object element : batches) {
                ScanConfirmationLine confirmationLine = ((SpanData) element).lineItem;
                Uuid productId = confirmationLine.productId;
                String packageNumber = confirmationLine.packageNumber;
                String batch = confirmationLine.batch;
                UtilityBase quantity = confirmationLine.quantity;
                DollarValue soldAtPrice = confirmationLine.soldAtPrice;
                scansByConfirmationMatch.put(new ScanConfirmMatchKey(productId, packageNumber, batch, quantity, soldAtPrice), element);
            }
        } else {
            scansByConfirmationMatch = null;
        }
        if (scansByConfirmationMatch == null) {
            scansByConfirmationMatch = kotlin.collections.MapsKt.emptyMap();
        }
        Uuid locationId = location.id;
        long locationMostSignificantBits = locationId.getMostSignificantBits();
        long locationLeastSignificantBits = locationId.getLeastSignificantBits();
        // The location id is converted to a java.util.UUID from the same two 64-bit halves; it
        // becomes the sale's location id argument.
        UUID ID = new UUID(locationMostSignificantBits, locationLeastSignificantBits);
        String locationName = location.name;
        // SingletonBase.Second maps to TaxInclusive and SingletonBase.First to TaxExclusive; any
        // other pricing mode fails the sale.
        SingletonBase pricingMode = cartSettings.pricingScheme;
        CovaSalesPricingScheme pricingScheme;
        if (pricingMode instanceof SingletonBase.Second) {
            pricingScheme = CovaSalesPricingScheme.TaxInclusive;
        } else {
            if (!(pricingMode instanceof SingletonBase.First)) {
                Unreachable.fail();
                return null;
            }
            pricingScheme = CovaSalesPricingScheme.TaxExclusive;
        }
        String channelName = channel.name;
        // The completing user's id, or -1 when DefaultLocale or its user is missing; the same rule
        // is applied again below before filtering override grants.
        BatchHeader completedBy;
        int completedByUserId;
        if (defaultLocale != null && (completedBy = defaultLocale.user) != null) {
            completedByUserId = completedBy.id;
        } else {
            completedByUserId = -1;
        }
        int displayNumber = cart.displayNumber;
        CustomerAccount4 account = cart.customer;
        // The customer record is built only when an account is attached. A null email becomes an
        // empty string while a null date of birth stays null; the customer's own address and the
        // order's delivery address both go through toAddress, which passes null along.
        CovaSalesCustomer customer;
        if (account != null) {
            CustomerProfile profile = account.profile;
            Uuid customerId = profile.id;
            MedicalInformation3 medicalInformation = profile.medicalInformation;
            long customerMostSignificantBits = customerId.getMostSignificantBits();
            long customerLeastSignificantBits = customerId.getLeastSignificantBits();
            UUID customerUuid = new UUID(customerMostSignificantBits, customerLeastSignificantBits);
            String firstName = profile.primaryName;
            String lastName = profile.familyName;
            String email = profile.email;
            String emailOrEmpty = email == null ? "" : email;
            LocalDate dateOfBirth = profile.dateOfBirth;
            String dateOfBirthText = dateOfBirth != null ? dateOfBirth.toString() : null;
            Address2 customerAddress = profile.address;
            CovaSalesAddress address = toAddress(customerAddress == null ? null : customerAddress);
            CovaSalesAddress shippingAddress = toAddress(deliveryAddress == null ? null : deliveryAddress);
            PricingGroup pricingGroup = profile.pricingGroup;
            CovaSalesPricingGroup group;
            if (pricingGroup != null) {
                int groupId = pricingGroup.id;
                String groupName = pricingGroup.name;
                group = new CovaSalesPricingGroup(groupId, groupName);
            } else {
                group = null;
            }
            // isMedicalCard is true whenever medical information exists, even if its card number
            // is missing, and each medical text field falls back to an empty string. Example:
            // information with a card number but no dates and no caregiver gives that number, "",
            // "" and an empty caregiver name.
            boolean isMedicalCard = medicalInformation != null;
            String medicalCardNumber;
            if (medicalInformation == null || (medicalCardNumber = medicalInformation.medicalCardNumber) == null) {
                medicalCardNumber = "";
            }
            LocalDate medicalCardIssuedDate;
            String issuedDateText;
            if (medicalInformation == null || (medicalCardIssuedDate = medicalInformation.cardIssuedDate) == null
                    || (issuedDateText = medicalCardIssuedDate.toString()) == null) {
                issuedDateText = "";
            }
            LocalDate medicalCardExpiryDate;
            String expiryDateText;
            if (medicalInformation == null || (medicalCardExpiryDate = medicalInformation.cardExpiryDate) == null
                    || (expiryDateText = medicalCardExpiryDate.toString()) == null) {
                expiryDateText = "";
            }
            CaregiverData caregiverData;
            String caregiverName;
            if (medicalInformation == null || (caregiverData = medicalInformation.caregiverData) == null
                    || (caregiverName = caregiverData.name) == null) {
                caregiverName = "";
            }
            CovaSalesMedicalInformation information = new CovaSalesMedicalInformation(isMedicalCard, medicalCardNumber,
                    issuedDateText, expiryDateText, caregiverName);
            // The customer record reports earned points, the same figure logged above as
            // pointsEarned.
            int pointsEarned = account.loyaltyPoints.earned;
            customer = new CovaSalesCustomer(customerUuid, firstName, lastName, emailOrEmpty, pointsEarned,
                    dateOfBirthText, address, shippingAddress, information, group);
        } else {
            customer = null;
        }
        // One CovaSalesLineItem is produced per cart line, in cart order.
        int lineCount = CollectionsKt.collectionSizeOrDefault(cartLines, 10);
        ArrayList<CovaSalesLineItem> lineItems = new ArrayList<>(lineCount);
        for (RecordBase line : (Iterable<RecordBase>) cartLines) {
            Uuid productId = line.getUuid();
            String packageNumber = LineItemFields.packageNumberOf(line);
            String batch = LineItemFields.batchOf(line);
            UtilityBase quantity = LineItemFields.quantityOf(line);
            DollarValue soldAtPrice = LineItemFields.soldAtPriceOf(line);
            // This key must be built from the same fields in the same order as the keys of
            // candidatesByMatch and scansByConfirmationMatch, or the confirmation state and scans
            // would never be found.
            ScanConfirmMatchKey matchKey = new ScanConfirmMatchKey(productId, packageNumber, batch, quantity, soldAtPrice);
            Map promotionsByKey = cart.promotionDetails;
            Map v2PromotionsById = cart.v2PromotionDetails;
            TaxApplication loyaltyTaxApplication = cartSettings.loyaltyTaxApplication;
            // The AlpineIq and springbig lookup maps are rebuilt for every line from the whole
            // cart lists; when an id repeats, the later header wins.
            int alpineCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(alpineIqDiscounts, 10));
            if (alpineCapacity < 16) {
                alpineCapacity = 16;
            }
            LinkedHashMap alpineIqDiscountsByKey = new LinkedHashMap<>(alpineCapacity);
            for (Object element : alpineIqDiscounts) {
                String alpineIqId = ((AlpineIqDiscount2) element).id;
                alpineIqDiscountsByKey.put(new LongIdHolder(alpineIqId), element);
            }
            int springbigCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(springBigLoyalty, 10));
            if (springbigCapacity < 16) {
                springbigCapacity = 16;
            }
            LinkedHashMap springbigRewardsByKey = new LinkedHashMap<>(springbigCapacity);
            for (Object element : springBigLoyalty) {
                long springbigId = ((LoyaltyDiscountBase) element).getId();
                springbigRewardsByKey.put(new LongHolder3(springbigId), element);
            }
            // A line with no matching candidate has a null state, and one with no matching span
            // has no scans, which the status mapping below treats as NotApplicable and an empty
            // scan list.
            CartConfirmationLine candidate = (CartConfirmationLine) candidatesByMatch.get(matchKey);
            SpanData checkpoint = (SpanData) scansByConfirmationMatch.get(matchKey);
            Iterable scans;
            if (checkpoint != null) {
                scans = checkpoint.scans;
            } else {
                scans = null;
            }
            if (scans == null) {
                scans = EmptyList.INSTANCE;
            }
            int scanCount = CollectionsKt.collectionSizeOrDefault(scans, 10);
            ArrayList<CovaSalesScanData> scanData = new ArrayList<>(scanCount);
            for (ScanToConfirmScan scan : (Iterable<ScanToConfirmScan>) scans) {
                String scannedAt = scan.scannedAt;
                String rawScannedData = scan.rawScannedData;
                String scanDataType = scan.scanDataType;
                String matchType = scan.matchType;
                scanData.add(new CovaSalesScanData(scannedAt, rawScannedData, scanDataType, matchType));
            }
            // Confirmation mapping: FullyConfirmed and PartiallyConfirmed carry over; Skipped
            // becomes PartiallyConfirmed if at least one scan was recorded and FullySkipped
            // otherwise; NoConfirmationRequired, RequiresConfirmation and a missing candidate
            // become NotApplicable. Example: a skipped line with two recorded scans is reported as
            // PartiallyConfirmed.
            ConfirmationStatus state;
            if (candidate != null) {
                state = candidate.confirmationState;
            } else {
                state = null;
            }
            CovaSalesLineStatus statusType;
            if (Intrinsics.areEqual(state, ConfirmationStatus.FullyConfirmed.INSTANCE)) {
                statusType = CovaSalesLineStatus.FullyConfirmed;
            } else if (state instanceof PartiallyConfirmed) {
                statusType = CovaSalesLineStatus.PartiallyConfirmed;
            } else if (Intrinsics.areEqual(state, ConfirmationStatus.Skipped.INSTANCE)) {
                statusType = !scanData.isEmpty() ? CovaSalesLineStatus.PartiallyConfirmed : CovaSalesLineStatus.FullySkipped;
            } else {
                if (!Intrinsics.areEqual(state, ConfirmationStatus.NoConfirmationRequired.INSTANCE)
                        && !Intrinsics.areEqual(state, ConfirmationStatus.RequiresConfirmation.INSTANCE) && state != null) {
                    Unreachable.fail();
                    return null;
                }
                statusType = CovaSalesLineStatus.NotApplicable;
            }
            CovaSalesScanToConfirmData scanToConfirmData = new CovaSalesScanToConfirmData(statusType, scanData);
            // Each line class maps to one line item type; a line class not listed here fails the
            // whole sale.
            CovaSalesLineItemType lineItemType;
            if (line instanceof RegularEachLineItem) {
                lineItemType = CovaSalesLineItemType.RegularEach;
            } else if (line instanceof BatchTrackedEachLine) {
                lineItemType = CovaSalesLineItemType.BatchTrackedEach;
            } else if (line instanceof BatchTrackedGram2) {
                lineItemType = CovaSalesLineItemType.BatchTrackedGram;
            } else if (line instanceof IntegratedGiftCard) {
                lineItemType = CovaSalesLineItemType.IntegratedGiftCard;
            } else if (line instanceof NonStockEachLineItem) {
                lineItemType = CovaSalesLineItemType.NonStockEach;
            } else if (line instanceof NonStockGramLineItem) {
                lineItemType = CovaSalesLineItemType.NonStockGram;
            } else {
                if (!(line instanceof RegularGram)) {
                    Unreachable.fail();
                    return null;
                }
                lineItemType = CovaSalesLineItemType.RegularGram;
            }
            // amount is the sold-at price and qty the line quantity converted through
            // CartLineAccessor.quantityDecimal, whatever the quantity's class.
            BigDecimal amount = DecimalConverter.toBigDecimal(LineItemFields.soldAtPriceOf(line).value);
            BigDecimal qty = DecimalConverter.toBigDecimal(CartLineAccessor.quantityDecimal(LineItemFields.quantityOf(line)));
            Uuid lineId = line.getUuid();
            long lineMostSignificantBits = lineId.getMostSignificantBits();
            long lineLeastSignificantBits = lineId.getLeastSignificantBits();
            UUID lineUuid = new UUID(lineMostSignificantBits, lineLeastSignificantBits);
            // Each tax entry on the line becomes a CovaSalesLineTax holding its id, amount and
            // exemption flag, in entry order.
            Iterable entries = line.getEntries();
            int taxCount = CollectionsKt.collectionSizeOrDefault(entries, 10);
            ArrayList<CovaSalesLineTax> lineTaxes = new ArrayList<>(taxCount);
            for (LineTax2 lineTax : (Iterable<LineTax2>) entries) {
                Uuid taxId = lineTax.taxId;
                long taxMostSignificantBits = taxId.getMostSignificantBits();
                long taxLeastSignificantBits = taxId.getLeastSignificantBits();
                UUID taxUuid = new UUID(taxMostSignificantBits, taxLeastSignificantBits);
                BigDecimal taxAmount = DecimalConverter.toBigDecimal(lineTax.amount.value);
                boolean isExempt = lineTax.isExempt;
                lineTaxes.add(new CovaSalesLineTax(taxUuid, taxAmount, isExempt));
            }
            String packId = LineItemFields.packageNumberOf(line);
            String packageNumberOrNull = packId == null ? null : packId;
            String batchID = LineItemFields.batchOf(line);
            String batchOrNull = batchID == null ? null : batchID;
            // First of two buildLineDiscounts calls for this line; the aggregation loop below
            // repeats it with the same inputs to build the accompanying discount data.
            ArrayList lineDiscounts = buildLineDiscounts(line, discountLookup, promotionsByKey, v2PromotionsById,
                    loyaltyTaxApplication, loyaltyRewards, alpineIqDiscountsByKey, springbigRewardsByKey);
            // isReload is set only for integrated gift card lines and is null for every other line
            // type.
            Boolean isReload = line instanceof IntegratedGiftCard ? Boolean.valueOf(((IntegratedGiftCard) line).isReload) : null;
            List terms = LineItemFields.termsOf(line);
            lineItems.add(new CovaSalesLineItem(lineItemType, amount, qty, lineUuid, lineTaxes, lineDiscounts,
                    packageNumberOrNull, batchOrNull, isReload, terms, scanToConfirmData));
        }
        // Each payment is converted by CovaSalesPayments.toCovaSalesPayment, in invoice order.
        Iterable paymentResults = invoice.payments;
        int paymentCount = CollectionsKt.collectionSizeOrDefault(paymentResults, 10);
        ArrayList<CovaSalesPayment> payments = new ArrayList<>(paymentCount);
        for (PaymentResult paymentResult : (Iterable<PaymentResult>) paymentResults) {
            payments.add(CovaSalesPayments.toCovaSalesPayment(paymentResult));
        }
        // Invoice-level discounts come from buildInvoiceAppliedDiscounts, which holds only
        // post-tax groups.
        ArrayList invoiceDiscounts = buildInvoiceAppliedDiscounts(invoice);
        BatchHeader completingUser;
        int completingUserId;
        if (defaultLocale != null && (completingUser = defaultLocale.user) != null) {
            completingUserId = completingUser.id;
        } else {
            completingUserId = -1;
        }
        // Only DiscountSaleOverride grants become reported override grants; purchase-limit,
        // customer-verification, minimum-age, floor-pricing and prescription overrides produce
        // none, and any other override type fails the sale.
        Iterable grants = (Iterable) overrideGrants;
        ArrayList<CovaSalesOverrideGrant> overrideGrantList = new ArrayList<>();
        for (SaleOverride override : (Iterable<SaleOverride>) grants) {
            CovaSalesOverrideGrant grant;
            if (!(override instanceof PurchaseLimitSaleOverride)) {
                if (override instanceof DiscountSaleOverride) {
                    DiscountSaleOverride cartOverride = (DiscountSaleOverride) override;
                    int grantedByUserId = cartOverride.grantedBy.id;
                    // Overrides granted by the user completing the sale are not reported.
                    if (grantedByUserId != completingUserId) {
                        CovaSalesOverrideGrantType grantType = CovaSalesOverrideGrantType.ManualCartDiscountSaleOverrideGrant;
                        // The reported amount is the override's thresholdPercent, not the discount
                        // applied to any line.
                        BigDecimal grantAmount = DecimalConverter.toBigDecimal(cartOverride.thresholdPercent);
                        grant = new CovaSalesOverrideGrant(grantType, grantedByUserId, grantAmount);
                    } else {
                        grant = null;
                    }
                } else {
                    if (!(override instanceof CustomerNotVerifiedSaleOverride) && !(override instanceof MinRequiredAgeSaleOverride)
                            && !(override instanceof FloorPricingSaleOverride)
                            && !(override instanceof CustomerPrescriptionOverride)) {
                        Unreachable.fail();
                        return null;
                    }
                    grant = null;
                }
            } else {
                grant = null;
            }
            if (grant != null) {
                overrideGrantList.add(grant);
            }
        }
        // Taxes are listed from the cart's tax details values. BasePricePercentageTax maps to
        // BasePriceListPrice, FlatRateTax to FlatRate and PercentTaxRate to Percentage; the rate
        // comes from TaxRates.rateValue and the tax layer becomes the sort order.
        Iterable taxEntries = (Iterable) cart.taxDetails.values();
        int taxEntryCount = CollectionsKt.collectionSizeOrDefault(taxEntries, 10);
        ArrayList<CovaSalesTax> taxes = new ArrayList<>(taxEntryCount);
        for (TaxDetail taxEntry : (Iterable<TaxDetail>) taxEntries) {
            Uuid taxId = taxEntry.uuid;
            long taxMostSignificantBits = taxId.getMostSignificantBits();
            long taxLeastSignificantBits = taxId.getLeastSignificantBits();
            UUID taxUuid = new UUID(taxMostSignificantBits, taxLeastSignificantBits);
            String taxName = taxEntry.name;
            TaxRate rate = taxEntry.rate;
            CovaSalesTaxType taxType;
            if (rate instanceof BasePricePercentageTax) {
                taxType = CovaSalesTaxType.BasePriceListPrice;
            } else if (rate instanceof FlatRateTax) {
                taxType = CovaSalesTaxType.FlatRate;
            } else {
                if (!(rate instanceof PercentTaxRate)) {
                    Unreachable.fail();
                    return null;
                }
                taxType = CovaSalesTaxType.Percentage;
            }
            BigDecimal rateValue = DecimalConverter.toBigDecimal(TaxRates.rateValue(rate));
            int sortOrder = taxEntry.layer;
            taxes.add(new CovaSalesTax(taxUuid, taxType, taxName, rateValue, sortOrder));
        }
        Map v2PromotionsById = cart.v2PromotionDetails;
        // Collects every line's discount entries, recomputed with the same inputs as in the line
        // item loop, so the accompanying data can name each discount the lines use.
        ArrayList allLineDiscounts = new ArrayList<>();
        for (RecordBase line : (Iterable<RecordBase>) cartLines) {
            Map linePromotionsByKey = cart.promotionDetails;
            Map lineV2PromotionsById = cart.v2PromotionDetails;
            TaxApplication loyaltyTaxApplication = cartSettings.loyaltyTaxApplication;
            int alpineCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(alpineIqDiscounts, 10));
            if (alpineCapacity < 16) {
                alpineCapacity = 16;
            }
            LinkedHashMap alpineIqDiscountsByKey = new LinkedHashMap<>(alpineCapacity);
            for (Object element : alpineIqDiscounts) {
                String alpineIqId = ((AlpineIqDiscount2) element).id;
                alpineIqDiscountsByKey.put(new LongIdHolder(alpineIqId), element);
            }
            int springbigCapacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(springBigLoyalty, 10));
            if (springbigCapacity < 16) {
                springbigCapacity = 16;
            }
            LinkedHashMap springbigRewardsByKey = new LinkedHashMap<>(springbigCapacity);
            for (Object element : springBigLoyalty) {
                long springbigId = ((LoyaltyDiscountBase) element).getId();
                springbigRewardsByKey.put(new LongHolder3(springbigId), element);
            }
            kotlin.collections.CollectionsKt.addAll(allLineDiscounts, buildLineDiscounts(line, discountLookup, linePromotionsByKey,
                    lineV2PromotionsById, loyaltyTaxApplication, loyaltyRewards, alpineIqDiscountsByKey,
                    springbigRewardsByKey));
        }
        // Groups entries by type in order of first appearance. Only Promotion and
        // LoyaltyRedemption groups produce accompanying CovaSalesDiscount records; manual,
        // AlpineIq and springbig groups, and a null type, contribute nothing.
        LinkedHashMap discountsByType = new LinkedHashMap<>();
        for (Object element : allLineDiscounts) {
            CovaSalesLineDiscountType discountType = ((CovaSalesLineDiscount) element).getType();
            Object group = discountsByType.get(discountType);
            if (group == null) {
                group = new ArrayList<>();
                discountsByType.put(discountType, group);
            }
            ((List) group).add(element);
        }
        ArrayList saleDiscounts = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) discountsByType.entrySet()) {
            CovaSalesLineDiscountType key = (CovaSalesLineDiscountType) entry.getKey();
            Iterable typeDiscounts;
            ArrayList mappedDiscounts;
            if (key == null) {
                typeDiscounts = EmptyList.INSTANCE;
            } else {
                switch (key) {
                    case ManualCartDiscount:
                        typeDiscounts = EmptyList.INSTANCE;
                        break;
                    case ManualLineDiscount:
                        typeDiscounts = EmptyList.INSTANCE;
                        break;
                    case Promotion:
                        {
                            Iterable value = (Iterable) entry.getValue();
                            int valueCount = CollectionsKt.collectionSizeOrDefault(value, 10);
                            mappedDiscounts = new ArrayList<>(valueCount);
                            // One record per promotion entry, so a promotion on several lines
                            // yields several records until the set conversion further down removes
                            // the equal ones.
                            for (CovaSalesLineDiscount discount : (Iterable<CovaSalesLineDiscount>) value) {
                                CovaSalesLineDiscountType discountType = CovaSalesLineDiscountType.Promotion;
                                UUID id = discount.getId();
                                // requireNonNull throws if a promotion entry reaches here without
                                // an id.
                                Objects.requireNonNull(id);
                                UUID promotionId = discount.getPromotionId();
                                String promotionName;
                                // Name lookup order: promotionDetails by promotionId, then
                                // v2PromotionDetails by promotionId, then discountsById by the
                                // entry id, then an empty string. Example: a v2 entry carrying the
                                // shared default id and a promotionId known only to
                                // v2PromotionDetails takes the v2 name; a legacy entry whose
                                // header has no name can still get one from the v2 map or from
                                // discountsById.
                                resolveName: {
                                    if (promotionId != null) {
                                        Map promotionsByKey = cart.promotionDetails;
                                        Uuid promotionKey = Uuid.Companion.fromLongs(promotionId.getMostSignificantBits(),
                                                promotionId.getLeastSignificantBits());
                                        DiscountEntry promotionInfo = (DiscountEntry) promotionsByKey.get(new PromotionIdKey(promotionKey));
                                        if (promotionInfo == null || (promotionName = promotionInfo.name) == null) {
                                            Uuid v2PromotionKey = Uuid.Companion.fromLongs(promotionId.getMostSignificantBits(),
                                                    promotionId.getLeastSignificantBits());
                                            SpanEntry v2Promotion = (SpanEntry) v2PromotionsById.get(new V2PromotionId(v2PromotionKey));
                                            if (v2Promotion != null) {
                                                promotionName = v2Promotion.name;
                                            } else {
                                                promotionName = null;
                                            }
                                        }
                                        if (promotionName != null) {
                                            break resolveName;
                                        }
                                    }
                                    UUID discountId = discount.getId();
                                    Uuid discountKey = Uuid.Companion.fromLongs(discountId.getMostSignificantBits(),
                                            discountId.getLeastSignificantBits());
                                    ProductName discountInfo = (ProductName) discountsById.get(new ProductNameKey(discountKey));
                                    if (discountInfo != null) {
                                        promotionName = discountInfo.name;
                                    } else {
                                        promotionName = "";
                                    }
                                }
                                UUID discountPromotionId = discount.getPromotionId();
                                UUID typePromotionId = discount.getPromotionId();
                                // A promotion type is attached only when promotionId matches a v2
                                // promotion header, using its typeName and typeId; entries whose
                                // promotionId has no v2 header get none.
                                CovaSalesPromotionType promotionType;
                                if (typePromotionId != null) {
                                    Uuid v2PromotionKey = Uuid.Companion.fromLongs(typePromotionId.getMostSignificantBits(),
                                            typePromotionId.getLeastSignificantBits());
                                    SpanEntry v2Promotion = (SpanEntry) v2PromotionsById.get(new V2PromotionId(v2PromotionKey));
                                    if (v2Promotion != null) {
                                        String typeName = v2Promotion.typeName;
                                        int typeId = v2Promotion.typeId;
                                        promotionType = new CovaSalesPromotionType(typeName, typeId);
                                    } else {
                                        promotionType = null;
                                    }
                                } else {
                                    promotionType = null;
                                }
                                mappedDiscounts.add(new CovaSalesDiscount(discountType, id, promotionName,
                                        discountPromotionId, promotionType, null, null, null));
                            }
                            typeDiscounts = mappedDiscounts;
                            break;
                        }
                    case LoyaltyRedemption:
                        {
                            Iterable value = (Iterable) entry.getValue();
                            int valueCount = CollectionsKt.collectionSizeOrDefault(value, 10);
                            mappedDiscounts = new ArrayList<>(valueCount);
                            // Loyalty entries keep their reward id and redeemed points and take
                            // their name from discountsById, or an empty string when the discount
                            // id is unknown there.
                            for (CovaSalesLineDiscount discount : (Iterable<CovaSalesLineDiscount>) value) {
                                CovaSalesLineDiscountType discountType = CovaSalesLineDiscountType.LoyaltyRedemption;
                                UUID id = discount.getId();
                                Objects.requireNonNull(id);
                                UUID discountId = discount.getId();
                                Uuid discountKey = Uuid.Companion.fromLongs(discountId.getMostSignificantBits(),
                                        discountId.getLeastSignificantBits());
                                ProductName discountInfo = (ProductName) discountsById.get(new ProductNameKey(discountKey));
                                String discountName = discountInfo != null ? discountInfo.name : "";
                                Integer loyaltyId = discount.getLoyaltyId();
                                Integer loyaltyPointsRedeemed = discount.getLoyaltyPointsRedeemed();
                                mappedDiscounts.add(new CovaSalesDiscount(discountType, id, discountName, null, null,
                                        loyaltyId, loyaltyPointsRedeemed, null));
                            }
                            typeDiscounts = mappedDiscounts;
                            break;
                        }
                    case AlpineIqLoyaltyRedemption:
                        typeDiscounts = EmptyList.INSTANCE;
                        break;
                    case SpringBigLoyaltyOffer:
                        typeDiscounts = EmptyList.INSTANCE;
                        break;
                    case SpringBigLoyaltyReward:
                        typeDiscounts = EmptyList.INSTANCE;
                        break;
                    default:
                        Unreachable.fail();
                        return null;
                }
            }
            kotlin.collections.CollectionsKt.addAll(saleDiscounts, typeDiscounts);
        }
        // Post-tax loyalty rewards never appear on lines, so they are added here to have the
        // accompanying data name them; under PreTax the LoyaltyRedemption group above already
        // covers them.
        TaxApplication loyaltyTaxApplication = cartSettings.loyaltyTaxApplication;
        Iterable invoiceLoyaltyDiscounts;
        switch (loyaltyTaxApplication) {
            case PreTax:
                invoiceLoyaltyDiscounts = EmptyList.INSTANCE;
                break;
            case PostTax:
                {
                    Iterable cartLoyaltyRewards = cart.loyaltyRewards;
                    int rewardCount = CollectionsKt.collectionSizeOrDefault(cartLoyaltyRewards, 10);
                    ArrayList loyaltyDiscounts = new ArrayList<>(rewardCount);
                    invoiceLoyaltyDiscounts = loyaltyDiscounts;
                    for (LoyaltyReward reward : (Iterable<LoyaltyReward>) cartLoyaltyRewards) {
                        CovaSalesLineDiscountType discountType = CovaSalesLineDiscountType.LoyaltyRedemption;
                        Uuid rewardDiscountId = reward.discountId;
                        long rewardMostSignificantBits = rewardDiscountId.getMostSignificantBits();
                        long rewardLeastSignificantBits = rewardDiscountId.getLeastSignificantBits();
                        UUID discountUuid = new UUID(rewardMostSignificantBits, rewardLeastSignificantBits);
                        Uuid discountKey = reward.discountId;
                        ProductName discountInfo = (ProductName) discountsById.get(new ProductNameKey(discountKey));
                        String discountName = discountInfo != null ? discountInfo.name : "";
                        int rewardId = reward.id;
                        // This invoice-level path reports the reward's pointsRedeemed, whereas
                        // line-level entries were built from pointsRequired.
                        int pointsRedeemed = reward.pointsRedeemed;
                        Integer loyaltyId = rewardId;
                        Integer loyaltyPointsRedeemed = pointsRedeemed;
                        loyaltyDiscounts.add(new CovaSalesDiscount(discountType, discountUuid, discountName, null, null,
                                loyaltyId, loyaltyPointsRedeemed, null));
                    }
                    break;
                }
            default:
                Unreachable.fail();
                return null;
        }
        // toMutableSet keeps first occurrences in insertion order and drops entries that
        // CovaSalesDiscount.equals treats as equal, so a promotion repeated across lines collapses
        // into one record when all its fields match.
        List distinctDiscounts = kotlin.collections.CollectionsKt.toList(
                kotlin.collections.CollectionsKt.toMutableSet((java.util.ArrayList) kotlin.collections.CollectionsKt.plus(saleDiscounts, invoiceLoyaltyDiscounts)));
        // One product record per catalog item detail. Missing brand, description, sku and
        // classification texts become empty strings, while supplier and net weight stay null when
        // absent.
        Iterable productDetails = (Iterable) cart.catalogItemDetails.values();
        int productCount = CollectionsKt.collectionSizeOrDefault(productDetails, 10);
        ArrayList<CovaSalesProduct> products = new ArrayList<>(productCount);
        for (CatalogItemDetail product : (Iterable<CatalogItemDetail>) productDetails) {
            Uuid productKey = product.catalogId;
            RecordBase productLine = (RecordBase) linesByProductId.get(new ProductUuidKey(productKey));
            Uuid productId = product.catalogId;
            long productMostSignificantBits = productId.getMostSignificantBits();
            long productLeastSignificantBits = productId.getLeastSignificantBits();
            UUID productUuid = new UUID(productMostSignificantBits, productLeastSignificantBits);
            String productName = product.catalogName;
            Iterable catalogIdentifiers = product.catalogIdentifiers;
            int catalogIdentifierCount = CollectionsKt.collectionSizeOrDefault(catalogIdentifiers, 10);
            ArrayList<CovaSalesIdentifier> catalogIdentifierList = new ArrayList<>(catalogIdentifierCount);
            // Catalog identifiers and vendor SKUs are mapped the same way, each carrying its
            // value, type and owning entity id and name.
            for (CatalogIdentifier identifier : (Iterable<CatalogIdentifier>) catalogIdentifiers) {
                String identifierValue = identifier.value;
                String identifierType = identifier.type;
                int entityId = identifier.entityId;
                String entityName = identifier.entityName;
                CovaSalesEntity entity = new CovaSalesEntity(entityId, entityName);
                catalogIdentifierList.add(new CovaSalesIdentifier(identifierValue, identifierType, entity));
            }
            Iterable vendorSkus = product.vendorSkus;
            int vendorSkuCount = CollectionsKt.collectionSizeOrDefault(vendorSkus, 10);
            ArrayList<CovaSalesIdentifier> vendorSkuList = new ArrayList<>(vendorSkuCount);
            for (VendorSkuEntry vendorSku : (Iterable<VendorSkuEntry>) vendorSkus) {
                String identifierValue = vendorSku.value;
                String identifierType = vendorSku.type;
                int entityId = vendorSku.entityId;
                String entityName = vendorSku.entityName;
                CovaSalesEntity entity = new CovaSalesEntity(entityId, entityName);
                vendorSkuList.add(new CovaSalesIdentifier(identifierValue, identifierType, entity));
            }
            String brand = product.manufacturerName;
            String brandOrEmpty = brand == null ? "" : brand;
            String supplier = product.supplier;
            com.ionspin.kotlin.bignum.decimal.BigDecimal netWeight = product.netWeightAmount;
            BigDecimal netWeightValue = netWeight != null ? DecimalConverter.toBigDecimal(netWeight) : null;
            ProductClassification classification = product.classification;
            String category = classification.category;
            String categoryOrEmpty = category == null ? "" : category;
            String subcategory = classification.subcategory;
            String subcategoryOrEmpty = subcategory == null ? "" : subcategory;
            String productType = classification.productType;
            String productTypeOrEmpty = productType == null ? "" : productType;
            String strainType = classification.strainType;
            String strainTypeOrEmpty = strainType == null ? "" : strainType;
            String cannabisType = classification.cannabisType;
            String cannabisTypeOrEmpty = cannabisType == null ? "" : cannabisType;
            // The unit code comes from the product's unit of measure when present. Otherwise the
            // cart line found by catalogId decides: a DecimalWrapper quantity gives unitTypeCode,
            // an EachQuantity2 quantity gives 0, a product with no matching line also gives 0, and
            // any other quantity class fails.
            UnitOfMeasure unitOfMeasure = product.unitOfMeasure;
            int unitCode;
            if (unitOfMeasure != null) {
                unitCode = unitOfMeasure.code;
            } else {
                UtilityBase lineQuantity;
                if (productLine != null) {
                    lineQuantity = LineItemFields.quantityOf(productLine);
                } else {
                    lineQuantity = null;
                }
                if (!(lineQuantity instanceof EachQuantity2)) {
                    if (lineQuantity instanceof DecimalWrapper) {
                        unitCode = unitTypeCode;
                    } else {
                        if (lineQuantity != null) {
                            Unreachable.fail();
                            return null;
                        }
                        unitCode = 0;
                    }
                } else {
                    unitCode = 0;
                }
            }
            String description = product.description;
            String descriptionOrEmpty = description == null ? "" : description;
            String sku = product.sku;
            String skuOrEmpty = sku == null ? "" : sku;
            boolean isCannabis = product.isCannabis;
            boolean isActive = product.isActive;
            products.add(new CovaSalesProduct(productUuid, skuOrEmpty, descriptionOrEmpty, productName, unitCode,
                    brandOrEmpty, netWeightValue, supplier, categoryOrEmpty, subcategoryOrEmpty, vendorSkuList,
                    catalogIdentifierList, productTypeOrEmpty, strainTypeOrEmpty, cannabisTypeOrEmpty, isCannabis,
                    isActive));
        }
        // The completing user comes from DefaultLocale, with id -1 and an empty name when it has
        // no user; the order user comes from InvoiceInfo, whose user must be present because it is
        // read without a check.
        CovaSalesUser completionUser;
        if (defaultLocale != null) {
            BatchHeader saleUser = defaultLocale.user;
            int userId = saleUser != null ? saleUser.id : -1;
            String userName;
            if (saleUser == null || (userName = saleUser.name) == null) {
                userName = "";
            }
            completionUser = new CovaSalesUser(userId, userName);
        } else {
            completionUser = null;
        }
        CovaSalesUser orderUser;
        if (orderInfo != null) {
            BatchHeader saleUser = orderInfo.user;
            int userId = saleUser.id;
            String userName = saleUser.name;
            orderUser = new CovaSalesUser(userId, userName);
        } else {
            orderUser = null;
        }
        ArrayList saleUsers = ArrayConverter.toArrayList(new CovaSalesUser[]{completionUser, orderUser});
        ArrayList grantUsers = new ArrayList<>();
        // Each DiscountSaleOverride also lists its granting user, including one who is also the
        // completing user; the other listed override types add none.
        for (SaleOverride override : (Iterable<SaleOverride>) grants) {
            CovaSalesUser grantUser;
            if (override instanceof DiscountSaleOverride) {
                BatchHeader grantedBy = ((DiscountSaleOverride) override).grantedBy;
                int userId = grantedBy.id;
                String userName = grantedBy.name;
                grantUser = new CovaSalesUser(userId, userName);
            } else {
                if (!(override instanceof PurchaseLimitSaleOverride) && !(override instanceof CustomerNotVerifiedSaleOverride)
                        && !(override instanceof MinRequiredAgeSaleOverride) && !(override instanceof FloorPricingSaleOverride)
                        && !(override instanceof CustomerPrescriptionOverride)) {
                    Unreachable.fail();
                    return null;
                }
                grantUser = null;
            }
            if (grantUser != null) {
                grantUsers.add(grantUser);
            }
        }
        // Users are deduplicated by user id, keeping the first occurrence, so completion and order
        // users take precedence over grant users. Example: if user 7 completed the sale and also
        // granted a discount, only the completion record for 7 remains, named from DefaultLocale.
        ArrayList allUsers = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(saleUsers, grantUsers);
        HashSet seenUserIds = new HashSet<>();
        ArrayList distinctUsers = new ArrayList<>();
        for (Object element : allUsers) {
            // HashSet.add returns false for an id already seen, which is what drops each later
            // duplicate.
            if (seenUserIds.add(((CovaSalesUser) element).getUserId())) {
                distinctUsers.add(element);
            }
        }
        CovaSalesAccompanyingData accompanyingData = new CovaSalesAccompanyingData(taxes, distinctDiscounts, products,
                distinctUsers);
        // One metadata record per relevant metadata entry, in list order; every record that
        // carries a register uses the InvoiceTiming station's deviceId.
        ArrayList<CovaSalesMetaDatum> metaDatums = new ArrayList<>();
        for (AbstractUtility entry : (List<AbstractUtility>) metaData) {
            int registerId = invoiceTiming.station.deviceId;
            CovaSalesMetaDatum datum;
            // InvoiceTiming itself, OrderTotals, EmptyMetaData, OrderHoldOriginSnapshot and
            // TraceBatch produce no record; any type outside the handled set fails the sale.
            if (!(entry instanceof InvoiceTiming)) {
                if (entry instanceof DefaultLocale) {
                    CovaSalesMetaDatumType datumType = CovaSalesMetaDatumType.AndroidSaleCompletionDetails;
                    DefaultLocale completionDetails = (DefaultLocale) entry;
                    String completedAt = completionDetails.timestamp.toString();
                    // A completion entry without a user reports -1, matching completedByUserId.
                    Integer userId = completionDetails.user != null ? completionDetails.user.id : -1;
                    Integer register = registerId;
                    datum = new CovaSalesMetaDatum(datumType, null, completedAt, null, userId, null, clientId, register,
                            null, null);
                } else if (entry instanceof InvoiceInfo) {
                    CovaSalesMetaDatumType datumType = CovaSalesMetaDatumType.AndroidOrderDetails;
                    InvoiceInfo orderDetails = (InvoiceInfo) entry;
                    String createdAt = orderDetails.timestamp.toString();
                    int orderUserId = orderDetails.user.id;
                    Uuid orderId = orderDetails.id;
                    long orderMostSignificantBits = orderId.getMostSignificantBits();
                    long orderLeastSignificantBits = orderId.getLeastSignificantBits();
                    UUID orderUuid = new UUID(orderMostSignificantBits, orderLeastSignificantBits);
                    String source;
                    // saleOutcome only labels the order source: SaleSucceeded gives CovaSales and
                    // SaleFailed gives MobileOrders; any other value fails.
                    if (Intrinsics.areEqual(saleOutcome, SaleOutcome.SaleSucceeded.INSTANCE)) {
                        source = "CovaSales";
                    } else {
                        if (!Intrinsics.areEqual(saleOutcome, SaleOutcome.SaleFailed.INSTANCE)) {
                            Unreachable.fail();
                            return null;
                        }
                        source = "MobileOrders";
                    }
                    Integer userId = orderUserId;
                    datum = new CovaSalesMetaDatum(datumType, createdAt, null, userId, null, orderUuid, null, null,
                            source, null);
                } else if (!(entry instanceof OrderTotals) && !(entry instanceof EmptyMetaData)
                        && !(entry instanceof OrderHoldOriginSnapshot) && !(entry instanceof TraceBatch)) {
                    if (!(entry instanceof SaleMetrics)) {
                        Unreachable.fail();
                        return null;
                    }
                    // Metrics are reported as two name and value pairs taken from the enum names
                    // of the UI state and the sort type.
                    CovaSalesMetaDatumType datumType = CovaSalesMetaDatumType.AndroidMetrics;
                    SaleMetrics metricsInfo = (SaleMetrics) entry;
                    String viewType = metricsInfo.uiState.name();
                    CovaSalesAndroidMetric viewMetric = new CovaSalesAndroidMetric("SaleViewType", viewType);
                    String sortType = metricsInfo.sortType.name();
                    List metrics = CollectionsKt.listOf(new CovaSalesAndroidMetric[]{viewMetric,
                            new CovaSalesAndroidMetric("SaleSortType", sortType)});
                    Integer register = registerId;
                    datum = new CovaSalesMetaDatum(datumType, null, null, null, null, null, clientId, register, null,
                            metrics);
                } else {
                    datum = null;
                }
            } else {
                datum = null;
            }
            if (datum != null) {
                metaDatums.add(datum);
            }
        }
        // The scheduled window is read only from the InvoiceInfo placeholder, unlike
        // fulfilmentType, which prefers the OrderTotals placeholder. Each placeholder type exposes
        // its own scheduledFrom, and no placeholder means no window start.
        InvoiceInfo scheduleInfo = MetaDataFinder.findInvoiceInfo(metaData);
        InvoicePlaceholder scheduleFulfilment;
        if (scheduleInfo != null) {
            scheduleFulfilment = scheduleInfo.placeholder;
        } else {
            scheduleFulfilment = null;
        }
        String scheduledFrom;
        if (scheduleFulfilment instanceof InStoreFilter) {
            scheduledFrom = ((InStoreFilter) scheduleFulfilment).scheduledFrom;
            if (scheduledFrom == null) {
                scheduledFrom = null;
            }
        } else if (scheduleFulfilment instanceof AddressedParty) {
            scheduledFrom = ((AddressedParty) scheduleFulfilment).scheduledFrom;
            if (scheduledFrom == null) {
                scheduledFrom = null;
            }
        } else if (scheduleFulfilment instanceof PersonName) {
            scheduledFrom = ((PersonName) scheduleFulfilment).scheduledFrom;
            if (scheduledFrom == null) {
                scheduledFrom = null;
            }
        } else if (scheduleFulfilment instanceof PickupDetails) {
            scheduledFrom = ((PickupDetails) scheduleFulfilment).scheduledFrom;
            if (scheduledFrom == null) {
                scheduledFrom = null;
            }
        } else {
            if (scheduleFulfilment != null) {
                Unreachable.fail();
                return null;
            }
            scheduledFrom = null;
        }
        // The window end is resolved the same way, from a second InvoiceInfo lookup over the same
        // metadata.
        InvoiceInfo scheduleEndInfo = MetaDataFinder.findInvoiceInfo(metaData);
        InvoicePlaceholder scheduleEndFulfilment;
        if (scheduleEndInfo != null) {
            scheduleEndFulfilment = scheduleEndInfo.placeholder;
        } else {
            scheduleEndFulfilment = null;
        }
        String scheduledTo;
        if (scheduleEndFulfilment instanceof InStoreFilter) {
            scheduledTo = ((InStoreFilter) scheduleEndFulfilment).scheduledTo;
            if (scheduledTo == null) {
                scheduledTo = null;
            }
        } else if (scheduleEndFulfilment instanceof AddressedParty) {
            scheduledTo = ((AddressedParty) scheduleEndFulfilment).scheduledTo;
            if (scheduledTo == null) {
                scheduledTo = null;
            }
        } else if (scheduleEndFulfilment instanceof PersonName) {
            scheduledTo = ((PersonName) scheduleEndFulfilment).scheduledTo;
            if (scheduledTo == null) {
                scheduledTo = null;
            }
        } else if (!(scheduleEndFulfilment instanceof PickupDetails)) {
            if (scheduleEndFulfilment != null) {
                Unreachable.fail();
                return null;
            }
            scheduledTo = null;
        } else {
            scheduledTo = ((PickupDetails) scheduleEndFulfilment).scheduledTo;
            if (scheduledTo == null) {
                scheduledTo = null;
            }
        }
        // The fifth argument is always null. invoiceDiscounts holds only post-tax invoice-level
        // discounts, while accompanyingData holds the taxes, named discounts, products and
        // deduplicated users.
        return new CovaSalesSale(locationName, pricingScheme, fulfilmentType, channelName, null, completedByUserId,
                displayNumber, customer, lineItems, payments, invoiceDiscounts, overrideGrantList, accompanyingData,
                metaDatums, ID, scheduledFrom, scheduledTo);
    }
}
