/*
 * Two-argument callback that renders one section of a completed invoice through a Compose
 * Composer. The byte kind, fixed at construction, picks which section function receives the stored
 * invoice. Codes 0 to 11 each map to one InvoiceUtils section, and any other code falls to the
 * customer card from InvoiceScreenKt. Every branch passes the same third argument and returns
 * Unit.INSTANCE, so callers get no result beyond the side effect of composing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ActionInvoker implements BiInvoker {
    /**
     * Section selector. For example, 0 renders the payment breakdown, 6 the tax rows and 11 the
     * tax exemption; 12, or any negative byte, reaches the default branch.
     */
    public final byte kind;
    public final CompletedInvoice target;

    public ActionInvoker(CompletedInvoice completedInvoice, int i, byte b) {
        this.kind = b;
        this.target = completedInvoice;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Composer valueChecker = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0: {
                final CompletedInvoice completedInvoice = this.target;
                // Every branch derives its third argument the same way, from the constant 1, so
                // only the called function differs between cases.
                int iMixBits = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.PaymentBreakdownSection(completedInvoice, valueChecker, iMixBits);
                return Unit.INSTANCE;
            }
            case 1: {
                final CompletedInvoice completedInvoice2 = this.target;
                int iMixBits2 = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.ChangeDueSection(completedInvoice2, valueChecker, iMixBits2);
                return Unit.INSTANCE;
            }
            case 2: {
                final CompletedInvoice completedInvoice3 = this.target;
                int iMixBits3 = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.RefundSection(completedInvoice3, valueChecker, iMixBits3);
                return Unit.INSTANCE;
            }
            case 3: {
                final CompletedInvoice completedInvoice4 = this.target;
                int iMixBits4 = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.PaymentTotalSection(completedInvoice4, valueChecker, iMixBits4);
                return Unit.INSTANCE;
            }
            case 4: {
                final CompletedInvoice completedInvoice5 = this.target;
                int iMixBits5 = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.SubtotalSection(completedInvoice5, valueChecker, iMixBits5);
                return Unit.INSTANCE;
            }
            case 5: {
                final CompletedInvoice completedInvoice6 = this.target;
                int iMixBits6 = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.LoyaltyPointsSection(completedInvoice6, valueChecker, iMixBits6);
                return Unit.INSTANCE;
            }
            case 6: {
                final CompletedInvoice completedInvoice7 = this.target;
                int iMixBits7 = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.TaxRowsSection(completedInvoice7, valueChecker, iMixBits7);
                return Unit.INSTANCE;
            }
            case 7: {
                final CompletedInvoice completedInvoice8 = this.target;
                int iMixBits8 = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.InvoiceTotalSection(completedInvoice8, valueChecker, iMixBits8);
                return Unit.INSTANCE;
            }
            case 8: {
                final CompletedInvoice completedInvoice9 = this.target;
                int iMixBits9 = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.PaymentSummarySection(completedInvoice9, valueChecker, iMixBits9);
                return Unit.INSTANCE;
            }
            case 9: {
                final CompletedInvoice completedInvoice10 = this.target;
                int iMixBits10 = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.DiscountSection(completedInvoice10, valueChecker, iMixBits10);
                return Unit.INSTANCE;
            }
            case 10: {
                final CompletedInvoice completedInvoice11 = this.target;
                int iMixBits11 = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.PaymentMethodsSection(completedInvoice11, valueChecker, iMixBits11);
                return Unit.INSTANCE;
            }
            case 11: {
                final CompletedInvoice completedInvoice12 = this.target;
                int iMixBits12 = ComposeUtilsKt.mixBits(1);
                InvoiceUtils.TaxExemptionSection(completedInvoice12, valueChecker, iMixBits12);
                return Unit.INSTANCE;
            }
            // Covers every kind outside 0 to 11. It calls InvoiceScreenKt rather than
            // InvoiceUtils, so a new section code needs its own case above this one or it will
            // render the customer card.
            default: {
                final CompletedInvoice completedInvoice13 = this.target;
                int iMixBits13 = ComposeUtilsKt.mixBits(1);
                InvoiceScreenKt.InvoiceCustomerCard(completedInvoice13, valueChecker, iMixBits13);
                return Unit.INSTANCE;
            }
        }
    }
}
