// Library cases moved whole and unchanged out of SwitchingFunction, with their handlers: opcodes 0-2 (Compose lazy-list item
// provider and scroll), 3 (Compose saveable-state canBeSaved), 4 (lazy staggered grid scroll), 5 (CameraX init, built only by the library copy CameraXInitializer), 7 (box scroll),
// 10 (a file-backed store's scope), 12 and 13 (map marker clustering), 14 (kotlinx-datetime format), 17 (navigation's popUpTo), 18 (pager
// scroll), 19 (kotlinx-serialization descriptors), 20 (pointer interop), 24 (camera2-pipe), 27 (Room query), 28 (AwaitableDeferred,
// library copy) and the default (a cancellation callback; opcode 29 was built only by ValueSupplier2's kotlinx-datetime kind). No app
// line constructs SwitchingFunction with these opcodes. This file stays out of the build.
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.input.pointer.PointerInteropFilter;
import androidx.compose.ui.node.LayoutNode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService$SignUpErrorResponse;
import com.dorlelia.pos.fragments.MenuDrawer;
import com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog;
import com.dorlelia.pos.fragments.content.ProductDetailsContent;
import com.dorlelia.pos.models.NetworkBoundResult;
import com.dorlelia.pos.persistence.room.caching.products.ProductsDaoImpl;
import com.dorlelia.pos.utilities.labels.LabelGenerator;
import com.dorlelia.pos.utilities.networking.RequestFailure;
import com.dorlelia.pos.utilities.printing.PrintRequest;
import com.dorlelia.pos.utilities.printing.PrintRequestType;
import com.dorlelia.pos.utilities.printing.PrinterDialogUIState;
import com.dorlelia.pos.utilities.printing.PrinterDialogViewModel;
import com.dorlelia.pos.utilities.printing.PrinterFlowErrorType;
import com.dorlelia.pos.utilities.printing.PrinterGateway;
import com.dorlelia.pos.utilities.receipts.DeliveryReceiptGenerator;
import com.dorlelia.pos.utilities.receipts.OrderReceiptGenerator;
import com.dorlelia.pos.utilities.receiptsV2.ReceiptV2Generator;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import net.elrozo.orders.OrderId;
import net.elrozo.orders.orderDetails.PurchaseLimitAdapterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** The moved cases and their handlers, as they stood in SwitchingFunction. */
final class SwitchingFunctionLibraryCases {
    /**
     * Each case casts target and input to its handler's parameter types, so a mismatched argument
     * throws ClassCastException before the handler runs. Opcodes 6, 8, 9, 11, 15, 16, 21, 22, 23,
     * 25 and 26 have no case of their own and fall to the default handler.
     */
    static Object invoke0(byte opcode, Object target, Object input) {
        switch (opcode) {
// from SwitchingFunction (line 79)
            case 0:
                return invoke$lambda$0((LazyItemProviderHolder) target, input);
// from SwitchingFunction (line 81)
            case 1:
                return invoke$lambda$0((IndexedValueProvider) target, (Integer) input);
// from SwitchingFunction (line 83)
            case 2:
                // The Float input is unboxed to float for the handler, so a null input throws
                // NullPointerException. The same holds for opcodes 4 and 18.
                return invoke$lambda$1((androidx.compose.foundation.lazy.b) target, (Float) input);
// from SwitchingFunction (line 75) (opcode 3: Compose's saveable-state check, canBeSaved over the registry copy KeyValueStore)
            case 3:
                return invoke$lambda$4((KeyValueStore) target, input);
// from SwitchingFunction (line 87)
            case 4:
                return invoke$lambda$10((androidx.compose.foundation.lazy.staggeredgrid.a) target, (Float) input);
// from SwitchingFunction (line 89)
            case 5:
                return invoke$lambda$11((androidx.camera.core.d) target, (Void) input);
// from SwitchingFunction (line 93)
            case 7:
                return invoke$onScrollToBoxStart((BoxScrollState) target, input);
// from SwitchingFunction (line 99)
            case 10:
                return invoke$lambda$19((CoroutineScopeHolder) target, (File) input);
// from SwitchingFunction (line 103)
            case 12:
                return invoke$lambda$22((MarkerCollection) target, (ExtendedMarker2) input);
// from SwitchingFunction (line 105)
            case 13:
                return invoke$lambda$23((MarkerListState) target, (MarkerClusterer) input);
// from SwitchingFunction (line 107)
            case 14:
                return invoke$lambda$24((kotlinx.datetime.internal.format.b) target, input);
// from SwitchingFunction (line 113)
            case 17:
                return invoke$lambda$29((NavigationController) target, (ParserState3) input);
// from SwitchingFunction (line 115)
            case 18:
                return invoke$lambda$30((androidx.compose.foundation.pager.a) target, (Float) input);
// from SwitchingFunction (line 117)
            case 19:
                return invoke$lambda$31((SerialTypeDescriptor) target, (Integer) input);
// from SwitchingFunction (line 119)
            case 20:
                return invoke$lambda$32((PointerInteropFilter) target, (MotionEvent) input);
// from SwitchingFunction (line 127)
            case 24:
                return invoke$lambda$37((androidx.camera.camera2.pipe.core.c) target, input);
// from SwitchingFunction (line 133)
            case 27:
                return invoke$lambda$40((SqlQuery) target, (Cursor2) input);
// from SwitchingFunction (line 135)
            case 28:
                return invoke$lambda$42((AwaitableDeferred) target, (Throwable) input);
// from SwitchingFunction (line 137)
            // Every opcode outside 0 to 28, negative values included, ends up in the last handler
            // rather than failing.
            default:
                return invoke$lambda$43((CancellationCallback) target, (Throwable) input);
        }
    }

// from SwitchingFunction (line 151)

