/*
 * Describes a font loaded from an Android resource id, with a weight and variation settings. It
 * keeps no field for style or loading strategy. equals and hashCode compare only the resource id,
 * weight and variation settings, so instances sharing those three match as map keys.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceFont implements FontDescriptor {
   public final int resId;
   public final FontWeight weight;
   public final FontVariationSettings variationSettings;

   public ResourceFont(int resId, FontWeight weight, FontVariationSettings variationSettings) {
      this.resId = resId;
      this.weight = weight;
      this.variationSettings = variationSettings;
   }

   // Style is always Normal and loading strategy always Blocking
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof ResourceFont) {
         ResourceFont font = (ResourceFont) other;
         int otherResId = font.resId;
         // Weights are compared with a null-tolerant check, while the variation settings are
         // compared by their own equals.
         if (this.resId == otherResId && Intrinsics.areEqual(this.weight, font.weight)) {
            FontStyles style = FontStyle.Companion;
            if (this.variationSettings.equals(font.variationSettings)) {
               FontLoadingStrategies loadingStrategy = FontLoadingStrategy.Companion;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // 29791 is 31 cubed, so the hash is (resId * 31 + weight) * 31^3 plus the settings hash.
      // Example: resId 1 and weight 400 give 431 * 29791 = 12839921 before the settings hash is
      // added.
      int base = this.resId * 31 + this.weight.weight;
      FontStyles style = FontStyle.Companion;
      FontLoadingStrategies loadingStrategy = FontLoadingStrategy.Companion;
      return this.variationSettings.settings.hashCode() + base * 29791;
   }

   @Override
   public final String toString() {
      FontStyles style = FontStyle.Companion;
      FontLoadingStrategies loadingStrategy = FontLoadingStrategy.Companion;
      // The variation settings do not appear in this text.
      return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
   }
}
