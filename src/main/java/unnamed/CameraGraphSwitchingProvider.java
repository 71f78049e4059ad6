/*
 * Builds camera pipeline objects on request. get() first switches on kind, which decides how owner
 * and arg are cast, and then on index, which picks the one object to produce. Each branch reads
 * its inputs from the providers and modules held by owner (a CameraComponent) and arg (a
 * ControllerComponent for kind 0, an IndexedStateHolder2 for kind 1). It then either calls a
 * constructor or returns a module method's result after ControllerValidator.checkNotNull. Nothing
 * is stored between calls, so any sharing of instances comes from the providers it reads. An
 * unknown kind or index ends in AssertionError.
 */
package unnamed;

import androidx.camera.camera2.pipe.compat.Camera2CameraController;

import dagger.internal.Provider;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;

/**
 * The camera graph's switching provider (kinds 0 and 1 of the merged class this came from; kind 2
 * is the app's view models, in SwitchingProvider2). Part of the copy of CameraX's camera2-pipe
 * internals: owner is a CameraComponent, arg a ControllerComponent (kind 0) or IndexedStateHolder2
 * (kind 1).
 */
public final class CameraGraphSwitchingProvider implements Provider {
    /**
     * Selects the group of branches. 0 casts arg to ControllerComponent and accepts indexes 0 to
     * 8; 1 casts arg to IndexedStateHolder2 and accepts indexes 0 to 17. Any other value makes
     * every get() call throw.
     */
    public final byte kind;
    /**
     * Cast to CameraComponent by both kinds on every get() call. Its providers supply the shared
     * services, such as pipeCore, mutationBlock, deviceCache and timeSource, that many branches
     * read.
     */
    public final Object owner;
    /**
     * Holds the per-kind input. The constructor checks nothing, so a value of the wrong type fails
     * at the cast on the first get() and not when the provider is created.
     */
    public final Object arg;
    /**
     * Stored as a byte, so the inner switch compares it against small constants. The constructor
     * shows how a larger int is narrowed.
     */
    public final byte index;

    /**
     * The constructor only stores its arguments, so mismatched kind, owner and arg types show up
     * only when get() runs. index is narrowed with a plain cast: 5 stays 5 and 200 becomes -56,
     * which reaches the default branch. 256 becomes 0, which silently selects index 0 instead of
     * failing.
     */
    public CameraGraphSwitchingProvider(byte kind, int index, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
        this.index = (byte) index;
    }

