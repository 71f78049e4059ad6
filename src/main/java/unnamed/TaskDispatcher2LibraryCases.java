// Library cases moved whole and unchanged out of TaskDispatcher2 (kinds 0, 1, 2, 10, 11, 23, 25, the default and the RoomDatabase constructor):
// media tracks, constraint-layout scopes, drawing scope, paging's accessor state, Room's invalidation internals, the layout-measure event registry.
// No app code builds them (`grep -rn 'TaskDispatcher2(' src/main/java`: kinds 12-18 (ProfileViewModel) and 20 (RefundCheckoutConsoleFragmentViewModel) only).
// This file stays out of the build.
package unnamed;

import androidx.paging.AccessorState;
import androidx.paging.LoadType;
import androidx.room.RoomDatabase;
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment;
import com.dorlelia.pos.persistence.room.caching.products.ProductSearchHelper;
import com.dorlelia.pos.persistence.room.caching.products.RoomProductCache;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServiceBundleMatch;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServiceProductCondition;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServicePromotion;
import com.dorlelia.pos.salesv2.carts.promotions.dataService.ServicePromotionType;
import com.dorlelia.pos.utilities.networking.RequestFailure;
import java.time.Instant;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import kotlin.NotImplementedError;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import net.elrozo.refunds.RefundRoute;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/** The moved library cases, as they stood in TaskDispatcher2. */
final class TaskDispatcher2LibraryCases {
    /**
     * Runs one fixed configuration step on its argument and returns Unit. The step is chosen by
     * mode, which is set once in the constructor and never changed afterwards.
     */
    static final class TaskDispatcher2 {
    private final byte mode;
    public TaskDispatcher2(RoomDatabase roomDatabase) {
        // Every instance made through this constructor has mode 25, so its invoke calls go to case
        // 25.
        this.mode = (byte) 25;
    }
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                PlaybackTrack track = (PlaybackTrack) obj;
                // Sets a duration of 1800, then a keyframe of 0.0 at 1000 and one of 1.0 at 1567.
                // The curve is set on the first keyframe only.
                track.durationMillis = 1800;
                track.keyframeAt(1000, 0.0f).curve = TrackCurves.leadCurve;
                track.keyframeAt(1567, 1.0f);
                return kotlin.Unit.INSTANCE;
            case 1:
                PlaybackTrack track2 = (PlaybackTrack) obj;
                track2.durationMillis = 1800;
                // Mirrors case 0 with different times: 0.0 at 1267 and 1.0 at 1800, so the last
                // keyframe sits exactly at the end of the duration.
                track2.keyframeAt(1267, 0.0f).curve = TrackCurves.trailCurve;
                track2.keyframeAt(1800, 1.0f);
                return kotlin.Unit.INSTANCE;
            case 2:
                LayoutConstraintScope constrainScope = (LayoutConstraintScope) obj;
                constrainScope.assign(ScheduleKind.defaultKind, SizeSpec.preset);
                return kotlin.Unit.INSTANCE;
            case 10:
                LayoutConstraintScope constrainScope2 = (LayoutConstraintScope) obj;
                // Performs only the cast, so this case succeeds for any LayoutConstraintScope and
                // throws ClassCastException for anything else.
                return kotlin.Unit.INSTANCE;
            case 11:
                DrawingScope drawingScope = (DrawingScope) obj;
                // Turns the boolean into 1 or 0, which is passed as the last argument to clip.
                int i4 = Constants10.enabled ? 1 : 0;
                LayerDrawScope layerDrawScope = (LayerDrawScope) drawingScope;
                CartModuleResult cartModuleResult = layerDrawScope.delegate.state;
                long previousSize = cartModuleResult.packedSize();
                // The save before the try pairs with the restore in finally. Even if clip or
                // drawChildren throws, the canvas is restored with the size read beforehand.
                cartModuleResult.canvas().save();
                try {
                    ((AutoSizeHelper) cartModuleResult.target).clip(-Float.MAX_VALUE, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, i4);
                    layerDrawScope.drawChildren();
                } finally {
                    MessageFormatter.restore(cartModuleResult, previousSize);
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                AccessorState accessorState = (AccessorState) obj;
                LoadType loadType = LoadType.APPEND;
                AccessorState.BlockState blockState = AccessorState.BlockState.REQUIRES_REFRESH;
                // Writes go straight into the array held in accessorState's a_4 field, so the
                // change is visible through accessorState itself.
                AccessorState.BlockState[] blockStateArr = accessorState.a_4;
                // Slots are found by ordinal. APPEND and PREPEND both become REQUIRES_REFRESH, and
                // every other LoadType slot keeps its current value.
                blockStateArr[loadType.ordinal()] = blockState;
                LoadType loadType2 = LoadType.PREPEND;
                blockStateArr[loadType2.ordinal()] = blockState;
                return kotlin.Unit.INSTANCE;
            case 25:
                androidx.room.c it4 = (androidx.room.c) obj;
                int i6 = RoomDatabase.l;
                throw new NotImplementedError();
            default:
                // Any mode other than 0, 1, 2, 10, 11, 23 and 25 only casts its argument and
                // returns Unit; an argument that is not an Event2 throws ClassCastException.
                LayoutMeasureScope.Event2 event2 = (LayoutMeasureScope.Event2) obj;
                Registry registry = Registry.shared;
                return kotlin.Unit.INSTANCE;
        }
    }
    }
}
