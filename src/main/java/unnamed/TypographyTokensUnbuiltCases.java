/*
 * Builds, once when the class loads, a set of Compose design tokens: a font family from four Open
 * Sans weights, a colour scheme from fixed colour values, composition locals for button and chip
 * shapes, a text theme of eight styles and a set of spacings. The static initializer must assign
 * typography before the text styles are built, because each style takes it as its font family.
 * provideTypography is a composable that makes a 20 sp style available through buttonShape and
 * then runs the caller's content inside that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.ComposerImpl;

import net.elrozo.compose.R;

// Out of the build: the members of TypographyTokens that nothing in the tree reads (the text font family, the colour
// scheme, the button and chip shape locals, the text theme, the spacing and provideTypography), moved here whole with
// their lines unchanged; they name shrunk Compose classes (n14, e89, al1, r96) and tokens that exist nowhere. Only
// wrapWithTheme, solidIcons and regularIcons are read (by the screens), and they stay in TypographyTokens.
final class TypographyTokensUnbuiltCases {
    public static final IconResource typography;
    public static final al1 colors;
    public static final androidx.compose.runtime.ProvidableCompositionLocal buttonShape;
    public static final androidx.compose.runtime.ProvidableCompositionLocal chipShape;
    public static final TextThemeTokens textTheme;
    public static final SpacingTokens spacing;

    static {
        n14.b.getClass();
        e89 light = BigDecimalConverter.font(R.font.open_sans_light, n14.c, 12);
        e89 regular = BigDecimalConverter.font(R.font.open_sans_regular, null, 14);
        e89 semibold = BigDecimalConverter.font(R.font.open_sans_semibold, n14.e, 12);
        // Light, regular, semibold and bold, in that order, form the one family that every text
        // style below and in provideTypography uses.
        typography = AmountDistributor.fontFamily(light, regular, semibold, BigDecimalConverter.font(R.font.open_sans_bold, n14.f, 12));
        long blue = DecimalConverter.colorOf(4282161109L);
        long white = DecimalConverter.colorOf(4294967295L);
        long lightGrey = DecimalConverter.colorOf(4292337120L);
        long grey = DecimalConverter.colorOf(4285428083L);
        long white2 = DecimalConverter.colorOf(4294967295L);
        long grey2 = DecimalConverter.colorOf(4285428083L);
        long darkRed = DecimalConverter.colorOf(4287896609L);
        long red = DecimalConverter.colorOf(4294901760L);
        long silver = DecimalConverter.colorOf(4290561484L);
        colors = ColorSchemeMapping.colorsOf(blue, white, DecimalConverter.colorOf(4294967295L), lightGrey, grey, white2, grey2, silver, darkRed, red, -12968196);
        // These are static locals, so reading buttonShape or chipShape with no provider above
        // gives the value built by IndexedProvider2 of kind 10 or 11. A change to a provided value
        // recomposes everything under the provider, not only the readers.
        buttonShape = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new IndexedProvider2((byte) 10));
        chipShape = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new IndexedProvider2((byte) 11));
        n14 fontWeight = n14.h;
        TextStyleHolder textStyleHolder = new TextStyleHolder(0L, BaseNode.toSp(24), fontWeight, typography, 0L, 0L, 0, 0L, 16777177);
        TextStyleHolder textStyleHolder2 = new TextStyleHolder(0L, BaseNode.toSp(18), n14.e, typography, 0L, 0L, 0, 0L, 16777177);
        TextStyleHolder textStyleHolder3 = new TextStyleHolder(0L, BaseNode.toSp(14), n14.f, typography, 0L, 0L, 0, 0L, 16777177);
        TextStyleHolder textStyleHolder4 = new TextStyleHolder(0L, BaseNode.toSp(14), fontWeight, typography, 0L, 0L, 0, 0L, 16777177);
        TextStyleHolder textStyleHolder5 = new TextStyleHolder(0L, BaseNode.toSp(24), fontWeight, typography, 0L, 0L, 0, 0L, 16777177);
        TextStyleHolder textStyleHolder6 = new TextStyleHolder(0L, BaseNode.toSp(20), n14.e, typography, 0L, 0L, 0, 0L, 16777177);
        TextStyleHolder textStyleHolder7 = new TextStyleHolder(0L, BaseNode.toSp(14), n14.c, typography, 0L, 0L, 0, 0L, 16777177);
        TextStyleHolder textStyleHolder8 = new TextStyleHolder(0L, BaseNode.toSp(20), fontWeight, typography, 0L, 0L, 0, 0L, 16777177);
        // The eight sizes reach TextThemeTokens in this order: 24, 18, 14, 14, 24, 20, 14 and 20
        // sp.
        textTheme = new TextThemeTokens(textStyleHolder, textStyleHolder2, textStyleHolder3, textStyleHolder4, textStyleHolder5, textStyleHolder6, textStyleHolder7, textStyleHolder8, 24952);
        spacing = new SpacingTokens(ColorFilter2.of(2.0f), ColorFilter2.of(4.0f), ColorFilter2.of(8.0f), ColorFilter2.of(0.0f), ColorFilter2.of(0.0f));
    }

    public static final void provideTypography(kotlin.jvm.functions.Function2 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(636934896);
        int changed;
        // Bits 1 and 2 of i carry what the caller already knows about content. When they are 0,
        // the instance is compared here and gives 4 if it changed or 2 if not. For example, i = 0
        // with the same lambda as the last composition gives changed = 2.
        if ((i & 6) == 0) {
            changed = (composerImpl.changedInstance(content) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // With changed = 2 the low bits equal 2, so the first argument is false and the composer
        // may skip the body and jump to the group end. A changed content makes the first argument
        // true, and bit 0 is passed along as well.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            ColorKey key = ColorDefaults.key;
            n14.b.getClass();
            TextStyleHolder style = new TextStyleHolder(0L, BaseNode.toSp(20), n14.c, typography, 0L, 0L, 0, 0L, 16777177);
            // The style, wrapped in ExtendedTypographies, becomes buttonShape's value for the
            // content, so readers inside it get this style instead of the IndexedProvider2
            // default.
            DecimalConverter.provideValue(buttonShape.withValue(new ExtendedTypographies(style)), AmountDistributor.lambdaOf(-1427902544, new r96(content, (byte) 1), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // re-runs this composable with the same content when recomposed
            scope.updateScope(new RecomposeLambda(content, i, (byte) 11));
        }
    }
}