    /**
     * Branches that end in new return a fresh object on every call. Branches that return a module
     * result give whatever that module method returns, and that result has been checked for null
     * first.
     */
    @Override
    public final Object get() {
        // kind is tested before any cast. An unknown kind therefore throws AssertionError even
        // when owner and arg hold types that would not cast.
        switch (kind) {
            case 0: {
                // Both casts and the configModule read run before index is examined. A wrong owner
                // or arg type raises ClassCastException even for an index that would otherwise hit
                // the default branch.
                CameraComponent componentImpl = (CameraComponent) owner;
                ControllerComponent controllerComponent = (ControllerComponent) arg;
                // configModule is taken from arg, not owner. The graph config, stream graph,
                // metadata and graph identity below come from the controller component's module,
                // while services such as threadPools and cameraOpener come from owner.
                CameraConfigModule configModule = (CameraConfigModule) controllerComponent.configModule;
                switch (index) {
                    case 0: {
                        // Two component instances are involved here. The controller gets pipeCore,
                        // timeSource and deviceCache from owner. The request processor factory
                        // takes its own pipeCore, deviceCache and timeSource from
                        // controllerComponent.cameraComponent. Arguments are fetched in the
                        // constructor's parameter order.
                        CoroutineScope scope = (CoroutineScope) ((Supplier2) controllerComponent.scopeProvider).get();
                        androidx.camera.camera2.pipe.core.e pipeCore = (androidx.camera.camera2.pipe.core.e) componentImpl.pipeCore.get();
                        TimeSource timeSource = (TimeSource) componentImpl.timeSource.get();
                        // Obtained through ServiceLocator rather than a configModule method, and
                        // not checked for null, unlike the module results that follow.
                        GraphConfig graphConfig = ServiceLocator.graphConfig(configModule);
                        GraphListener graphListener = configModule.graphListener();
                        // Module results pass through checkNotNull before they are used or
                        // returned. Values read from providers do not.
                        ControllerValidator.checkNotNull(graphListener);
                        SurfaceTracker surfaceTracker = configModule.surfaceTracker();
                        ControllerValidator.checkNotNull(surfaceTracker);
                        // Both come from the controller component's providers through a Supplier2
                        // cast, so those fields must hold Supplier2 instances or the cast fails.
                        StatusMonitor statusMonitor = (StatusMonitor) ((Supplier2) controllerComponent.statusMonitorProvider).get();
                        CameraSessionFactory sessionFactory = (CameraSessionFactory) ((Supplier2) controllerComponent.sessionFactoryProvider).get();
                        CameraComponent componentImpl2 = (CameraComponent) controllerComponent.cameraComponent;
                        androidx.camera.camera2.pipe.core.e pipeCore2 = (androidx.camera.camera2.pipe.core.e) componentImpl2.pipeCore.get();
                        // graphConfig is looked up a second time for the factory. Whether both
                        // lookups give the same object depends on ServiceLocator.graphConfig.
                        GraphConfig graphConfig2 = ServiceLocator.graphConfig(configModule);
                        // The factory gets its stream graph from configModule.streamGraph(),
                        // checked for null. The controller later gets defaultStreamGraph from
                        // ServiceLocator.streamGraph, so two separate lookups feed the two
                        // objects.
                        StreamGraph streamGraph = configModule.streamGraph();
                        ControllerValidator.checkNotNull(streamGraph);
                        DeviceCache deviceCache2 = (DeviceCache) componentImpl2.deviceCache.get();
                        TimeSource timeSource2 = (TimeSource) componentImpl2.timeSource.get();
                        // A new factory is built on every call, before the controller that
                        // receives it. Its constructor order is pipeCore, graphConfig,
                        // streamGraph, deviceCache, timeSource, which differs from the order the
                        // controller uses for the same kinds of values.
                        RequestProcessorFactory requestProcessorFactory = new RequestProcessorFactory(pipeCore2, graphConfig2, streamGraph, deviceCache2, timeSource2);
                        // cameraOpener, deviceManager, surfaceManager and threadPools are read
                        // from owner just before they are needed.
                        CameraOpener cameraOpener = (CameraOpener) componentImpl.cameraOpener.get();
                        DeviceManager deviceManager = (DeviceManager) componentImpl.deviceManager.get();
                        DeviceCache deviceCache = (DeviceCache) componentImpl.deviceCache.get();
                        SurfaceManager surfaceManager = (SurfaceManager) componentImpl.surfaceManager.get();
                        MetadataSource metadata = configModule.metadata();
                        ControllerValidator.checkNotNull(metadata);
                        GraphIdentity graphIdentity = configModule.graphIdentity();
                        ControllerValidator.checkNotNull(graphIdentity);
                        StreamGraph defaultStreamGraph = ServiceLocator.streamGraph(configModule);
                        ThreadPools threadPools = (ThreadPools) componentImpl.threadPools.get();
                        // Passing pipeCore2, timeSource2 or deviceCache2 here instead of the
                        // owner's values would hand the controller the other component's services.
                        // A new controller with seventeen arguments is returned on every call.
                        return new Camera2CameraController(
                                scope,
                                pipeCore,
                                timeSource,
                                graphConfig,
                                graphListener,
                                surfaceTracker,
                                statusMonitor,
                                sessionFactory,
                                requestProcessorFactory,
                                cameraOpener,
                                deviceManager,
                                deviceCache,
                                surfaceManager,
                                metadata,
                                graphIdentity,
                                defaultStreamGraph,
                                threadPools
                        );
                    }
                    case 1: {
                        androidx.camera.camera2.pipe.core.e pipeCore = (androidx.camera.camera2.pipe.core.e) componentImpl.pipeCore.get();
                        MutationBlock mutationBlock = (MutationBlock) componentImpl.mutationBlock.get();
                        // Hands pipeCore and mutationBlock, both read from owner, to
                        // ControllerModule.bindCoreServices. Index 14 of kind 1 reads the same two
                        // inputs but calls GraphProviders.bindCore instead.
                        Object result = ControllerModule.INSTANCE.bindCoreServices(pipeCore, mutationBlock);
                        ControllerValidator.checkNotNull(result);
                        return result;
                    }
                    case 2: {
                        // controllerProvider is passed without calling get(), so no controller is
                        // created at this point.
                        Supplier2 controllerProvider = componentImpl.controllerProvider;
                        androidx.camera.camera2.pipe.core.e pipeCore = (androidx.camera.camera2.pipe.core.e) componentImpl.pipeCore.get();
                        GraphConfig graphConfig = ServiceLocator.graphConfig(configModule);
                        MutationBlock mutationBlock = (MutationBlock) componentImpl.mutationBlock.get();
                        // controllerProvider goes in as a Supplier2, so bindController decides
                        // when to call get() on it. pipeCore and mutationBlock come from owner,
                        // and graphConfig comes from ServiceLocator without a null check.
                        Object result = ControllerModule.INSTANCE.bindController(controllerProvider, pipeCore, graphConfig, mutationBlock);
                        ControllerValidator.checkNotNull(result);
                        return result;
                    }
                    case 3: {
                        // The five adapter providers are passed without calling get(). The casts
                        // require controllerComponent to hold instances of this class in those
                        // fields.
                        CameraGraphSwitchingProvider switchingProvider = (CameraGraphSwitchingProvider) controllerComponent.streamConfigAdapterProvider;
                        CameraGraphSwitchingProvider switchingProvider2 = (CameraGraphSwitchingProvider) controllerComponent.streamGraphAdapterProvider;
                        CameraGraphSwitchingProvider switchingProvider3 = (CameraGraphSwitchingProvider) controllerComponent.sessionAdapterProvider;
                        CameraGraphSwitchingProvider switchingProvider4 = (CameraGraphSwitchingProvider) controllerComponent.graphAdapterProvider;
                        CameraGraphSwitchingProvider switchingProvider5 = (CameraGraphSwitchingProvider) controllerComponent.deviceAdapterProvider;
                        GraphConfig graphConfig = ServiceLocator.graphConfig(configModule);
                        // The five providers are passed in the same order in which indexes 4 to 8
                        // of this switch build the stream config, stream graph, session, graph and
                        // device adapters, followed by graphConfig.
                        Object result = ControllerAdapters.INSTANCE.combine(switchingProvider, switchingProvider2, switchingProvider3, switchingProvider4, switchingProvider5, graphConfig);
                        ControllerValidator.checkNotNull(result);
                        return result;
                    }
                    case 4: {
                        // The adapter constructors differ in parameter order. Stream config and
                        // session take (pipeCore, streamGraph, graphConfig), graph and device take
                        // (pipeCore, graphConfig, streamGraph, ...), and stream graph takes
                        // (streamGraph, pipeCore). Match each one when editing.
                        androidx.camera.camera2.pipe.core.e pipeCore = (androidx.camera.camera2.pipe.core.e) componentImpl.pipeCore.get();
                        // Each adapter branch reads both streamGraph and graphConfig through
                        // ServiceLocator without a null check, and builds a new adapter on every
                        // call.
                        StreamGraph streamGraph = ServiceLocator.streamGraph(configModule);
                        GraphConfig graphConfig = ServiceLocator.graphConfig(configModule);
                        return new StreamConfigAdapter(pipeCore, streamGraph, graphConfig);
                    }
                    case 5: {
                        StreamGraph streamGraph = ServiceLocator.streamGraph(configModule);
                        androidx.camera.camera2.pipe.core.e pipeCore = (androidx.camera.camera2.pipe.core.e) componentImpl.pipeCore.get();
                        // The stream graph adapter is the only adapter that takes no graphConfig.
                        return new StreamGraphAdapter(streamGraph, pipeCore);
                    }
                    case 6: {
                        androidx.camera.camera2.pipe.core.e pipeCore = (androidx.camera.camera2.pipe.core.e) componentImpl.pipeCore.get();
                        StreamGraph streamGraph = ServiceLocator.streamGraph(configModule);
                        GraphConfig graphConfig = ServiceLocator.graphConfig(configModule);
                        return new SessionAdapter(pipeCore, streamGraph, graphConfig);
                    }
                    case 7: {
                        androidx.camera.camera2.pipe.core.e pipeCore = (androidx.camera.camera2.pipe.core.e) componentImpl.pipeCore.get();
                        GraphConfig graphConfig = ServiceLocator.graphConfig(configModule);
                        StreamGraph streamGraph = ServiceLocator.streamGraph(configModule);
                        return new GraphAdapter(pipeCore, graphConfig, streamGraph);
                    }
                    case 8: {
                        androidx.camera.camera2.pipe.core.e pipeCore = (androidx.camera.camera2.pipe.core.e) componentImpl.pipeCore.get();
                        GraphConfig graphConfig = ServiceLocator.graphConfig(configModule);
                        StreamGraph streamGraph = ServiceLocator.streamGraph(configModule);
                        // Only the device adapter needs more than the shared inputs: deviceMonitor
                        // and timeSource, both read from owner.
                        DeviceMonitor deviceMonitor = (DeviceMonitor) componentImpl.deviceMonitor.get();
                        TimeSource timeSource = (TimeSource) componentImpl.timeSource.get();
                        return new DeviceAdapter(pipeCore, graphConfig, streamGraph, deviceMonitor, timeSource);
                    }
                    default:
                        // Controller kind handles only indexes 0 to 8.
                        throw new AssertionError(index);
                }
            }
            // Kind 1 takes most inputs from the IndexedStateHolder2 in arg. From owner it reads
            // only captureLimits, cameraSelection, deviceRegistry, deviceCache, deviceManager,
            // pipeCore, mutationBlock and backendModule.
            case 1: {
                CameraComponent componentImpl = (CameraComponent) owner;
                IndexedStateHolder2 indexedStateHolder2 = (IndexedStateHolder2) arg;
                switch (index) {
                    case 0: {
                        // Here graphConfig comes from graphModule, not ServiceLocator as in kind
                        // 0, and it is checked every time it is read.
                        GraphConfig graphConfig = indexedStateHolder2.graphModule.graphConfig();
                        ControllerValidator.checkNotNull(graphConfig);
                        // Each input below is read from a provider on every call. None is kept
                        // here, so the object built at the end shares only what those providers
                        // reuse.
                        GraphProcessor graphProcessor = (GraphProcessor) indexedStateHolder2.graphProcessor.get();
                        // graphListeners is read twice and used both as GraphEventSink and
                        // GraphListener, so the object it provides must implement both.
                        GraphEventSink eventSink = (GraphEventSink) indexedStateHolder2.graphListeners.get();
                        GraphListener graphListener = (GraphListener) indexedStateHolder2.graphListeners.get();
                        StreamGraph streamGraph = (StreamGraph) indexedStateHolder2.streamGraph.get();
                        SurfaceResourceManager surfaceManager = (SurfaceResourceManager) indexedStateHolder2.surfaceRegistry.get();
                        // This branch resolves frameDistributor, while indexes 7 and 9 pass the
                        // LazyValue itself.
                        FrameDistributor frameDistributor = (FrameDistributor) indexedStateHolder2.frameDistributor.get();
                        FrameBinder frameBinder = (FrameBinder) indexedStateHolder2.frameBinder.get();
                        ListenerRegistry2 listenerRegistry = (ListenerRegistry2) indexedStateHolder2.listenerRegistry.get();
                        // captureLimits is the only input of this branch that is taken from owner
                        // rather than from the holder.
                        CaptureLimits captureLimits = (CaptureLimits) componentImpl.captureLimits.get();
                        MetadataSource metadata = indexedStateHolder2.graphModule.metadata();
                        ControllerValidator.checkNotNull(metadata);
                        GraphCommandQueue commandQueue = (GraphCommandQueue) indexedStateHolder2.commandQueue.get();
                        androidx.camera.camera2.pipe.internal.d internalState = (androidx.camera.camera2.pipe.internal.d) indexedStateHolder2.internalState.get();
                        androidx.camera.camera2.pipe.internal.j pipeLoop = (androidx.camera.camera2.pipe.internal.j) indexedStateHolder2.pipeLoop.get();
                        CoroutineScope coroutineScope = (CoroutineScope) indexedStateHolder2.graphScope.get();
                        androidx.camera.camera2.pipe.graph.d graphUpdater = (androidx.camera.camera2.pipe.graph.d) indexedStateHolder2.graphUpdater.get();
                        // The sixteen arguments follow the constructor's order, from graphConfig
                        // first to graphUpdater last. A new object is returned on every call.
                        return new androidx.camera.camera2.pipe.graph.c(graphConfig,
                                graphProcessor,
                                eventSink,
                                graphListener,
                                streamGraph,
                                surfaceManager,
                                frameDistributor,
                                frameBinder,
                                listenerRegistry,
                                captureLimits,
                                metadata,
                                commandQueue,
                                internalState,
                                pipeLoop,
                                coroutineScope,
                                graphUpdater
                        );
                    }
                    case 1: {
                        GraphConfig graphConfig = indexedStateHolder2.graphModule.graphConfig();
                        ControllerValidator.checkNotNull(graphConfig);
                        StreamRegistry streamRegistry = (StreamRegistry) indexedStateHolder2.streamRegistry.get();
                        // Combines the module's graphConfig, checked for null, with the holder's
                        // streamRegistry. A null result from lookupCameraStream throws instead of
                        // being returned.
                        Object result = CameraGraphs.Companion.lookupCameraStream(graphConfig, streamRegistry);
                        ControllerValidator.checkNotNull(result);
                        return result;
                    }
                    case 2: {
                        // cameraSelection and deviceRegistry come from owner and graphConfig from
                        // the holder's module. They are passed to getGraphConfig in that order.
                        CameraSelection cameraSelection = (CameraSelection) componentImpl.cameraSelection.get();
                        GraphConfig graphConfig = indexedStateHolder2.graphModule.graphConfig();
                        ControllerValidator.checkNotNull(graphConfig);
                        DeviceRegistry deviceRegistry = (DeviceRegistry) componentImpl.deviceRegistry.get();
                        Object result = CameraGraphs.Companion.getGraphConfig(cameraSelection, graphConfig, deviceRegistry);
                        ControllerValidator.checkNotNull(result);
                        return result;
                    }
                    case 3: {
                        androidx.camera.camera2.pipe.core.e pipeCore = (androidx.camera.camera2.pipe.core.e) componentImpl.pipeCore.get();
                        MetadataSource metadata = indexedStateHolder2.graphModule.metadata();
                        ControllerValidator.checkNotNull(metadata);
                        GraphConfig graphConfig = indexedStateHolder2.graphModule.graphConfig();
                        ControllerValidator.checkNotNull(graphConfig);
                        // The set is shared only if the cameraIds provider returns the same
                        // instance each time. Index 4 makes a new set per call.
                        CameraIdSet sharedCameraIds = (CameraIdSet) indexedStateHolder2.cameraIds.get();
                        List graphComponents = (List) indexedStateHolder2.graphComponents.get();
                        DeviceCache deviceCache = (DeviceCache) componentImpl.deviceCache.get();
                        // A new hub is built on every call. metadata and graphConfig are checked
                        // for null first, but the list from graphComponents and the owner's
                        // deviceCache are passed as they are.
                        return new GraphListenerHub(pipeCore, metadata, graphConfig, sharedCameraIds, graphComponents, deviceCache);
                    }
                    case 4:
                        // A new empty set is made on every call.
                        return new CameraIdSet();
                    case 5: {
                        GraphConfig graphConfig = indexedStateHolder2.graphModule.graphConfig();
                        ControllerValidator.checkNotNull(graphConfig);
                        CameraIdSet sharedCameraIds = (CameraIdSet) indexedStateHolder2.cameraIds.get();
                        FrameBinder frameBinder = (FrameBinder) indexedStateHolder2.frameBinder.get();
                        // cameraIds is also read by indexes 3 and 16. Here it goes to bindFrames
                        // between graphConfig and frameBinder.
                        Object result = GraphProviders.INSTANCE.bindFrames(graphConfig, sharedCameraIds, frameBinder);
                        ControllerValidator.checkNotNull(result);
                        return result;
                    }
                    case 6: {
                        StreamGraph streamGraph = (StreamGraph) indexedStateHolder2.streamGraph.get();
                        ListenerRegistry2 listenerRegistry = (ListenerRegistry2) indexedStateHolder2.listenerRegistry.get();
                        GraphProcessor graphProcessor = (GraphProcessor) indexedStateHolder2.graphProcessor.get();
                        CaptureSequencer captureSequencer = (CaptureSequencer) indexedStateHolder2.captureSequencer.get();
                        // All four inputs come from the holder and none from owner. The result of
                        // bindSequences is checked for null.
                        Object result = GraphProviders.INSTANCE.bindSequences(streamGraph, listenerRegistry, graphProcessor, captureSequencer);
                        ControllerValidator.checkNotNull(result);
                        return result;
                    }
                    case 7: {
                        // touches StreamGraph so its static state is initialized first
                        Object streamGraphCompanion = StreamGraph.Companion;
                        GraphProcessor graphProcessor = (GraphProcessor) indexedStateHolder2.graphProcessor.get();
                        GraphConfig graphConfig = indexedStateHolder2.graphModule.graphConfig();
                        ControllerValidator.checkNotNull(graphConfig);
                        // Two backend sets are used. The listener gets the default set from
                        // ServiceLocator, and the factory gets the module's own set, which is
                        // null-checked.
                        androidx.camera.camera2.pipe.core.e cameraPipe = (androidx.camera.camera2.pipe.core.e) componentImpl.pipeCore.get();
                        // backendModule is read as a plain field rather than through a provider.
                        // Both ServiceLocator.backends and backendModule.backends() are called on
                        // it.
                        BackendModule backendModule = componentImpl.backendModule;
                        CameraBackendSet defaultBackends = ServiceLocator.backends(backendModule);
                        CameraPipeListener pipeListener = new CameraPipeListener(cameraPipe, defaultBackends);
                        CameraBackendSet backends = backendModule.backends();
                        ControllerValidator.checkNotNull(backends);
                        // The listener is built first because create takes it as its first
                        // argument. A null adapter from the factory throws before any StreamGraph
                        // is built.
                        BackendAdapter backendAdapter = CameraPipeComponents.factory.create(pipeListener, backends);
                        ControllerValidator.checkNotNull(backendAdapter);
                        // frameDistributor goes in as the LazyValue itself, so the distributor is
                        // not resolved while the stream graph is built.
                        Lazy frameDistributor = indexedStateHolder2.frameDistributor;
                        // A new StreamGraph is returned on every call, taking graphProcessor,
                        // graphConfig, backendAdapter and the unresolved frameDistributor in that
                        // order.
                        return new StreamGraph(graphProcessor, graphConfig, backendAdapter, frameDistributor);
                    }
                    case 8: {
                        MetadataSource metadata = indexedStateHolder2.graphModule.metadata();
                        ControllerValidator.checkNotNull(metadata);
                        GraphConfig graphConfig = indexedStateHolder2.graphModule.graphConfig();
                        ControllerValidator.checkNotNull(graphConfig);
                        StreamRegistry streamRegistry = (StreamRegistry) indexedStateHolder2.streamRegistry.get();
                        DeviceRegistry deviceRegistry = (DeviceRegistry) componentImpl.deviceRegistry.get();
                        // Here graphListeners must be a GraphListenerHub, streamGraph a
                        // StreamLookup and surfaceRegistry a SurfaceTracker. Other indexes cast
                        // the same providers to other types, so each provided object has to fit
                        // all of them.
                        GraphListenerHub listenerHub = (GraphListenerHub) indexedStateHolder2.graphListeners.get();
                        StreamLookup streamLookup = (StreamLookup) indexedStateHolder2.streamGraph.get();
                        SurfaceTracker surfaceTracker = (SurfaceTracker) indexedStateHolder2.surfaceRegistry.get();
                        // The seven inputs follow createRequestProcessor's order: the two module
                        // values, the two registries, then the three providers cast above.
                        Object result = CameraGraphs.Companion.createRequestProcessor(metadata, graphConfig, streamRegistry, deviceRegistry, listenerHub, streamLookup, surfaceTracker);
                        ControllerValidator.checkNotNull(result);
                        return result;
                    }
                    case 9: {
                        // The streamGraph provider is cast to StreamGraph here, as in indexes 0
                        // and 6, while index 8 casts the same provider to StreamLookup.
                        StreamGraph streamGraph = (StreamGraph) indexedStateHolder2.streamGraph.get();
                        Lazy frameDistributor = indexedStateHolder2.frameDistributor;
                        DeviceManager deviceManager = (DeviceManager) componentImpl.deviceManager.get();
                        // deviceManager comes from owner. bindDevices receives the Lazy for
                        // frameDistributor without it being resolved here, and a null result
                        // throws.
                        Object result = GraphProviders.INSTANCE.bindDevices(streamGraph, frameDistributor, deviceManager);
                        ControllerValidator.checkNotNull(result);
                        return result;
                    }
                    case 10:
                        // A new registry is made on every call.
                        return new ListenerRegistry2();
                    case 11: {
                        // Takes no inputs at all, and its result is still checked for null before
                        // it is returned.
                        Object result = GraphProviders.INSTANCE.emptyBinding();
                        ControllerValidator.checkNotNull(result);
                        return result;
                    }
                    case 12: {
                        // Indexes 12 and 15 take the same pipe loop, event sink and scope, in the
                        // same order.
                        androidx.camera.camera2.pipe.internal.j pipeLoop = (androidx.camera.camera2.pipe.internal.j) indexedStateHolder2.pipeLoop.get();
                        GraphEventSink eventSink = (GraphEventSink) indexedStateHolder2.graphListeners.get();
                        CoroutineScope coroutineScope = (CoroutineScope) indexedStateHolder2.graphScope.get();
                        // A new queue is returned on every call. Its event sink is the
                        // graphListeners provider's value cast to GraphEventSink.
                        return new GraphCommandQueue(pipeLoop, eventSink, coroutineScope);
                    }
                    case 13:
                        // A new pipe loop is made on every call. Sharing it between 12 and 15
                        // depends on the pipeLoop provider.
                        return new androidx.camera.camera2.pipe.internal.j();
                    case 14: {
                        androidx.camera.camera2.pipe.core.e cameraPipe = (androidx.camera.camera2.pipe.core.e) componentImpl.pipeCore.get();
                        MutationBlock mutationBlock = (MutationBlock) componentImpl.mutationBlock.get();
                        // Both inputs come from owner, so this result depends only on the camera
                        // component and not on the holder.
                        Object result = GraphProviders.INSTANCE.bindCore(cameraPipe, mutationBlock);
                        ControllerValidator.checkNotNull(result);
                        return result;
                    }
                    case 15: {
                        androidx.camera.camera2.pipe.internal.j pipeLoop = (androidx.camera.camera2.pipe.internal.j) indexedStateHolder2.pipeLoop.get();
                        GraphEventSink eventSink = (GraphEventSink) indexedStateHolder2.graphListeners.get();
                        CoroutineScope coroutineScope = (CoroutineScope) indexedStateHolder2.graphScope.get();
                        // A new object is returned on every call, built from the same three
                        // providers that index 12 reads.
                        return new androidx.camera.camera2.pipe.internal.d(pipeLoop, eventSink, coroutineScope);
                    }
                    case 16: {
                        // touches graph.d so its static state is initialized first
                        Object graphUpdaterStatic = androidx.camera.camera2.pipe.graph.d.f;
                        GraphEventSink eventSink = (GraphEventSink) indexedStateHolder2.graphListeners.get();
                        GraphProcessor graphProcessor = (GraphProcessor) indexedStateHolder2.graphProcessor.get();
                        GraphRegistry graphRegistry = (GraphRegistry) indexedStateHolder2.graphRegistry.get();
                        CameraIdSet sharedCameraIds = (CameraIdSet) indexedStateHolder2.cameraIds.get();
                        // All four inputs come from the holder and are passed in the constructor's
                        // order. Whether the registry and the camera ID set are shared with other
                        // objects depends on what those providers reuse.
                        return new androidx.camera.camera2.pipe.graph.d(eventSink, graphProcessor, graphRegistry, sharedCameraIds);
                    }
                    case 17:
                        // A new graph registry is made on every call.
                        return new GraphRegistry();
                    default:
                        // Graph kind handles only indexes 0 to 17.
                        throw new AssertionError(index);
                }
            }
            default:
                // kind is widened to int, so a kind of 2 produces the message "2". owner and arg
                // are never cast on this path.
                throw new AssertionError(kind);
        }
    }
}