    private static int invoke$lambda$0(LazyItemProviderHolder holder, Object obj) {
        // A provider is fetched from itemProvider on every call, followed by a linear search for
        // the first index whose content type equals obj, or -1 if none does. For example, content
        // types [A, B, B] searched for B give 1.
        LazyItemProvider lazyItemProvider = (LazyItemProvider) holder.itemProvider.invoke();
        int itemCount = lazyItemProvider.count();
        for (int i = 0; i < itemCount; i++) {
            if (lazyItemProvider.getContentType(i).equals(obj)) {
                return i;
            }
        }
        return -1;
    }

// from SwitchingFunction (line 167)

    private static Object invoke$lambda$0(IndexedValueProvider provider, Integer key) {
        // A key that is absent resolves to the provider's defaultValue instead of null.
        return provider.getOrDefault(key, provider.defaultValue);
    }

// from SwitchingFunction (line 171)

    private static Object invoke$lambda$1(androidx.compose.foundation.lazy.b bVar, float f) {
        float consumed = 0.0F;
        // The input is negated before use and negated again on return. For example, an input of 3
        // becomes a scroll of -3 internally and is reported back as a positive amount.
        float scroll = -f;
        // A negative scroll proceeds only when d() is true, a positive one only when c() is true,
        // and zero always passes. When neither condition allows it, consumed stays 0 and nothing
        // is changed.
        if ((!(scroll < 0.0F) || bVar.d()) && (!(scroll > 0.0F) || bVar.c())) {
            // On entry h must be within 0.5 of zero; otherwise
            // PreconditionErrors.throwIllegalState is called with this message.
            if (!(Math.abs(bVar.h) <= 0.5F)) {
                PreconditionErrors.throwIllegalState("entered drag with non-zero pending scroll");
            }
            bVar.d = true;
            bVar.h += scroll;
            // Remeasuring is attempted only once the accumulated h exceeds half a pixel. For
            // example, a scroll of 0.3 leaves h at 0.3 and skips straight to the remainder check.
            if (Math.abs(bVar.h) > 0.5F) {
                float pending = bVar.h;
                // Math.round turns the pending amount into a whole-pixel delta, so a pending 2.6
                // becomes 3.
                int iRound = Math.round(pending);
                ListMeasureResult result = ((ListMeasureResult) bVar.f.getValue()).copyWithScrollDelta(iRound, !bVar.b);
                if (result != null) {
                    ListMeasureResult approachResult = bVar.c_3;
                    // When an approach result exists it must also accept the delta. If it does
                    // not, the main result is dropped too, so both stay in step and the fallback
                    // branch runs.
                    if (approachResult != null) {
                        ListMeasureResult scrolledApproach = approachResult.copyWithScrollDelta(iRound, true);
                        if (scrolledApproach != null) {
                            bVar.c_3 = scrolledApproach;
                        } else {
                            result = null;
                        }
                    }
                }
                if (result != null) {
                    bVar.g(result, bVar.b, true);
                    ContentHelpers.invalidate(bVar.w);
                    // k receives the amount by which h changed during g, that is, the part of
                    // pending that was actually applied.
                    bVar.k(pending - bVar.h, result);
                } else {
                    // Fallback: a remeasure is requested through the layout node's k() when l is
                    // set, and the current j() result is reported with whatever part of h changed.
                    RemeasureTarget remeasureTarget = bVar.l;
                    if (remeasureTarget != null) {
                        ((LayoutNode) remeasureTarget).k();
                    }
                    bVar.k(pending - bVar.h, bVar.j());
                }
            }
            // A leftover h beyond half a pixel is removed from the reported scroll and cleared.
            // For example, a scroll of -10 with h left at -4 gives consumed -6, which is returned
            // as 6.
            if (!(Math.abs(bVar.h) <= 0.5F)) {
                scroll -= bVar.h;
                bVar.h = 0.0F;
            }
            consumed = scroll;
        }
        return -consumed;
    }

// from SwitchingFunction (line 245)

