/*
 * Bundles many small deferred actions behind one Function0. The byte tag chosen at construction
 * picks which branch of invoke runs, and payload is cast to the type that branch expects, so a tag
 * paired with the wrong payload fails with ClassCastException when invoked. Branches open a SQLite
 * helper, wait on a latch, fetch input method services, fold refund coupon discounts, release
 * tracked nodes, build a navigation controller, and build a video support map, among others. Each
 * branch returns a value or Unit.INSTANCE, and both fields are final, so a task's action is fixed
 * once it is built.
 */
package unnamed;

import androidx.navigation.fragment.R;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.window.PopupLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.RoomDatabase;

import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.models.sales.discounts.ReasonCode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class SwitchTask implements Function0 {

    public final byte tag;
    public final Object payload;

    /**
     * Fixes the tag at 16, so invoke builds the video support map from this payload.
     */
    public SwitchTask(ResolutionLookup lookup, MimeMatchedVideoCapabilities payload) {
        this.tag = 16;
        this.payload = payload;
    }

    /**
     * General constructor: the caller must pair the tag with a payload of the type that the tag's
     * branch casts to.
     */
    public SwitchTask(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        // Tags 0 through 28 each have their own branch, and any other value falls through to the
        // default PopupLayout branch.
        switch (tag) {
            case 3: {
                DbOpenRequest request = (DbOpenRequest) payload;
                Context context = request.context;
                String name = request.name;
                SQLiteOpenHelper helper;
                // If the name is null or the no-backup flag is off, request.name is passed through
                // as given. Otherwise the name is resolved to an absolute path under the app's
                // no-backup files directory, so a name of "cache.db" becomes that directory's path
                // followed by /cache.db.
                if (name == null || !request.noBackupDir) {
                    helper = new androidx.sqlite.db.framework.a(context, request.name, new CloseCallback((byte) 13), request.callback, request.downgradeAllowed);
                } else {
                    int ignored = Sqlite.value;
                    // requireNonNull throws NullPointerException if the platform returns no
                    // directory, rather than building a path against a null parent.
                    String path = new File(Objects.requireNonNull(context.getNoBackupFilesDir()), name).getAbsolutePath();
                    helper = new androidx.sqlite.db.framework.a(context, path, new CloseCallback((byte) 13), request.callback, request.downgradeAllowed);
                }
                // Write-ahead logging is set from the request flag after construction, in both
                // branches.
                helper.setWriteAheadLoggingEnabled(request.writeAheadLogging);
                return helper;
            }
            case 1: {
                LatchHolder latchHolder = (LatchHolder) payload;
                com.google.firebase.sessions.api.a dependencies = com.google.firebase.sessions.api.a.a_4;
                try {
                    // Blocks the calling thread until the latch reaches zero. An
                    // InterruptedException is rethrown unchanged through rethrow rather than
                    // wrapped.
                    latchHolder.latch.await();
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                View view = ((EditorHost) payload).view;
                // getSystemService may return null, and the cast passes that null through to the
                // caller.
                return (InputMethodManager) view.getContext().getSystemService("input_method");
            }
            case 5: {
                View view = LazyListUtils.getView((androidx.compose.foundation.text.handwriting.a) payload);
                // Picks a helper by API level: 34 or higher gets InputMethodHelper34, 24 to 33
                // gets ViewHolderWrapper, and anything older gets InputMethodHelper. On API 30,
                // for example, the first check fails and the second matches.
                if (Build.VERSION.SDK_INT >= 34) {
                    return new InputMethodHelper34(view);
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    return new ViewHolderWrapper(view);
                }
                return new InputMethodHelper(view);
            }
            case 28: {
                ParseState self = (ParseState) payload;
                // Builds the end-of-input message around self.source and passes a single quote as
                // the suffix argument.
                return CommonUtils3.appendWithSuffix(new StringBuilder("Unexpected end of input: yet to parse '"), self.source, '\'');
            }
            case 14: {
                ManagedValuesStore store = ((androidx.compose.ui.platform.i.a) payload).a.a;
                // Nothing happens once entered is set. Entering while inProgress is already set,
                // without entered, is reported through Preconditions.fail. inProgress is set only
                // after install returns.
                if (!store.entered) {
                    if (store.inProgress) {
                        Preconditions.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.install();
                    store.inProgress = true;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                BindingSource source = (BindingSource) payload;
                return new BooleanSettingBinder(source);
            }
            case 13: {
                View view = ((ConnectionOwner) payload).view;
                // The false argument makes the BaseInputConnection act as a connection that is not
                // a full editor for this view.
                return new BaseInputConnection(view, false);
            }
            case 6: {
                View view = (View) ((ViewReference) payload).target;
                return (InputMethodManager) view.getContext().getSystemService("input_method");
            }
            case 11: {
                ContentHolder holder = (ContentHolder) payload;
                // The state value is unboxed to boolean, so it must not be null. The layout policy
                // is cancelled only when that value is false and a policy exists.
                if (!(Boolean) holder.layoutState.getValue()) {
                    LayoutPolicy layoutPolicy = holder.layoutPolicy;
                    if (layoutPolicy != null) {
                        layoutPolicy.cancel();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                MainActivity activity = (MainActivity) payload;
                return MainActivity.readFocusedText(activity);
            }
            case 10: {
                // Collects coupon discounts from every refund line, in line order, and then folds
                // them into one CouponDiscount. The result stays null when calculation is null or
                // when no coupon discount is found.
                RefundCalculation calculation = (RefundCalculation) payload;
                ArrayList discounts = null;
                if (calculation != null) {
                    Iterable lines = calculation.lines;
                    discounts = new ArrayList();
                    for (RefundCalculationLine line : (Iterable<RefundCalculationLine>) lines) {
                        ArrayList refunds = line.discounts;
                        ArrayList itemDiscounts = new ArrayList();
                        // Only CouponDiscount items are kept, and each other recognised redemption
                        // type yields null and is dropped. A line holding one coupon and one
                        // points redemption therefore adds one entry.
                        for (Object item : refunds) {
                            CouponDiscount couponDiscount = null;
                            if (item instanceof AlpineIqRedemption2) {
                                couponDiscount = null;
                            } else if (item instanceof LoyaltyRedemption3) {
                                couponDiscount = null;
                            } else if (item instanceof CouponDiscount) {
                                couponDiscount = (CouponDiscount) item;
                            } else {
                                if (!(item instanceof PointsRedemption)) {
                                    if (!(item instanceof CouponRedemption)) {
                                        if (item instanceof SpringbigIqRedemption) {
                                        } else {
                                            // An item of a type not listed here goes to
                                            // Unreachable.fail, and the whole branch returns null
                                            // if that call returns.
                                            Unreachable.fail();
                                            return null;
                                        }
                                    }
                                }
                                couponDiscount = null;
                            }
                            if (couponDiscount != null) {
                                itemDiscounts.add(couponDiscount);
                            }
                        }
                        CollectionsExtKt.addAllTo(discounts, itemDiscounts);
                    }
                }
                Object result = null;
                // The any check guards the fold, so an empty list yields null rather than a
                // zero-amount discount.
                if (discounts != null && kotlin.collections.CollectionsKt.any(discounts)) {
                    Iterator it = discounts.iterator();
                    // The seed has a zero amount, an empty name and a null id. The loop runs at
                    // least once, so the seed's empty name is always replaced by a discount's
                    // name.
                    CouponDiscount initial = new CouponDiscount(DollarValue.ZERO, "", null);
                    result = initial;
                    while (it.hasNext()) {
                        CouponDiscount discount = (CouponDiscount) it.next();
                        // The fold starts at zero and adds each amount, so the total is their
                        // sum. For example, discounts of 2.00 and 3.00 give 5.00. The name
                        // comes from the last discount, and the id is the first non-null one met.
                        DollarValue newAmount = initial.amount.subtract(DollarValue.ZERO.subtract(discount.amount));
                        String name = discount.name;
                        Uuid uuid = initial.id;
                        if (uuid == null) {
                            uuid = discount.id;
                        }
                        initial = new CouponDiscount(newAmount, name, uuid);
                        result = initial;
                    }
                }
                return result;
            }
            case 12: {
                return ((GridState) ((androidx.compose.foundation.lazy.grid.b) payload).e.getValue()).content;
            }
            case 26: {
                kotlinx.coroutines.flow.f0 refreshEvent = ((androidx.paging.d0) payload).l;
                refreshEvent.d(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 27: {
                androidx.room.coroutines.d frame = (androidx.room.coroutines.d) payload;
                return frame.a.m(frame.b_4);
            }
            case 23: {
                return "Unexpected end of input: yet to parse ".concat(((ParseInput) payload).remaining());
            }
            case 24: {
                // Builds a descriptor named "kotlin.Unit" with no elements and hands the
                // serializer holder on to a SwitchingFunction with tag 13.
                return DescriptorBuilders.buildDescriptor(
                        "kotlin.Unit", SealedStage.ErrorStage.INSTANCE, new DescriptorElement[0],
                        new SwitchingFunction((SerializerHolder) payload, (byte) 13));
            }
            case 17: {
                NodeTracker tracker = (NodeTracker) payload;
                // Clears the dirty flag before walking. It then resets attached layout nodes and
                // attached plain nodes against the cached state at the same index, collecting into
                // one shared set.
                tracker.dirty = false;
                HashSet stack = new HashSet();
                NodeVector nodeVector = tracker.layoutNodes;
                if (nodeVector != null) {
                    Object[] arr = nodeVector.items;
                    int size = nodeVector.size;
                    for (int i = 0; i < size; i++) {
                        LayoutNode node = (LayoutNode) arr[i];
                        NodeVector nodeVector2 = tracker.layoutNodeStates;
                        if (nodeVector2 == null) {
                            // The state vector is created on first need and stored on the tracker,
                            // so later indexes and later calls reuse it.
                            nodeVector2 = new NodeVector(null);
                            tracker.layoutNodeStates = nodeVector2;
                        }
                        CachedState cachedState = (CachedState) nodeVector2.itemAt(i);
                        BaseFunction node2 = node.Y.f;
                        if (node2.attached) {
                            NodeTracker.resetState(node2, cachedState, stack);
                        }
                    }
                    // Both the node vector and its state vector are cleared after the pass, so a
                    // node must be registered again before a later pass visits it.
                    nodeVector.clear();
                    NodeVector nodeVector3 = tracker.layoutNodeStates;
                    if (nodeVector3 != null) {
                        nodeVector3.clear();
                    }
                }
                NodeVector nodeVector4 = tracker.nodes;
                if (nodeVector4 != null) {
                    Object[] arr = nodeVector4.items;
                    int size = nodeVector4.size;
                    for (int i = 0; i < size; i++) {
                        ReleasableNode node3 = (ReleasableNode) arr[i];
                        NodeVector nodeVector5 = tracker.nodeStates;
                        if (nodeVector5 == null) {
                            nodeVector5 = new NodeVector(null);
                            tracker.nodeStates = nodeVector5;
                        }
                        CachedState cachedState2 = (CachedState) nodeVector5.itemAt(i);
                        if (node3.attached) {
                            NodeTracker.resetState(node3, cachedState2, stack);
                        }
                    }
                    nodeVector4.clear();
                    NodeVector nodeVector6 = tracker.nodeStates;
                    if (nodeVector6 != null) {
                        nodeVector6.clear();
                    }
                }
                // Release happens only after both vectors are processed and cleared. The HashSet
                // holds equal nodes once, so no node is released twice in a pass, but release
                // order follows hash iteration, not registration order.
                Iterator iterator = stack.iterator();
                while (iterator.hasNext()) {
                    ReleasableNode node4 = (ReleasableNode) iterator.next();
                    node4.release();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ReasonCode code = (ReasonCode) payload;
                PlatformValueProvider builder = new PlatformValueProvider((byte) 18);
                // The provider's invoke runs only when no reason code is given. A non-null code
                // returns Unit and does nothing else.
                if (code == null) {
                    builder.invoke();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                return ((androidx.compose.ui.input.nestedscroll.a) payload).d;
            }
            case 22: {
                return ((androidx.compose.ui.input.nestedscroll.b) payload).J0();
            }
            case 20: {
                // Builds a FragmentNavHost for the fragment. It sets the lifecycle owner and view
                // model store, adds two fragment-bound navigator callbacks, restores saved state,
                // and then inflates a graph if an id is known.
                NavHostFragment fragment = (NavHostFragment) payload;
                FragmentNavHost navController = null;
                Context context = fragment.getContext();
                // A controller is built only once the fragment has a context. Otherwise
                // throwIllegalState is called, and null is returned if that call returns.
                if (context != null) {
                    FragmentNavHost controller = new FragmentNavHost(context);
                    Lazy graphLazy = controller.navInflater;
                    NavigationCore navigator = controller.core;
                    controller.setLifecycleOwner(fragment);
                    ModelStore store = fragment.getViewModelStore();
                    controller.setViewModelStore(store);
                    CallbackRegistry backCallbackHandler = navigator.navigators;
                    Context requireContext1 = fragment.requireContext();
                    FragmentManager childFragmentManager1 = fragment.getChildFragmentManager();
                    backCallbackHandler.add(new FragmentBackCallback(requireContext1, childFragmentManager1));
                    CallbackRegistry dependentNavigatorGuard = navigator.navigators;
                    Context requireContext2 = fragment.requireContext();
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    int mContainerId = fragment.getId();
                    // An id of 0 or View.NO_ID (-1) gives no usable container, so the container id
                    // falls back to R.id.nav_host_fragment_container.
                    if (mContainerId == 0 || mContainerId == -1) {
                        mContainerId = R.id.nav_host_fragment_container;
                    }
                    dependentNavigatorGuard.add(new FragmentLifecycleCallback(requireContext2, childFragmentManager, mContainerId));
                    // Saved controller state, when present, is restored before a StateSaver for
                    // the same key is passed to the saved-state registry.
                    Bundle navControllerState = fragment.getSavedStateRegistry().a("android-support-nav:fragment:navControllerState");
                    if (navControllerState != null) {
                        controller.restoreState(navControllerState);
                    }
                    fragment.getSavedStateRegistry().c("android-support-nav:fragment:navControllerState",
                            new StateSaver(controller, (byte) 3));
                    Bundle graphIdState = fragment.getSavedStateRegistry().a("android-support-nav:fragment:graphId");
                    if (graphIdState != null) {
                        fragment.c = graphIdState.getInt("android-support-nav:fragment:graphId");
                    }
                    fragment.getSavedStateRegistry().c("android-support-nav:fragment:graphId",
                            new StateSaver(fragment, (byte) 4));
                    // The graph id held by the fragment, replaced from saved state when present,
                    // takes precedence. Only when it is 0 is the id read from arguments: a saved 0
                    // with an argument of 7 inflates graph 7 using the start-destination bundle
                    // from arguments.
                    int graphId = fragment.c;
                    if (graphId != 0) {
                        navigator.setGraph(((NavGraphHolder) graphLazy.getValue()).inflate(graphId), null);
                    } else {
                        Bundle arguments = fragment.getArguments();
                        int graphIdFromArgs = 0;
                        Bundle startDestinationArgsFromArgs = null;
                        if (arguments != null) {
                            graphIdFromArgs = arguments.getInt("android-support-nav:fragment:graphId");
                        }
                        if (arguments != null) {
                            startDestinationArgsFromArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs");
                        }
                        // With no nonzero id in either place, no graph is set, and the controller
                        // is returned without one.
                        if (graphIdFromArgs != 0) {
                            navigator.setGraph(((NavGraphHolder) graphLazy.getValue()).inflate(graphIdFromArgs), startDestinationArgsFromArgs);
                        }
                    }
                    navController = controller;
                } else {
                    ThrowHelpers.throwIllegalState("NavController cannot be created before the fragment is attached");
                }
                return navController;
            }
            case 4: {
                FeatureItem featureItem = (FeatureItem) payload;
                int value = FeatureItem.CODE;
                FeatureTypeInternal type = featureItem.getFeatureType();
                // Gives each feature type a fixed index from 0 to 4. Any other type goes to
                // Unreachable.fail, and null is returned if that call returns.
                switch (type) {
                    case DYNAMIC_RANGE:
                        return Integer.valueOf(0);
                    case FPS_RANGE:
                        return Integer.valueOf(1);
                    case VIDEO_STABILIZATION:
                        return Integer.valueOf(2);
                    case IMAGE_FORMAT:
                        return Integer.valueOf(3);
                    case RECORDING_QUALITY:
                        return Integer.valueOf(4);
                    default:
                        Unreachable.fail();
                        return null;
                }
            }
            case 19: {
                String id = (String) payload;
                RouteBuilder builder = new RouteBuilder();
                // Only the pattern is set from payload. The action and mime type are passed as
                // whatever the new RouteBuilder holds.
                builder.pattern = id;
                return new NavRoute(builder.pattern, builder.action, builder.mimeType);
            }
            case 16: {
                MimeMatchedVideoCapabilities capabilities = (MimeMatchedVideoCapabilities) payload;
                String mimeType = capabilities.mimeType;
                CameraDetails cameraInfo = capabilities.cameraInfo;
                // If the mime type has no size capabilities, or the camera reports no dynamic
                // ranges, the empty ValidatedData(0) is returned before any map is built.
                VideoSizeCapabilities videoSizeCapabilities = ResolutionLookup.find(mimeType);
                ValidatedData noVideo = new ValidatedData(0);
                if (videoSizeCapabilities == null) {
                    return noVideo;
                }
                Set supportedDynamicRanges = cameraInfo.getDynamicRanges();
                boolean isInvalid = supportedDynamicRanges.isEmpty();
                if (isInvalid) {
                    return noVideo;
                }
                return generateSupportMap(mimeType, videoSizeCapabilities, cameraInfo, supportedDynamicRanges);
            }
            case 2: {
                FocusNode node = (FocusNode) payload;
                node.release();
                return Unit.INSTANCE;
            }
            case 18: {
                BackStackEntryState entry = ((BackStackEntry) payload).entryState;
                // The handle is available only after the entry is added and before its lifecycle
                // reaches DESTROYED. Either violation goes to throwIllegalState, and null is
                // returned if that call returns.
                if (entry.added) {
                    if (entry.lifecycleRegistry.currentState == Lifecycle.State.DESTROYED) {
                        ThrowHelpers.throwIllegalState(
                                "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed."
                        );
                    } else {
                        BackStackEntry object = entry.entry;
                        ModelFactory modelFactory = (ModelFactory) entry.defaultFactory.getValue();
                        ModelCreationExtras extras = object.getDefaultViewModelCreationExtras();
                        ModelStore store = object.getViewModelStore();
                        // Builds a resolver over the entry's own store, its default factory and
                        // its creation extras, and takes the handle from the SavedStateHolderModel
                        // the resolver yields.
                        ViewModelResolver viewModelProvider = new ViewModelResolver(store, modelFactory, extras);
                        return ((SavedStateHolderModel) viewModelProvider.get(ClassRefs.kotlinClassOf(SavedStateHolderModel.class))).handle;
                    }
                } else {
                    ThrowHelpers.throwIllegalState(
                            "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)."
                    );
                }
                return null;
            }
            case 0: {
                Object obj2 = this.payload;
                File cacheFile = (File) obj2;
                // The path is computed and removed while holding FilePathRegistry.lock, so this
                // removal cannot interleave with other code that holds the same lock on
                // activePaths.
                synchronized (FilePathRegistry.lock) {
                    String path = cacheFile.getAbsolutePath();
                    FilePathRegistry.activePaths.remove(path);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RoomDatabase database = ((androidx.room.d) payload).a;
                // Returns false only when l() is true and p() is false. Every other combination
                // gives true.
                return !(database.l() && !database.p());
            }
            default: {
                return PopupLayout.l((PopupLayout) payload);
            }
        }
    }

    /**
     * First narrows the camera's dynamic ranges to those the registry maps to at least one profile
     * for this mime type. Then it picks a best size for each quality source. ValidatedData(0) is
     * returned when either step leaves nothing.
     */
    private static ValidatedData generateSupportMap(String mimeType, VideoSizeCapabilities videoSizeCapabilities, CameraDetails cameraInfo, Set set) {
        ValidatedData noVideo = new ValidatedData(0);
        DynamicRangeConstants.INSTANCE.getClass();
        DynamicRangeRegistry.INSTANCE.getClass();
        Map rangeMap = (Map) DynamicRangeRegistry.rangeMap.getValue();
        // The LinkedHashSet keeps the registry's iteration order for the matching ranges.
        Set commonDynamicRanges = new LinkedHashSet();
        Iterator it = rangeMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            DynamicRangeKey range = (DynamicRangeKey) entry.getKey();
            RangeEntry rangeEntry = (RangeEntry) entry.getValue();
            ArrayList profiles = new ArrayList();
            Iterator hdrProfile = rangeEntry.profiles.values().iterator();
            while (hdrProfile.hasNext()) {
                // Each profile map is looked up by mime type. A range counts as common when any
                // profile maps that mime type to a non-empty set.
                Set mimeTypes = (Set) ((Map) hdrProfile.next()).get(mimeType);
                if (mimeTypes != null) {
                    profiles.addAll(mimeTypes);
                }
            }
            if (!profiles.isEmpty()) {
                commonDynamicRanges.add(range);
            }
        }
        // Keeps ranges present in both sets, in the camera set's order: camera {A, B} and common
        // {B, C} leave {B}.
        Set supportedRanges = kotlin.collections.CollectionsKt.intersect(set, commonDynamicRanges);
        if (supportedRanges.isEmpty()) {
            ValidatedData noAudio = noVideo;
            return noAudio;
        }
        List yuvSizes = cameraInfo.getSupportedSizes(34);
        int capacity = MapCapacity.capacityFor(CollectionsKt.collectionSizeOrDefault(yuvSizes, 12));
        // A hash set makes the membership check for each candidate size a hash lookup instead of a
        // list scan.
        HashSet yuvSizeSet = new HashSet(capacity);
        kotlin.collections.CollectionsKt.toCollection(yuvSizes, yuvSizeSet);
        QualityLevel sd = QualityRatios.SD;
        List orderedQuality = QualityRatios.ORDERED_QUALITIES;
        Collection matchingSources = new ArrayList(orderedQuality);
        List sourceBaseQuality = new ArrayList();
        Iterator quality = matchingSources.iterator();
        while (quality.hasNext()) {
            Object item = quality.next();
            // Only the QualitySource entries of the ordered list are considered, and they keep
            // that list's order.
            if (item instanceof QualityRatios.QualitySource) {
                sourceBaseQuality.add(item);
            }
        }
        ArrayList qualityBestSizePairs = new ArrayList();
        Iterator baseQuality = sourceBaseQuality.iterator();
        while (baseQuality.hasNext()) {
            QualityRatios.QualitySource source = (QualityRatios.QualitySource) baseQuality.next();
            Iterable resolutions = source.getResolutions();
            // First resolution that the camera outputs and the encoder accepts
            Size bestSize = null;
            Iterator scaleTo = resolutions.iterator();
            while (scaleTo.hasNext()) {
                Size size2 = (Size) scaleTo.next();
                if (yuvSizeSet.contains(size2) && videoSizeCapabilities.supports(size2.getWidth(), size2.getHeight())) {
                    bestSize = size2;
                    break;
                }
            }
            // A source with no size that both the camera and the encoder accept is left out of the
            // map rather than mapped to null.
            Pair pair = bestSize != null ? new Pair(source, bestSize) : null;
            if (pair != null) {
                qualityBestSizePairs.add(pair);
            }
        }
        Map qualitySizeMap = kotlin.collections.MapsKt.toMap(qualityBestSizePairs);
        if (qualitySizeMap.isEmpty()) {
            ValidatedData missingSizes = noVideo;
            return missingSizes;
        }
        // The result carries the intersected ranges and the chosen size for each source.
        return new ValidatedData(supportedRanges, qualitySizeMap);
    }

    /**
     * The generic cast lets a checked throwable escape without a throws clause. T is inferred as
     * RuntimeException at the call, the cast is erased, and the original object is thrown
     * unchanged. The declared return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
