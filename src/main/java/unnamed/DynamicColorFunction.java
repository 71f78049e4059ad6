/*
 * One java.util.function.Function class that stands in for many separate functions; the caseId
 * byte fixed at construction picks which branch of apply runs. Case 0 passes its input to
 * EvaluationContext.evaluate and returns that result. Every other case treats the input as a
 * DynamicScheme. Case 28 builds a DynamicColor named "background" from two more instances of this
 * class with ids 21 and 22, so that color's behaviour comes from those two branches of the same
 * switch.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.Variant;


import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    // Selects which branch of apply() this instance runs.
    public final byte caseId;

    /**
     * A byte with no case label, including any negative value, runs the default branch.
     */
    public DynamicColorFunction(byte b) {
        this.caseId = b;
    }

    /**
     * andThen and compose only forward to the interface defaults, so chaining works as it does for
     * any Function.
     */
    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 is the only branch that accepts input of any type; every other branch
                // casts the input to DynamicScheme first.
                return EvaluationContext.evaluate(obj);
            // The cast followed by getClass() rejects a non-DynamicScheme input with
            // ClassCastException and a null input with NullPointerException, then returns null.
            // The same pattern repeats in the other odd-numbered cases and in default.
            case 1:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 2:
                {
                    MaterialDynamicColors.e((DynamicScheme) obj);
                    throw null;
                }
            case 3:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 4:
                {
                    MaterialDynamicColors.e((DynamicScheme) obj);
                    throw null;
                }
            case 5:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 6:
                {
                    DynamicScheme dynamicScheme = (DynamicScheme) obj;
                    throw null;
                }
            case 7:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 8:
                {
                    DynamicScheme dynamicScheme = (DynamicScheme) obj;
                    throw null;
                }
            case 9:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 10:
                {
                    DynamicScheme dynamicScheme = (DynamicScheme) obj;
                    throw null;
                }
            case 11:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 12:
                {
                    DynamicScheme dynamicScheme = (DynamicScheme) obj;
                    throw null;
                }
            case 13:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 14:
                {
                    DynamicScheme dynamicScheme = (DynamicScheme) obj;
                    throw null;
                }
            case 15:
                {
                    DynamicScheme dynamicScheme = (DynamicScheme) obj;
                    throw null;
                }
            case 16:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 17:
                {
                    DynamicScheme dynamicScheme = (DynamicScheme) obj;
                    throw null;
                }
            case 18:
                {
                    DynamicScheme dynamicScheme = (DynamicScheme) obj;
                    throw null;
                }
            case 19:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 20:
                {
                    if (MaterialDynamicColors.d((DynamicScheme) obj)) {
                        throw null;
                    }
                    Variant variant = Variant.MONOCHROME;
                    throw null;
                }
            case 21:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 22:
                {
                    DynamicScheme dynamicScheme = (DynamicScheme) obj;
                    throw null;
                }
            case 23:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 24:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 25:
                {
                    DynamicScheme dynamicScheme = (DynamicScheme) obj;
                    throw null;
                }
            case 26:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
            case 27:
                {
                    DynamicScheme dynamicScheme = (DynamicScheme) obj;
                    throw null;
                }
            case 28:
                {
                    // The cast still rejects input that is not a DynamicScheme, but the scheme is
                    // not passed on to the DynamicColor being built.
                    DynamicScheme dynamicScheme = (DynamicScheme) obj;
                    // Ids 21 and 22 select branches of this same switch. Branch 21 casts,
                    // null-checks and returns null; branch 22 is the body at case 22.
                    return new DynamicColor("background", new DynamicColorFunction((byte) 21), new DynamicColorFunction((byte) 22), true, null, null, null);
                }
            default:
                {
                    ((DynamicScheme) obj).getClass();
                    return null;
                }
        }
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }

    /**
     * Behaves like the one-argument constructor; only the case byte is kept.
     */
    public DynamicColorFunction(MaterialDynamicColors materialDynamicColors, byte b) {
        this.caseId = b;
    }
}