    private static Object invoke$lambda$10(androidx.compose.foundation.lazy.staggeredgrid.a aVar, float f) {
        // Same sequence as the list handler above, but the pending amount lives in k_2, rounding
        // goes through MathUtil.roundToInt, and copyWithScrollDelta takes only the delta.
        float consumed = 0.0F;
        float scroll = -f;
        ObservableState measureResultState = aVar.d;
        if ((!(scroll < 0.0F) || aVar.d()) && (!(scroll > 0.0F) || aVar.c())) {
            if (!(Math.abs(aVar.k_2) <= 0.5F)) {
                PreconditionErrors.throwIllegalState("entered drag with non-zero pending scroll");
            }
            aVar.k_2 += scroll;
            if (Math.abs(aVar.k_2) > 0.5F) {
                float pending = aVar.k_2;
                int rounded = MathUtil.roundToInt(pending);
                StaggeredGridMeasureResult result = ((StaggeredGridMeasureResult) measureResultState.getValue()).copyWithScrollDelta(rounded);
                if (result != null) {
                    StaggeredGridMeasureResult approachResult = aVar.b;
                    if (approachResult != null) {
                        StaggeredGridMeasureResult scrolledApproach = approachResult.copyWithScrollDelta(rounded);
                        if (scrolledApproach != null) {
                            aVar.b = scrolledApproach;
                        } else {
                            result = null;
                        }
                    }
                }
                if (result != null) {
                    int[] scrollOffsets = result.firstVisibleItemScrollOffsets;
                    int[] indices = result.firstVisibleItemIndices;
                    boolean lookingAhead = aVar.a_4;
                    StaggeredGridScrollPosition scrollPosition = aVar.c_3;
                    androidx.compose.foundation.lazy.layout.b itemAnimator = aVar.n;
                    // Never true, so the measured result is always applied in the else branch.
                    if (!lookingAhead && lookingAhead) {
                        aVar.b = result;
                        StateSnapshot snapshot = SnapshotScopes.currentSnapshot();
                        Function1 readObserver = null;
                        if (snapshot != null) {
                            readObserver = snapshot.getReadObserver();
                        }
                        StateSnapshot previous = SnapshotScopes.makeCurrentNonObservable(snapshot);
                        try {
                            if (itemAnimator.a() && Arrays.equals(indices, (int[]) scrollPosition.indices)
                                    && Arrays.equals(scrollOffsets, (int[]) scrollPosition.scrollOffsets)) {
                                itemAnimator.b();
                            }
                        } finally {
                            SnapshotScopes.restoreNonObservable(snapshot, previous, readObserver);
                        }
                    } else {
                        if (lookingAhead) {
                            aVar.a_4 = true;
                        }
                        // Subtracting consumedScroll from k_2 makes pending minus k_2, passed to
                        // f, equal to what the result consumed. For example, pending 7 with
                        // consumedScroll 7 leaves k_2 at 0.
                        aVar.k_2 -= result.consumedScroll;
                        measureResultState.setValue(result);
                        // Only the offsets are replaced; scrollPosition.indices keeps its earlier
                        // array, and the combined offset computed from the two is written into
                        // scrollOffsetState.
                        scrollPosition.scrollOffsets = scrollOffsets;
                        int scrollOffset = StaggeredGridScrollPosition.calculateScrollOffset((int[]) scrollPosition.indices, scrollOffsets);
                        ((IntStateHolder) scrollPosition.scrollOffsetState).setIntValue(scrollOffset);
                        // Backward scrolling stays possible unless the first visible index in slot
                        // 0 is 0 and its offset is 0 or less. For example, indices[0] = 0 with
                        // offsets[0] = 12 gives true.
                        boolean canScrollBackward = indices[0] != 0 || scrollOffsets[0] > 0;
                        aVar.g.setValue(canScrollBackward);
                        boolean canScrollForward = result.canScrollForward;
                        aVar.f.setValue(canScrollForward);
                        if (lookingAhead) {
                            itemAnimator.c(0.0F, result.density, result.coroutineScope);
                        }
                    }
                    ContentHelpers.invalidate(aVar.m);
                    aVar.f(pending - aVar.k_2, result);
                } else {
                    // When the copy fails, this handler requests no remeasure, unlike the list
                    // handler; it only reports against the current state value.
                    aVar.f(pending - aVar.k_2, (StaggeredGridMeasureResult) measureResultState.getValue());
                }
            }
            if (!(Math.abs(aVar.k_2) <= 0.5F)) {
                scroll -= aVar.k_2;
                aVar.k_2 = 0.0F;
            }
            consumed = scroll;
        }
        return -consumed;
    }

// from SwitchingFunction (line 337)

