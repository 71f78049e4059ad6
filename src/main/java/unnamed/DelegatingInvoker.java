/*
 * Defers one of two composable calls until Compose invokes it with a Composer and an int. The
 * constructor used sets the mode: the first stores a function, a modifier and three more functions
 * for CoroutineRunner.run, and the second stores a label, a dollar value and three texts for
 * RefundScreenComponents.showSubtotalRow. invoke casts the stored slots back to their types and
 * forwards them with the flags and the mask.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import net.elrozo.refunds.RefundScreenComponents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DelegatingInvoker implements Function2 {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Kept as a byte: the constructor keeps only the low eight bits of the int, so 300 is stored
     * as 44 and 255 as -1.
     */
    public final byte defaultsMask;

    public final int flags;
    public final byte mode;

    public DelegatingInvoker(Function1 function, Modifier modifier2, Function1 function2, Function1 function3, Function1 function4, int flags, int defaultsMask) {
        this.mode = 0;
        this.first = function;
        this.second = modifier2;
        this.third = function2;
        this.fourth = function3;
        this.fifth = function4;
        this.flags = flags;
        this.defaultsMask = (byte) defaultsMask;
    }

    public DelegatingInvoker(String label, DollarValue value, String subtotal, String grandTotal, String taxTotal, int flags, int defaultsMask) {
        this.mode = 1;
        this.first = label;
        this.third = value;
        this.fourth = subtotal;
        this.fifth = grandTotal;
        // The tax total goes in the second slot and the value in the third; invoke reads them back
        // from the same slots, so both places must change together.
        this.second = taxTotal;
        this.flags = flags;
        this.defaultsMask = (byte) defaultsMask;
    }

    @Override
    public final Object invoke(Object v, Object v1) {
        byte b = this.mode;

        switch (b){
            case 0: {
                Function1 function1 = (Function1)this.first;
                Modifier modifier2 = (Modifier)this.second;
                Function1 function2 = (Function1)this.third;
                Function1 function3 = (Function1)this.fourth;
                Function1 function4 = (Function1)this.fifth;
                // The first argument must be a Composer, or this cast throws ClassCastException.
                Composer composer = (Composer)v;
                ((Number)v1).intValue();
                // The low bit of flags is set before mixBits, and the mask is passed on as stored.
                CoroutineRunner.run(function1, modifier2, function2, function3, function4, composer, ComposeUtilsKt.mixBits(this.flags | 1), ((byte)(this.defaultsMask)));
                return Unit.INSTANCE;
            }
            default: {
                String label = (String)this.first;
                DollarValue value = (DollarValue)this.third;
                String subtotal = (String)this.fourth;
                String grandTotal = (String)this.fifth;
                String taxTotal = (String)this.second;
                Composer composer = (Composer)v;
                ((Number)v1).intValue();
                RefundScreenComponents.showSubtotalRow(label, value, subtotal, grandTotal, taxTotal, composer, ComposeUtilsKt.mixBits(this.flags | 1), ((byte)(this.defaultsMask)));
                return Unit.INSTANCE;
            }
        }
    }
}
