package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/*
 * FlowAdapter's mode that belongs to CameraX (camera2's flow adapter collector), not to the app; no
 * line of the tree builds it. Moved here whole and unchanged from FlowAdapter.java; this file stays
 * out of the build.
 */
final class FlowAdapterLibraryCases {
    static Object collect(Flow source, FlowCollector collector, Continuation continuation) {
        Object result;
                result = source.collect(new androidx.camera.camera2.adapter.c(collector), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
