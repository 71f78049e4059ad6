/*
 * Divider constants: a border width of 1.0 and the OutlineVariant color key, both set once in the
 * static block.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public final class DividerTokens {
    public static final float borderWidth;
    /**
     * This is assigned before the static block runs, so the constructor must not read the other
     * two fields.
     */
    public static final DividerTokens INSTANCE =  new DividerTokens();
    public static final ColorSchemeKeyTokens outlineVariantToken;

    static {
        WindowFlags windowFlags = Dp.Companion;
        borderWidth = 1.0f;
        outlineVariantToken = ColorSchemeKeyTokens.OutlineVariant;
    }

    private DividerTokens() {}
}
