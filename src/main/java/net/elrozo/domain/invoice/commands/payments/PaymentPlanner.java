/*
 * Decides whether a payment may be applied to an invoice and then applies it. checkPayment runs a
 * fixed sequence of checks and returns the first PaymentFailure hit, or Success(Unit) when all
 * pass. addPayment appends the payment to the invoice's payments, turning any amount over the
 * invoice total into a change-due value picked by payment type, and wraps the new invoice in a
 * single InvoiceUpdated event. addPayment validates nothing itself; the over-total case it handles
 * is the one checkPayment lets through only for overridden payloads and for ItemReferenceCode and
 * ItemAttribute.
 */
package net.elrozo.domain.invoice.commands.payments;

import java.util.ArrayList;
import java.util.List;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import kotlin.collections.CollectionsKt;
import unnamed.AdyenOnlinePayment;
import unnamed.BlankEntry;
import unnamed.Cart;
import unnamed.CashBack;
import unnamed.ChangeDueType;
import unnamed.ClosedForEditStatus;
import unnamed.StoreCredit;
import unnamed.CheckoutSupportUtils;
import unnamed.CustomerAccount4;
import unnamed.DividerEntry;
import unnamed.DollarValue;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import unnamed.FooterEntry;
import unnamed.HeaderEntry;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Invoice2;
import unnamed.InvoiceUpdated;
import unnamed.ItemAttribute;
import unnamed.ItemDescription;
import unnamed.ItemName;
import unnamed.ItemNote;
import unnamed.ItemReferenceCode;
import unnamed.LineBreakEntry;
import unnamed.NoneType;
import unnamed.OnlinePayment;
import unnamed.ExcessPayment;
import unnamed.OrderPrintUtils;
import unnamed.PaymentResult;
import unnamed.PurchaseLimitSettings;
import net.elrozo.domain.covaresult.CovaResult;
import unnamed.SpacerEntry;
import kotlin.text.StringsKt;
import net.elrozo.domain.covaresult.CovaResult.Success;
import kotlin.Unit;
import unnamed.UnknownPaymentMethod;
import unnamed.Unreachable;

public abstract class PaymentPlanner {

    /**
     * Appends the [payment] to the invoice, recording any amount above the invoice total as change due.
     */
    public static final List addPayment(Invoice2 invoice, PaymentResult payment) {
        List payments = invoice.payments;
        PaymentResult updatedPayment;
        // An amount at or below the total leaves nothing to return: with a total of 40, a payment
        // of 40 or 30 gets NoneType as its change-due value.
        if (OrderPrintUtils.getPayload(payment).amount.compareTo(CheckoutSupportUtils.getTotalAmount(invoice)) <= 0) {
            updatedPayment = OrderPrintUtils.copyWithParams(payment, ExcessPayment.copy(OrderPrintUtils.getPayload(payment), null, null, NoneType.INSTANCE, 2043));
        } else {
            ExcessPayment payload = OrderPrintUtils.getPayload(payment);
            // Excess is amount minus total, e.g. 50 paid against a 40 total gives 10.
            DollarValue excess = OrderPrintUtils.getPayload(payment).amount.minus(CheckoutSupportUtils.getTotalAmount(invoice));
            Object changeDue;
            // The change-due kind depends only on the payment's type: BlankEntry and
            // UnknownPaymentMethod get CashBack, the other listed types ChangeDueType, so 10 over
            // on a HeaderEntry becomes ChangeDueType(10) and on a BlankEntry CashBack(10).
            if (payment instanceof HeaderEntry || payment instanceof FooterEntry || payment instanceof DividerEntry || payment instanceof OnlinePayment
                    || payment instanceof LineBreakEntry || payment instanceof ItemName) {
                changeDue = new ChangeDueType(excess);
            } else if (payment instanceof BlankEntry) {
                changeDue = new CashBack(excess);
            } else if (payment instanceof ItemNote || payment instanceof AdyenOnlinePayment || payment instanceof ItemDescription
                    || payment instanceof SpacerEntry || payment instanceof ItemReferenceCode || payment instanceof ItemAttribute) {
                changeDue = new ChangeDueType(excess);
            } else if (payment instanceof UnknownPaymentMethod) {
                changeDue = new CashBack(excess);
            } else {
                // A payment type outside these lists goes to Unreachable.fail, and the method then
                // returns null instead of an event list.
                Unreachable.fail();
                return null;
            }
            updatedPayment = OrderPrintUtils.copyWithParams(payment, ExcessPayment.copy(payload, null, null, changeDue, 2043));
        }
        // CollectionsKt.plus builds a new list with the updated payment last, so earlier payments
        // keep their order.
        Invoice2 updatedInvoice = Invoice2.copy(invoice, null, CollectionsKt.plus(payments, updatedPayment), null, 5);
        return CollectionsKt.listOf(new InvoiceUpdated(updatedInvoice));
    }

