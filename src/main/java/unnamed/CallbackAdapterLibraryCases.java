/*
 * Lets one shared object, target, stand behind many library callback interfaces. Each constructor
 * fixes what target holds: an AtomicInteger by default, a BitSet taken from an AutoSizeHelper, or
 * a table of arc segments. Every other member casts target to the one type it needs, such as a
 * menu presenter, a CoordinatorLayout, a settings File, a protobuf writer or a ViewConfiguration.
 * A member called on an instance whose target is of another type throws ClassCastException, so the
 * constructor used has to match the calls made afterwards. The camera config members hand this
 * instance to ConfigDefaults, which does the lookups.
 */
package unnamed;

import com.belvomex.capture.R;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.impl.Config$OptionPriority;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.dorlelia.pos.fragments.content.CustomerSearchContent;
import com.dorlelia.pos.models.customer.ScannedIdentificationModel;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel;
import com.dorlelia.pos.utilities.barcodeScanning.EloScanDataForwarder;

import java.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.util.BitSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;

import org.json.JSONObject;

/*
 * CallbackAdapter's library kinds: the members that serve decompiled library internals (CameraX's
 * camera2 config options, appcompat's action-menu presenter and cascading menu popup, CoordinatorLayout's
 * window insets, Glide's asset/thumbnail loaders, Crashlytics' settings cache and crash handler, the
 * protobuf writers of Tink and DataStore, commonmark's AsciiMatcher bit sets, Compose's arc spline and
 * mouse-wheel fling). The app never builds an adapter around these targets (their constructions stand in
 * library copies: CameraSessionConfigBuilder, RequestMultiplePermissions, CharacterReferenceParser).
 * Moved here whole and unchanged from CallbackAdapter.java; this file stays out of the build.
 */
