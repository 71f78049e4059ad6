package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarDisplayFeatureMapper2 implements OneArgFunction {
   @Override
   public final Object invoke(Object feature) {
      // Input must be a SidecarDisplayFeature, or the cast throws ClassCastException.
      return SidecarFeatureConverter.mapFeature((SidecarDisplayFeature)feature);
   }
}
