/*
 * Function2 whose invoke dispatches on type. Type 10 re-runs SignedAmountText with the modifier,
 * amount and changed flags that were stored. Type 0 draws a loading skeleton from
 * placeholder-coloured boxes, either as a compact row or as a full-width card, with a refresh icon
 * over the picture while the isBusy state is true. Any other type casts payload to a String and
 * shows an account balance with flag. The constructors fill payload and flag with different kinds
 * of values, so the meaning of each field depends on type.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;

import com.dorlelia.pos.R;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchLambda implements Function2 {

    /**
     * Chooses the invoke branch: 10, 0, or the default branch for every other value.
     */
    public final byte type;

    /**
     * A MutableState of Boolean for type 0, a Modifier for type 10, and read as a String by the
     * default branch.
     */
    public final Object payload;

    /**
     * For type 0 it picks the compact row skeleton (true) or the card skeleton (false); the
     * default branch passes it to showAccountBalance.
     */
    public final boolean flag;

    /**
     * Fixes type to 0, so payload must be a MutableState holding a Boolean.
     */
    public SwitchLambda(final MutableState isBusy, final boolean flag) {
        this.type = 0;
        this.flag = flag;
        this.payload = isBusy;
    }

    /**
     * The int argument is ignored; type is stored exactly as given.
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
     * Only changedB is used, and flag is true when it is nonzero; changedA is ignored.
     */
    public SwitchLambda(final Modifier modifier, final int changedA, final int changedB) {
        this.type = 1;
        this.payload = modifier;
        this.flag = changedB != 0;
    }

    /**
     * Type 4 with a Function2 payload; the int argument is ignored.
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
        // type is stored as given, so only 10 reaches SignedAmountText; flag is forced to false.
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
                // The low bit is set in the stored flags before updateChangedFlags adjusts them
                // for this restarted call.
                CheckoutCartContentV2ViewKt.SignedAmountText((Modifier) payload, amount, (Composer) p1,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                yield Unit.INSTANCE;
            }
            case 0 -> {
                MutableState isBusy = (MutableState) this.payload;
                // The second argument carries the changed flags as a boxed Integer.
                int changed = (Integer) p2;
                ComposerImpl composer = (ComposerImpl) p1;
                // When the two low bits of changed equal 2, the first argument is false, which
                // lets the composer skip. In that case control takes the skipToGroupEnd branch;
                // for example, changed = 2 gives false.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier.Companion companion = Modifier.Companion;
                    // One placeholder colour is read once and shared by every skeleton box below.
                    long placeholder = PosTheme.getColors(composer).onSurfaceVariant;
                    if (this.flag) {
                        // Compact row skeleton: a 32 round avatar, a 64 square picture, two text bars and a 60 wide amount.
                        composer.startReplaceGroup(1273767855);
                        // Opens the row node. Each startLayoutNode must be closed by an endNode in
                        // the same order: 344 closes the picture box, 350 the text column, and 353
                        // the row.
                        NodeUpdater.startLayoutNode(composer, RowPolicies.rowMeasurePolicy(Arrangements.Start, Alignments.CenterVertically, composer, 48),
                                SizeModifiers.fillMaxWidth(PaddingModifiers.padding(companion, 8.0F), 1.0F));
                        BoxKt.Box(Backgrounds.background(ClipKt.clip(SizeModifiers.size(companion, 32.0F), RoundedCornerShapeKt.getCircleShape()), placeholder, Shapes.RECTANGLE), composer, 0);
                        Spacers.spacer(composer, SizeModifiers.width(companion, 16.0F));
                        NodeUpdater.startLayoutNode(composer, BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false),
                                Backgrounds.background(ClipKt.clip(AspectRatioKt.aspectRatio(SizeModifiers.width(companion, 64.0F), 1.0F, false), Shapes.rounded(8.0F)), placeholder, Shapes.RECTANGLE));
                        // Both branches open and close a replace group with its own key, so the
                        // composer can tell the two states apart when isBusy changes.
                        if ((Boolean) isBusy.getValue()) {
                            composer.startReplaceGroup(-39964229);
                            TextComponents.text(StringResources.stringResource(composer, R.string.icon_refresh), BoxScopeInstance.INSTANCE.align(companion, Alignments.Center),
                                    PosTheme.getColors(composer).primary, TextUnits.sp(32), null, null, IconFonts.solid, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261992);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-39637644);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        Spacers.spacer(composer, SizeModifiers.width(companion, 16.0F));
                        // The weight-1 column takes the width left between the picture and the
                        // 60-wide amount bar.
                        NodeUpdater.startLayoutNode(composer, ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0), RowScopeImpl.Companion.weight(companion, 1.0F, true));
                        BoxKt.Box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 0.7F), 20.0F), placeholder, Shapes.RECTANGLE), composer, 0);
                        Spacers.spacer(composer, SizeModifiers.height(companion, 8.0F));
                        BoxKt.Box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 0.4F), 16.0F), placeholder, Shapes.RECTANGLE), composer, 0);
                        // Closes the column of two text bars, which are 70% and 40% of the column
                        // width.
                        composer.endNode();
                        Spacers.spacer(composer, SizeModifiers.width(companion, 16.0F));
                        BoxKt.Box(Backgrounds.background(SizeModifiers.height(SizeModifiers.width(companion, 60.0F), 24.0F), placeholder, Shapes.RECTANGLE), composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        // Full-width card skeleton: a 120 high picture and two bars below it.
                        composer.startReplaceGroup(1276196581);
                        // Opens the card column; 371 closes the picture box and 376 closes this
                        // column.
                        NodeUpdater.startLayoutNode(composer, ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0),
                                PaddingModifiers.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 8.0F));
                        NodeUpdater.startLayoutNode(composer, BoxPolicies.boxMeasurePolicy(Alignments.TopStart, false),
                                Backgrounds.background(ClipKt.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 120.0F), Shapes.rounded(8.0F)), placeholder, Shapes.RECTANGLE));
                        if ((Boolean) isBusy.getValue()) {
                            composer.startReplaceGroup(-60852426);
                            // In the card, the refresh icon is 60sp inside a 210 by 90 area with
                            // padding 8, compared with 32sp centred in the row's 64 square
                            // picture.
                            TextComponents.text(StringResources.stringResource(composer, R.string.icon_refresh), PaddingModifiers.padding(SizeModifiers.width(SizeModifiers.height(companion, 90.0F), 210.0F), 8.0F),
                                    PosTheme.getColors(composer).primary, TextUnits.sp(60), null, null, IconFonts.solid, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 261992);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-60401872);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                        Spacers.spacer(composer, SizeModifiers.height(companion, 25.0F));
                        BoxKt.Box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 24.0F), placeholder, Shapes.RECTANGLE), composer, 0);
                        Spacers.spacer(composer, SizeModifiers.height(companion, 40.0F));
                        BoxKt.Box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 0.7F), 24.0F), placeholder, Shapes.RECTANGLE), composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                } else {
                    // Nothing is drawn when skipping, so the composer keeps the skeleton from the
                    // previous composition.
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                // The default branch reads payload as a String, and changed flags of 1 are passed
                // through updateChangedFlags.
                String balance = (String) payload;
                Composer composer = (Composer) p1;
                ReceiptSummaryContent.showAccountBalance(balance, flag, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                yield Unit.INSTANCE;
            }
        };
    }
}