    private static Object invoke$lambda$11(androidx.camera.core.d dVar, Void r1) {
        return dVar.m;
    }

// from SwitchingFunction (line 373)

    private static Object invoke$onScrollToBoxStart(BoxScrollState boxScrollState, Object value) {
        // value is mapped through offsetMapper first, and the scroll goes to the mapped offset.
        boxScrollState.scrollToOffset(boxScrollState.offsetMapper.map(value));
        return Unit.INSTANCE;
    }

// from SwitchingFunction (line 386)

    private static Object invoke$lambda$19(CoroutineScopeHolder coroutineScopeHolder, File file) {
        // A new j is built on every call from the holder's context and the given file; nothing
        // here reuses an earlier instance.
        return new androidx.datastore.core.j(coroutineScopeHolder.context, file);
    }

// from SwitchingFunction (line 394)

    private static Object invoke$lambda$22(MarkerCollection markerCollection, ExtendedMarker2 extendedMarker2) {
        markerCollection.handleMarkerClick(extendedMarker2);
        // The result is always Boolean.TRUE, whatever handleMarkerClick does.
        return Boolean.TRUE;
    }

// from SwitchingFunction (line 399)

    private static Object invoke$lambda$23(MarkerListState markerListState, MarkerClusterer markerClusterer) {
        EmptyList markers = markerListState.markers;
        // The clusterer receives the same list instance the state holds, since this is a reference
        // assignment.
        markerClusterer.markers = markers;
        return Unit.INSTANCE;
    }

// from SwitchingFunction (line 406)

    private static Object invoke$lambda$24(kotlinx.datetime.internal.format.b bVar, Object obj) {
        // Each stored assignment is applied to obj in list order; an empty list leaves obj
        // untouched.
        for (PropertyAssignment assignment : (ArrayList<PropertyAssignment>) bVar.c) {
            assignment.accessor.assign(obj, assignment.value);
        }
        return Unit.INSTANCE;
    }

// from SwitchingFunction (line 442)

    private static Object invoke$lambda$29(NavigationController navigationController, ParserState3 parserState3) {
        NavigationGraph graph = navigationController.graphOwner.getGraph();
        // The destination is looked up by the route string "orderlist". When it is missing,
        // throwMissingDestination receives the graph and this message prefix.
        NavigationDestination destination = graph.findNode("orderlist");
        if (destination != null) {
            // The destination's node id becomes index, and the three flags are set to closed
            // false, complete true and dirty false.
            parserState3.index = destination.node.id;
            new PopUpToBuilder();
            parserState3.isClosed = false;
            parserState3.isComplete = true;
            parserState3.isDirty = false;
            return Unit.INSTANCE;
        }
        EventHandler.throwMissingDestination(graph, "No destination for orderlist was found in ");
        return null;
    }

// from SwitchingFunction (line 460)

