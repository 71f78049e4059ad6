package unnamed;

public final class FloatTransform extends ce9 {
   public static final Companion DEFAULT = new Companion(0);

   public FloatTransform() {
      super(null);
   }

   public FloatTransform(r74 merger) {
      super(merger);
   }

   // Maps the point at the given x and the vertical center of the source into the target and returns its x.
   @Override
   public final float interpolate(float position, Measurement2 source, Measurement2 target) {
      // Height comes from the low 32 bits of the size and is halved: a height of 200 gives centerY
      // 100.
      float centerY = (int) (source.k() & 4294967295L) / 2.0F;
      long x = Float.floatToRawIntBits(position);
      // Packs x into the high and y into the low 32 bits; only the high half of the result is read
      // back.
      long packedOffset = Float.floatToRawIntBits(centerY) & 4294967295L | x << 32;
      NonInstantiable16 offsetDefaults = tf7.b;
      return Float.intBitsToFloat((int) (target.D(source, packedOffset) >> 32));
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(int unused) {
         this();
      }
   }
}
