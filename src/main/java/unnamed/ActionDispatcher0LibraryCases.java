// Library cases moved whole and unchanged out of ActionDispatcher0 (kinds 0, 6-8, 11, 12, 14, 15, 17, 21-24, 26-28): DataStore's preferences file,
// Room's transaction callables, androidx.window's extensions loader, savedstate, lifecycle's view-model owner, Compose animation/snapshot/layout-node/
// text-input/context-menu internals, Material 3 state, RemoteAction mapping. `grep -rn 'ActionDispatcher0(' src/main/java` builds app kinds 1, 3, 5
// and the modifier default (29) only; kinds 11 and 14 come from the savedstate/Compose copies SavedStateOwner and ScrollableNode2, the
// default (29) from ModifierUtils (a Compose parent-data merge copy; Modifier3 exists nowhere). invoke()'s `colors` local served these cases. This file stays out of the build.
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import android.app.RemoteAction;
import android.os.Bundle;
import android.os.Trace;
import androidx.compose.ui.node.LayoutNode;
import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;
import com.dorlelia.pos.checkout.summary.SummaryContentV2;
import com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import com.dorlelia.pos.fragments.settings.SettingsContentPrinters;
import com.dorlelia.pos.fragments.settings.SettingsContentScale;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment;
import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.Pair;
import net.elrozo.orders.orderDetails.PurchaseLimitAdapterFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** The moved library cases, as they stood in ActionDispatcher0. */
final class ActionDispatcher0LibraryCases {
    static final class ActionDispatcher0 {
    int kind;
    Object target;
    public final Object invoke() {
            // colors starts null so that case 14 stores null in node.resolvedColors when the node
            // sees no ColorSet.
            androidx.compose.foundation.c colors = null;
            // result stays null unless a case assigns it, so cases 11 and 21 return null on the
            // paths that never set it.
            Object result = null;
            switch (kind) {
                case 0: {
                    DispatchLambda3 fileSupplier = (DispatchLambda3) this.target;
                    PreferencesFileHolder holder = PreferencesFileHolder.INSTANCE;
                    // The supplier is asked for the file on every invoke, so the check below runs
                    // against whatever file it gives now.
                    File file = (File) fileSupplier.invoke();
                    String name = file.getName();
                    // getClass() here only forces a NullPointerException when the name is null,
                    // before lastIndexOf runs.
                    name.getClass();
                    String extension = "";
                    // The extension is everything after the last dot: for
                    // "user.settings.preferences_pb" the last dot is at index 13, dot becomes 14,
                    // and the substring is "preferences_pb"; a name without a dot keeps the empty
                    // extension and fails the check.
                    int dot = name.lastIndexOf('.');
                    if (dot != -1) {
                        dot++;
                        extension = name.substring(dot, name.length());
                    }
                    // The comparison is exact and case-sensitive, so "preferences_PB" is rejected,
                    // and so is "data.preferences_pb.bak", whose last dot gives "bak".
                    if (extension.equals("preferences_pb")) {
                        // Returns the absolute form of the file, not the File object the supplier
                        // gave.
                        result = file.getAbsoluteFile();
                        result.getClass();
                    } else {
                        // On a mismatch the helper gets the file and the required extension for
                        // its message, and result is left null.
                        ThrowHelpers2.throwStateFormat("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
                    }
                    return result;
                }
                case 6: {
                    Callable callable = (Callable) this.target;
                    int ignored = RoomDatabase.l;
                    // Returns the callable's own result; any exception it throws propagates out of
                    // invoke unchanged.
                    return callable.call();
                }
                case 7: {
                    Runnable runnable = (Runnable) this.target;
                    int ignored = RoomDatabase.l;
                    // Runs the runnable for its effect and reports completion as Unit, since
                    // Runnable has no result.
                    runnable.run();
                    return Unit.INSTANCE;
                }
                case 8: {
                    ClassLoader classLoader = ((WindowExtensionsLoader) this.target).classLoader;
                    // Both classes come from the loader held by the WindowExtensionsLoader, so the
                    // return-type comparison below compares classes of that same loader; a missing
                    // class or method surfaces as the reflection exception.
                    Class<?> provider = classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    provider.getClass();
                    Method declaredMethod = provider.getDeclaredMethod("getWindowExtensions", null);
                    Class extensions = classLoader.loadClass("androidx.window.extensions.WindowExtensions");
                    extensions.getClass();
                    SafeExecutor executor = SafeExecutor.INSTANCE;
                    declaredMethod.getClass();
                    executor.getClass();
                    // True only when getWindowExtensions is a declared no-argument method of the
                    // provider, returns exactly the WindowExtensions class, and is public; a
                    // subtype return type or a non-public method gives false.
                    return declaredMethod.getReturnType().equals(extensions) && Modifier.isPublic(declaredMethod.getModifiers());
                }
                case 11: {
                    // With no controller nothing is written and null is returned.
                    BundleWriter writer = ((SavedStateOwner) this.target).savedStateController;
                    if (writer != null) {
                        Map map = kotlin.collections.MapsKt.emptyMap();
                        Pair[] pairs;
                        // An empty map yields a zero-length pair array, so the bundle starts with
                        // no entries.
                        if (map.isEmpty()) {
                            pairs = new Pair[0];
                        } else {
                            ArrayList list = new ArrayList<>(map.size());
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                CommonUtils2.addPair((String) entry.getKey(), entry.getValue(), list);
                            }
                            pairs = (Pair[]) list.toArray(new Pair[0]);
                        }
                        // Arrays.copyOf hands bundleOf a copy of the pairs as its varargs array.
                        Bundle bundle = OrderComposablesKt.bundleOf(Arrays.copyOf(pairs, pairs.length));
                        writer.write(bundle);
                        // A bundle the writer left empty is dropped, so callers get null rather
                        // than an empty Bundle.
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                }
                case 12: {
                    return androidx.lifecycle.o0.c((ViewModelStoreOwner) this.target);
                }
                case 14: {
                    ScrollableNode2 node = (ScrollableNode2) this.target;
                    // Reads the value the node currently sees for ColorSetLocal.key and keeps it
                    // on the node before any colors are derived.
                    ColorSet colorSet = (ColorSet) SharedUtils.currentValue(node, ColorSetLocal.key);
                    node.observedLayout = colorSet;
                    if (colorSet != null) {
                        // The four components are passed in first-to-fourth order; when the
                        // ColorSet is null, the null colors from the top of invoke is stored
                        // instead.
                        colors = new androidx.compose.foundation.c(colorSet.first, colorSet.second, colorSet.third, colorSet.fourth);
                        result = colors;
                    }
                    node.resolvedColors = colors;
                    // Returns Unit rather than the colors; the outcome lives only in
                    // node.resolvedColors.
                    return Unit.INSTANCE;
                }
                case 15: {
                    androidx.compose.animation.core.g animation = (androidx.compose.animation.core.g) this.target;
                    AnimationClock clock = animation.e;
                    // With no clock the stored time falls back to 0L; otherwise the clock's time
                    // state is read as a Number and narrowed to long.
                    animation.f_3 = clock != null ? ((Number) clock.timeState.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;
                }
                case 17: {
                    ContextHolder holder = (ContextHolder) this.target;
                    // Resolves against the holder's own context field, passing the holder along
                    // with it.
                    return BaseNode.resolve(holder, holder.context);
                }
                case 21: {
                    DerivedStateHolder holder = (DerivedStateHolder) this.target;
                    ColorState colorState = holder.state;
                    // 9205357640488583168L is the unspecified packed value
                    if (((Duration3) colorState.getValue()).packedValue != 9205357640488583168L && !Duration3.isInvalid(((Duration3) colorState.getValue()).packedValue)) {
                        // Reached only when the packed value is specified and passes
                        // Duration3.isInvalid; every other value returns null. The state is read
                        // again for each of the three uses.
                        result = holder.mapper.map(((Duration3) colorState.getValue()).packedValue);
                    }
                    return result;
                }
                case 22: {
                    ((Boolean) ((androidx.compose.material3.p) this.target).j.getValue()).booleanValue();
                    return Unit.INSTANCE;
                }
                case 23: {
                    SnapshotWorker worker = (SnapshotWorker) this.target;
                    // The outer loop repeats the whole pass while hasPending() reports more work,
                    // and that check runs after the lock is released.
                    do {
                        // running guards against re-entry: Java monitors are reentrant, so a
                        // callback that calls back into this on the same thread enters the lock,
                        // sees running set, and skips the pass instead of walking the same entries
                        // again.
                        synchronized (worker.lock) {
                            if (!worker.running) {
                                worker.running = true;
                                Object[] entries;
                                int size;
                                Throwable failure;
                                int index;
                                try {
                                    ObjectVector list = worker.entries;
                                    // content and size are read once, so entries appended during
                                    // the walk are not visited in this pass and are left to a
                                    // later one.
                                    entries = list.content;
                                    size = list.size;
                                    index = 0;
                                } catch (Throwable caught) {
                                    failure = caught;
                                    // running is reset before rethrowing so that a failed pass
                                    // does not block later passes.
                                    worker.running = false;
                                    throw failure;
                                }
                                while (true) {
                                    if (index >= size) {
                                        worker.running = false;
                                        break;
                                    }
                                    try {
                                        SnapshotEntry entry = (SnapshotEntry) entries[index];
                                        ChainedEntry chain = entry.changed;
                                        Function1 callback = entry.callback;
                                        Object[] values = chain.elements;
                                        long[] control = chain.metadata;
                                        int lastGroup = control.length - 2;
                                        // walk the control bytes in groups of 8 and visit every occupied slot
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long bits = control[group];
                                                // For each byte the expression keeps the top bit
                                                // only when that byte has its top bit set and its
                                                // lowest bit clear; if all eight bytes are like
                                                // that, every byte is 128 or more, no slot in the
                                                // group is occupied, and the group is skipped.
                                                if ((~bits << 7 & bits & -9187201950435737472L) != -9187201950435737472L) {
                                                    // groupSize is 8 for every group before lastGroup
                                                    // and 7 for lastGroup: with lastGroup 1, group 0
                                                    // gives ~(0-1) = 0 and 0 >>> 31 = 0, while group 1
                                                    // gives ~0 = -1 and -1 >>> 31 = 1.
                                                    int groupSize = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < groupSize; slot++) {
                                                        // The low byte is the current slot's control byte,
                                                        // and a value under 128 marks an occupied slot; the
                                                        // shift below brings the next byte down.
                                                        if ((bits & 255) < 128) {
                                                            // The slot index is group * 8 + slot, so group 2,
                                                            // slot 3 reads values[19].
                                                            callback.invoke(values[(group << 3) + slot]);
                                                        }
                                                        bits >>= 8;
                                                    }
                                                    // A short group means lastGroup was just scanned, so
                                                    // the walk ends here.
                                                    if (groupSize != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // The changed set is cleared only after every callback has
                                        // returned, so a throwing callback leaves it intact for
                                        // the next pass.
                                        chain.clear();
                                        index++;
                                    } catch (Throwable caught) {
                                        failure = caught;
                                        worker.running = false;
                                        throw failure;
                                    }
                                }
                            }
                            Unit unit = Unit.INSTANCE;
                        }
                    } while (worker.hasPending());
                    return Unit.INSTANCE;
                }
                case 24: {
                    LayoutNodeState state = ((LayoutNodeProvider) this.target).getState();
                    LayoutNode node = state.node;
                    // Compares the child count recorded in state with the current size of the
                    // node's child vector; the marking and the calls below happen only when the
                    // two differ.
                    int size = ((ObjectVector) ((TrackedVector) node.o()).vector).size;
                    if (state.childCount != size) {
                        NodeSet nodes = state.nodes;
                        Object[] nodeValues = nodes.elements;
                        long[] control = nodes.metadata;
                        int lastGroup = control.length - 2;
                        // walk the control bytes in groups of 8 and visit every occupied slot
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long bits = control[group];
                                if ((~bits << 7 & bits & -9187201950435737472L) != -9187201950435737472L) {
                                    int groupSize = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < groupSize; slot++) {
                                        // Every occupied slot's ContentHolder gets isAttached set,
                                        // using the same group walk as case 23.
                                        if ((bits & 255) < 128) {
                                            ((ContentHolder) nodeValues[(group << 3) + slot]).isAttached = true;
                                        }
                                        bits >>= 8;
                                    }
                                    if (groupSize != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        if (node.i_2 != null) {
                            if (!node.Z.e) {
                                LayoutNode.W(node, false, 7);
                            }
                        } else if (!node.q()) {
                            LayoutNode.Y(node, false, 7);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 26: {
                    TextInputNode state = (TextInputNode) this.target;
                    // The cached value is cleared before the owner, layout and semantics are
                    // invalidated, and the case reports TRUE on every path.
                    state.cached = null;
                    ComposeHelpers3.invalidateOwner(state);
                    SharedUtils.invalidateNodeLayout(state);
                    SharedUtils.invalidateNodeSemantics(state);
                    return Boolean.TRUE;
                }
                case 27: {
                    return RemoteActionMapper.convert((RemoteAction) this.target);
                }
                case 28: {
                    ContextMenuHolder holder = (ContextMenuHolder) this.target;
                    MenuItemData menuData;
                    // Only an enabled holder builds its own menu data; a disabled one returns the
                    // shared MenuItemData.EMPTY_DATA.
                    if (holder.enabled) {
                        menuData = androidx.compose.foundation.text.contextmenu.modifier.b.a(holder);
                    } else {
                        // getClass() on the companion only forces a NullPointerException, if it is
                        // null, before EMPTY_DATA is read.
                        MenuItemData.EMPTY.getClass();
                        menuData = MenuItemData.EMPTY_DATA;
                    }
                    return menuData;
                }
                default: {
                    // Any kind without its own case returns the target cast to Modifier3, so a
                    // target of another type throws ClassCastException here.
                    return (Modifier3) this.target;
                }
            }
    }
    }
}
