/*
 * Cash-out figures for a closing: the inherited cash count, non-cash payment details, a retained
 * float, a deposit number and creator info. Totals combine the counted cash with the summed
 * non-cash amounts, and getPaymentSummaries joins the non-cash details with a cash detail built
 * from the payment method utilities in the app graph.
 */
package com.dorlelia.pos.models.cashmanagement;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.SalesServiceLocator;

public class CashOut extends CashCountInfo implements Serializable {

    public BigDecimal getFloatRetained() {
        return floatRetained;
    }

    public void setFloatRetained(BigDecimal floatRetained) {
        this.floatRetained = floatRetained;
    }

    public String getDepositNumber() {
        return depositNumber;
    }

    public void setDepositNumber(String depositNumber) {
        this.depositNumber = depositNumber;
    }

    public List<PaymentDetail> getNonCashPayments() {
        return nonCashPayments;
    }

    public void setNonCashPayments(List<PaymentDetail> nonCashPayments) {
        this.nonCashPayments = nonCashPayments;
    }

    public String getCreatedByUserName() {
        return createdByUserName;
    }

    public void setCreatedByUserName(String createdByUserName) {
        this.createdByUserName = createdByUserName;
    }

    public String getTransactionDateLocalTime() {
        return transactionDateLocalTime;
    }

    public void setTransactionDateLocalTime(String transactionDateLocalTime) {
        this.transactionDateLocalTime = transactionDateLocalTime;
    }

    public BigDecimal getTotalCash() {
        return this.getCashCount().getTotalCash();
    }

    public BigDecimal getTotalNonCash() {
        BigDecimal nonCashTotal = BigDecimal.ZERO;

        // The list must not be null; null amounts inside it add zero through
        // PaymentDetail.getAmount.
        for (PaymentDetail payment : nonCashPayments) {
            nonCashTotal = nonCashTotal.add(payment.getAmount());
        }

        return nonCashTotal;
    }

    // The closing total excludes the retained float
    public BigDecimal getClosingTotal() {
        // E.g. counted cash 300.00 plus non-cash 120.00 minus a 100.00 float gives 320.00.
        return getTotalCash().add(getTotalNonCash()).subtract(getFloatRetained());
    }

    public BigDecimal getSafeTotal() {
        // Unlike getClosingTotal this keeps the float, so the same figures give 420.00.
        return getTotalCash().add(getTotalNonCash());
    }

    public List<PaymentDetail> getPaymentSummaries() {
        List<PaymentDetail> summaries = new ArrayList<>();
        // Non-cash entries come first and the cash entry, when it can be built, is appended last.
        summaries.addAll(getNonCashPayments());

        PaymentDetail cashSummary = getCashDetail();

        if (cashSummary != null) {
            summaries.add(cashSummary);
        }

        return summaries;
    }

    public PaymentDetail getCashDetail() {
        PaymentDetail cashDetails = new PaymentDetail();

        try {
            // The utilities are looked up through the app graph on every call; a POSException here
            // is printed and yields null, which getPaymentSummaries skips.
            PaymentMethodUtilities utils = (PaymentMethodUtilities) ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).paymentMethodUtilitiesProvider.get();
            cashDetails.setAmount(getTotalCash());
            cashDetails.setPaymentTypeId(utils.getCashMethodId());
        } catch (POSException e) {
            e.printStackTrace();
            return null;
        }

        return cashDetails;
    }

    /**
     * The float starts at zero so closing totals work before it is set.
     */
    private BigDecimal floatRetained = BigDecimal.ZERO;
    private String depositNumber;
    private List<PaymentDetail> nonCashPayments = new ArrayList<>();
    private String createdByUserName;
    private String transactionDateLocalTime;
}