public class CallbackAdapterLibraryCases implements CursorProvider, MenuCallback, ScanResultListener, ResourceDecorator,
        EnabledStateTarget, ScannerControl, ConfigSource, AssetFetcherFactory, EventSink,
        ResetListener, OptionReader, ToggleListener, MenuHoverListener, WindowInsetsListener, SuccessContinuation,
        KeyChangeListener, VolleyErrorListener, SettingsReader {

    /**
     * Read by every member through a cast, so it must stay the type the chosen constructor put
     * there; it is public and can be replaced between calls.
     */
    public Object target;

    /**
     * Throws ClassCastException unless target is a ConfigOptions; dispatch goes through here.
     */
    @Override
    public ConfigOptions getHolder() {
        return (ConfigOptions) target;
    }

    /**
     * Acts only for menus other than the one in the presenter's c field; such a menu is cast to
     * NestedMenu, so any other ClickListener type fails there.
     */
    @Override
    public boolean onMenuItemPrepared(ClickListener menu) {
        final androidx.appcompat.widget.a presenter = (androidx.appcompat.widget.a) target;
        if (menu != presenter.c) {
            presenter.A = ((NestedMenu) menu).item.itemId;
            // The nested item's id is stored first, and then the presenter's callback gets the
            // call; with no callback the answer is false, as it is for the presenter's own menu.
            final MenuCallback delegate = presenter.e;
            return delegate != null ? delegate.onMenuItemPrepared(menu) : false;
        }
        return false;
    }

    @Override
    public void onMenuModeChanged(ClickListener menu, boolean allMenusAreClosing) {
        // A nested menu closes its whole root menu, and the presenter's callback hears of the
        // change either way.
        if (menu instanceof NestedMenu) {
            ((NestedMenu) menu).parentMenu.getRootMenu().close(false);
        }
        final MenuCallback delegate = ((androidx.appcompat.widget.a) target).e;
        if (delegate != null) {
            delegate.onMenuModeChanged(menu, allMenusAreClosing);
        }
    }

    @Override
    public void onMenuItemPosted(ClickListener menu, MenuEntry item) {
        final CascadingMenu menuPopup = (CascadingMenu) target;
        // A null token clears every pending callback and message, so only the newest hover leads
        // to a posted click task.
        menuPopup.handler.removeCallbacksAndMessages(null);

        // A linear search for the index of the shown menu whose listener is this menu; it ends at
        // -1 when none matches.
        List<MenuInfo> list = menuPopup.showingMenus;
        int i = 0;
        while (true) {
            if (i >= list.size()) {
                i = -1;
                break;
            }
            if (menu == list.get(i).listener) {
                break;
            }
            i++;
        }
        // A menu that is no longer showing posts nothing.
        if (i == -1) return;

        // The menu shown after this one, or null when this is the last; the posted task gets it
        // along with the item and the menu.
        MenuInfo nextInfo = null;
        if (i + 1 < menuPopup.showingMenus.size()) {
            nextInfo = (MenuInfo) menuPopup.showingMenus.get(i + 1);
        }
        final CallbackAdapterLibraryCases wrapper = this;
        // Posted 200 ms ahead with menu as its token, so onMenuItemRemoved's
        // removeCallbacksAndMessages(menu) can cancel it before it runs.
        menuPopup.handler.postAtTime(new MenuItemClickTask(wrapper, nextInfo, item, menu),
                menu,
                SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onMenuItemRemoved(ClickListener menu, MenuItem item) {
        final CascadingMenu menuPopup = (CascadingMenu) target;
        menuPopup.handler.removeCallbacksAndMessages(menu);
    }

    /**
     * The default target is an AtomicInteger starting at 0; every cast in the other members fails
     * on it.
     */
    public CallbackAdapterLibraryCases() {
        target = new AtomicInteger(0);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        InsetsImpl insetsCompat = insets.impl;
        CoordinatorLayout layout = (CoordinatorLayout) target;
        // Insets equal to the stored ones skip the update and the relayout.
        if (!Objects.equals(layout.n, insets)) {
            layout.n = insets;
            // Any top inset above 0 turns on the status-bar background; with no background
            // drawable as well, the view may skip drawing.
            boolean drawStatusBarBackground = insets.getTopInset() > 0;
            layout.o = drawStatusBarBackground;
            layout.setWillNotDraw(!layout.o && layout.getBackground() == null);
            if (!insetsCompat.isConsumed()) {
                int childCount = layout.getChildCount();
                for(int i = 0; i < childCount; i = i + 1) {
                    View child = layout.getChildAt(i);
                    if (child.getFitsSystemWindows()) {
                        androidx.coordinatorlayout.widget.c lp = (androidx.coordinatorlayout.widget.c) child.getLayoutParams();
                        if (lp.a != null && insetsCompat.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            layout.requestLayout();
        }
        return insets;
    }

    /**
     * The loader gets the target AssetManager and this adapter; this is how buildFetcher below is
     * reached.
     */
    @Override
    public ModelLoader createLoader(ModelRegistry registry) {
        return new ResourceCachedLoader((AssetManager) target, this, (byte) 0);
    }

    /**
     * Returns the settings JSON read from the target File; it returns null both when the file is
     * missing and when reading or parsing throws.
     */
    public JSONObject readCachedSettings() {
        // Level 3 is Log.DEBUG and level 2 (below) is Log.VERBOSE, so these messages are written
        // only when that tag's level is enabled.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream fileInputStream = null;
        try {
            File file = (File) target;
            if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                JSONObject settings = new JSONObject(CommonUtils.j(fileInputStream));
                return settings;
            }
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
            return null;
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every path, including when no stream was opened and fileInputStream is still
            // null.
            CommonUtils.b(fileInputStream, "Error while closing settings cache file.");
        }
    }

    public void handleUncaughtException(com.google.firebase.crashlytics.internal.settings.a settingsProvider, Thread thread, Throwable e) {
        final com.google.firebase.crashlytics.internal.common.a controller = (com.google.firebase.crashlytics.internal.common.a) target;
        // Locking on the controller makes crashes from several threads go through one at a time.
        synchronized (controller) {
            final String message = "Handling uncaught exception \"" + e + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            ThreadGuard.check();
            final long currentTimeMillis = System.currentTimeMillis();
            // The timestamp is taken before the task is submitted, so it records when the crash
            // was handled and not when the task runs.
            final Task task = controller.e.a.b(new UncaughtExceptionTask(controller, currentTimeMillis, e, thread, settingsProvider));
            try {
                // Blocks even on the main thread; a timeout and any other failure are only logged,
                // so the method never throws from here.
                TaskUtils.awaitEvenIfOnMainThread(task);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    @Override
    public Task then(Object o) {
        final AppSettingsData settings = (AppSettingsData) o;
        final AnalyticEvent event = (AnalyticEvent) target;
        // Null settings end the chain early; both paths return an already completed task holding
        // null.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
        }
        final com.google.firebase.crashlytics.internal.common.a controller = (com.google.firebase.crashlytics.internal.common.a) event.owner;
        controller.g();
        controller.m.g(null, controller.e.a);
        controller.q.trySetResult(null);
        return Tasks.forResult(null);
    }

    /**
     * The double goes out as its raw 64-bit IEEE 754 pattern, so NaN payloads are kept; writeFloat
     * does the same with 32 bits.
     */
    public void writeDouble(int fieldNumber, double value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        long from = Double.doubleToRawLongBits(value);
        output.t(fieldNumber, from);
    }

    public void writeFloat(int fieldNumber, float value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        int from = Float.floatToRawIntBits(value);
        output.r(fieldNumber, from);
    }

    public void writeUInt64(int fieldNumber, long value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.B(fieldNumber, value);
    }

    /**
     * Signed and unsigned 64-bit values take the same call, as do writeInt32 and writeEnum, and
     * fixed and sfixed widths.
     */
    public void writeInt64(int fieldNumber, long value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.B(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.v(fieldNumber, value);
    }

    public void writeFixed64(int fieldNumber, long value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.t(fieldNumber, value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.r(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.p(fieldNumber, value);
    }

    public void writeBytesRaw(int fieldNumber, com.google.crypto.tink.shaded.protobuf.ByteString value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.q(fieldNumber, value);
    }

    /**
     * The one plain writer here that uses DataStore's CodedOutputStream and not Tink's, so target
     * must be that type for this call.
     */
    public void writeBytes(int fieldNumber, ByteString value) {
        final CodedOutputStream output = (CodedOutputStream) target;
        output.o(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.z(fieldNumber, value);
    }

    public void writeEnum(int fieldNumber, int value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.v(fieldNumber, value);
    }

    public void writeSFixed32(int fieldNumber, int value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.r(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.t(fieldNumber, value);
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String path) {
        return new AssetPathFetcher(assetManager, path, (byte) 1);
    }

    /**
     * Keeps the helper's BitSet as target without copying it, so later changes through either
     * object are seen by both; cloneBits makes an independent copy.
     */
    public CallbackAdapterLibraryCases(AutoSizeHelper target) {
        this.target = (BitSet) target.target;
    }

    /**
     * The projection of queryThumbnail: the column holding each thumbnail's file path.
     */
    public static final String[] dataColumns = { MediaStore.Video.Thumbnails.DATA };

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // The video id is the last segment of the uri and is bound as a selection argument, so a
        // uri with no path segments binds null.
        final String id = uri.getLastPathSegment();
        // KIND = 1 is MediaStore's MINI_KIND, so only mini thumbnails of that video are returned.
        return ((ContentResolver) target).query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                CallbackAdapter.dataColumns,
                MediaStore.Video.Thumbnails.KIND + " = 1 AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                new String[] { id },
                null); // sortOrder
    }

    public static AutoSizeHelper emptyBits() {
        return new AutoSizeHelper(new BitSet(), (byte) 6);
    }

    /**
     * Builds one row of arc segments for each gap between consecutive fromPos entries; for
     * example, fromPos {0, 0.5, 1} gives two rows, so snapPoints and toPos need at least that many
     * and one more entries.
     */
    public CallbackAdapterLibraryCases(int[] snapPoints, float[] fromPos, float[][] toPos) {
        int last = 1;
        int mode = 1;

        final ArcSegment[][] curves = new ArcSegment[fromPos.length - 1][];
        for (int i = 0; i < curves.length; ++i) {
            // A code outside 0 to 5 keeps the previous row's mode. Code 0 sets mode 3 without
            // touching last, so a later code 3 still alternates from the last 1 or 2; starting
            // from last = 1, the first code 3 gives 2 and the next gives 1.
            switch (snapPoints[i]) {
                case 0:
                    mode = 3;
                    break;
                case 1:
                    last = 1;
                    mode = last;
                    break;
                case 2:
                    last = 2;
                    mode = last;
                    break;
                case 3:
                    // alternates between modes 1 and 2
                    last = (last != 1) ? 1 : 2;
                    mode = last;
                    break;
                case 4:
                    mode = 4;
                    break;
                case 5:
                    mode = 5;
                    break;
            }

            // toPos rows are flat x, y pairs; each segment runs from pair j of row i to pair j of
            // row i + 1 between times fromPos[i] and fromPos[i + 1].
            final float[] fromX_fromY = toPos[i];
            final float[] toX_toY = toPos[i + 1];
            final float w00 = fromPos[i];
            final float w01 = (fromPos[i + 1]);

            // The segment count is the pair count rounded up: 4 floats give 2 segments.
            final ArcSegment[] curve = new ArcSegment[(fromX_fromY.length / 2) + (fromX_fromY.length % 2)];
            for (int j = 0; j < curve.length; ++j) {
                final float x1 = fromX_fromY[j * 2];
                final float y1 = fromX_fromY[j * 2 + 1];
                final float x2 = toX_toY[j * 2];
                final float y2 = toX_toY[j * 2 + 1];
                curve[j] = new ArcSegment(mode, w00, w01, x1, y1, x2, y2);
            }
            curves[i] = curve;
        }
        target = curves;
    }

    @Override
    public Config$OptionPriority getPriority(ConfigOption option) {
        return ConfigDefaults.getPriority(this, option);
    }

    @Override
    public boolean hasOption(ConfigOption option) {
        return ConfigDefaults.containsKey(this, option);
    }

    @Override
    public Object resolveValue(ConfigOption option, Object defaultValue) {
        return ConfigDefaults.getItemOrDefault(this, option, defaultValue);
    }

    @Override
    public Object collectWith(ConfigOption option) {
        return ConfigDefaults.getItem(this, option);
    }

    @Override
    public Object resolveWith(ConfigOption option, Config$OptionPriority value) {
        return ConfigDefaults.getItemWithPriority(this, option, value);
    }

    @Override
    public Set getAllKeys() {
        return ConfigDefaults.getAll(this);
    }

    @Override
    public void dispatch(PowerOffTimeoutCallback aArgument) {
        this.getHolder().dispatch(aArgument);
    }

    @Override
    public Set getKeys(ConfigOption keys) {
        return ConfigDefaults.getSet(this, keys);
    }

    /**
     * Scales the summed wheel deltas by the platform scroll factors and returns the result packed
     * like a Compose Offset, with x in the high 32 bits and y in the low.
     */
    public long computeFling(Density density, PointerEventData velocity) {
        float vertical;
        float horizontal;

        final ViewConfiguration configuration = (ViewConfiguration) target;

        // Platform scroll factors are read only above API 26; below that both axes use 64 dp in
        // pixels, 128 px at density 2.
        if (Build.VERSION.SDK_INT > 26) {
            vertical = ViewConfigurationScrollFactors.getVerticalScrollFactor(configuration);
        }
        else {
            // fixed 64dp scroll factor on older platforms
            vertical = density.toPx(64.0F);
        }
        // The factors are negated, so the result has the opposite sign to the delta: a summed y of
        // 3 at 128 px gives -384.
        vertical = -vertical;
        if (Build.VERSION.SDK_INT > 26) {
            horizontal = ViewConfigurationScrollFactors.getHorizontalScrollFactor(configuration);
        }
        else {
            horizontal = density.toPx(64.0F);
        }
        horizontal = -horizontal;
        final List<PointerChange> historical = velocity.changes;

        // Starts from the zero offset and adds each change's scrollDelta, so an empty list gives 0
        // on both axes.
        Offset velocity_validated = (new Offset(0L));
        for (int i = 0, size = historical.size(); i < size; ++i) {
            velocity_validated = new Offset(Offset.plus(velocity_validated.packedValue, historical.get(i).scrollDelta));
        }
        final long packed = velocity_validated.packedValue;
        float rawX = Float.intBitsToFloat((int) (packed >> 32)) * horizontal;
        float rawY = Float.intBitsToFloat((int) (packed & 0xffffffffL)) * vertical;
        // The y float's bits are masked to 32 bits so that sign extension from the int cannot
        // spill into the x half.
        return ((long) Float.floatToRawIntBits(rawY)) & 0xffffffffL
                | (((long) Float.floatToRawIntBits(rawX)) << 32);
    }

    public AutoSizeHelper cloneBits() {
        return new AutoSizeHelper((BitSet) ((BitSet) target).clone(), (byte) 6);
    }

    /**
     * Writes a length-delimited field: the tag with wire type 2, then the size, then the body, so
     * the size must be known before any body byte is written.
     */
    public void writeMessage(int fieldNumber, Object value,
            com.google.crypto.tink.shaded.protobuf.v schema) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        final TinkProtoMessage message = (TinkProtoMessage) value;

        output.y(fieldNumber, 2);
        final com.google.crypto.tink.shaded.protobuf.a abstractMessage = (com.google.crypto.tink.shaded.protobuf.a) message;
        // serialized size is cached; -1 means not yet computed
        int size = abstractMessage.a();
        if (size == -1) {
            size = schema.h(abstractMessage);
            abstractMessage.c(size);
        }
        // Uses the cached size, or the size the schema has just measured and stored on the
        // message, so later writes of the same message skip the measuring.
        output.A(size);
        schema.f(message, output.a);
    }

    /**
     * ZigZag encoding maps signed values onto unsigned ones (0→0, -1→1, 1→2, -2→3), so small
     * negative numbers stay short as varints; writeSInt64 does the same with a 63-bit shift.
     */
    public void writeSInt32(int fieldNumber, int value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.z(fieldNumber, value >> 31 ^ value << 1);
    }

    public void writeSInt64(int fieldNumber, long value) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;
        output.B(fieldNumber, value >> 63 ^ value << 1);
    }

    public void writeGroup(int fieldNumber, Object value, com.google.crypto.tink.shaded.protobuf.v schema) {
        final com.google.crypto.tink.shaded.protobuf.j output = (com.google.crypto.tink.shaded.protobuf.j) target;

        // A group has no length prefix: the body is bracketed by a start-group tag (wire type 3)
        // and an end-group tag (wire type 4) with the same field number.
        output.y(fieldNumber, 3);
        schema.f((TinkProtoMessage) value, output.a);
        output.y(fieldNumber, 4);
    }

    /**
     * The same group bracketing as writeGroup, but through DataStore's CodedOutputStream and
     * schema types.
     */
    public void writeGroupWithSchema(int fieldNumber, Object value, androidx.datastore.preferences.protobuf.y schema) {
        final CodedOutputStream output = (CodedOutputStream) target;
        output.C(fieldNumber, 3);
        schema.e((DatastoreProtoMessage) value, output.a);
        output.C(fieldNumber, 4);
    }
}
