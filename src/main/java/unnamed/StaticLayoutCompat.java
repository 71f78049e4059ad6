/*
 * Turns off bounds-based width on a StaticLayout.Builder, so line width comes from glyph advances
 * rather than drawn glyph bounds.
 */
package unnamed;

import android.text.StaticLayout;

public final class StaticLayoutCompat {
    static {
        new StaticLayoutCompat();
    }

    private StaticLayoutCompat() {
    }

    public static final void a(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
