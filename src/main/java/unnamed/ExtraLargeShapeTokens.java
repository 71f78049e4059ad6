/*
 * Holds two radius constants for the extra-large shape. The static initializer reads several
 * tokens, but both constants are set from the single literal 24.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class ExtraLargeShapeTokens {
    public static final ExtraLargeShapeTokens INSTANCE = new ExtraLargeShapeTokens();

    public static final float CornerRadius;
    public static final float ContainerRadius;

    static {
        ColorSchemeKeyTokens colorSchemeKeyTokens = ColorSchemeKeyTokens.Background;
        TokenHolder tokenHolder = TokenHolder.INSTANCE;
        tokenHolder.getClass();
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraExtraLarge;
        tokenHolder.getClass();
        tokenHolder.getClass();
        tokenHolder.getClass();
        // CornerRadius and ContainerRadius both take this one value, so changing it changes both.
        float f = 24;
        CornerRadius = f;
        tokenHolder.getClass();
        ContainerRadius = f;
    }

    private ExtraLargeShapeTokens() {
    }
}
