/*
 * Wire form of a payment, with the amounts held as strings. The constructor builds one from a
 * Payment, and the getters turn the strings back into BigDecimal values, which Payment's record
 * constructor reads.
 */
package com.dorlelia.pos.models.sales;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

import unnamed.DateUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.StringUtils;
import unnamed.UuidConstants;

public class PointOfSalePayment implements Serializable {
    public String Id;
    public String Amount;
    public String RetainedAmount;
    public String MethodName;

    @SerializedName("RefundedAmount")
    public BigDecimal refundedAmount;

    /**
     * Gson accepts either TimeTaken or TimeTakenUtc.
     */
    @SerializedName(value="TimeTaken", alternate = {"TimeTakenUtc"})
    public String TimeTaken;

    public UUID DrawerId;

    public int MappedMethodId;
    public String IntegratedTransactionId;
    public String Last4Digits;
    public String ReferenceId;

    public UUID OriginalPaymentId;
    public String CustomerAccountId;


    /**
     * Copies the rounded amount and the method id. A missing timeTaken becomes the current ISO UTC
     * time, and a missing integratedTransactionId becomes an empty string. RetainedAmount and
     * refundedAmount are left unset, so getRetainedAmount falls back to Amount.
     */
    public PointOfSalePayment(Payment paymentMetadata) {
        this.setAmount(paymentMetadata.getPaymentAmount());

        this.MappedMethodId = paymentMetadata.mappedPaymentMethod.Id;
        this.TimeTaken = paymentMetadata.timeTaken != null ? paymentMetadata.timeTaken : DateUtils.formatIsoUtc(new Date(System.currentTimeMillis()));

        this.DrawerId = paymentMetadata.drawerId;
        this.IntegratedTransactionId = (paymentMetadata.integratedTransactionId == null) ? "" : paymentMetadata.integratedTransactionId.toString();
        this.Last4Digits = paymentMetadata.last4Digits;
        this.ReferenceId = paymentMetadata.referenceId;

        this.OriginalPaymentId = paymentMetadata.OriginalPaymentId;
        this.CustomerAccountId = paymentMetadata.customerAccountId;
    }

    /**
     * A blank Amount gives null; otherwise the value is set to scale 2 with
     * UuidConstants.ROUNDING_MODE.
     */
    public BigDecimal getAmount() {

        return (!StringUtils.isBlank(this.Amount))
                ? new BigDecimal(this.Amount).setScale(2, UuidConstants.ROUNDING_MODE)
                : null;
    }

    /**
     * Returned unrounded, unlike getAmount: "5.005" stays 5.005.
     */
    public BigDecimal getRetainedAmount(){
        return (!StringUtils.isBlank(this.RetainedAmount))
                ? new BigDecimal(this.RetainedAmount)
                : getAmount();
    }

    /**
     * toPlainString avoids exponent notation, so 1E+2 is stored as "100".
     */
    public void setAmount(BigDecimal value) {
        this.Amount = value.toPlainString();
    }

}
