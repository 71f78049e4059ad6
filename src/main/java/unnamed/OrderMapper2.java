/*
 * Converts a domain Order2 into the mobile-orders service model Order, and wraps that result with
 * its device source for order creation. toOrder reads the order in one pass: statuses and scalar
 * fields, payments, creator and address, each line item with its discounts, promotions and
 * redemptions, the cart discount and id lists, then the lookup maps in calculations, which it
 * packs into AccompanyingData. Sealed kinds and singletons become fixed string names, decimals
 * become expanded strings and UUIDs become their toString text. A kind or singleton that no branch
 * matches throws NoWhenBranchMatchedException, so a new variant needs a branch here.
 */
package unnamed;

import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.AccompanyingData;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Address;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.AlpineIqRedemption;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.AlpineIqRedemptionData;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.CreatedByUser;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Customer;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LineItem;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LineManualCartDiscount;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LinePrice;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LoyaltyRedemption;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LoyaltyRedemptionData;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.ManualCartDiscount;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.ManualLineDiscount;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Order;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.OrderCreate;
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

import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.RewardValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;
import com.dorlelia.pos.fragments.orders.OrderStatus;
import kotlin.collections.CollectionsKt;

/**
 * Holds only static functions with no shared state; toOrderCreate builds on toOrder.
 */
