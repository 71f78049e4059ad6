/*
 * One-argument function that casts its input to a sidecar display feature and returns the result
 * of SidecarFeatureConverter.convert.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class SidecarDisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object feature) {
        // Any other input type throws ClassCastException.
        SidecarDisplayFeature sidecarFeature = (SidecarDisplayFeature) feature;
        return SidecarFeatureConverter.convert(sidecarFeature);
    }
}
