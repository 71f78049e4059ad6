/*
 * Holds one tender on a sale: its amount, its mapped payment method, the drawer, the time taken
 * and refund bookkeeping. Instances come from a mapped method for a new tender, from a
 * PointOfSalePayment record, or from getTestInstance. The mapped-method constructor takes the
 * current cash drawer from device settings. The record constructor resolves the method through a
 * PaymentMethodsProvider that it injects lazily. Refund state derives from three fields:
 * getActualRetainedAmount caps retainedAmount by originalPaymentAmount, and isFullyRefunded and
 * remainingAmount compare refundedAmount with that cap.
 */
package com.dorlelia.pos.models.sales;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.exceptions.POSPaymentTypeNotFoundException;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.UUID;

import unnamed.AppContext;
import unnamed.InstantFactory;
import unnamed.DateUtils;
import unnamed.OffsetInstant;
import unnamed.PaymentMethodsProvider;
import unnamed.SalesServiceLocator;
import unnamed.StringUtils;
import unnamed.UuidConstants;

public class Payment implements Cloneable, Serializable {

    public UUID Id;
    public BigDecimal paymentAmount;
    public MappedPaymentMethod mappedPaymentMethod;
    public boolean refundToAccount;
    /**
     * The cap read by getActualRetainedAmount, which dereferences it, so it must be set before any
     * refund method runs.
     */
    public BigDecimal originalPaymentAmount;
    public String referenceId;
    public String customerAccountId;

    public UUID drawerId;
    public String timeTaken;
    public OffsetInstant timeTakenOffsetUTC;
    public Long integratedTransactionId;

    /**
     * Read as zero when null by getActualRetainedAmount.
     */
    public BigDecimal retainedAmount;

    /**
     * Read as zero when null by isFullyRefunded and remainingAmount.
     */
    public BigDecimal refundedAmount;

    public String last4Digits;
    public UUID OriginalPaymentId;

    /**
     * Transient, so serialization skips it; mapPaymentMethod fills it through
     * Payment_MembersInjector whenever it is null.
     */
    transient PaymentMethodsProvider pmUtility;

    /**
     * Builds on the private constructor's zero amount, so originalPaymentAmount ends as zero here.
     * The drawer id is copied only when the application instance, device settings and cash drawer
     * all exist; otherwise drawerId stays null.
     */
    public Payment(MappedPaymentMethod selectedMapping) {
        this();
        if (POSApplication.getInstance() != null) {
            DeviceSettings deviceSettings = AppContext.deviceSettings;
            if (deviceSettings != null && deviceSettings.getCashDrawer() != null) {
                this.drawerId = deviceSettings.getCashDrawer().Id;
            }
        }

        this.mappedPaymentMethod = selectedMapping;
        this.refundToAccount = false;
        this.originalPaymentAmount = paymentAmount;
    }

    /**
     * Sets the defaults shared by every path except the record constructor: a zero amount, a
     * random Id, and the current time both as an ISO UTC string and as an OffsetInstant.
     */
    private Payment() {
        paymentAmount = BigDecimal.ZERO;
        Id = UUID.randomUUID();
        timeTaken = DateUtils.formatIsoUtc(new Date(System.currentTimeMillis()));
        timeTakenOffsetUTC = InstantFactory.nowInUtc();
    }

    /**
     * Returns whichever of retainedAmount (null as zero) and originalPaymentAmount has the smaller
     * absolute value, keeping that value's sign, and returns originalPaymentAmount on a tie.
     * Example: original -20.00 with retained 5.00 gives 5.00; original 10.00 with retained null
     * gives 0.
     */
    private BigDecimal getActualRetainedAmount(){
        BigDecimal toCompare = retainedAmount != null ? retainedAmount : BigDecimal.ZERO;
        if(originalPaymentAmount.abs().compareTo(toCompare.abs()) > 0){
            return toCompare;
        } else {
            return originalPaymentAmount;
        }
    }

    /**
     * Needs no device settings or app graph; uses a method with id 1 named Cash and sets both
     * amounts to the given value.
     */
    public static Payment getTestInstance(BigDecimal paymentAmount) {
        Payment result = new Payment();

        result.mappedPaymentMethod = new MappedPaymentMethod(1, "Cash");
        result.paymentAmount = paymentAmount;
        result.originalPaymentAmount = paymentAmount;

        return result;
    }

    /**
     * Keeps the record's method id but uses the localized unknown-method name, so a running
     * POSApplication is required.
     */
    private MappedPaymentMethod getUnknownMappedPaymentMethod(PointOfSalePayment pServicePayment) {
        return new MappedPaymentMethod(pServicePayment.MappedMethodId, POSApplication.getInstance().getString(R.string.sales_unknown_payment_method));
    }