public abstract class OrderMapper2 {
   /**
    * Reads the input without changing it, and the first unmatched variant aborts the whole mapping
    * with an exception.
    */
   public static final Order toOrder(Order2 order2) {
      String orderNumber = order2.orderNumber;
      // customerName is passed as the second Order argument.
      String orderReference = order2.customerName;
      FulfillmentType fulfillmentType = order2.fulfillmentType;
      String fulfillment;
      // Each fulfillment singleton maps to its API name; areEqual compares with equals, so any
      // other value reaches the throw.
      if (Intrinsics.areEqual(fulfillmentType, FulfillmentType.Delivery.INSTANCE)) {
         fulfillment = "Delivery";
      } else if (Intrinsics.areEqual(fulfillmentType, FulfillmentType.InStore.INSTANCE)) {
         fulfillment = "InStore";
      } else {
         if (!Intrinsics.areEqual(fulfillmentType, FulfillmentType.Pickup.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }
         fulfillment = "Pickup";
      }

      OrderStatus status = order2.status;
      String statusName;
      // Status names use display text with spaces, such as In Progress, unlike the other names in
      // this method.
      if (Intrinsics.areEqual(status, OrderStatus.InProgress)) {
         statusName = "In Progress";
      } else if (Intrinsics.areEqual(status, OrderStatus.OrderPlaced)) {
         statusName = "Order Placed";
      } else {
         if (!Intrinsics.areEqual(status, OrderStatus.ReadyForPickup)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }
         statusName = "Ready for Pickup";
      }

      // A fixed list of all three status names, sent whatever the current status is.
      List statuses = kotlin.collections.CollectionsKt.listOf(new String[]{"In Progress", "Ready for Pickup", "Order Placed"});
      PaymentStatus paymentStatus = order2.paymentStatus;
      String paymentStatusName;
      // Paid becomes PrepaidNoEditsAllowed and Unpaid becomes UnPaid, spelled exactly as these
      // strings.
      if (Intrinsics.areEqual(paymentStatus, PaymentStatus.Paid.INSTANCE)) {
         paymentStatusName = "PrepaidNoEditsAllowed";
      } else {
         if (!Intrinsics.areEqual(paymentStatus, PaymentStatus.Unpaid.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }
         paymentStatusName = "UnPaid";
      }

      Iterable payments = order2.payments;
      // collectionSizeOrDefault presizes the list to the collection size, or to 10 when the source
      // is a plain Iterable; the same pattern repeats below.
      ArrayList paymentList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(payments, 10));
      for (PaymentEntry entry : (Iterable<PaymentEntry>) payments) {
         // A missing tip stays null, while amount is always converted.
         String amount = entry.amount.toStringExpanded();
         com.ionspin.kotlin.bignum.decimal.BigDecimal tip = entry.tipAmount;
         String tipAmount = tip != null ? tip.toStringExpanded() : null;
         // The payment's createdAt text is held in method, and the argument order at the add call
         // decides where each value lands, not these local names; for example namedTenderId goes
         // in fourth and giftCard seventh.
         String method = entry.createdAt.toString();
         String reference = entry.giftCard;
         int sequence = entry.namedTenderId;
         String cardType = entry.namedTenderDescription;
         String authCode = entry.extRef;
         String last4 = entry.tenderType;
         String receiptId = entry.promotionIds;
         paymentList.add(new Payment(amount, tipAmount, method, sequence, last4, receiptId, reference, authCode,
               cardType));
      }

      // Timestamps are sent as their toString text.
      String createdAt = order2.createdAt.toString();
      CreatedByUserData createdBy;
      // createdBy and shippingAddress are dereferenced directly, whereas customer may be null and
      // then maps to a null Customer.
      CreatedByUser user = new CreatedByUser((createdBy = order2.createdBy).id, createdBy.name);
      AddressData addressData;
      Address address = new Address((addressData = order2.shippingAddress).line1, addressData.line2, addressData.postalCode);
      Customer4 customerData = order2.customer;
      Customer customer = customerData != null
            ? new Customer(customerData.id.toString(), customerData.name, customerData.phoneNumber,
                  customerData.email)
            : null;

      Iterable lineItems = order2.lineItems;
      ArrayList lineItemList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lineItems, 10));
      Iterator iterator = lineItems.iterator();
      while (true) {
         boolean hasNext = iterator.hasNext();
         // This is reset on every pass before the exit check, so a Percent2 line discount, whose
         // branch below assigns nothing, keeps this Percent default and never inherits the
         // previous line's type.
         String discountType = "Percent";
         if (!hasNext) {
            break;
         }
         // Each line is matched against seven concrete kinds; the batchEach flag is reused by the
         // quantity, batch and package switches below.
         LineItemBase item = (LineItemBase) iterator.next();
         boolean batchEach = item instanceof BatchTrackedEachItem;
         String itemType;
         if (batchEach) {
            itemType = "BatchTrackedEach";
         } else if (item instanceof BatchTrackedGram) {
            itemType = "BatchTrackedGram";
         } else if (item instanceof IntegratedGiftCardItem) {
            itemType = "IntegratedGiftCard";
         } else if (item instanceof NonStockEachItem) {
            itemType = "NonStockEach";
         } else if (item instanceof NonStockGramItem) {
            itemType = "NonStockGram";
         } else if (item instanceof RegularEachItem) {
            itemType = "RegularEach";
         } else {
            if (!(item instanceof RegularGramItem)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            itemType = "RegularGram";
         }

         // Each-counted kinds print an integer quantity, so 3 becomes 3, while gram kinds print
         // their decimal expanded, so 3.5 grams becomes 3.5.
         String quantity;
         if (batchEach) {
            quantity = String.valueOf(((BatchTrackedEachItem) item).quantity);
         } else if (item instanceof RegularEachItem) {
            quantity = String.valueOf(((RegularEachItem) item).quantity);
         } else if (item instanceof IntegratedGiftCardItem) {
            quantity = String.valueOf(((IntegratedGiftCardItem) item).quantity);
         } else if (item instanceof NonStockEachItem) {
            quantity = String.valueOf(((NonStockEachItem) item).quantity);
         } else if (item instanceof BatchTrackedGram) {
            quantity = ((BatchTrackedGram) item).quantity.toStringExpanded();
         } else if (item instanceof NonStockGramItem) {
            quantity = ((NonStockGramItem) item).quantity.toStringExpanded();
         } else {
            if (!(item instanceof RegularGramItem)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            quantity = ((RegularGramItem) item).quantity.toStringExpanded();
         }

         // Only batch-tracked kinds carry a batch and package id; the other five yield null, and
         // the explicit check still throws for an unknown kind.
         String batch;
         if (batchEach) {
            batch = ((BatchTrackedEachItem) item).batch;
         } else if (item instanceof BatchTrackedGram) {
            batch = ((BatchTrackedGram) item).batch;
         } else {
            if (!(item instanceof IntegratedGiftCardItem) && !(item instanceof NonStockEachItem)
                  && !(item instanceof NonStockGramItem) && !(item instanceof RegularEachItem)
                  && !(item instanceof RegularGramItem)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            batch = null;
         }

         String packageName;
         if (batchEach) {
            packageName = ((BatchTrackedEachItem) item).packageId;
         } else if (item instanceof BatchTrackedGram) {
            packageName = ((BatchTrackedGram) item).packageId;
         } else {
            if (!(item instanceof IntegratedGiftCardItem) && !(item instanceof NonStockEachItem)
                  && !(item instanceof NonStockGramItem) && !(item instanceof RegularEachItem)
                  && !(item instanceof RegularGramItem)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            packageName = null;
         }

         // The line price keeps its taxInclusive flag alongside the expanded amount.
         LinePrice price = new LinePrice(item.getLinePrice().amount.toStringExpanded(), item.getLinePrice().taxInclusive);
         com.ionspin.kotlin.bignum.decimal.BigDecimal rebate = item.getTaxExemptionRebate();
         // A missing tax exemption rebate stays null rather than becoming zero.
         String rebateAmount = rebate != null ? rebate.toStringExpanded() : null;
         PercentBase lineDiscount = item.getManualLineDiscount();
         ManualLineDiscount discount;
         // A manual line discount sends its kind, the value entered for that kind, the computed
         // dollar amount and an optional reason code.
         if (lineDiscount != null) {
            // perUnit is cached so the value switch below takes the same branch as the type
            // switch.
            boolean perUnit = lineDiscount instanceof DollarPerUnit;
            if (perUnit) {
               discountType = "DollarPerUnit";
            } else if (lineDiscount instanceof DollarTotalDiscount) {
               discountType = "DollarTotal";
            } else if (!(lineDiscount instanceof Percent2)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            com.ionspin.kotlin.bignum.decimal.BigDecimal value;
            if (perUnit) {
               // valueForType is read from each concrete subclass, so a cast is needed per kind.
               value = ((DollarPerUnit) lineDiscount).valueForType;
            } else if (lineDiscount instanceof DollarTotalDiscount) {
               value = ((DollarTotalDiscount) lineDiscount).valueForType;
            } else {
               if (!(lineDiscount instanceof Percent2)) {
                  throw new kotlin.NoWhenBranchMatchedException();
               }
               value = ((Percent2) lineDiscount).valueForType;
            }

            // getCalculatedDollarAmount and getReasonCode come from the shared PercentBase type,
            // so no cast is needed for them.
            String calculatedAmount = lineDiscount.getCalculatedDollarAmount().toStringExpanded();
            String valueText = value.toStringExpanded();
            Uuid reasonCode = lineDiscount.getReasonCode();
            String reasonCodeText = reasonCode != null ? reasonCode.toString() : null;
            discount = new ManualLineDiscount(discountType, valueText, calculatedAmount, reasonCodeText);
         } else {
            discount = null;
         }

         LineManualCartDiscount2 cartDiscountShare = item.getManualCartDiscount();
         // The line's share of the cart discount carries only its computed dollar amount.
         LineManualCartDiscount lineCartDiscount = cartDiscountShare != null
               ? new LineManualCartDiscount(cartDiscountShare.calculatedDollarAmount.toStringExpanded())
               : null;
         String catalogId = item.getCatalogId().toString();

         Iterable taxes = item.getTaxes();
         ArrayList<Tax> taxList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxes, 10));
         // Each tax keeps its id, amount and exempt flag, in the line's tax order.
         for (TaxItem tax : (Iterable<TaxItem>) taxes) {
            taxList.add(new Tax(tax.taxId.toString(), tax.amount.toStringExpanded(), tax.isExempt));
         }

         Iterable promotions = item.getPromotions();
         ArrayList promotionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotions, 10));
         for (Promotion2 promotion : (Iterable<Promotion2>) promotions) {
            promotionList.add(new Promotion(promotion.calculatedDollarAmount.toStringExpanded(), promotion.promotionId.toString()));
         }

         Iterable v2Promotions = item.getV2Promotions();
         ArrayList v2PromotionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(v2Promotions, 10));
         for (V2Promotion promotion : (Iterable<V2Promotion>) v2Promotions) {
            v2PromotionList.add(new Promotion(promotion.calculatedDollarAmount.toStringExpanded(),
                  promotion.promotionId.toString()));
         }

         // plus returns a new list with the v1 promotions first and the v2 ones after, both in the
         // same Promotion shape, so two v1 and one v2 promotion give three entries.
         ArrayList allPromotions = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(promotionList, v2PromotionList);

         // Loyalty, Alpine IQ and Springbig redemptions each become their own list, and each
         // dollar value is sent as expanded text.
         Iterable loyaltyRedemptions = item.getCovaLoyaltyRedemptions();
         ArrayList<LoyaltyRedemption> loyaltyList = new ArrayList<>(
               CollectionsKt.collectionSizeOrDefault(loyaltyRedemptions, 10));
         for (LoyaltyRedemptionItem redemption : (Iterable<LoyaltyRedemptionItem>) loyaltyRedemptions) {
            loyaltyList.add(new LoyaltyRedemption(redemption.calculatedDollarAmount.toStringExpanded(), redemption.loyaltyId));
         }

         Iterable alpineIqRedemptions = item.getAlpineIqRedemptions();
         ArrayList<AlpineIqRedemption> alpineIqList = new ArrayList<>(
               CollectionsKt.collectionSizeOrDefault(alpineIqRedemptions, 10));
         for (AlpineIqRedemptionItem redemption : (Iterable<AlpineIqRedemptionItem>) alpineIqRedemptions) {
            String redemptionId = redemption.redemptionId;
            String dollarValue = redemption.dollarValue.toStringExpanded();
            alpineIqList.add(new AlpineIqRedemption(dollarValue, redemptionId));
         }

         Iterable springbigRedemptions = item.getSpringBigRedemptions();
         ArrayList<SpringbigRedemption> springbigList = new ArrayList<>(
               CollectionsKt.collectionSizeOrDefault(springbigRedemptions, 10));
         for (SpringbigRedemptionItem redemption : (Iterable<SpringbigRedemptionItem>) springbigRedemptions) {
            // Springbig line redemptions also carry the points spent, as a long.
            long pointsUsed = redemption.pointsUsed;
            String dollarValue = redemption.dollarValue.toStringExpanded();
            springbigList.add(new SpringbigRedemption(dollarValue, pointsUsed));
         }

         // Built once every per-line list is ready, so line items keep the input order.
         lineItemList.add(new LineItem(itemType, price, quantity, catalogId, packageName, batch, taxList,
               rebateAmount, discount, lineCartDiscount, allPromotions, loyaltyList, alpineIqList, springbigList));
      }

