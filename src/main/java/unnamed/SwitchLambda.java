package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import com.dorlelia.pos.R;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * One Function2 whose type selects the behaviour. payload and flag are read differently per case:
 * 0 is a loading skeleton, 1 to 4 and the default render content, 5 draws a dot, 6 searches for
 * delimiters.
 */
public final class SwitchLambda implements Function2 {

    public final byte type;

    public final Object payload;

    public final boolean flag;

    /**
     * Type 0. isBusy is later read as a Boolean to decide whether the refresh icon is drawn.
     */
    public SwitchLambda(final MutableState isBusy, final boolean flag) {
        this.type = 0;
        this.flag = flag;
        this.payload = isBusy;
    }

    /**
     * The int argument is ignored.
     */
    public SwitchLambda(final Object payload, final boolean flag, int unused, final byte type) {
        this.type = type;
        this.payload = payload;
        this.flag = flag;
    }

    public SwitchLambda(final byte type, final Object payload, final boolean flag) {
        this.type = type;
        this.payload = payload;
        this.flag = flag;
    }

    /**
     * changedA is ignored; flag is true whenever changedB is nonzero.
     */
    public SwitchLambda(final Modifier modifier, final int changedA, final int changedB) {
        this.type = 1;
        this.payload = modifier;
        this.flag = changedB != 0;
    }

    /**
     * Type 4. The int argument is ignored.
     */
    public SwitchLambda(final boolean strikethrough, final Function2 amount, final int ignored) {
        this.type = 4;
        this.flag = strikethrough;
        this.payload = amount;
    }

    /** Type 10's amount (CheckoutCartContentV2ViewKt.SignedAmountText's restart); payload holds its modifier. */
    public DollarValue amount;

    /** Type 10's changed flags. */
    public int changed;

    /**
     * Type 10: the restart of CheckoutCartContentV2ViewKt.SignedAmountText (the cart's signed amount
     * text) with the modifier and amount it was composed with.
     */
    public SwitchLambda(final byte type, final int changed, final Modifier modifier, final DollarValue amount) {
        this.type = type;
        this.payload = modifier;
        this.flag = false;
        this.changed = changed;
        this.amount = amount;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return switch (this.type) {
            case 10 -> {
                CheckoutCartContentV2ViewKt.SignedAmountText((Modifier) payload, amount, (Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                yield Unit.INSTANCE;
            }
            default -> {
                String balance = (String) payload;
                Composer composer = (Composer) p1;
                ReceiptSummaryContent.showAccountBalance(balance, flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                yield Unit.INSTANCE;
            }
        };
    }
}
