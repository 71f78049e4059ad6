/*
 * Function2 adapter that turns a stored set of arguments into one deferred composable call. invoke
 * receives a Composer and an Integer and switches on the kind byte, which each constructor fixes.
 * It casts the arg0..arg2 slots back to the types that kind's target expects and forwards flag.
 * For kinds 1, 2 and 5 it also forwards changedBits with bit 0 set.
 */
package unnamed;


import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import com.dorlelia.pos.utilities.ISecurityUtility;
import net.elrozo.orders.orderDetails.OrderDetailsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker4 implements Function2 {
    /**
     * What arg0..arg2 hold depends on kind. Each constructor decides which argument goes into
     * which slot, and invoke casts them back per kind, so the two must stay in step when either
     * changes.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * For kinds 1, 2 and 5 this passes through ComposeUtilsKt.mixBits after OR-ing in 1. Kind 6
     * hands it on unchanged.
     */
    public final int changedBits;
    public final boolean flag;
    public final byte kind;

    /**
     * Puts the listing in arg0, the refund callback in arg1 and the security utility in arg2, with
     * the primary-currency flag in flag.
     */
    public ActionInvoker4(CompletedInvoice listItem, ISecurityUtility securityUtility, Function0 onRefundClick, boolean isPrimaryCurrency, int i) {
        this.kind = 7;
        this.arg0 = listItem;
        this.arg2 = securityUtility;
        this.arg1 = onRefundClick;
        this.flag = isPrimaryCurrency;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is always treated as the Composer and obj2 as an Integer. A wrong type fails with
        // ClassCastException at the cast.
        switch (this.kind) {
            case 1:
                Composer valueChecker2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int mixBits2 = ComposeUtilsKt.mixBits(this.changedBits | 1);
                // Kind 1 reads arg2 as a Function1 and arg1 as a Function0, so the generic
                // constructor must receive them in that order.
                OrderComposablesKt.BottomSheetContent((CompletedInvoice) this.arg0, (Function1) this.arg2, this.flag, (Function0) this.arg1, valueChecker2, mixBits2);
                return Unit.INSTANCE;
            case 2:
                Composer valueChecker3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int mixBits3 = ComposeUtilsKt.mixBits(this.changedBits | 1);
                OrderDetailsKt.DeliveryAddressBlock((AddressData) this.arg0, (String) this.arg1, (String) this.arg2, this.flag, valueChecker3, mixBits3);
                return Unit.INSTANCE;
            case 5:
                Composer valueChecker6 = (Composer) obj;
                ((Integer) obj2).getClass();
                int mixBits6 = ComposeUtilsKt.mixBits(this.changedBits | 1);
                ComposeFunctionUtils.LabeledAction((String) this.arg0, (Function0) this.arg1, this.flag, (Modifier) this.arg2, valueChecker6, mixBits6);
                return Unit.INSTANCE;
            case 6:
                // Kind 6 passes changedBits and the Integer through untouched, and returns
                // whatever the ProductLibraryContent call returns instead of Unit.
                return ProductLibraryContent.invokeSortOptionComposable((ProductLibraryContent) this.arg0, (String) this.arg2, this.flag, (Function0) this.arg1, this.changedBits, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Kind 0 and the former default (kind 7) stand in ActionInvoker4UnbuiltCases.
                throw new IllegalArgumentException("ActionInvoker4 kind " + this.kind);
        }
    }

    public ActionInvoker4(AddressData addressData, String str, String str2, boolean z, int i) {
        this.kind = 2;
        this.arg0 = addressData;
        this.arg1 = str;
        this.arg2 = str2;
        this.flag = z;
        this.changedBits = i;
    }

    /**
     * The caller supplies the kind byte. The first object goes to arg0, the second to arg2 and the
     * no-arg function to arg1. Kind 1 reads arg2 as a Function1, while kind 6 reads it as a
     * String.
     */
    public ActionInvoker4(Object obj, Object obj2, boolean z, Function0 noArgFunction, int i, byte b) {
        this.kind = b;
        this.arg0 = obj;
        this.arg2 = obj2;
        this.flag = z;
        this.arg1 = noArgFunction;
        this.changedBits = i;
    }

    /**
     * Sets kind 0, with the Choice in arg0, the no-arg function in arg1 and the Function1 in arg2.
     */
    public ActionInvoker4(boolean z, Choice choice, Function0 noArgFunction, Function1 function1, int i) {
        this.kind = 0;
        this.flag = z;
        this.arg0 = choice;
        this.arg1 = noArgFunction;
        this.arg2 = function1;
        this.changedBits = i;
    }

    /**
     * Sets kind 5. changedBits comes first among the parameters, yet the label ends up in arg0,
     * the activate callback in arg1 and the modifier in arg2.
     */
    public ActionInvoker4(int i, Function0 activate, Modifier modifier, String str, boolean z) {
        this.kind = 5;
        this.arg0 = str;
        this.arg1 = activate;
        this.flag = z;
        this.arg2 = modifier;
        this.changedBits = i;
    }
}