      String totalAmount = order2.total.toStringExpanded();
      ManualCartDiscountBase cartDiscount = order2.cartDiscount;
      ManualCartDiscount manualCartDiscount;
      // Only two cart discount kinds are handled; the uuid is optional, and the value is the
      // decimal from getDecimalValue rather than a computed amount.
      if (cartDiscount != null) {
         String cartDiscountType;
         if (cartDiscount instanceof DollarOffDiscount) {
            cartDiscountType = "DollarOff";
         } else {
            if (!(cartDiscount instanceof PercentOffDiscount)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            cartDiscountType = "PercentOff";
         }
         Uuid uuid = cartDiscount.getUuid();
         String uuidText = uuid != null ? uuid.toString() : null;
         String value = cartDiscount.getDecimalValue().toStringExpanded();
         manualCartDiscount = new ManualCartDiscount(cartDiscountType, value, uuidText);
      } else {
         manualCartDiscount = null;
      }

      Iterable covaLoyaltyIds = order2.covaLoyaltyIds;
      ArrayList covaLoyaltyIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(covaLoyaltyIds, 10));
      // Cova loyalty ids become boxed Integers, Springbig ids become Longs, and Alpine IQ ids are
      // added from their value field as it stands.
      for (CovaLoyaltyId loyaltyId : (Iterable<CovaLoyaltyId>) covaLoyaltyIds) {
         covaLoyaltyIdList.add(Integer.valueOf(loyaltyId.value));
      }

