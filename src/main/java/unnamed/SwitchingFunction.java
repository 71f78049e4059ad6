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

/**
 * Single-argument function whose behaviour is selected by {@code opcode}; {@code target} is the captured receiver.
 */
public final class SwitchingFunction implements Function1 {
    public final byte opcode;
    public final Object target;

    public SwitchingFunction(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        // Any throwable from a handler, checked ones included, reaches the caller as is and is
        // never wrapped.
        try {
            return invoke0(input);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private Object invoke0(Object input) {
        // The opcode fixes both the handler and the casts applied to target and input. A
        // mismatched pair fails with ClassCastException, and a null Integer or Float input fails
        // when it is unboxed.
        switch (opcode) {
            case 0:
                return invoke$lambda$0((LazyItemProviderHolder) target, input);
            case 1:
                return invoke$lambda$0((IndexedValueProvider) target, (Integer) input);
            case 2:
                return invoke$lambda$1((androidx.compose.foundation.lazy.b) target, (Float) input);
            case 3:
                return invoke$lambda$4((KeyValueStore) target, input);
            case 4:
                return invoke$lambda$10((androidx.compose.foundation.lazy.staggeredgrid.a) target, (Float) input);
            case 5:
                return invoke$lambda$11((androidx.camera.core.d) target, (Void) input);
            case 6:
                return invoke$lambda$12((LoyaltyGatewayDataService) target, (RequestFailure) input);
            case 7:
                return invoke$onScrollToBoxStart((BoxScrollState) target, input);
            case 8:
                return invoke$lambda$15((ItemLookup) target, (Integer) input);
            case 9:
                return invoke$lambda$18((MenuDrawer) target, (View) input);
            case 10:
                return invoke$lambda$19((CoroutineScopeHolder) target, (File) input);
            case 11:
                return invoke$lambda$20((NetworkBoundResult) target, input);
            case 12:
                return invoke$lambda$22((MarkerCollection) target, (ExtendedMarker2) input);
            case 13:
                return invoke$lambda$23((MarkerListState) target, (MarkerClusterer) input);
            case 14:
                return invoke$lambda$24((kotlinx.datetime.internal.format.b) target, input);
            case 15:
                return invoke$lambda$25((Fragment) target, (PurchaseLimitHostBinding) input);
            case 16:
                return invoke$lambda$28((LazyPagingItems) target, (Integer) input);
            case 17:
                return invoke$lambda$29((NavigationController) target, (ParserState3) input);
            case 18:
                return invoke$lambda$30((androidx.compose.foundation.pager.a) target, (Float) input);
            case 19:
                return invoke$lambda$31((SerialTypeDescriptor) target, (Integer) input);
            case 20:
                return invoke$lambda$32((PointerInteropFilter) target, (MotionEvent) input);
            case 21:
                return invoke$lambda$34((PrintLabelForProductListDialog) target, (View) input);
            case 22:
                return invoke$lambda$35((PrinterDialogViewModel) target, (Result2) input);
            case 23:
                return invoke$lambda$36((PrinterGateway) target, (PrintRequestType) input);
            case 24:
                return invoke$lambda$37((androidx.camera.camera2.pipe.core.c) target, input);
            case 25:
                return invoke$lambda$38((ProductDetailsContent) target, (View) input);
            case 26:
                return invoke$lambda$39((ProductsDaoImpl) target, (DeviceSession) input);
            case 27:
                return invoke$lambda$40((SqlQuery) target, (Cursor2) input);
            case 28:
                return invoke$lambda$42((AwaitableDeferred) target, (Throwable) input);
            // Every opcode outside 0 to 28, negative values included, ends up in the last handler
            // rather than failing.
            default:
                return invoke$lambda$43((CancellationCallback) target, (Throwable) input);
        }
    }

    /**
     * The cast to T is erased, so the throwable is rethrown without a checked-exception wrapper.
     * The method never returns, and the return type only lets callers write "throw rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Linear scan that returns the first index whose content type equals obj, or -1 when none does
     * or the provider is empty. A null content type at any index checked throws before a match is
     * found.
     */
    private static int invoke$lambda$0(LazyItemProviderHolder holder, Object obj) {
        LazyItemProvider lazyItemProvider = (LazyItemProvider) holder.itemProvider.invoke();
        int itemCount = lazyItemProvider.count();
        for (int i = 0; i < itemCount; i++) {
            if (lazyItemProvider.getContentType(i).equals(obj)) {
                return i;
            }
        }
        return -1;
    }

    private static Object invoke$lambda$0(IndexedValueProvider provider, Integer key) {
        return provider.getOrDefault(key, provider.defaultValue);
    }

    /**
     * The input sign is flipped on entry and again on return, so the result has the same sign
     * convention as the input. Zero is returned when the direction checks refuse the scroll.
     */
    private static Object invoke$lambda$1(androidx.compose.foundation.lazy.b bVar, float f) {
        float consumed = 0.0F;
        float scroll = -f;
        // A zero scroll passes both checks. A negative one needs d() to be true, and a positive
        // one needs c() to be true.
        if ((!(scroll < 0.0F) || bVar.d()) && (!(scroll > 0.0F) || bVar.c())) {
            // Entry requires the carried value to be within ±0.5, and any larger leftover is
            // cleared at the end of every call. A leftover from a call that threw part way would
            // still trip this check on the next call.
            if (!(Math.abs(bVar.h) <= 0.5F)) {
                PreconditionErrors.throwIllegalState("entered drag with non-zero pending scroll");
            }
            bVar.d = true;
            bVar.h += scroll;
            // Values within ±0.5 round to zero pixels, so the copy is skipped entirely. For
            // example, 2.6 rounds to 3, while 0.4 leaves nothing to apply.
            if (Math.abs(bVar.h) > 0.5F) {
                float pending = bVar.h;
                int iRound = Math.round(pending);
                ListMeasureResult result = ((ListMeasureResult) bVar.f.getValue()).copyWithScrollDelta(iRound, !bVar.b);
                if (result != null) {
                    ListMeasureResult approachResult = bVar.c_3;
                    if (approachResult != null) {
                        ListMeasureResult scrolledApproach = approachResult.copyWithScrollDelta(iRound, true);
                        if (scrolledApproach != null) {
                            bVar.c_3 = scrolledApproach;
                        } else {
                            // When the second result cannot absorb the same delta, both are
                            // dropped, so the two never drift apart. The remeasure branch then
                            // handles the scroll.
                            result = null;
                        }
                    }
                }
                if (result != null) {
                    bVar.g(result, bVar.b, true);
                    ContentHelpers.invalidate(bVar.w);
                    // The first argument is the part of the rounded amount actually taken,
                    // measured as the change in h across the call above.
                    bVar.k(pending - bVar.h, result);
                } else {
                    RemeasureTarget remeasureTarget = bVar.l;
                    if (remeasureTarget != null) {
                        ((LayoutNode) remeasureTarget).k();
                    }
                    bVar.k(pending - bVar.h, bVar.j());
                }
            }
            // Any remainder over 0.5 is removed from the reported scroll and cleared. For example,
            // a scroll of -10 with 1.5 left over reports -11.5 before the sign flip, and the next
            // call then starts within the entry precondition.
            if (!(Math.abs(bVar.h) <= 0.5F)) {
                scroll -= bVar.h;
                bVar.h = 0.0F;
            }
            consumed = scroll;
        }
        return -consumed;
    }

    /**
     * A null store accepts every value.
     */
    private static Object invoke$lambda$4(KeyValueStore keyValueStore, Object value) {
        if (keyValueStore != null) {
            return keyValueStore.isValid(value);
        }
        return true;
    }

    private static Object invoke$lambda$10(androidx.compose.foundation.lazy.staggeredgrid.a aVar, float f) {
        float consumed = 0.0F;
        float scroll = -f;
        ObservableState measureResultState = aVar.d;
        if ((!(scroll < 0.0F) || aVar.d()) && (!(scroll > 0.0F) || aVar.c())) {
            // Same entry rule as the list variant: the carried value must be within ±0.5, or this
            // throws.
            if (!(Math.abs(aVar.k_2) <= 0.5F)) {
                PreconditionErrors.throwIllegalState("entered drag with non-zero pending scroll");
            }
            aVar.k_2 += scroll;
            if (Math.abs(aVar.k_2) > 0.5F) {
                float pending = aVar.k_2;
                // For example, 3.4 rounds to 3. When the result is taken, the consumed amount is
                // subtracted and the rest stays carried.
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
                        aVar.k_2 -= result.consumedScroll;
                        measureResultState.setValue(result);
                        scrollPosition.scrollOffsets = scrollOffsets;
                        // The scroll offset is recomputed from the stored indices and the new
                        // offsets, so both arrays must stay the same length.
                        int scrollOffset = StaggeredGridScrollPosition.calculateScrollOffset((int[]) scrollPosition.indices, scrollOffsets);
                        ((IntStateHolder) scrollPosition.scrollOffsetState).setIntValue(scrollOffset);
                        // Backward scrolling is possible unless the first lane starts at item 0
                        // with no offset. The indices array must therefore have at least one
                        // element.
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
                    // A failed copy still reports the amount against the current, unchanged
                    // result.
                    aVar.f(pending - aVar.k_2, (StaggeredGridMeasureResult) measureResultState.getValue());
                }
            }
            // Same clearing rule as the list variant: any remainder over 0.5 is not reported as
            // consumed.
            if (!(Math.abs(aVar.k_2) <= 0.5F)) {
                scroll -= aVar.k_2;
                aVar.k_2 = 0.0F;
            }
            consumed = scroll;
        }
        return -consumed;
    }

    private static Object invoke$lambda$11(androidx.camera.core.d dVar, Void r1) {
        return dVar.m;
    }

    private static Object invoke$lambda$12(LoyaltyGatewayDataService loyaltyGatewayDataService, RequestFailure requestFailure) {
        Object networkingError = null;
        // A body that cannot be read yields an error with no message.
        if (requestFailure instanceof DeserializationFailure) {
            networkingError = new LoyaltySignUpError(null);
        } else if (requestFailure.equals(RequestFailure.NetworkFailure.INSTANCE)) {
            networkingError = LoyaltySignUpResult.NetworkingError.INSTANCE;
        } else if (requestFailure instanceof NetworkTimeout) {
            NetworkTimeout networkTimeout = (NetworkTimeout) requestFailure;
            // Only HTTP 400 is read as a sign-up error with a message from the body. Every other
            // status counts as a plain networking error.
            if (Intrinsics.areEqual(networkTimeout.statusCode, new HttpStatusCode(400))) {
                String errorMessage = null;
                String responseBody = networkTimeout.responseBody;
                // A 400 with no body still yields a sign-up error, with a null message.
                if (responseBody != null) {
                    errorMessage = ((LoyaltyGatewayDataService$SignUpErrorResponse) loyaltyGatewayDataService.lazyValue.decodeFromString(
                            (DataSerializer) LoyaltyGatewayDataService$SignUpErrorResponse.Companion.serializer(), responseBody)).getMessage();
                }
                networkingError = new LoyaltySignUpError(errorMessage);
            } else {
                networkingError = LoyaltySignUpResult.NetworkingError.INSTANCE;
            }
        } else if (requestFailure.equals(RequestFailure.TimeoutFailure.INSTANCE)) {
            networkingError = LoyaltySignUpResult.NetworkingError.INSTANCE;
        } else {
            // Any other failure type is treated as impossible and not mapped.
            Unreachable.noWhenBranchMatched();
        }
        return networkingError;
    }

    private static Object invoke$onScrollToBoxStart(BoxScrollState boxScrollState, Object value) {
        boxScrollState.scrollToOffset(boxScrollState.offsetMapper.map(value));
        return Unit.INSTANCE;
    }

    private static Object invoke$lambda$15(ItemLookup itemLookup, Integer index) {
        return itemLookup.lookup(index);
    }

    private static Object invoke$lambda$18(MenuDrawer menuDrawer, View view) {
        return MenuDrawer.onScanButtonClick(menuDrawer, view);
    }

    private static Object invoke$lambda$19(CoroutineScopeHolder coroutineScopeHolder, File file) {
        return new androidx.datastore.core.j(coroutineScopeHolder.context, file);
    }

    private static Object invoke$lambda$20(NetworkBoundResult networkBoundResult, Object obj) {
        return NetworkBoundResult.postLoadingResult$lambda$40$savingLoadedDataAsync(networkBoundResult, obj);
    }

    private static Object invoke$lambda$22(MarkerCollection markerCollection, ExtendedMarker2 extendedMarker2) {
        markerCollection.handleMarkerClick(extendedMarker2);
        return Boolean.TRUE;
    }

    private static Object invoke$lambda$23(MarkerListState markerListState, MarkerClusterer markerClusterer) {
        // The clusterer receives the same list reference, not a copy.
        EmptyList markers = markerListState.markers;
        markerClusterer.markers = markers;
        return Unit.INSTANCE;
    }

    private static Object invoke$lambda$24(kotlinx.datetime.internal.format.b bVar, Object obj) {
        // The assignments run in list order against the same target, so a later one on the same
        // accessor overwrites an earlier one.
        for (PropertyAssignment assignment : (ArrayList<PropertyAssignment>) bVar.c) {
            assignment.accessor.assign(obj, assignment.value);
        }
        return Unit.INSTANCE;
    }

    private static Object invoke$lambda$25(Fragment fragment, PurchaseLimitHostBinding hostBinding) {
        // When the container holds no fragment, nothing is committed and the call still returns
        // Unit.
        PurchaseLimitAdapterFragment purchaseLimitAdapterFragment = (PurchaseLimitAdapterFragment) hostBinding.fragmentContainer.getFragment();
        if (purchaseLimitAdapterFragment != null) {
            FragmentManager childFragmentManager = purchaseLimitAdapterFragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = MiscUtils.beginTransaction(childFragmentManager, childFragmentManager);
            PurchaseLimitAdapterBinding binding = purchaseLimitAdapterFragment.binding;
            // The constant tag lets the child fragment be found again by the same tag string.
            transaction.replace(((FrameLayout) binding.flPurchaseLimit).getId(), fragment, "PURCHASE_LIMIT_CHILD_FRAGMENT");
            transaction.commit();
        }
        return Unit.INSTANCE;
    }

    private static Object invoke$lambda$28(LazyPagingItems pagingItemsHolder, Integer index) {
        OrderListItem item = (OrderListItem) pagingItemsHolder.get(index);
        Uuid orderId;
        if (item != null) {
            orderId = item.orderId;
        } else {
            // No item loaded at this position: use a fresh random id.
            orderId = OrderId.constructor_impl(kotlin.uuid.Uuid.Companion.random());
        }
        return OrderId.box_impl(orderId);
    }

    private static Object invoke$lambda$29(NavigationController navigationController, ParserState3 parserState3) {
        NavigationGraph graph = navigationController.graphOwner.getGraph();
        // The route name must match the graph exactly, or the branch below throws.
        NavigationDestination destination = graph.findNode("orderlist");
        if (destination != null) {
            // The fields are set only after the destination is found, so a missing route leaves
            // parserState3 unchanged.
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

    private static Object invoke$lambda$30(androidx.compose.foundation.pager.a aVar, float f) {
        // Input and output use the same sign. Near-zero input returns unchanged without moving
        // anything.
        float consumed = f;
        long currentOffset = PagerMath.currentAbsoluteScrollOffset(aVar);
        // Only whole units are applied, and the fraction lost to rounding is kept for the next
        // call. For example, 0.3 carried plus 1.4 gives 1.7, which applies 2 and keeps -0.3.
        float total = aVar.d + consumed;
        long rounded = MathUtil.roundToLong(total);
        aVar.d = total - rounded;
        if (!(Math.abs(consumed) < 1.0E-4f)) {
            long targetOffset = currentOffset + rounded;
            // The target is clamped to 0 through c_3. For example, at offset 95 with bound 100, a
            // step of 10 moves only 5.
            long clampedOffset = RangeMath.coerceIn(targetOffset, 0L, aVar.c_3);
            boolean clamped = targetOffset != clampedOffset;
            long delta = clampedOffset - currentOffset;
            float deltaFloat = delta;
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
            // Only the movement actually applied is reported when the clamp cut the step short. An
            // unclamped step reports the raw input, fraction included.
            if (clamped) {
                consumed = (float) delta;
            }
        }
        return consumed;
    }

    private static Object invoke$lambda$31(SerialTypeDescriptor serialDescriptor, int i) {
        // Produces "name: serialName" for element i, for example "id: kotlin.Int". An index out of
        // range fails inside the descriptor.
        return serialDescriptor.getElementName(i) + ": " + serialDescriptor.getElementDescriptor(i).getSerialName();
    }

    private static Object invoke$lambda$32(PointerInteropFilter pointerInteropFilter, MotionEvent motionEvent) {
        TouchEventHandler handler = pointerInteropFilter.onTouchEvent;
        // Throws when the handler has not been set, before any event is forwarded.
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
            throw null;
        }
        handler.invoke(motionEvent);
        return Unit.INSTANCE;
    }

    private static Object invoke$lambda$34(PrintLabelForProductListDialog printLabelForProductListDialog, View view) {
        androidx.fragment.app.DialogFragment dialogFragment = printLabelForProductListDialog;
        dialogFragment.dismiss();
        return Unit.INSTANCE;
    }

    private static Object invoke$lambda$35(PrinterDialogViewModel printerDialogViewModel, Result2 result2) {
        PrinterDialogUIState printerDialogUIState = null;
        if (result2 instanceof SuccessResult) {
            printerDialogUIState = PrinterDialogUIState.Complete;
        } else if (result2 instanceof ErrorResult) {
            PrinterFlowErrorType errorType = ((PrintFlowResult) ((ErrorResult) result2).value).errorType;
            switch (errorType) {
                // A None error is shown as still in progress, not as finished.
                case None:
                    printerDialogUIState = PrinterDialogUIState.InProgress;
                    break;
                case PrinterRequired:
                    printerDialogUIState = PrinterDialogUIState.PrinterRequired;
                    break;
                case PrintFailure:
                    printerDialogUIState = PrinterDialogUIState.Error;
                    break;
                case NoPrintersConfigured: {
                    List list = printerDialogViewModel.requests;
                    // Requests must be set before this result arrives, or this throws.
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("requests");
                        throw null;
                    }
                    // The default is Complete, so an empty request list finishes quietly. A single
                    // request asking for an error on an empty printer list turns it into Error.
                    printerDialogUIState = PrinterDialogUIState.Complete;
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((PrintRequest) it.next()).getShowErrorOnEmptyPrinterList()) {
                                printerDialogUIState = PrinterDialogUIState.Error;
                                break;
                            }
                        }
                    }
                    break;
                }
                default:
                    Unreachable.noWhenBranchMatched();
                    break;
            }
        } else {
            // Only success and error results are expected here.
            Unreachable.noWhenBranchMatched();
        }
        return printerDialogUIState;
    }

    private static Object invoke$lambda$36(PrinterGateway printerGateway, PrintRequestType printRequestType) {
        Object generator = null;
        switch (printRequestType) {
            // InvoiceV2 and Refund share one generator type. Every call builds a new instance for
            // every type.
            case InvoiceV2:
                generator = new ReceiptV2Generator();
                break;
            case Refund:
                generator = new ReceiptV2Generator();
                break;
            case Order:
                generator = new OrderReceiptGenerator();
                break;
            case Delivery:
                generator = new DeliveryReceiptGenerator();
                break;
            case Label:
                generator = new LabelGenerator();
                break;
            case CashManagement:
                generator = new CashManagementReceiptGenerator();
                break;
            case CashSkim:
                generator = new CashSkimReceiptGenerator();
                break;
            case GiftCardReceipt:
                generator = new GiftCardReceiptRenderer();
                break;
            case DatacapReceipt:
                generator = new ReceiptBitmapRenderer();
                break;
            default:
                Unreachable.noWhenBranchMatched();
                break;
        }
        return generator;
    }

    private static Object invoke$lambda$37(androidx.camera.camera2.pipe.core.c cVar, Object obj) {
        cVar.e.addLast(obj);
        return Unit.INSTANCE;
    }

    private static Object invoke$lambda$38(ProductDetailsContent productDetailsContent, View view) {
        androidx.fragment.app.DialogFragment dialogFragment = productDetailsContent;
        dialogFragment.dismiss();
        return Unit.INSTANCE;
    }

    private static Object invoke$lambda$39(ProductsDaoImpl productsDaoImpl, DeviceSession deviceSession) {
        // At most one row is read.
        Cursor2 cursor2 = deviceSession.openChannel("Select * FROM productCacheMetaData limit 1");
        try {
            // Column lookups happen before the row check, so a missing column throws even when the
            // table is empty.
            int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "lastUpdated");
            int currentLocationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "currentLocationId");
            int isStaleIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "isStale");
            int cacheDataVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "cacheDataVersion");
            // An empty table yields null rather than throwing.
            if (!cursor2.step()) {
                return null;
            }
            String lastUpdated = cursor2.isNull(lastUpdatedIndex) ? null : cursor2.getText(lastUpdatedIndex);
            // lastUpdated must be in ISO_INSTANT form (UTC with a trailing Z), or parsing throws.
            // A null column throws just below.
            Instant instant = lastUpdated != null ? Instant.from(DateTimeFormatter.ISO_INSTANT.parse(lastUpdated)) : null;
            if (instant == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            // Stored longs are cast to int, so values outside the int range are truncated.
            Integer currentLocationId = cursor2.isNull(currentLocationIdIndex) ? null : Integer.valueOf((int) cursor2.getLong(currentLocationIdIndex));
            // Any nonzero isStale value counts as true.
            return new ProductCacheMetadata(instant, currentLocationId, ((int) cursor2.getLong(isStaleIndex)) != 0, (int) cursor2.getLong(cacheDataVersionIndex));
        } finally {
            // The cursor is closed on every path, including the empty-table return and all throws.
            cursor2.close();
        }
    }

    private static Object invoke$lambda$40(SqlQuery sqlQuery, Cursor2 cursor2) {
        sqlQuery.bindArgs.invoke(cursor2);
        return Unit.INSTANCE;
    }

    /**
     * The throwable is ignored. The same Unit instance is passed to P and returned.
     */
    private static Object invoke$lambda$42(AwaitableDeferred awaitableDeferred, Throwable th) {
        kotlinx.coroutines.c deferred = awaitableDeferred;
        Unit unit = Unit.INSTANCE;
        deferred.P(unit);
        return unit;
    }

    /**
     * As in the handler above, the throwable is not inspected, and completion is always with Unit.
     */
    private static Object invoke$lambda$43(CancellationCallback cancellationCallback, Throwable th) {
        kotlinx.coroutines.c continuation = cancellationCallback.continuation;
        Unit unit = Unit.INSTANCE;
        continuation.P(unit);
        return unit;
    }
}
