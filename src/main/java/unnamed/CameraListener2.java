package unnamed;

import com.honeywell.plugins.SwiftPlugin;

/**
 * The scanner SDK's camera and plugin events. The preview activity takes the camera events and the
 * decode component the plugin events; each event it does not take is ignored.
 */
public interface CameraListener2 {
    default void onCameraReady() {
    }

    default void onCameraClosed() {
    }

    default void onPluginAttached(SwiftPlugin plugin) {
    }

    default void onPluginRemoved(SwiftPlugin plugin) {
    }

    default void onAttach() {
    }

    default void onRefresh() {
    }
}