      Iterable alpineIqIds = order2.alpineIqDiscountIds;
      ArrayList alpineIqIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(alpineIqIds, 10));
      for (LongIdHolder alpineIqId : (Iterable<LongIdHolder>) alpineIqIds) {
         alpineIqIdList.add(alpineIqId.value);
      }

      Iterable springbigIds = order2.springbigIds;
      ArrayList springbigIdList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(springbigIds, 10));
      for (LongHolder3 springbigId : (Iterable<LongHolder3>) springbigIds) {
         springbigIdList.add(Long.valueOf(springbigId.id));
      }

      CartCalculations calculations = order2.calculations;
      // Only the map values are used, so output order follows each map's iteration order and the
      // keys are dropped.
      Iterable loyaltyValues = (Iterable) calculations.loyaltyDiscountsById.values();
      ArrayList<LoyaltyRedemptionData> loyaltyDataList = new ArrayList<>(
            CollectionsKt.collectionSizeOrDefault(loyaltyValues, 10));
      for (LoyaltyRedemptionRecord record : (Iterable<LoyaltyRedemptionRecord>) loyaltyValues) {
         // Each loyalty record sends its name, id, points used and expanded value.
         loyaltyDataList.add(new LoyaltyRedemptionData(record.name, record.id, record.pointsUsed,
               record.value.toStringExpanded()));
      }

      Iterable alpineIqValues = (Iterable) calculations.alpineIqDiscountsById.values();
      ArrayList<AlpineIqRedemptionData> alpineIqDataList = new ArrayList<>(
            CollectionsKt.collectionSizeOrDefault(alpineIqValues, 10));
      // amount, valueType and percent all branch on the same Alpine IQ discount kind.
      for (AlpineIqRedemptionData2 redemption : (Iterable<AlpineIqRedemptionData2>) alpineIqValues) {
         String name = redemption.name;
         com.ionspin.kotlin.bignum.decimal.BigDecimal dollarValue = redemption.dollarValue;
         Amount discountValue = redemption.discount;
         String discountId = redemption.alpineIqDiscountId;
         String redemptionId = redemption.alpineIqRedemptionId;
         String dollarText = dollarValue.toStringExpanded();
         boolean dollar = discountValue instanceof DollarValue2;
         String amount;
         // amount takes the discount's own dollar figure for Dollar, 0 for None and the
         // redemption's dollarValue for Percent, while percent is filled only for Percent; a 10
         // percent discount with dollarValue 4 sends amount 4, percent 10 and valueType Percent.
         if (dollar) {
            amount = ((DollarValue2) discountValue).value.value.toStringExpanded();
         } else if (Intrinsics.areEqual(discountValue, Amount.None.INSTANCE)) {
            // BigDecimal.ZERO.toPlainString() yields the text 0.
            amount = BigDecimal.ZERO.toPlainString();
         } else {
            if (!(discountValue instanceof Percent)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            amount = dollarValue.toStringExpanded();
         }
         String appliedTime = redemption.appliedTime.toString();
         // Points used are a decimal here and are sent as expanded text.
         String pointsUsed = redemption.pointsUsed.toStringExpanded();
         String valueType;
         if (dollar) {
            valueType = "Dollar";
         } else if (Intrinsics.areEqual(discountValue, Amount.None.INSTANCE)) {
            // None sends an empty valueType string.
            valueType = "";
         } else {
            if (!(discountValue instanceof Percent)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            valueType = "Percent";
         }
         String percent;
         if (dollar) {
            percent = BigDecimal.ZERO.toPlainString();
         } else if (Intrinsics.areEqual(discountValue, Amount.None.INSTANCE)) {
            percent = BigDecimal.ZERO.toPlainString();
         } else {
            if (!(discountValue instanceof Percent)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            percent = ((Percent) discountValue).value.toStringExpanded();
         }
         alpineIqDataList.add(new AlpineIqRedemptionData(name, discountId, redemptionId, dollarText, amount, percent,
               valueType, appliedTime, pointsUsed));
      }

      Iterable springbigValues = (Iterable) calculations.springbigDiscountsById.values();
      ArrayList<SpringBigRedemptionData> springbigDataList = new ArrayList<>(
            CollectionsKt.collectionSizeOrDefault(springbigValues, 10));
      for (LoyaltyDiscountBase redemption : (Iterable<LoyaltyDiscountBase>) springbigValues) {
         String description = redemption.getDescription();
         long discountAmount = redemption.getDiscountAmount();
         long maximumDiscount = redemption.getMaximumDiscount();
         String currency = redemption.getCurrency().value.toStringExpanded();
         RewardValue rewardValue = redemption.getDiscountType();
         String amount;
         // Fixed sends its dollar amount and Percent sends its percentage in the same amount slot,
         // with valueType telling them apart; None sends 0 and an empty type.
         if (rewardValue instanceof FixedRewardValue) {
            amount = ((FixedRewardValue) rewardValue).amount.value.toStringExpanded();
         } else if (Intrinsics.areEqual(rewardValue, RewardValue.None.NONE)) {
            amount = BigDecimal.ZERO.toPlainString();
         } else {
            if (!(rewardValue instanceof PercentRewardValue)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            amount = ((PercentRewardValue) rewardValue).percentage.toStringExpanded();
         }
         String timestamp = redemption.getTimestamp().toString();
         String redemptionKind;
         // Offers and rewards are the only two redemption kinds; anything else throws.
         if (redemption instanceof SpringbigOffer) {
            redemptionKind = "Offer";
         } else {
            if (!(redemption instanceof Reward2)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            redemptionKind = "Reward";
         }
         // getDiscountType is read again, and valueType uses the same three-way split as amount.
         RewardValue rewardType = redemption.getDiscountType();
         String valueType;
         if (rewardType instanceof FixedRewardValue) {
            valueType = "Dollar";
         } else if (Intrinsics.areEqual(rewardType, RewardValue.None.NONE)) {
            valueType = "";
         } else {
            if (!(rewardType instanceof PercentRewardValue)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            valueType = "Percent";
         }
         // minimumSpend is boxed to Long for the constructor.
         long minimumSpend = redemption.getMinimumSpend();
         springbigDataList.add(new SpringBigRedemptionData(description, discountAmount, maximumDiscount, currency,
               amount, redemptionKind, valueType, timestamp, Long.valueOf(minimumSpend)));
      }

      Iterable productValues = (Iterable) calculations.productsById.values();
      ArrayList<ProductData> productList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productValues, 10));
      for (ProductInfo product : (Iterable<ProductInfo>) productValues) {
         String id = product.catalogId.toString();
         String sku = product.sku;
         // unitId is passed as the fourth ProductData argument, after the name.
         int sortOrder = product.unitId;
         String name = product.name;
         productList.add(new ProductData(id, sku, name, sortOrder));
      }

      Iterable promotionValues = (Iterable) calculations.promotionsById.values();
      ArrayList promotionDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotionValues, 10));
      for (PromotionRecord promotion : (Iterable<PromotionRecord>) promotionValues) {
         // v1 promotions have no type, so null is passed; the v2 ones below get a PromotionType
         // built from description and type code.
         promotionDataList.add(new PromotionData(promotion.name, promotion.promotionId.toString(), null));
      }

      Iterable promotionTypeValues = (Iterable) calculations.v2PromotionsById.values();
      ArrayList typedPromotionList = new ArrayList<>(
            CollectionsKt.collectionSizeOrDefault(promotionTypeValues, 10));
      for (PromotionTypedRecord promotion : (Iterable<PromotionTypedRecord>) promotionTypeValues) {
         typedPromotionList.add(new PromotionData(promotion.name, promotion.promotionId.toString(),
               new PromotionType(promotion.description, promotion.typeCode)));
      }

      // Concatenated the same way as the line promotions: v1 data first, then v2.
      ArrayList allPromotionData = (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(promotionDataList, typedPromotionList);

      Iterable taxValues = (Iterable) calculations.taxesById.values();
      ArrayList<TaxData> taxDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(taxValues, 10));
      for (TaxData2 tax : (Iterable<TaxData2>) taxValues) {
         // Each tax sends its id, display name, rate, layer and type name, in that order.
         String id = tax.id.toString();
         TaxType taxType = tax.type;
         String taxTypeName;
         // The three tax type singletons map to their API names.
         if (Intrinsics.areEqual(taxType, TaxType.BasePriceListPrice.INSTANCE)) {
            taxTypeName = "BasePriceListPrice";
         } else if (Intrinsics.areEqual(taxType, TaxType.FlatRate.INSTANCE)) {
            taxTypeName = "FlatRate";
         } else {
            if (!Intrinsics.areEqual(taxType, TaxType.Percentage.INSTANCE)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }
            taxTypeName = "Percentage";
         }
         String rate = tax.rate.toStringExpanded();
         int layer = tax.layer;
         String displayName = tax.displayName;
         taxDataList.add(new TaxData(id, displayName, rate, layer, taxTypeName));
      }

      // Bundles the lookup data in the order taxes, promotions, loyalty, Alpine IQ, Springbig,
      // products.
      AccompanyingData data = new AccompanyingData(taxDataList, allPromotionData, loyaltyDataList, alpineIqDataList,
            springbigDataList, productList);

      Iterable saleOverrides = order2.saleOverrides;
      ArrayList saleOverrideList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(saleOverrides, 10));
      for (Object override : (Iterable<Object>) saleOverrides) {
         // TotalInvoiceDiscount is the only override handled; it records who granted it and the
         // threshold percent, and any other override type throws.
         if (override instanceof TotalInvoiceDiscount) {
            TotalInvoiceDiscount invoiceDiscount = (TotalInvoiceDiscount) override;
            String thresholdPercent = invoiceDiscount.thresholdPercent.toStringExpanded();
            String grantedByUserName = invoiceDiscount.grantedByUserName;
            int grantedByUserId = invoiceDiscount.grantedByUserId;
            saleOverrideList.add(new SaleOverrideGrant("TotalInvoiceDiscount", grantedByUserId, grantedByUserName,
                  thresholdPercent));
            continue;
         }
         throw new kotlin.NoWhenBranchMatchedException();
      }

      SingletonBase taxMode = order2.taxMode;
      String taxModeName;
      // The First singleton maps to TaxExclusive and Second maps to TaxInclusive.
      if (Intrinsics.areEqual(taxMode, SingletonBase.First.INSTANCE)) {
         taxModeName = "TaxExclusive";
      } else {
         if (!Intrinsics.areEqual(taxMode, SingletonBase.Second.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }
         taxModeName = "TaxInclusive";
      }

      LoyaltyConfiguration covaLoyaltyMode = order2.covaLoyaltyMode;
      boolean covaLoyaltyDisabled = Intrinsics.areEqual(covaLoyaltyMode, LoyaltyConfiguration.Disabled.INSTANCE);
      // Defaults to LineApplied, because the LineApplied branch below assigns nothing and relies
      // on this value.
      String springbigModeName = "LineApplied";
      String covaLoyaltyModeName;
      if (covaLoyaltyDisabled) {
         covaLoyaltyModeName = "Disabled";
      } else if (Intrinsics.areEqual(covaLoyaltyMode, LoyaltyConfiguration.InvoiceApplied.INSTANCE)) {
         covaLoyaltyModeName = "InvoiceApplied";
      } else {
         if (!Intrinsics.areEqual(covaLoyaltyMode, LoyaltyConfiguration.LineApplied.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }
         covaLoyaltyModeName = "LineApplied";
      }

      // schemaVersion is passed through unchanged.
      int version = order2.schemaVersion;
      // The Springbig mode is first converted to a LoyaltyConfiguration, then named the same way
      // as the Cova loyalty mode.
      LoyaltyConfiguration springbigMode = SpringbigModes.toLoyaltyConfiguration(order2.springbigMode);
      if (Intrinsics.areEqual(springbigMode, LoyaltyConfiguration.Disabled.INSTANCE)) {
         springbigModeName = "Disabled";
      } else if (Intrinsics.areEqual(springbigMode, LoyaltyConfiguration.InvoiceApplied.INSTANCE)) {
         springbigModeName = "InvoiceApplied";
      } else if (!Intrinsics.areEqual(springbigMode, LoyaltyConfiguration.LineApplied.INSTANCE)) {
         throw new kotlin.NoWhenBranchMatchedException();
      }

      String notes = order2.notes;
      // timeSlotDisplayString is sent in the externalReference slot.
      String externalReference = order2.timeSlotDisplayString;
      // Mask 33554432 (bit 25) leaves the 26th argument to its default value
      return new Order(orderNumber, orderReference, fulfillment, statusName, statuses, paymentStatusName, paymentList,
            createdAt, user, address, customer, lineItemList, totalAmount, manualCartDiscount, covaLoyaltyIdList,
            alpineIqIdList, springbigIdList, data, saleOverrideList, taxModeName, covaLoyaltyModeName,
            springbigModeName, version, notes, externalReference, null);
   }

   /**
    * Maps the order first, so any exception from toOrder also stops this call, then tags the
    * result with the device that produced it.
    */
   public static final OrderCreate toOrderCreate(Order2 order2) {
      Order order = toOrder(order2);
      DeviceInfoBase deviceInfo = order2.source;
      OrderSource source;
      // Android devices are labelled Android and integrator devices Integration, both keeping the
      // device id; any other source throws.
      if (deviceInfo instanceof AndroidDevice) {
         String id = deviceInfo.id;
         source = new OrderSource(id, "Android");
      } else {
         if (!(deviceInfo instanceof IntegratorDevice)) {
            throw new kotlin.NoWhenBranchMatchedException();
         }
         String id = deviceInfo.id;
         source = new OrderSource(id, "Integration");
      }
      return new OrderCreate(order, source);
   }
}
