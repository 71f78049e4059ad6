/*
 * Composable content lambda that captures a theme, a modifier and styling values. When the
 * composer lets it run, it draws a ThemedSurface around the captured content. That surface uses
 * the modifier the theme returns for the current enabled flag.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemedContentLambda implements Function2 {
    public final ThemeSpec theme;
    public final Modifier modifier;
    public final boolean enabled;
    public final ColorSet colors;
    public final ObservableValue state;
    public final ShapeSpec shape;
    public final TextStyleSpec typography;
    public final long contentColor;
    public final float elevation;
    public final androidx.compose.runtime.internal.a content;

    public ThemedContentLambda(ThemeSpec theme, Modifier modifier, boolean enabled, ColorSet colors, ObservableValue state, ShapeSpec shape, TextStyleSpec typography, long contentColor, float elevation, androidx.compose.runtime.internal.a content) {
        this.theme = theme;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.state = state;
        this.shape = shape;
        this.typography = typography;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer valueChecker = (Composer) composer;
        int changed = ((Number) flags).intValue();
        ComposerImpl composerImpl = (ComposerImpl) valueChecker;
        // When shouldExecute refuses the run, skipToGroupEnd skips the whole group and no surface
        // is drawn.
        if(!composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            composerImpl.skipToGroupEnd();
        }
        else {
            androidx.compose.runtime.internal.a content = this.content;
            // enabled reaches the surface only through this modifier, because render does not
            // receive the flag itself.
            Modifier styledModifier = this.theme.applyTo(this.modifier, this.enabled);
            long contentColor = this.contentColor;
            float elevation = this.elevation;
            ThemedSurface.render(styledModifier, this.colors, this.state, this.shape, this.typography, contentColor, elevation, content, composerImpl, 0x180);
        }

        return Unit.INSTANCE;
    }
}
