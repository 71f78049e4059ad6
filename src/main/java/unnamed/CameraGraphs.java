/*
 * Static helpers on a companion that take camera pipe objects through interface types, cast them
 * to their concrete classes and work with their fields. getGraphConfig null-checks its three
 * arguments and returns a field of the component. createRequestProcessor builds a processor from a
 * ProcessorFactory run through a ScopedTask on the graph's scope holder and records it in the
 * graph before returning it. lookupCameraStream resolves a stream from the camera id's string
 * value.
 */
package unnamed;

public abstract class CameraGraphs {
    public static final Companion Companion = new Companion(0);

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final CameraGraphHandle getGraphConfig(CameraPipeComponent camera2, CameraIdentifier cameraId, GraphConfiguration graphConfig) {
            // Each getClass() call here is only a null check: a null argument throws
            // NullPointerException before any cast or lookup.
            camera2.getClass();
            cameraId.getClass();
            graphConfig.getClass();
            return ((androidx.camera.camera2.pipe.internal.b) camera2).d;
        }

        public final GraphRequestProcessor createRequestProcessor(CameraContextHolder cameraContext, CameraIdentifier cameraId, CameraGraphHandle cameraGraph, GraphConfiguration graphConfig, ProcessorConfig requestProcessorConfig, StreamGraphSpec streamGraph, GraphStateListener graphListener) {
            cameraContext.getClass();
            cameraId.getClass();
            cameraGraph.getClass();
            graphConfig.getClass();
            requestProcessorConfig.getClass();
            streamGraph.getClass();
            graphListener.getClass();
            androidx.camera.camera2.pipe.compat.c cVar = (androidx.camera.camera2.pipe.compat.c) cameraGraph;
            ScopeProvider scopeProvider = cVar.e;
            ProcessorFactory processorFactory = new ProcessorFactory(cVar, cameraContext, cameraId, requestProcessorConfig, (StreamGraphImpl) streamGraph, graphListener, cVar);
            ScopeHolder scopeHolder = (ScopeHolder) scopeProvider;
            // The processor is read with get() from the deferred value of a ScopedTask built on
            // the holder's scope and processorFactory, then cast to GraphRequestProcessor.
            GraphRequestProcessor processor = (GraphRequestProcessor) ((ValueSupplier) new ScopedTask((TaskScope) scopeHolder.scope, processorFactory).deferred).get();
            // The add is synchronized on cVar.f, so code that locks the same object never sees
            // cVar.g while it is being changed.
            synchronized (cVar.f) {
                cVar.g.add(processor);
            }
            return processor;
        }

        public final ModuleInterface lookupCameraStream(CameraIdentifier cameraId, CameraGraphHandle cameraGraph) {
            cameraId.getClass();
            cameraGraph.getClass();
            String id = cameraId.value;
            androidx.camera.camera2.pipe.compat.c cVar = (androidx.camera.camera2.pipe.compat.c) cameraGraph;
            // The id string is null-checked before the lookup, as well as the identifier that
            // holds it.
            id.getClass();
            return cVar.c_3.b(id);
        }
    }
}
