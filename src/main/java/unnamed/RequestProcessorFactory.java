/*
 * Builds request processors for one camera. It keeps the threads object, configuration, stream
 * graph, store and options given at construction and, on each call, combines them with a template
 * and two maps into a new processor.
 */
package unnamed;

import java.util.Map;

public final class RequestProcessorFactory implements RequestProcessorProvider {
    public final androidx.camera.camera2.pipe.core.e threads;
    public final CameraConfig cameraConfig;
    public final StreamGraph listener;
    public final CameraStore cameraStore;
    public final RequestOptions options;

    public RequestProcessorFactory(androidx.camera.camera2.pipe.core.e eVar, CameraConfig cameraConfig, StreamGraph streamGraph, CameraStore cameraStore, RequestOptions requestOptions) {
        // Each getClass call throws NullPointerException at construction for a null argument; the
        // first argument is not checked this way.
        cameraConfig.getClass();
        streamGraph.getClass();
        cameraStore.getClass();
        requestOptions.getClass();
        this.threads = eVar;
        this.cameraConfig = cameraConfig;
        this.listener = streamGraph;
        this.cameraStore = cameraStore;
        this.options = requestOptions;
    }

    public final androidx.camera.camera2.pipe.compat.h createRequestProcessor(RequestTemplate requestTemplate, Map application, Map physicalCameraId) {
        CameraStoreEntry inner = cameraStore.entry;
        String cameraId = this.cameraConfig.cameraId;
        ModuleInterface cameraInfo = ((androidx.camera.camera2.pipe.compat.k) inner).b(cameraId);
        // The store entry is queried with the configured camera id, and the result of
        // DefaultImpl.hasFlag on that answer becomes the processor's last argument.
        boolean enabled = DefaultImpl.hasFlag(cameraInfo);
        return new androidx.camera.camera2.pipe.compat.h(requestTemplate, threads, application, physicalCameraId, listener, options, enabled);
    }
}
