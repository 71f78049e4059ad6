/*
 * Singleton holder whose class initializer touches b93.a and reads several Material 3 tokens; the
 * private constructor keeps instance the only object.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;

public final class ComposeTokens {
    public static final ComposeTokens instance = new ComposeTokens();

    static {
        b93.a.getClass();
        ShapeKeyTokens containerShape = ShapeKeyTokens.CornerExtraExtraLarge;
        f23 token = g23.b;
        ColorSchemeKeyTokens containerColor = ColorSchemeKeyTokens.Background;
    }

    private ComposeTokens() {}
}
