/*
 * Compose helper that animates a packed color value. The converter for the color's space is cached
 * in the composer's remembered slot. It is passed to the core animation call together with the
 * color, the animation spec and the label "ColorAnimation".
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ColorAnimationKt {
    /**
     * Spec used whenever bit 0x2 of the i2 mask is set, which replaces whatever stateKey the
     * caller passed.
     */
    public static final SpringConfig defaultSpring = AmountDistributor.spring(0.0f, 0.0f, null, 7);

    public static final ColorState animateColor(long j, StateKey stateKey, Composer valueChecker, int i, int i2) {
        ColorKey colorKey;
        if ((i2 & 2) != 0) {
            stateKey = defaultSpring;
        }
        colorKey = ColorDefaults.key;
        androidx.compose.ui.graphics.colorspace.a colorSpace = Color2.colorSpace(j);
        Composer composer = (Composer) valueChecker;
        boolean changed = composer.changed(colorSpace);
        Object remembered = composer.rememberedValue();
        // The converter is rebuilt when the color space changed. It is also built on the first
        // composition, when the slot still holds the Empty marker. Otherwise the remembered
        // converter is reused.
        if (!changed) {
            Composer.Companion.getClass();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (ThemeColors) androidx.compose.animation.i.a.invoke(Color2.colorSpace(j));
                composer.updateRememberedValue(remembered);
            }
        } else {
            remembered = (ThemeColors) androidx.compose.animation.i.a.invoke(Color2.colorSpace(j));
            composer.updateRememberedValue(remembered);
        }
        // The caller's flags are shifted left by 3 and masked to bits 7 to 9. For example, i =
        // 0x30 gives 0x180.
        return androidx.compose.animation.core.c.c(new Color2(j), (ThemeColors) remembered, stateKey, null, "ColorAnimation", composer, (i << 3) & 896, 8);
    }
}
