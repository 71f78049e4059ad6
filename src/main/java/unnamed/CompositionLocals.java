/*
 * Reads composition locals from the current Composer: one gives the colour-scheme theme and one
 * gives the text theme.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class CompositionLocals {
   public static final CompositionLocals INSTANCE = new CompositionLocals();

   private CompositionLocals() {
   }

   public static ThemeState2 currentTheme(Composer composer) {
      ComposerMarker marker = ComposerMarkers.MARKER;
      ComposeScopeWrapper localTheme = ColorResolver.colorScheme;
      // The composer must be a ComposerCore, since it is cast before consume; the result is cast
      // to ThemeState2.
      return (ThemeState2) ((ComposerCore) composer).consume(localTheme);
   }

   public static TextTheme currentLocale(Composer composer) {
      ComposerMarker marker = ComposerMarkers.MARKER;
      ComposeScopeWrapper localTheme = TextStyles.defaultSpanStyle;
      // The value of TextStyles.defaultSpanStyle is cast to TextTheme.
      return (TextTheme) ((ComposerCore) composer).consume(localTheme);
   }
}
