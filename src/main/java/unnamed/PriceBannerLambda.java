/*
 * Composable content lambda that lays out a horizontally weighted, padded area on the theme
 * background color, with a drag handler keyed on itemId and a lazy list whose content is built
 * from the items and the click and dismiss callbacks. Both lambdas are cached in the composer's
 * remembered slots. Each is rebuilt only when its keys change or nothing has been remembered yet.
 * When shouldSkipChanged returns false, the whole group is skipped to its end.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PriceBannerLambda implements Function3
{
    public final long itemId;
    public final Function1 onItemClick;
    public final ArrayList items;
    public final Function1 onDismiss;
    public final ColorsState colors;
    
    public PriceBannerLambda(final long itemId, final Function1 onItemClick, final ArrayList items, final Function1 onDismiss, final ColorsState colors) {
        this.itemId = itemId;
        this.onItemClick = onItemClick;
        this.items = items;
        this.onDismiss = onDismiss;
        this.colors = colors;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final LayoutScope layoutScope = (LayoutScope)o;
        final Composer valueChecker = (Composer)o2;
        final int intValue = (int)o3;
        layoutScope.getClass();
        // Bits 0 and 4 of the changed flags decide b: it is false only when bit 4 is set and bit 0
        // is clear. For example, 16 gives false, while 17 or 0 gives true.
        final int mask = intValue & 0x11;
        boolean b = true;
        if (mask == 16) {
            b = false;
        }
        if (((ComposerImpl)valueChecker).shouldSkipChanged(intValue & 0x1, b)) {
            final boolean colorKey = ComposerKt.isTraceInProgress();
            final Modifier widthModifier = LayoutModifiers.weightHorizontal(Modifier.Companion, 1.0f);
            final DpCompanion dpCompanion = DpUnits.COMPANION;
            final Modifier symmetricPadding = LayoutModifiers.paddingSymmetric(widthModifier, 0.0f, 218.0f, 1);
            PosTheme.INSTANCE.getClass();
            final Modifier backgroundModifier = AmountDistributor.withBackground(symmetricPadding, PosTheme.getColors((ComposerImpl)valueChecker).backgroundColor, BackgroundShapes.DEFAULT);
            final long itemId = this.itemId;
            // Remembered values are positional, so the two rememberedValue reads must keep this
            // order on every composition.
            final boolean changed = ((ComposerImpl)valueChecker).changed(itemId);
            Object rememberedValue2;
            final Object rememberedValue = rememberedValue2 = ((ComposerImpl)valueChecker).rememberedValue();
            final Placeholders placeholders = Composer.Companion;
            rememberDrag: {
                // The cached drag lambda is reused when itemId is unchanged and a value exists;
                // otherwise a new ItemIdLambda for this itemId is stored in its place.
                if (!changed) {
                    placeholders.getClass();
                    if (rememberedValue != Composer.Companion.getEmpty()) {
                        break rememberDrag;
                    }
                }
                rememberedValue2 = new ItemIdLambda((byte)3, itemId);
                ((ComposerImpl)valueChecker).updateRememberedValue(rememberedValue2);
            }
            final Modifier withOnDrag = OrderComposablesKt.withOnDrag(backgroundModifier, (Function1)rememberedValue2);
            final boolean changed2 = ((ComposerImpl)valueChecker).changed(this.items);
            final boolean changed3 = ((ComposerImpl)valueChecker).changedInstance(this.onDismiss);
            final boolean changed4 = ((ComposerImpl)valueChecker).changedInstance(this.onItemClick);
            Object rememberedValue3;
            final Object rememberedValue4 = rememberedValue3 = ((ComposerImpl)valueChecker).rememberedValue();
            rememberContent: {
                // The content lambda is rebuilt when items changed by equality, when either
                // callback changed by instance, or when nothing is remembered yet.
                if (!(changed2 | changed3) && !changed4) {
                    placeholders.getClass();
                    if (rememberedValue4 != Composer.Companion.getEmpty()) {
                        break rememberContent;
                    }
                }
                rememberedValue3 = new RuleContext(this.items, this.onItemClick, this.onDismiss, this.colors, (byte) 6);
                ((ComposerImpl)valueChecker).updateRememberedValue(rememberedValue3);
            }
            // The remembered content lambda and the drag-enabled modifier are handed to
            // ComposeHelpers2.LazyListContainer together with the composer.
            ComposeHelpers2.LazyListContainer(0, 510, null, null, (ComposerImpl)valueChecker, null, (Function1) rememberedValue3, withOnDrag, null, null, null, false);
        }
        else {
            ((ComposerImpl)valueChecker).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
