// Library cases moved whole and unchanged out of TaggedLambda: tags 1 (Compose snapshot worker boxes), 5 (foundation layout
// animation callback), 7 (a drawable drawn into a DrawScope), 10 (a graphics-layer alpha setter, built only by the library copy
// ComposableWrapper), 11 (foundation text scroll bounds), 16 and 17 (Compose's animation frame clock) and 18 and the default (CameraX
// camera2-pipe graph sessions). No app line constructs TaggedLambda with these tags. This file stays out of the build.
package unnamed;

import android.graphics.drawable.Drawable;
import com.dorlelia.pos.dataservices.SpringbigDataService$CustomerOfferRedemptionResponse;
import com.dorlelia.pos.dataservices.SpringbigDataService$CustomerRewardRedemptionResponse;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRuleHolder;
import com.dorlelia.pos.utilities.crm.TaxesByCustomerRulesEngine;
import kotlin.time.Instant;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The moved cases, as they stood in TaggedLambda's switch. */
final class TaggedLambdaLibraryCases {
    static Object invoke(byte tag, Object target, Object p1, Boolean result) {
        switch (kind) {
// from TaggedLambda (line 68)
            case 1:
                SnapshotWorker worker = (SnapshotWorker) this.target;
                // The box lookup, its lazy creation and the update all run under the worker's
                // lock.
                synchronized (worker.lock) {
                    SnapshotEntry entry = worker.entry;
                    entry.getClass();
                    Object key = entry.key;
                    key.getClass();
                    int index = entry.index;
                    SnapshotBox box = entry.box;
                    // The first call for an entry creates the box, stores it on the entry and
                    // registers it in the map under key; later calls reuse it.
                    if (box == null) {
                        box = new SnapshotBox(null);
                        entry.box = box;
                        entry.map.put(key, box);
                        Unit unit = Unit.INSTANCE;
                    }
                    entry.update(p1, index, key, box);
                }
                return Unit.INSTANCE;
// from TaggedLambda (line 123)
            case 5:
                androidx.compose.foundation.layout.a callback = (androidx.compose.foundation.layout.a) this.target;
                AnimationState anim = (AnimationState) p1;
                callback.invoke(anim.valueState.getValue(), ((ValueWrapper) anim.wrapper).value);
                return Unit.INSTANCE;
// from TaggedLambda (line 130)
            case 7:
                Drawable drawable = (Drawable) this.target;
                DrawScope3 scope = (DrawScope3) p1;
                RemoteActionMapper mapper = RemoteActionMapper.INSTANCE;
                DrawScope canvas = scope.getDrawContext().getDrawScope();
                // The size is packed as two float bit patterns: width high, height low.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                        (int) Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                // Bounds are set before drawing so the drawable fills the scope. Fractional sizes
                // truncate, so 100.7 x 40.2 gives 100 x 40.
                drawable.draw(CanvasAdapters.toCanvas(canvas));
                return Unit.INSTANCE;
// from TaggedLambda (line 160)
            case 10:
                ColorState colorState = (ColorState) this.target;
                FloatTarget receiver = (FloatTarget) p1;
                float value3 = ((Number) colorState.getValue()).floatValue();
                ((FloatSetter) receiver).setFloat(value3);
                return Unit.INSTANCE;
            case 11:
                androidx.compose.foundation.text.q bounds = (androidx.compose.foundation.text.q) this.target;
                float delta = (Float) p1;
                float current = bounds.a.getFloatValue();
                float max = bounds.b.getFloatValue();
                float next = current + delta;
                float consumed = delta;
                // Clamps so the value in a stays between 0 and the value in b. With a at 10, b at
                // 50 and delta 45, consumed is 40; with delta -15 it is -10.
                if (next > max) {
                    consumed = bounds.b.getFloatValue() - bounds.a.getFloatValue();
                } else if (next < 0.0f) {
                    consumed = -bounds.a.getFloatValue();
                }
                bounds.a.setFloatValue(bounds.a.getFloatValue() + consumed);
                // Returns the amount actually applied, which can be smaller in magnitude than
                // delta.
                return Float.valueOf(consumed);
// from TaggedLambda (line 221)
            case 16:
                AnimationClock clock = (AnimationClock) this.target;
                FrameTime frameTime = (FrameTime) p1;
                // Tag 10 here and 11 in case 17 select the adapter's behaviour for the given
                // clock.
                return new DisposableAdapter(clock, (byte) 10);
            case 17:
                FrameClockHolder clockHolder = (FrameClockHolder) this.target;
                FrameTime time = (FrameTime) p1;
                return new DisposableAdapter(clockHolder, (byte) 11);
            case 18:
                return createCameraGraphSession(p1);
            default:
                // Any unlisted tag returns target unchanged after null-checking the config.
                ResourceHandle session = (ResourceHandle) this.target;
                GraphConfig config = (GraphConfig) p1;
                config.getClass();
                return session;
        }
        return null;
    }
// from TaggedLambda (line 36) (the camera2-pipe session factory that tag 18 calls)
    /**
     * The closed check and the session creation both happen under the manager's lock, so no
     * session is made on a manager already closed. A closed manager raises IllegalStateException.
     * Each call draws a fresh id from ID_GENERATOR.
     */
    private final Object createCameraGraphSession(Object config) {
        CameraGraphHolder holder = (CameraGraphHolder) this.target;
        GraphConfig graphConfig = (GraphConfig) config;
        // A null config throws NullPointerException before the lock is taken.
        graphConfig.getClass();
        CameraGraphManager manager = (CameraGraphManager) holder.graphManager;
        ResourceHandle session;
        synchronized (manager.lock) {
            if (!(!manager.closed)) {
                throw new IllegalStateException("Check failed.");
            }
            session = manager.createSession(graphConfig, new GraphId("CameraGraph-" + GraphId.ID_GENERATOR.nextId()));
        }
        return session;
    }

}