    /**
     * Validates if the [payment] can be established based on the transaction plan or context.
     */
    public static final CovaResult<kotlin.Unit, PaymentFailure> checkPayment(Invoice2 invoice, PaymentResult payment, PurchaseLimitSettings purchaseLimit) {
        Cart order = invoice.cart;
        // Payments are accepted only once the cart status is ClosedForEditStatus; any other status
        // fails here, before any amount is looked at.
        if (!(order.cartStatus instanceof ClosedForEditStatus)) {
            return new Failure(PaymentFailure.Unsupported.INSTANCE);
        }
        // The flag is reused by the later type checks, which let HeaderEntry through without
        // further field checks.
        boolean isHeaderEntry = payment instanceof HeaderEntry;
        if (isHeaderEntry) {
            Iterable payments = invoice.payments;
            ArrayList<HeaderEntry> entries = new ArrayList<>();
            for (Object obj : payments) {
                if (obj instanceof HeaderEntry) {
                    entries.add((HeaderEntry) obj);
                }
            }
            // Header entries sharing the incoming paymentId are left out of the sum, so
            // re-checking a payment already on the invoice does not count it against itself.
            ArrayList<HeaderEntry> otherEntries = new ArrayList<>();
            for (HeaderEntry entry : entries) {
                if (!entry.settings.paymentId.equals(((HeaderEntry) payment).settings.paymentId)) {
                    otherEntries.add(entry);
                }
            }
            ArrayList<BigDecimal> amounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(otherEntries, 10));
            for (HeaderEntry entry : otherEntries) {
                amounts.add(entry.settings.amount.value);
            }
            BigDecimal total = BigDecimal.Companion.getZERO();
            for (BigDecimal amount : amounts) {
                total = total.add(amount);
            }
            CustomerAccount4 customer = order.customer;
            StoreCredit account;
            BigDecimal balance;
            // A missing customer, store credit or balance refuses the payment; otherwise the
            // balance minus the other header amounts must cover the new amount, e.g. balance 100
            // with 30 and 20 already used leaves 50, so 50 passes and 60 is Refused.
            if (customer == null || (account = customer.storeCredit) == null || (balance = account.amount.value) == null
                    || balance.subtract(total).compareTo(((HeaderEntry) payment).settings.amount.value) < 0) {
                return new Failure(PaymentFailure.Refused.INSTANCE);
            }
        }
        // All four purchase-limit flags must hold and the payload must lack a referenceId for this
        // to fail; any flag off skips the check.
        if (purchaseLimit.active && purchaseLimit.limited && purchaseLimit.limit != null && purchaseLimit.exempt
                && OrderPrintUtils.getPayload(payment).referenceId == null) {
            return new Failure(PaymentFailure.Expired.INSTANCE);
        }
        DollarValue totalAmount = CheckoutSupportUtils.getTotalAmount(invoice);
        DollarValue zero = DollarValue.ZERO;
        // A total of zero or less accepts only a zero payment: total 0 with amount 5 gives
        // Pending.
        if (totalAmount.compareTo(zero) <= 0 && !Intrinsics.areEqual(OrderPrintUtils.getPayload(payment).amount, zero)) {
            return new Failure(PaymentFailure.Pending.INSTANCE);
        }
        // The condition reduces to a zero amount while the total is not zero, e.g. total 25 with
        // amount 0 gives Disputed; total 0 with amount 0 passes both this and the previous check.
        if (Intrinsics.areEqual(OrderPrintUtils.getPayload(payment).amount, zero)
                && (!Intrinsics.areEqual(OrderPrintUtils.getPayload(payment).amount, zero) || !CheckoutSupportUtils.getTotalAmount(invoice).equals(zero))) {
            return new Failure(PaymentFailure.Disputed.INSTANCE);
        }
        // Only positive amounts are held to remaining, and only when remaining is present:
        // remaining 15 with amount 20 gives Overdrawn.
        if (OrderPrintUtils.getPayload(payment).amount.compareTo(zero) > 0) {
            DollarValue remaining = OrderPrintUtils.getPayload(payment).remaining;
            if (remaining != null && OrderPrintUtils.getPayload(payment).amount.compareTo(remaining) > 0) {
                return new Failure(PaymentFailure.Overdrawn.INSTANCE);
            }
        }
        // Paying over the total fails unless the payload is overridden or the payment is an
        // ItemReferenceCode or ItemAttribute, e.g. total 40 and amount 50 on a HeaderEntry that is
        // not overridden gives Deferred.
        if (!OrderPrintUtils.getPayload(payment).overridden && !(payment instanceof ItemReferenceCode) && !(payment instanceof ItemAttribute)
                && OrderPrintUtils.getPayload(payment).amount.compareTo(CheckoutSupportUtils.getTotalAmount(invoice)) > 0) {
            return new Failure(PaymentFailure.Deferred.INSTANCE);
        }

