/*
 * Function adapter that casts its argument to SidecarDisplayFeature and converts it with
 * SidecarFeatureConverter.mapFeature.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class SidecarDisplayFeatureMapper2 implements Function1 {
   @Override
   public final Object invoke(Object feature) {
      return SidecarFeatureConverter.mapFeature((SidecarDisplayFeature)feature);
   }
}
