/*
 * Mutable holder for a DecodeResult and an ImageFrame. toString returns config.a, so config must
 * be set first.
 */
package unnamed;

public final class ResultHolder {
   public DecodeResult config;
   public ImageFrame options;

   @Override
   public final String toString() {
      return this.config.a;
   }
}
