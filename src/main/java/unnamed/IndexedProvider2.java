package unnamed;

import com.dorlelia.pos.fragments.consoles.WhatsNewConsoleFragment;



import kotlin.jvm.functions.Function0;

/** Returns one of several values, chosen by index. */
public final class IndexedProvider2 implements Function0 {
   /**
    * Chooses which branch invoke runs. It is fixed at construction, so an instance always yields
    * the same kind of value.
    */
   public final byte index;

   /**
    * Cases that call new build a fresh object on every call, so a caller that needs one shared
    * value must keep the result.
    */
   @Override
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
         case 28:
            result = WhatsNewConsoleFragment.postEvent();
            break;
         // Any index outside 0 to 28 returns EmptyResult instead of failing.
         default:
            result = EmptyResult.INSTANCE;
            break;
      }

      return result;
   }

   public IndexedProvider2(byte index) {
      this.index = index;
   }
}