        boolean isItemName = payment instanceof ItemName;
        if (isItemName) {
            ItemName itemName = (ItemName) payment;
            // A zero card number is allowed; only a negative one or blank text fails.
            if (StringsKt.isBlank(itemName.text) || itemName.orderItemNumber < 0L) {
                return new Failure(PaymentFailure.LimitExceeded.INSTANCE);
            }
        } else if (!isHeaderEntry && !(payment instanceof FooterEntry) && !(payment instanceof DividerEntry) && !(payment instanceof OnlinePayment)
                && !(payment instanceof LineBreakEntry) && !(payment instanceof SpacerEntry) && !(payment instanceof BlankEntry)
                && !(payment instanceof ItemNote) && !(payment instanceof AdyenOnlinePayment) && !(payment instanceof ItemDescription)
                && !(payment instanceof ItemReferenceCode) && !(payment instanceof ItemAttribute) && !(payment instanceof UnknownPaymentMethod)) {
            // Reached only for a payment type not named anywhere in this method; Unreachable.fail
            // is called and null comes back instead of a result.
            Unreachable.fail();
            return null;
        }

        // Payments carrying text, label and code need all three filled in
        fieldCheck: {
            // Types that pass break out of the labeled block, while a blank value falls through to
            // the Duplicate return; ItemName and the entry types excluded in this condition skip
            // the block entirely.
            if (!isItemName && !isHeaderEntry && !(payment instanceof FooterEntry) && !(payment instanceof DividerEntry)
                    && !(payment instanceof OnlinePayment) && !(payment instanceof LineBreakEntry) && !(payment instanceof SpacerEntry)
                    && !(payment instanceof BlankEntry)) {
                if (payment instanceof ItemNote) {
                    ItemNote itemNote = (ItemNote) payment;
                    if (!StringsKt.isBlank(itemNote.message) && !StringsKt.isBlank(itemNote.customer) && !StringsKt.isBlank(itemNote.storefront)) {
                        break fieldCheck;
                    }
                } else if (payment instanceof AdyenOnlinePayment) {
                    AdyenOnlinePayment adyenPayment = (AdyenOnlinePayment) payment;
                    if (!StringsKt.isBlank(adyenPayment.code) && !StringsKt.isBlank(adyenPayment.label) && !StringsKt.isBlank(adyenPayment.text)) {
                        break fieldCheck;
                    }
                } else if (payment instanceof ItemReferenceCode) {
                    ItemReferenceCode referenceCode = (ItemReferenceCode) payment;
                    if (!StringsKt.isBlank(referenceCode.code) && !StringsKt.isBlank(referenceCode.saltData) && !StringsKt.isBlank(referenceCode.dataprovider)) {
                        break fieldCheck;
                    }
                } else {
                    // ItemDescription and UnknownPaymentMethod carry no three-value set and leave
                    // the block as passing; any other type was already stopped by the earlier type
                    // check.
                    if (!(payment instanceof ItemAttribute)) {
                        if (payment instanceof ItemDescription || payment instanceof UnknownPaymentMethod) {
                            break fieldCheck;
                        }
                        Unreachable.fail();
                        return null;
                    }
                    ItemAttribute itemAttribute = (ItemAttribute) payment;
                    if (!StringsKt.isBlank(itemAttribute.value) && !StringsKt.isBlank(itemAttribute.matchId) && !StringsKt.isBlank(itemAttribute.key)) {
                        break fieldCheck;
                    }
                }
                // Reached only when one of the three receipt values is blank.
                return new Failure(PaymentFailure.Duplicate.INSTANCE);
            }
        }

        if (!isItemName && !isHeaderEntry && !(payment instanceof FooterEntry) && !(payment instanceof DividerEntry) && !(payment instanceof OnlinePayment)
                && !(payment instanceof LineBreakEntry) && !(payment instanceof SpacerEntry) && !(payment instanceof BlankEntry)
                && !(payment instanceof ItemNote) && !(payment instanceof AdyenOnlinePayment) && !(payment instanceof ItemReferenceCode)
                && !(payment instanceof ItemAttribute)) {
            // Only ItemDescription and UnknownPaymentMethod reach here; ItemDescription needs a
            // description.
            if (payment instanceof ItemDescription) {
                if (StringsKt.isBlank(((ItemDescription) payment).description)) {
                    return new Failure(PaymentFailure.Insufficient.INSTANCE);
                }
            } else if (!(payment instanceof UnknownPaymentMethod)) {
                Unreachable.fail();
                return null;
            }
        }

        if (!isItemName && !isHeaderEntry && !(payment instanceof FooterEntry) && !(payment instanceof DividerEntry) && !(payment instanceof OnlinePayment)
                && !(payment instanceof LineBreakEntry) && !(payment instanceof ItemNote) && !(payment instanceof AdyenOnlinePayment)
                && !(payment instanceof ItemDescription) && !(payment instanceof ItemReferenceCode) && !(payment instanceof ItemAttribute)
                && !(payment instanceof BlankEntry)) {
            // Only SpacerEntry and UnknownPaymentMethod reach here; SpacerEntry needs its body.
            if (payment instanceof SpacerEntry) {
                if (StringsKt.isBlank(((SpacerEntry) payment).body)) {
                    return new Failure(PaymentFailure.Declined.INSTANCE);
                }
            } else if (!(payment instanceof UnknownPaymentMethod)) {
                Unreachable.fail();
                return null;
            }
        }
        // Success comes only when every check above passes; their order decides which failure a
        // payment with several problems gets, e.g. an overdrawn payment on a cart not closed for
        // edit reports Unsupported.
        return new Success(Unit.INSTANCE);
    }
}
