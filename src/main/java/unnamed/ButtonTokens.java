/*
 * Holds fixed style values for a button as static constants, all set once in the static
 * initializer. Colours are stored as colour-scheme keys, not as resolved colours. Disabled-state
 * opacities are fractions, and sizes and paddings are plain floats created next to the DpValue
 * companion. The class cannot be instantiated except through the shared INSTANCE.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class ButtonTokens {
    public static final ButtonTokens INSTANCE = new ButtonTokens();
    public static final float containerElevation;
    public static final ColorSchemeKeyTokens containerColor;
    public static final ColorSchemeKeyTokens contentColor;
    public static final float disabledContentOpacity;
    public static final ColorSchemeKeyTokens disabledContentColor;
    public static final float disabledLabelOpacity;
    public static final ColorSchemeKeyTokens disabledLabelColor;
    public static final float disabledContainerOpacity;
    public static final ColorSchemeKeyTokens iconColor;
    public static final float containerHeight;
    public static final float iconSize;
    public static final ColorSchemeKeyTokens focusContainerColor;
    public static final float horizontalPadding;
    public static final float iconPadding;

    static {
        DpValueCompanion dpCompanion = DpValue.Companion;
        containerElevation = 6.0f;
        ShapeKeyTokens shapeKeyTokens = ShapeKeyTokens.CornerExtraExtraLarge;
        containerColor = ColorSchemeKeyTokens.Primary;
        contentColor = ColorSchemeKeyTokens.OnSurface;
        // Disabled content and disabled labels both use 0.38 opacity, and the disabled container
        // uses the lower 0.12.
        disabledContentOpacity = 0.38f;
        disabledContentColor = ColorSchemeKeyTokens.OnSurface;
        disabledLabelOpacity = 0.38f;
        disabledLabelColor = ColorSchemeKeyTokens.OnSurface;
        disabledContainerOpacity = 0.12f;
        iconColor = ColorSchemeKeyTokens.Primary;
        // Height, icon size and paddings are raw float values, for example a 44 container height
        // with 16 horizontal padding.
        containerHeight = 44.0f;
        ShapeKeyTokens shapeKeyTokens2 = ShapeKeyTokens.CornerFull;
        iconSize = 4.0f;
        focusContainerColor = ColorSchemeKeyTokens.SecondaryContainer;
        horizontalPadding = 16.0f;
        iconPadding = 4.0f;
        TypographyKeyTokens typographyKeyTokens = TypographyKeyTokens.BodyLarge;
    }

    private ButtonTokens() {
    }
}
