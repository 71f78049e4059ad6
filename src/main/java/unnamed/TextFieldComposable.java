/*
 * Three-argument Compose lambda that receives a content lambda, the Composer and an int of change
 * flags. It completes the flags for the lambda argument, then asks the ComposerImpl whether to
 * recompose. If so, it passes the eleven captured values and the lambda to a function in
 * androidx.compose.material3; otherwise it skips to the end of the group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.ComposerImpl;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TextFieldComposable implements ComposeLambda4 {
    public final String name;
    public final boolean enabled;
    public final boolean interaction;
    public final TextFieldProvider shape;
    public final EventMarker colors;
    public final Function2 characterColors;
    public final Function2 typography;
    public final Function2 keyboardOptions;
    public final Function2 keyboardActions;
    public final BackgroundSpec background;
    public final IndicatorSpec indicator;

    /**
     * The contentPadding and actions parameters are stored as background and indicator.
     */
    public TextFieldComposable(String name, boolean enabled, boolean interaction, TextFieldProvider shape, EventMarker colors, Function2 characterColors, Function2 typography, Function2 keyboardOptions, Function2 keyboardActions, BackgroundSpec contentPadding, IndicatorSpec actions) {
        this.name = name;
        this.enabled = enabled;
        this.interaction = interaction;
        this.shape = shape;
        this.colors = colors;
        this.characterColors = characterColors;
        this.typography = typography;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.background = contentPadding;
        this.indicator = actions;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Function2 function2 = (Function2)p1;
        Composer valueChecker = (Composer)p2;
        int i2 = ((Number)p3).intValue();
        // When bits 1-2 are clear, the result of acceptsObject on the lambda fills them: 4 when it
        // returns true, else 2; for example, flags 0 and true become 4.
        if ((i2 & 6) == 0) {
            i2 |= valueChecker.acceptsObject(function2) ? 4 : 2;
        }
        // (flags & 19) != 18 is false only when bits 1 and 4 are set and bit 0 is clear; for
        // example, flags 18 give false and flags 4 give true.
        if (((ComposerImpl)valueChecker).shouldRecompose(i2 & 1, (19 & i2) != 18)) {
            boolean colorKey = ComposerKt.isTraceInProgress();
            // flags << 3 & 112 moves the lambda's bits 1-3 to bits 4-6, matching its place as the
            // second argument; for example, 4 becomes 32.
            androidx.compose.material3.q.a_4.b(this.name, function2, this.enabled, this.interaction, this.shape, this.colors, this.characterColors, this.typography, this.keyboardOptions, this.keyboardActions, this.background, this.indicator, null, null, ((ComposerImpl)valueChecker), i2 << 3 & 112);
        } else {
            ((ComposerImpl)valueChecker).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
