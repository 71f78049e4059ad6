/*
 * A Function2 that, called with a Composer and an Integer, chooses a composable by kind and passes
 * it the three stored objects cast to that call's parameter types. The change flags passed on are
 * intArg with its lowest bit set, run through ComposeUtilsKt.mixBits. The Integer argument is only
 * cast and checked, never used. Any kind other than 3, 10 or 15 throws IllegalArgumentException.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import android.view.View;

import androidx.fragment.app.Fragment;


import java.util.List;

import kotlin.uuid.Uuid;

import net.elrozo.orders.orderDetails.OrderDetailsKt;
import net.elrozo.refunds.RefundComposables;
import net.elrozo.refunds.RefundScreenComponents;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RestartableLambda implements Function2 {

    /**
     * Selects the branch in invoke: 3 for the refund payment-method sheet, 10 for the invoice cart
     * discount view, 15 for the customer header block.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * OR'ed with 1 before mixing; e.g. an intArg of 6 becomes 7.
     */
    public final int intArg;
    public final Object third;

    public RestartableLambda(byte b, int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.intArg = i;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.intArg;
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (this.kind) {
            case 3:
                Payment2 payment = (Payment2) obj5;
                Function1 formatAmount = (Function1) obj4;
                Function1 onMethodSelected = (Function1) obj3;
                ((Integer) obj2).intValue();
                RefundComposables.paymentMethodSheet(payment, formatAmount, onMethodSelected, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                RefundScreenComponents.showInvoiceCartDiscountView(
                        (com.ionspin.kotlin.bignum.decimal.BigDecimal) obj5, (Uuid) obj4, (Function2) obj3, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            case 15:
                Customer4 customer = (Customer4) obj5;
                String str = (String) obj4;
                Fragment fragment = (Fragment) obj3;
                ((Integer) obj2).getClass();
                OrderDetailsKt.CustomerHeaderBlock(customer, str, fragment, (Composer) obj, ComposeUtilsKt.mixBits(i | 1));
                return Unit.INSTANCE;
            default:
                // The other kinds stand in RestartableLambdaUnbuiltCases and RestartableLambdaLibraryCases.
                throw new IllegalArgumentException("RestartableLambda kind " + this.kind);
        }
    }

    /**
     * Takes the same values as the first constructor in a different order: the three objects
     * first, then the int, then the kind.
     */
    public RestartableLambda(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.intArg = i;
    }
}
