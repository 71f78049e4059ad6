/*
 * Converts an invoice payment result into one flat CovaSalesPayment record through a single static
 * method. The method reads the fields every payment shares (id, amount, tip, creation time, method
 * text, reference id, excess payment and code) through OrderPrintUtils.details. It then fills the
 * subtype-specific fields with one instanceof chain per output field. Kotlin Uuid values are
 * rebuilt as java.util.UUID, and the library decimals are converted to java.math.BigDecimal by
 * DecimalConverter. Blank first and third texts are stored as null.
 */
package com.dorlelia.pos.salesv2.covaSales;

import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPayment;
import com.dorlelia.pos.salesv2.covaSales.models.CovaSalesPaymentType;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.math.BigDecimal;
import java.util.UUID;

import kotlin.uuid.Uuid;
import unnamed.AdyenOnlinePayment;
import unnamed.BlankEntry;
import unnamed.CashBack;
import unnamed.ChangeDueType;
import unnamed.DecimalConverter;
import unnamed.DividerEntry;
import unnamed.FooterEntry;
import unnamed.HeaderEntry;
import unnamed.ItemAttribute;
import unnamed.ItemDescription;
import unnamed.ItemName;
import unnamed.ItemNote;
import unnamed.ItemReferenceCode;
import unnamed.LineBreakEntry;
import unnamed.NoneType;
import unnamed.OnlinePayment;
import unnamed.OrderPrintUtils;
import unnamed.PaymentResult;
import unnamed.SpacerEntry;
import kotlin.text.StringsKt;
import unnamed.UnknownPaymentMethod;
import unnamed.Unreachable;

/**
 * An invoice's payment as the sales service records it (CovaSalesSaleMapper for the sale, the
 * sale analytics events for a payment's requests and outcomes).
 */
public final class CovaSalesPayments {

    /**
     * Private, so other classes cannot create an instance; the class only holds the static mapper.
     */
    private CovaSalesPayments() {
    }

