/*
 * Receipt details that come back with a gift card transaction: merchant, timing, service type,
 * amounts, auth and card data, host response code and message, and the printable lines. Every
 * field is final, set by the constructor and only read back through getters. GiftCardResponse
 * carries one of these as its Receipt.
 */
package com.dorlelia.pos.models.PSG;

import java.io.Serializable;
import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public final class GiftCardReceipt implements Serializable {
    public static final int $stable = 8;
    /**
     * Each annotation follows one pattern: Gson accepts either the capitalised value name or the
     * lower-camel alternate on input, and writes the value name on output.
     */
    @SerializedName(alternate = {"authCode"}, value = "AuthCode")
    private final String AuthCode;
    /**
     * Amounts are BigDecimal so that money values such as 12.50 keep an exact decimal scale
     * instead of binary floating-point rounding.
     */
    @SerializedName(alternate = {"cardBalance"}, value = "CardBalance")
    private final BigDecimal CardBalance;
    @SerializedName(alternate = {"cardExpiry"}, value = "CardExpiry")
    private final String CardExpiry;
    @SerializedName(alternate = {"cardSecurityCode"}, value = "CardSecurityCode")
    private final String CardSecurityCode;
    @SerializedName(alternate = {"hostRepsonseMessage"}, value = "HostRepsonseMessage")
    private final String HostRepsonseMessage;
    @SerializedName(alternate = {"hostResponseCode"}, value = "HostResponseCode")
    private final String HostResponseCode;
    @SerializedName(alternate = {"isoSerial"}, value = "ISOSerial")
    private final String ISOSerial;
    @SerializedName(alternate = {"merchantName"}, value = "MerchantName")
    private final String MerchantName;
    @SerializedName(alternate = {"posTransactionCode"}, value = "POSTransactionCode")
    private final String POSTransactionCode;
    /**
     * The printable lines in source order; this is null when the JSON has no Receipt key, because
     * nothing here supplies a default.
     */
    @SerializedName(alternate = {"receipt"}, value = "Receipt")
    private final ReceiptLine[] Receipt;
    @SerializedName(alternate = {"serviceType"}, value = "ServiceType")
    private final String ServiceType;
    @SerializedName(alternate = {"transactionAmount"}, value = "TransactionAmount")
    private final BigDecimal TransactionAmount;
    @SerializedName(alternate = {"transactionDateTime"}, value = "TransactionDateTime")
    private final String TransactionDateTime;

    /**
     * The arguments are positional and mostly Strings, in an order that differs from the field
     * declarations, so passing two String arguments the wrong way round still compiles and
     * silently swaps those values.
     */
    public GiftCardReceipt(String MerchantName2, String TransactionDateTime2, String ServiceType2, BigDecimal TransactionAmount2, String AuthCode2, String CardSecurityCode2, String POSTransactionCode2, String ISOSerial2, BigDecimal CardBalance2, String CardExpiry2, String HostResponseCode2, String HostRepsonseMessage2, ReceiptLine[] Receipt2) {
        this.MerchantName = MerchantName2;
        this.TransactionDateTime = TransactionDateTime2;
        this.ServiceType = ServiceType2;
        this.TransactionAmount = TransactionAmount2;
        this.AuthCode = AuthCode2;
        this.CardSecurityCode = CardSecurityCode2;
        this.POSTransactionCode = POSTransactionCode2;
        this.ISOSerial = ISOSerial2;
        this.CardBalance = CardBalance2;
        this.CardExpiry = CardExpiry2;
        this.HostResponseCode = HostResponseCode2;
        this.HostRepsonseMessage = HostRepsonseMessage2;
        this.Receipt = Receipt2;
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

    public final String getCardSecurityCode() {
        return this.CardSecurityCode;
    }

    public final String getHostRepsonseMessage() {
        return this.HostRepsonseMessage;
    }

    public final String getHostResponseCode() {
        return this.HostResponseCode;
    }

    public final String getISOSerial() {
        return this.ISOSerial;
    }

    public final String getMerchantName() {
        return this.MerchantName;
    }

    public final String getPOSTransactionCode() {
        return this.POSTransactionCode;
    }

    /**
     * Returns the stored array itself, not a copy, so a caller that writes into it changes this
     * receipt's lines.
     */
    public final ReceiptLine[] getReceipt() {
        return this.Receipt;
    }

    public final String getServiceType() {
        return this.ServiceType;
    }

    public final BigDecimal getTransactionAmount() {
        return this.TransactionAmount;
    }

    public final String getTransactionDateTime() {
        return this.TransactionDateTime;
    }
}
