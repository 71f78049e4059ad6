/*
 * Carries five untyped captured arguments plus a flags int, and when invoked with a composer and
 * change flags runs the composable chosen by kind. Kind 3 casts the slots to a Pair item, a
 * Function1, a TaxDisplayMode and two maps, and renders them through
 * OrderDisplayUtils.LineItemRow. Any other kind reaching this switch throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingRenderer implements Function2 {
    public final byte kind;
    /**
     * For kind 3 this slot holds the row's Pair item, not a composer. The untyped slots let one
     * class carry a different argument set for each kind.
     */
    public final Object composer;

    public final Object state;

    public final Object modifier;

    public final Object content;

    public final Object options;

    public final int flags;

    public DelegatingRenderer(Object composer, Object state, Object modifier, Object content, Object options, int flags, byte kind) {
        this.kind = kind;
        this.composer = composer;
        this.state = state;
        this.modifier = modifier;
        this.content = content;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object modifier = this.modifier;
        Object state = this.state;
        Object options = this.options;
        Object content = this.content;
        int flags = this.flags;
        Object composer = this.composer;
        switch (kind) {
            case 3: {
                Pair item = (Pair) composer;
                Function1 quantityModel = (Function1) state;
                TaxDisplayMode taxMode = (TaxDisplayMode) modifier;
                Map onQuantityChange = (Map) content;
                Map onTaxModeChange = (Map) options;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The lowest bit is set on the stored flags before they go through mixBits; for
                // example, 6 becomes 7.
                OrderDisplayUtils.LineItemRow(item, quantityModel, taxMode, onQuantityChange, onTaxModeChange, composer5, ComposeUtilsKt.mixBits(flags | 1));
                return Unit.INSTANCE;
            }
            default:
                // Kinds 0, 1, 2, 4 and 5 (the default body) are in DelegatingRendererUnbuiltCases.java.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
