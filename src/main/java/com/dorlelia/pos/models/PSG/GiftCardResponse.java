/*
 * Result of a gift card call as decoded from JSON: request id, integer result code, auth and card
 * data, amounts, messages and a nested GiftCardReceipt. The fields are final and set in the
 * constructor. getGiftCardResult folds the integer code into the two-value GiftCardResult, and
 * isDefaultGiftCardResponse recognises a response that has no request id and a zero code. As in
 * the receipt, each key is accepted in its capitalised or lower-camel form.
 */
package com.dorlelia.pos.models.PSG;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;
import unnamed.InvoiceRecord;

public final class GiftCardResponse implements InvoiceRecord, Serializable {
    public static final int $stable = 8;
    @SerializedName(alternate = {"amountRedeemed"}, value = "AmountRedeemed")
    private final BigDecimal AmountRedeemed;
    @SerializedName(alternate = {"authCode"}, value = "AuthCode")
    private final String AuthCode;
    @SerializedName(alternate = {"cardBalance"}, value = "CardBalance")
    private final BigDecimal CardBalance;
    @SerializedName(alternate = {"cardExpiry"}, value = "CardExpiry")
    private final String CardExpiry;
    @SerializedName(alternate = {"cardNumber"}, value = "CardNumber")
    private final String CardNumber;
    @SerializedName(alternate = {"errorMessage"}, value = "ErrorMessage")
    private final String ErrorMessage;
    @SerializedName(alternate = {"isoSerial"}, value = "ISOSerial")
    private final String ISOSerial;
    /**
     * The nested receipt is decoded with the same key rules and is null when the JSON omits it.
     */
    @SerializedName(alternate = {"receipt"}, value = "Receipt")
    private final GiftCardReceipt Receipt;
    @SerializedName(alternate = {"receiptMessage"}, value = "ReceiptMessage")
    private final String ReceiptMessage;
    /**
     * Zero means success. Every other value, including negative ones, is treated as an error by
     * getGiftCardResult.
     */
    @SerializedName(alternate = {"result"}, value = "Result")
    private final int Result;
    @SerializedName(alternate = {"transactionCode"}, value = "TransactionCode")
    private final String TransactionCode;
    @SerializedName(alternate = {"transactionDate"}, value = "TransactionDate")
    private final String TransactionDate;
    @SerializedName(alternate = {"uniqueRequestId"}, value = "UniqueRequestId")
    private final String UniqueRequestId;

    /**
     * The constructor takes thirteen positional arguments, many of them Strings, in an order
     * unlike the field declarations. Swapping two Strings, or the two BigDecimals (card balance
     * and amount redeemed), compiles without complaint.
     */
    public GiftCardResponse(String UniqueRequestId2, int Result2, String AuthCode2, BigDecimal CardBalance2, String CardNumber2, String CardExpiry2, String ReceiptMessage2, String ISOSerial2, String ErrorMessage2, BigDecimal AmountRedeemed2, String TransactionDate2, GiftCardReceipt Receipt2, String TransactionCode2) {
        this.UniqueRequestId = UniqueRequestId2;
        this.Result = Result2;
        this.AuthCode = AuthCode2;
        this.CardBalance = CardBalance2;
        this.CardNumber = CardNumber2;
        this.CardExpiry = CardExpiry2;
        this.ReceiptMessage = ReceiptMessage2;
        this.ISOSerial = ISOSerial2;
        this.ErrorMessage = ErrorMessage2;
        this.AmountRedeemed = AmountRedeemed2;
        this.TransactionDate = TransactionDate2;
        this.Receipt = Receipt2;
        this.TransactionCode = TransactionCode2;
    }

    public final BigDecimal getAmountRedeemed() {
        return this.AmountRedeemed;
    }

    public final String getAuthCode() {
        return this.AuthCode;
    }

    public final BigDecimal getCardBalance() {
        return this.CardBalance;
    }

    public final String getCardExpiry() {
        return this.CardExpiry;
    }

    public final String getCardNumber() {
        return this.CardNumber;
    }

    public final String getErrorMessage() {
        return this.ErrorMessage;
    }

    /**
     * Maps Result 0 to Successful and anything else, for example 1 or -3, to Error, so callers
     * cannot tell different failure codes apart here.
     */
    public final GiftCardResult getGiftCardResult() {
        if (this.Result == 0) {
            return GiftCardResult.Successful;
        }
        return GiftCardResult.Error;
    }

    public final String getISOSerial() {
        return this.ISOSerial;
    }

    public final GiftCardReceipt getReceipt() {
        return this.Receipt;
    }

    public final String getReceiptMessage() {
        return this.ReceiptMessage;
    }

    public final int getResult() {
        return this.Result;
    }

    public final String getTransactionCode() {
        return this.TransactionCode;
    }

    public final String getTransactionDate() {
        return this.TransactionDate;
    }

    public final String getUniqueRequestId() {
        return this.UniqueRequestId;
    }

    /**
     * Returns true only when UniqueRequestId is null or empty and Result is 0. For example, an id
     * of "" with Result 0 gives true, an id of "abc" with Result 0 gives false, and a null id with
     * Result 2 gives false.
     */
    public final boolean isDefaultGiftCardResponse() {
        if (!(this.UniqueRequestId == null || this.UniqueRequestId.length() == 0) || this.Result != 0) {
            return false;
        }
        return true;
    }
}
