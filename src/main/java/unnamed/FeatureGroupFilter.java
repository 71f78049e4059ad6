/*
 * Predicate over CameraInfo that also holds a shared default filter and a feature-group constant.
 */
package unnamed;

public interface FeatureGroupFilter {
    DefaultFeatureGroupFilter defaultFilter = new DefaultFeatureGroupFilter();
    androidx.camera.core.featuregroup.impl.a featureGroupInstance = androidx.camera.core.featuregroup.impl.a.a;

    boolean matches(CameraInfo cameraInfo);
}
