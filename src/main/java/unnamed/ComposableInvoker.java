/*
 * A single Function2 that stands in for five different composable calls. Each constructor records
 * a kind byte, up to six arguments in the generic slots first to sixth, and the changed bitmask.
 * invoke is called with a Composer and a boxed int; it switches on kind, casts the slots back to
 * their types, calls the matching composable and returns Unit. Each constructor and its invoke
 * branch must agree on which slot holds which argument, because several constructors fill the
 * slots out of order.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableInvoker implements Function2 {

    /**
     * Selects the invoke branch: 0 is the product line item, 1 forwards to the held a, 2 is the
     * split action bar, 3 is the container, and 4 or any other value is the refund gift card
     * screen.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Changed bitmask captured at construction and passed on through mixBits on every call.
     */
    public final int changed;

    /**
     * Kind 0: noArgFunction goes to sixth and function12 to fifth, the same slots the kind 0
     * branch reads them back from.
     */
    public ComposableInvoker(LineItem2 lineItem2, com.ionspin.kotlin.bignum.decimal.BigDecimal bVar, com.ionspin.kotlin.bignum.decimal.BigDecimal bVar2, Function1 function1, Function0 noArgFunction, Function1 function12, int i) {
        this.kind = (byte) 0;
        this.first = lineItem2;
        this.second = bVar;
        this.third = bVar2;
        this.fourth = function1;
        this.sixth = noArgFunction;
        this.fifth = function12;
        this.changed = i;
    }

    /**
     * Kind 4: the refund state is stored in third and the callback in fourth, swapped relative to
     * the parameter order.
     */
    public ComposableInvoker(Modifier modifier2, String str, Function1 function1, com.dorlelia.pos.fragments.consoles.refunds.RefundGiftCardState eVar, DollarValue dollarValue, String str2, int i) {
        this.kind = (byte) 4;
        this.first = modifier2;
        this.second = str;
        this.fourth = function1;
        this.third = eVar;
        this.fifth = dollarValue;
        this.sixth = str2;
        this.changed = i;
    }

    /**
     * General form, and the only way to get kinds 1 and 3; the slots are stored exactly as given.
     */
    public ComposableInvoker(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int i, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = i;
    }

    /**
     * Kind 2: the first Function0 is kept in sixth and the second in third, the String in fourth
     * and the options in fifth.
     */
    public ComposableInvoker(Function2 function2, Function2 function22, Function0 noArgFunction, Function0 noArgFunction2, String str, PopupWindowOptions popupWindowOptions, int changed) {
        this.kind = (byte) 2;
        this.first = function2;
        this.second = function22;
        this.sixth = noArgFunction;
        this.third = noArgFunction2;
        this.fourth = str;
        this.fifth = popupWindowOptions;
        this.changed = changed;
    }

    /**
     * The second argument is unboxed and then discarded, so anything other than an Integer fails
     * with ClassCastException. The Composer is passed to the target composable unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object int1) {
        switch (this.kind) {
            case 0: {
                LineItem2 lineItem2 = (LineItem2) this.first;
                com.ionspin.kotlin.bignum.decimal.BigDecimal bVar = (com.ionspin.kotlin.bignum.decimal.BigDecimal) this.second;
                com.ionspin.kotlin.bignum.decimal.BigDecimal bVar2 = (com.ionspin.kotlin.bignum.decimal.BigDecimal) this.third;
                Function1 function1 = (Function1) this.fourth;
                Function0 noArgFunction = (Function0) this.sixth;
                Function1 function12 = (Function1) this.fifth;
                Composer qr = (Composer) composer;
                ((Integer) int1).intValue();
                // Bit 0 of changed is set before mixBits, as in branches 2, 3 and the default.
                OrderComposablesKt.ProductLineItem(lineItem2, bVar, bVar2, function1, noArgFunction, function12, qr, ComposeUtilsKt.mixBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.internal.a a = (androidx.compose.runtime.internal.a) this.first;
                Composer qr = (Composer) composer;
                ((Integer) int1).intValue();
                // In this branch bit 0 is set after mixBits instead, and the five slots after
                // first are forwarded in order.
                int i = ComposeUtilsKt.mixBits(this.changed) | 1;
                a.f(this.second, this.third, this.fourth, this.fifth, this.sixth, qr, i);
                return Unit.INSTANCE;
            }
            case 2: {
                Function2 function2 = (Function2) this.first;
                Function2 function22 = (Function2) this.second;
                Function0 noArgFunction2 = (Function0) this.sixth;
                Function0 noArgFunction3 = (Function0) this.third;
                String str = (String) this.fourth;
                PopupWindowOptions popupWindowOptions = (PopupWindowOptions) this.fifth;
                Composer qr = (Composer) composer;
                ((Integer) int1).intValue();
                CheckoutSupportUtils.SplitActionBar(function2, function22, noArgFunction2, noArgFunction3, str, popupWindowOptions, qr, ComposeUtilsKt.mixBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier2 = (Modifier) this.first;
                ColorScheme colorScheme = (ColorScheme) this.second;
                VerticalArrangement verticalArrangement = (VerticalArrangement) this.third;
                BiasAlignment biasAlignment = (BiasAlignment) this.fourth;
                ContainerStyle containerStyle = (ContainerStyle) this.fifth;
                androidx.compose.runtime.internal.a a2 = (androidx.compose.runtime.internal.a) this.sixth;
                Composer qr = (Composer) composer;
                ((Integer) int1).intValue();
                ContainerComposablesKt.Container(modifier2, colorScheme, verticalArrangement, biasAlignment, containerStyle, a2, qr, ComposeUtilsKt.mixBits(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Reached by kind 4 and by any unexpected kind; in the unexpected case the casts throw
            // ClassCastException if the slots hold other types.
            default: {
                Modifier modifier22 = (Modifier) this.first;
                String str2 = (String) this.second;
                Function1 function13 = (Function1) this.fourth;
                com.dorlelia.pos.fragments.consoles.refunds.RefundGiftCardState eVar = (com.dorlelia.pos.fragments.consoles.refunds.RefundGiftCardState) this.third;
                DollarValue dollarValue = (DollarValue) this.fifth;
                String str3 = (String) this.sixth;
                Composer qr = (Composer) composer;
                ((Integer) int1).intValue();
                CheckoutSupportUtils.RefundGiftCardScreen(modifier22, str2, function13, eVar, dollarValue, str3, qr, ComposeUtilsKt.mixBits(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
