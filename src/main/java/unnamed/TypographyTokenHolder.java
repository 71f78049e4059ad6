/*
 * Singleton whose static block only touches TokenSets.DEFAULT and TypographyKeyTokens.BodyLarge,
 * which loads their classes when this one initializes; nothing is stored.
 */
package unnamed;

import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class TypographyTokenHolder {
    public static final TypographyTokenHolder INSTANCE = new TypographyTokenHolder();

    static {
        TokenSet tokenSet = TokenSets.DEFAULT;
        TypographyKeyTokens tokens = TypographyKeyTokens.BodyLarge;
    }

    private TypographyTokenHolder() {
    }
}
