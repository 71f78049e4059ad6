/*
 * Compose content lambda that receives a composable slot, a Composer and an int of change flags.
 * It either skips its group or renders through i.b, using the title, styling, selection state and
 * callbacks it captured. The surface content is first wrapped in its own keyed composable lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

public final class ContentLambda4 implements ComposeLambda4 {
    public final String $title;
    public final boolean $titleBold;
    public final boolean $fadeSecondary;
    public final TextFieldProvider $titleColor;
    public final EventMarker $shape;
    public final boolean $selected;
    public final r74 $onClick;
    public final r74 $onLongClick;
    public final r74 $interactionSource;
    public final ContentModifier $modifier;
    public final LayoutState2 $cardElevation;

    public ContentLambda4(final String $title, final boolean $titleBold, final boolean $fadeSecondary, final TextFieldProvider $titleColor, final EventMarker $shape, final boolean $selected, final r74 $interactionSource, final r74 $onClick, final r74 $onLongClick, final ContentModifier $modifier, final LayoutState2 $cardElevation) {
        this.$title = $title;
        this.$titleBold = $titleBold;
        this.$fadeSecondary = $fadeSecondary;
        this.$titleColor = $titleColor;
        this.$shape = $shape;
        this.$selected = $selected;
        this.$interactionSource = $interactionSource;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
        this.$modifier = $modifier;
        this.$cardElevation = $cardElevation;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final r74 function2 = (r74)o;
        final Composer valueChecker = (Composer)o2;
        int intValue = ((Number)o3).intValue();
        // When the two slot bits in mask 0x6 are unset, they are filled from the composer: 4 if
        // acceptsObject accepts the slot, otherwise 2.
        if ((intValue & 0x6) == 0x0) {
            int n;
            if (valueChecker.acceptsObject(function2)) {
                n = 4;
            }
            else {
                n = 2;
            }
            intValue |= n;
        }
        // Execution is asked for unless the bits under mask 0x13 equal exactly 0x12; for example,
        // flags 0x12 ask to skip and 0x14 ask to run.
        final boolean shouldRun = (intValue & 0x13) != 0x12;
        final ComposerImpl composer = (ComposerImpl)valueChecker;
        // The composer makes the final call, using bit 0x1; when it declines, the group is skipped
        // and nothing is emitted.
        if (composer.shouldExecute(shouldRun, intValue & 0x1)) {
            final CompositionMarker marker = CompositionMarkers.DEFAULT;
            androidx.compose.material3.i i = androidx.compose.material3.i.a_4;
            final LayoutState2 $cardElevation = this.$cardElevation;
            final boolean $titleBold = this.$titleBold;
            final boolean $selected = this.$selected;
            final EventMarker $shape = this.$shape;
            final ContentModifier $modifier = this.$modifier;
            final androidx.compose.runtime.internal.a p2 = AmountDistributor.composableLambda(-656940872, new ComposeSurfaceContent($titleBold, $selected, $shape, $modifier, $cardElevation), composer);
            final String $title = this.$title;
            final r74 $interactionSource = this.$interactionSource;
            final r74 $onClick = this.$onClick;
            final r74 $onLongClick = this.$onLongClick;
            final boolean fadeSecondary = this.$fadeSecondary;
            final TextFieldProvider titleColor = this.$titleColor;
            // The slot's change bits are shifted left by 3 and masked with 0x70 because the slot
            // is the second argument of i.b; for example, flags 4 become 0x20.
            i.b($title, function2, $titleBold, fadeSecondary, titleColor, $shape, $selected, $interactionSource, $onClick, $onLongClick, $modifier, null, p2, composer, intValue << 3 & 0x70);
        }
        else {
            composer.skipToGroupEnd();
        }
        return ypb.a;
    }
}
