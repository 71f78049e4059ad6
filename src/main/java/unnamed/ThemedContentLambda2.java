/*
 * Composable lambda that, when the composer says to run, applies a colour scheme built from target
 * around content made by a BackgroundAnimationLambda from the seed, flag, style and stored
 * composer; otherwise it skips to the end of its group.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ThemedContentLambda2 implements Function2 {
    public final ShotStats target;
    public final long seed;
    public final boolean enabled;
    public final Modifier style;
    public final Composer content;

    public ThemedContentLambda2(ShotStats target, long seed, boolean applyStyleToContent, Modifier style, Composer content) {
        this.target = target;
        this.seed = seed;
        this.enabled = applyStyleToContent;
        this.style = style;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        var composer = (Composer) p0;
        int changed = (Integer) p1;
        // When the low two bits of changed equal 2, the parameters are unchanged: changed 2 gives
        // false with bit 0 clear, so shouldExecute may skip, while changed 3 gives true.
        boolean parametersChanged = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(parametersChanged, flags)) {
            ColorKey colorKey = ColorDefaults.colorKey;
            // The inner content is wrapped through composableLambda with a fixed integer key, then
            // passed with fixed flags 56 to applyThemeContent.
            DecimalConverter.applyThemeContent(ThemeProvider.colors.toScheme(this.target), AmountDistributor.composableLambda(1260045569, new BackgroundAnimationLambda(this.seed, this.enabled, this.style, this.content), composerImpl), composerImpl, 56);
        } else {
            // Skipping must still close the group so the composer's slot positions stay aligned.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
