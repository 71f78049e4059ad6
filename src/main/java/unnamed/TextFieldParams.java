/*
 * Captures the arguments of one BackgroundBox.render call so the call can be replayed by invoking
 * this object with a Composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextFieldParams implements r74 {
    public final Composer state;
    public final boolean enabled;
    public final ResolvedTextDirection direction;
    public final boolean reversed;
    public final long size;
    public final float height;
    public final Modifier modifier;
    public final int changed;

    public TextFieldParams(Composer state, boolean enabled, ResolvedTextDirection direction, boolean reversed, long size, float height, Modifier modifier, int changed) {
        this.state = state;
        this.enabled = enabled;
        this.direction = direction;
        this.reversed = reversed;
        this.size = size;
        this.height = height;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The second argument must be a non-null Integer, or the cast and getClass throw, but its
        // value is not used; the stored changed flags are used instead.
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // changed | 1 forces the lowest bit on before ComposeUtilsKt.mixBits, so 6 becomes 7 and 7
        // stays 7. The stored Composer in state and the composer passed to invoke are both
        // forwarded.
        BackgroundBox.render(this.state, this.enabled, this.direction, this.reversed, this.size, this.height, this.modifier, composer, ComposeUtilsKt.mixBits(this.changed | 1));
        return ypb.a;
    }
}
