/*
 * Supplies a shared default text style, copied from TextStyleHolder's default instance with a
 * fractional line-height span, plus a static composition local whose default value comes from a
 * StyleLambda.
 */
package unnamed;

public abstract class TextStyles {
   public static final TextStyleHolder defaultStyle;
   public static final androidx.compose.runtime.ProvidableCompositionLocal defaultSpanStyle;

   static {
      float alignment = UnconstrainedFractionalSpan.atUnconstrainedFraction;
      FractionalSpan lineHeight = new FractionalSpan(alignment);
      defaultStyle = TextStyleHolder.copyWith(TextStyleHolder.defaultInstance, 0L, 0L, null, null, 0L, null, 0, 0, 0L, PlaceholderHolder.empty, lineHeight, 15204351);
      defaultSpanStyle = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(new StyleLambda((byte) 18));
   }

   /**
    * Returns the given instance untouched when it already names a font family; otherwise returns a
    * copy given defaultFontFamily.
    */
   public static final TextStyleHolder withDefaultFontFamily(TextStyleHolder style, FontFamilyRef defaultFontFamily) {
      if (style.spanStyle.fontFamily != null) {
         return style;
      }
      return TextStyleHolder.copyWith(style, 0L, 0L, null, defaultFontFamily, 0L, null, 0, 0, 0L, null, null, 16777183);
   }
}
