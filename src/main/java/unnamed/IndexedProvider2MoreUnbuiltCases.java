// Out of the build: IndexedProvider2 kinds 10 and 11 (the typography and colour defaults), built by nothing since the
// typography tokens moved; moved here whole and unchanged. The live class keeps kind 28.
package unnamed;

final class IndexedProvider2MoreUnbuiltCases {
   public final byte index;
   IndexedProvider2MoreUnbuiltCases(byte index) {
      this.index = index;
   }
   public final Object invoke() {
      Object result;
      switch (this.index) {
         case 10: {
            FontWeightValue.COMPANION.getClass();
            FontWeightValue weight = FontWeightValue.LIGHT;
            FontFamilyToken family = TypographyTokens.NORMAL;
            long fontSize = CartUtils.toTextUnit(18);
            // Only the size of 18, LIGHT weight and NORMAL family are set here. The other
            // arguments are zeros or the fixed trailing value.
            TextStyleHolder style = new TextStyleHolder(0L, fontSize, weight, family, 0L, 0L, 0, 0L, 16777177);
            result = new ExtendedTypographies(style);
            break;
         }
         case 11:
            // The six ARGB values each go through DecimalConverter.fromArgb. The ColorPalette
            // parameter order decides which slot each one fills.
            result = new ColorPalette(
               DecimalConverter.fromArgb(4278222848L),
               DecimalConverter.fromArgb(4278190080L),
               DecimalConverter.fromArgb(4294901760L),
               DecimalConverter.fromArgb(4278215680L),
               DecimalConverter.fromArgb(4292102463L),
               DecimalConverter.fromArgb(4290561484L)
            );
            break;
      }
      return null;
   }
}