    /**
     * Looks up the method by MappedMethodId and falls back to the unknown method when no provider
     * is available or the id is not found.
     */
    private void mapPaymentMethod(PointOfSalePayment pServicePayment) {
        // Inject the utility from the app graph when it was not injected yet
        if (pmUtility == null) {
            SalesServiceLocator sl = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
            PaymentMethodsProvider utility = (PaymentMethodsProvider) sl.paymentMethodUtilitiesProvider.get();
            Payment_MembersInjector.injectPmUtility(this, utility);
        }

        try {
            this.mappedPaymentMethod = pmUtility == null
                    ? getUnknownMappedPaymentMethod(pServicePayment)
                    : ((PaymentMethodUtilities) pmUtility).requireMethodById(pServicePayment.MappedMethodId);

        } catch (POSPaymentTypeNotFoundException e) {
            this.mappedPaymentMethod = getUnknownMappedPaymentMethod(pServicePayment);
        }

        // Runs after the fallback as well, so an unknown method still shows the record's own name
        // when one is given.
        if (!StringUtils.isBlank(pServicePayment.MethodName)) {
            this.mappedPaymentMethod.CustomName = pServicePayment.MethodName;
        }
    }

    /**
     * Does not call the private constructor, so timeTaken, timeTakenOffsetUTC and
     * integratedTransactionId stay null. paymentAmount is the record's scale-2 amount, or null
     * when its Amount is blank; retainedAmount falls back to that amount.
     */
    public Payment(PointOfSalePayment pointOfSalePayment) {
        this.Id = UUID.randomUUID();
        this.paymentAmount = pointOfSalePayment.getAmount();
        this.retainedAmount = pointOfSalePayment.getRetainedAmount();

        mapPaymentMethod(pointOfSalePayment);

        this.OriginalPaymentId = pointOfSalePayment.OriginalPaymentId;
        this.refundedAmount = pointOfSalePayment.refundedAmount;
        this.customerAccountId = pointOfSalePayment.CustomerAccountId;

        this.refundToAccount = false;
        // Set after paymentAmount, so the record's amount becomes the cap used by
        // getActualRetainedAmount.
        this.originalPaymentAmount = paymentAmount;
        this.drawerId = pointOfSalePayment.DrawerId;

        this.last4Digits = pointOfSalePayment.Last4Digits;
    }

    /**
     * Replaces the shallow copy's shared method reference with mappedPaymentMethod.Clone(); all
     * other fields are copied by reference. The catch cannot be reached while the class implements
     * Cloneable.
     */
    public Payment Clone() {
        try {
            Payment tmp = (Payment) this.clone();
            tmp.mappedPaymentMethod = this.mappedPaymentMethod.Clone();
            return tmp;
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /**
     * Keyed on Id alone, which a Clone keeps.
     */
    public String getHashCode() {
        return Id.toString();
    }

    public String getInformation() {
        return "";
    }

    /**
     * Runs the mapped-method constructor first, then overwrites its zero amount so that
     * paymentAmount and originalPaymentAmount both equal amount.
     */
    public Payment(BigDecimal amount, MappedPaymentMethod method) {
        this(method);
        this.paymentAmount = amount;
        this.originalPaymentAmount = amount;
    }

    /**
     * Rounds to scale 2 with UuidConstants.ROUNDING_MODE; a null paymentAmount throws
     * NullPointerException.
     */
    public BigDecimal getPaymentAmount() {
        return this.paymentAmount.setScale(2, UuidConstants.ROUNDING_MODE);
    }


    /**
     * True only when the capped retained amount is non-zero and refundedAmount (null as zero)
     * equals it by compareTo, so scale does not matter. Retained 10.00 with refunded 10 counts as
     * fully refunded; a zero retained amount never does.
     */
    public boolean isFullyRefunded() {

        boolean isFullyRefunded = false;
        if (getActualRetainedAmount().compareTo(BigDecimal.ZERO) != 0) {
            BigDecimal refundedAmount = (this.refundedAmount != null) ? this.refundedAmount : BigDecimal.ZERO;

            if (refundedAmount.compareTo(getActualRetainedAmount()) == 0) {
                isFullyRefunded = true;
            }
        }

        return isFullyRefunded;
    }

    /**
     * Compares after rounding to two places, so a tiny amount such as 0.004 can count as zero,
     * depending on UuidConstants.ROUNDING_MODE.
     */
    public boolean isPaymentZero(){
        return (BigDecimal.ZERO.setScale(2, UuidConstants.ROUNDING_MODE).compareTo(this.getPaymentAmount()) == 0);
    }

    /**
     * Decided by OriginalPaymentId alone; the amounts and refundToAccount play no part.
     */
    public boolean isRefundPayment() {

        boolean isRefundPayment = false;

        if (this.OriginalPaymentId != null && !this.OriginalPaymentId.equals(new UUID(0, 0))) {
            //This is a refund record.
            isRefundPayment = true;
        }

        return isRefundPayment;
    }

    /**
     * The capped retained amount minus refundedAmount (null as zero). Example: retained 10.00,
     * original 10.00 and refunded 4.00 leaves 6.00; the result goes negative when more has been
     * refunded than was retained.
     */
    public BigDecimal remainingAmount() {
        BigDecimal refundAmount = (this.refundedAmount != null) ? this.refundedAmount : BigDecimal.ZERO;
        return getActualRetainedAmount().subtract(refundAmount);
    }
}
