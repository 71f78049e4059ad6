/*
 * Builds a click-handling Modifier for a composable. An EventMarker is kept across recompositions
 * in the composer's remembered slot and the stored VisualIndication is attached to it. A
 * ClickHandlerElement is then chained on, carrying the same marker, the enabled flag, the
 * BrushHolder and the Function0 callback. The modifier argument is not the base: the chain always
 * starts from Modifier.Companion.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;

public final class ModifierLambda implements ComposeLambda4 {
    public final VisualIndication source;
    public final boolean enabled;
    public final BrushHolder tracker;
    public final Function0 callbacks;

    public ModifierLambda(VisualIndication source, boolean enabled, BrushHolder tracker, Function0 callbacks) {
        this.source = source;
        this.enabled = enabled;
        this.tracker = tracker;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object modifier, Object composerArg, Object changed) {
        Modifier modifier2 = (Modifier) modifier;
        Composer valueChecker = (Composer) composerArg;
        ((Number) changed).intValue();
        ComposerImpl composer = (ComposerImpl) valueChecker;
        composer.f0(-1525724089);
        boolean localTheme = ComposerKt.isTraceInProgress();
        Object remembered = composer.rememberedValue();
        Composer.Companion.getClass();
        // The marker is created only when the slot still holds Composer.Companion.getEmpty(). Later calls
        // reuse the stored one.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = CommonUtils3.createAndRemember(composer);
        }
        EventMarker petState = (EventMarker) remembered;
        VisualIndication dispatcher = this.source;
        Modifier buttonModifier = Modifier.Companion;
        // The indication and the click element below share the one remembered marker instance.
        buttonModifier = IndicationModifiers.withIndication(buttonModifier, petState, dispatcher);
        BrushHolder tracker = this.tracker;
        Function0 triggerContinuation = this.callbacks;
        boolean enabled = this.enabled;
        // Besides the marker, only the enabled flag, the tracker and the callback vary. The two
        // null arguments and the false flag are passed as fixed values.
        buttonModifier = buttonModifier.then(new ClickHandlerElement(petState, null, false, enabled, null, tracker, triggerContinuation));
        composer.s(false);
        return buttonModifier;
    }
}