    /**
     * Maps each payment subtype to one sales payment record. Every subtype is listed in several
     * instanceof chains: type, the three texts and the order item number. A subtype missing from
     * any chain reaches Unreachable.fail, so a new subtype must be added to all of them.
     */
    public static final CovaSalesPayment toCovaSalesPayment(PaymentResult payment) {
        // The payment id is read without a null check, unlike the reference id further down, so
        // details must always supply it.
        Uuid paymentId = OrderPrintUtils.details(payment).paymentId;
        long mostSignificantBits = paymentId.getMostSignificantBits();
        long leastSignificantBits = paymentId.getLeastSignificantBits();
        // The Kotlin Uuid is rebuilt as a java.util.UUID from its two 64-bit halves, which keeps
        // the same value.
        UUID id = new UUID(mostSignificantBits, leastSignificantBits);
        // Kept in a flag because the physical-currency case is tested again in the text chains and
        // in the order-number check.
        boolean isPhysicalCurrency = payment instanceof BlankEntry;
        // The first instanceof that matches picks the type. For example, a HeaderEntry payment
        // yields CustomerAccount, and later it is also the only subtype that gets a customer
        // account id.
        CovaSalesPaymentType type;
        if (isPhysicalCurrency) {
            type = CovaSalesPaymentType.PhysicalCurrency;
        } else if (payment instanceof HeaderEntry) {
            type = CovaSalesPaymentType.CustomerAccount;
        } else if (payment instanceof ItemName) {
            type = CovaSalesPaymentType.IntegratedCard;
        } else if (payment instanceof FooterEntry) {
            type = CovaSalesPaymentType.IntegratedGiftCard;
        } else if (payment instanceof DividerEntry) {
            type = CovaSalesPaymentType.NonIntegratedCard;
        } else if (payment instanceof OnlinePayment) {
            type = CovaSalesPaymentType.Online;
        } else if (payment instanceof LineBreakEntry) {
            type = CovaSalesPaymentType.OtherPhysicalCurrency;
        } else if (payment instanceof ItemDescription) {
            type = CovaSalesPaymentType.CovaPayAdyen;
        } else if (payment instanceof AdyenOnlinePayment) {
            type = CovaSalesPaymentType.CovaPayAdyenOnline;
        } else if (payment instanceof ItemReferenceCode) {
            type = CovaSalesPaymentType.CovaPayDatacap;
        } else if (payment instanceof ItemNote) {
            type = CovaSalesPaymentType.CovaPayBreeo;
        } else if (payment instanceof ItemAttribute) {
            type = CovaSalesPaymentType.CovaPayCashlessATM;
        } else if (payment instanceof SpacerEntry) {
            type = CovaSalesPaymentType.CovaPayStronghold;
        } else {
            // Only UnknownPaymentMethod maps to Unknown. Any other class calls Unreachable.fail,
            // and the method returns null if that call returns.
            if (!(payment instanceof UnknownPaymentMethod)) {
                Unreachable.fail();
                return null;
            }
            type = CovaSalesPaymentType.Unknown;
        }
        // amount.value is read without a null check, while tipAmount below may be absent at either
        // level.
        BigDecimal amount = DecimalConverter.toJavaBigDecimal(OrderPrintUtils.details(payment).amount.value);
        unnamed.DollarValue optionalAmount = OrderPrintUtils.details(payment).tipAmount;
        com.ionspin.kotlin.bignum.decimal.BigDecimal optionalValue;
        BigDecimal secondaryAmount;
        // The secondary amount is null when either the holder or its value is null.
        if (optionalAmount != null && (optionalValue = optionalAmount.value) != null) {
            secondaryAmount = DecimalConverter.toJavaBigDecimal(optionalValue);
        } else {
            secondaryAmount = null;
        }
        // The creation time is stored as the text its toString gives, not as a date value.
        String stateText = OrderPrintUtils.details(payment).createdAt.toString();
        // The sequence number comes from OrderPrintUtils.sequenceNumber rather than from the
        // details object.
        int sequenceNumber = OrderPrintUtils.sequenceNumber(payment);
        String text = OrderPrintUtils.details(payment).paymentMethod;
        // The reference id is optional: a null reference id stays null, and any other value is
        // rebuilt as a UUID from its two halves.
        Uuid relatedId = OrderPrintUtils.details(payment).referenceId;
        UUID relatedUuid;
        if (relatedId != null) {
            long relatedMostSignificantBits = relatedId.getMostSignificantBits();
            long relatedLeastSignificantBits = relatedId.getLeastSignificantBits();
            relatedUuid = new UUID(relatedMostSignificantBits, relatedLeastSignificantBits);
        } else {
            relatedUuid = null;
        }
        // excessPayment is read here for the cash back amount and read again below for the change
        // due amount. Each read keeps its own kind's amount and gives zero for the others. For
        // example, a ChangeDueType holding 5.00 gives a cash back of zero and a change due of
        // 5.00.
        Object amountType = OrderPrintUtils.details(payment).excessPayment;
        com.ionspin.kotlin.bignum.decimal.BigDecimal cashBackValue;
        // Only CashBack carries a cash back amount. Change due and none fall back to the value
        // built with RoundingMode.NONE, the same fallback the change-due branch uses.
        if (amountType instanceof CashBack) {
            cashBackValue = ((CashBack) amountType).amount.value;
        } else {
            // An excess payment of any other class fails here, before the change-due chain is
            // reached.
            if (!(amountType instanceof ChangeDueType) && !(amountType instanceof NoneType)) {
                Unreachable.fail();
                return null;
            }
            cashBackValue = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO().roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.NONE);
        }
        BigDecimal cashBackAmount = DecimalConverter.toJavaBigDecimal(cashBackValue);
        Object otherAmountType = OrderPrintUtils.details(payment).excessPayment;
        com.ionspin.kotlin.bignum.decimal.BigDecimal changeDueValue;
        // Mirrors the branch above: only ChangeDueType supplies change due.
        if (otherAmountType instanceof CashBack) {
            // A cash back payment records zero change due, so at most one of the two amounts comes
            // from the payment itself.
            changeDueValue = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO().roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.NONE);
        } else if (otherAmountType instanceof ChangeDueType) {
            changeDueValue = ((ChangeDueType) otherAmountType).amount.value;
        } else {
            if (!(otherAmountType instanceof NoneType)) {
                Unreachable.fail();
                return null;
            }
            changeDueValue = com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.getZERO().roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.NONE);
        }
        BigDecimal changeDueAmount = DecimalConverter.toJavaBigDecimal(changeDueValue);
        // The code is a nullable Integer and passes into the record unchanged.
        Integer code = OrderPrintUtils.details(payment).code;
        boolean isCustomerAccount = payment instanceof HeaderEntry;
        UUID customerAccountId;
        // Only the customer account subtype carries an account id.
        if (isCustomerAccount) {
            Uuid accountUuid = ((HeaderEntry) payment).uuid;
            long accountMostSignificantBits = accountUuid.getMostSignificantBits();
            long accountLeastSignificantBits = accountUuid.getLeastSignificantBits();
            customerAccountId = new UUID(accountMostSignificantBits, accountLeastSignificantBits);
        } else {
            customerAccountId = null;
        }
        // These flags save repeating the same instanceof tests across the text chains and the
        // order-number check.
        boolean isIntegratedCard = payment instanceof ItemName;
        // Starts empty, so subtypes with no third text keep it and then go through the
        // StringUtil2.B check below.
        String thirdText = "";
        String firstText;
        // For example, a gift card payment gets its tenderType as the first text, no second text,
        // and its name as the third text.
        if (isIntegratedCard) {
            // The integrated card's order item number appears here as text, and again as a Long in
            // orderItemNumber.
            firstText = String.valueOf(((ItemName) payment).orderItemNumber);
        } else if (payment instanceof FooterEntry) {
            firstText = ((FooterEntry) payment).tenderType;
        } else if (payment instanceof OnlinePayment) {
            firstText = ((OnlinePayment) payment).onlineOrderId;
        } else if (!isCustomerAccount && !(payment instanceof DividerEntry) && !(payment instanceof LineBreakEntry) && !isPhysicalCurrency) {
            if (payment instanceof ItemDescription) {
                firstText = ((ItemDescription) payment).description;
            } else if (payment instanceof AdyenOnlinePayment) {
                firstText = ((AdyenOnlinePayment) payment).code;
            } else if (payment instanceof ItemReferenceCode) {
                firstText = ((ItemReferenceCode) payment).code;
            } else if (payment instanceof ItemNote) {
                firstText = ((ItemNote) payment).message;
            } else if (payment instanceof ItemAttribute) {
                firstText = ((ItemAttribute) payment).value;
            } else if (payment instanceof SpacerEntry) {
                firstText = ((SpacerEntry) payment).body;
            } else {
                if (!(payment instanceof UnknownPaymentMethod)) {
                    Unreachable.fail();
                    return null;
                }
                firstText = "";
            }
        } else {
            firstText = "";
        }
        // Null, and any text for which StringUtil2.B is true, become null.
        if (firstText == null || StringsKt.isBlank(firstText)) {
            firstText = null;
        }
        String secondText;
        // Customer account, card, gift card, online, divider, line break and physical currency
        // have no second text.
        if (!isIntegratedCard && !(payment instanceof FooterEntry) && !(payment instanceof OnlinePayment) && !isCustomerAccount
                && !(payment instanceof DividerEntry) && !(payment instanceof LineBreakEntry) && !isPhysicalCurrency) {
            if (payment instanceof ItemDescription) {
                secondText = ((ItemDescription) payment).ref;
            } else if (payment instanceof AdyenOnlinePayment) {
                secondText = ((AdyenOnlinePayment) payment).label;
            } else if (payment instanceof ItemReferenceCode) {
                secondText = ((ItemReferenceCode) payment).saltData;
            } else if (payment instanceof ItemNote) {
                secondText = ((ItemNote) payment).customer;
            } else if (payment instanceof ItemAttribute) {
                secondText = ((ItemAttribute) payment).matchId;
            } else {
                // SpacerEntry and UnknownPaymentMethod have no second text, and any other class
                // fails here. Unlike the first and third texts, the second text is never
                // blank-checked, so an empty string from a subtype field is stored as it is.
                if (!(payment instanceof SpacerEntry) && !(payment instanceof UnknownPaymentMethod)) {
                    Unreachable.fail();
                    return null;
                }
                secondText = null;
            }
        } else {
            secondText = null;
        }
        // With this flag, the gift card joins the integrated card, customer account and physical
        // currency flags used by the order-number check.
        boolean isGiftCard = payment instanceof FooterEntry;
        if (isGiftCard) {
            thirdText = ((FooterEntry) payment).name;
        } else if (isIntegratedCard) {
            thirdText = ((ItemName) payment).customer;
        } else if (payment instanceof OnlinePayment) {
            thirdText = ((OnlinePayment) payment).reference;
        } else if (!isCustomerAccount && !(payment instanceof DividerEntry) && !(payment instanceof LineBreakEntry) && !isPhysicalCurrency) {
            if (payment instanceof ItemDescription) {
                thirdText = ((ItemDescription) payment).value;
            } else if (payment instanceof AdyenOnlinePayment) {
                thirdText = ((AdyenOnlinePayment) payment).text;
            } else if (payment instanceof ItemReferenceCode) {
                thirdText = ((ItemReferenceCode) payment).dataprovider;
            } else if (payment instanceof ItemNote) {
                thirdText = ((ItemNote) payment).storefront;
            } else if (payment instanceof ItemAttribute) {
                thirdText = ((ItemAttribute) payment).key;
            } else if (!(payment instanceof SpacerEntry) && !(payment instanceof UnknownPaymentMethod)) {
                Unreachable.fail();
                return null;
            }
        }
        // Both the "" kept by subtypes without a third text and any whitespace-only text become
        // null here.
        if (StringsKt.isBlank(thirdText)) {
            thirdText = null;
        }
        // Only the integrated card carries a number here. For example, an orderItemNumber of 1234
        // gives the first text "1234" and the order item number 1234.
        Long orderItemNumber;
        if (isIntegratedCard) {
            orderItemNumber = ((ItemName) payment).orderItemNumber;
        } else {
            // This check lists every known subtype except the integrated card. A subtype that is
            // added to the earlier chains but not to this one still reaches Unreachable.fail.
            if (!isCustomerAccount && !isGiftCard && !(payment instanceof DividerEntry) && !(payment instanceof OnlinePayment)
                    && !(payment instanceof LineBreakEntry) && !isPhysicalCurrency && !(payment instanceof ItemDescription)
                    && !(payment instanceof AdyenOnlinePayment) && !(payment instanceof ItemReferenceCode) && !(payment instanceof ItemNote)
                    && !(payment instanceof ItemAttribute) && !(payment instanceof SpacerEntry) && !(payment instanceof UnknownPaymentMethod)) {
                Unreachable.fail();
                return null;
            }
            orderItemNumber = null;
        }
        // The constructor takes sixteen values in this fixed order. Several neighbours share a
        // type, such as the three texts or the three UUIDs, so swapping two of them would still
        // compile but would store each value under the other's field.
        return new CovaSalesPayment(id, type, amount, secondaryAmount, stateText, sequenceNumber, text, relatedUuid, cashBackAmount,
                changeDueAmount, code, customerAccountId, firstText, secondText, thirdText, orderItemNumber);
    }
}