    private static Object invoke$lambda$30(androidx.compose.foundation.pager.a aVar, float f) {
        float consumed = f;
        // Unlike the list and grid handlers, the input is not negated here.
        long currentOffset = PagerMath.currentAbsoluteScrollOffset(aVar);
        // The carried fraction d is added to the input, the total is rounded, and the new fraction
        // is stored back, so sub-pixel inputs build up across calls. For example, d 0.4 plus input
        // 0.3 gives a total of 0.7, rounded to 1, and d becomes -0.3.
        float total = aVar.d + consumed;
        long rounded = MathUtil.roundToLong(total);
        aVar.d = total - rounded;
        // For inputs under 1e-4 in magnitude, only d is updated and the input is returned
        // unchanged.
        if (!(Math.abs(consumed) < 1.0E-4f)) {
            long targetOffset = currentOffset + rounded;
            // The target is clamped to the range 0 to c_3, and clamped records whether the target
            // fell outside that range.
            long clampedOffset = RangeMath.coerceIn(targetOffset, 0L, aVar.c_3);
            boolean clamped = targetOffset != clampedOffset;
            long delta = clampedOffset - currentOffset;
            float deltaFloat = delta;
            // o is set when moving in the positive direction and p when moving in the negative
            // one; both are left as they were when the delta is zero.
            if (Math.abs(delta) != 0L) {
                aVar.o.setValue(deltaFloat > 0.0F);
                aVar.p.setValue(deltaFloat < 0.0F);
            }
            ((PagerMeasureResult) aVar.f.getValue()).visiblePages.isEmpty();
            ScrollPositionHolder scrollPosition = aVar.b;
            androidx.compose.foundation.pager.a pagerState = (androidx.compose.foundation.pager.a) scrollPosition.state;
            FloatStateHolder offsetState = (FloatStateHolder) scrollPosition.offsetState;
            pagerState.l();
            offsetState.setFloatValue(offsetState.getFloatValue() + 0.0F);
            RemeasureTarget remeasureTarget = (RemeasureTarget) aVar.l.getValue();
            if (remeasureTarget != null) {
                ((LayoutNode) remeasureTarget).k();
            }
            // Only a clamped move reports the integer delta; otherwise the full input is returned.
            // For example, current offset 0 with input -5 targets -5, clamps to 0, and returns 0.
            if (clamped) {
                consumed = (float) delta;
            }
        }
        return consumed;
    }

// from SwitchingFunction (line 501)

    private static Object invoke$lambda$31(SerialTypeDescriptor serialDescriptor, int i) {
        // Builds "name: serialName" for element i, for example "id: kotlin.Int".
        return serialDescriptor.getElementName(i) + ": " + serialDescriptor.getElementDescriptor(i).getSerialName();
    }

// from SwitchingFunction (line 507)

    private static Object invoke$lambda$32(PointerInteropFilter pointerInteropFilter, MotionEvent motionEvent) {
        TouchEventHandler handler = pointerInteropFilter.onTouchEvent;
        // An unset onTouchEvent makes throwUninitializedPropertyAccessException throw, so the
        // following throw is never reached.
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
            throw null;
        }
        handler.invoke(motionEvent);
        return Unit.INSTANCE;
    }

// from SwitchingFunction (line 612)

    private static Object invoke$lambda$37(androidx.camera.camera2.pipe.core.c cVar, Object obj) {
        // obj is appended to the end of e, and Unit is returned.
        cVar.e.addLast(obj);
        return Unit.INSTANCE;
    }

// from SwitchingFunction (line 654)

    private static Object invoke$lambda$40(SqlQuery sqlQuery, Cursor2 cursor2) {
        sqlQuery.bindArgs.invoke(cursor2);
        return Unit.INSTANCE;
    }

// from SwitchingFunction (line 659)

    private static Object invoke$lambda$42(AwaitableDeferred awaitableDeferred, Throwable th) {
        kotlinx.coroutines.c deferred = awaitableDeferred;
        Unit unit = Unit.INSTANCE;
        // The Throwable is not read; P is called with Unit whatever the failure was.
        deferred.P(unit);
        return unit;
    }

// from SwitchingFunction (line 669)

    private static Object invoke$lambda$43(CancellationCallback cancellationCallback, Throwable th) {
        kotlinx.coroutines.c continuation = cancellationCallback.continuation;
        Unit unit = Unit.INSTANCE;
        // The Throwable is not read here either; the stored continuation's P receives Unit.
        continuation.P(unit);
        return unit;
    }

// from SwitchingFunction (line 95)
    private static Object invoke$lambda$4(KeyValueStore keyValueStore, Object value) {
        // A null store counts as valid and yields true; otherwise the answer is whatever isValid
        // returns for the value.
        if (keyValueStore != null) {
            return keyValueStore.isValid(value);
        }
        return true;
    }
}
