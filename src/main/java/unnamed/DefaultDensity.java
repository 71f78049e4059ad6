/*
 * Singleton nj0 that reports fixed values: density eu2(1.0F, 1.0F), left-to-right layout and a
 * size read from p4a.c once during class initialization.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DefaultDensity implements nj0 {
    public static final DefaultDensity INSTANCE = new DefaultDensity();
    public static final long size;
    public static final LayoutDirection layoutDirection;
    public static final eu2 density;

    static {
        p4a.b.getClass();
        size = p4a.c;
        layoutDirection = LayoutDirection.Ltr;
        density = new eu2(1.0F, 1.0F);
    }

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private DefaultDensity() {
    }

    @Override
    public final zt2 getDensity() {
        return density;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public final long f() {
        return DefaultDensity.size;
    }
}
