package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class SidecarDisplayFeatureMapper implements UnaryFunction {
    @Override
    public final Object invoke(Object feature) {
        // Accepts only SidecarDisplayFeature. Any other argument throws ClassCastException.
        SidecarDisplayFeature sidecarFeature = (SidecarDisplayFeature) feature;
        return SidecarFeatureConverter.convert(sidecarFeature);
    }
}
