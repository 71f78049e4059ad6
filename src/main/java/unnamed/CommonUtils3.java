/*
 * Static helpers, each folding a short repeated sequence of calls into one method: fixed-order
 * StringBuilder concatenation, hash mixing for long and Uuid values, fragment replacement and
 * dialog display, a map insertion that returns a boxed result, and a Compose remembered-value
 * check. The methods share no state and can be called in any order. Several start with a bare
 * getClass() call on an argument. That call throws NullPointerException on null before any other
 * work is done.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.fragments.nav.EmptyNav;
import com.belvomex.capture.socketcam.client.SktScanDataSource;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.uuid.Uuid;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.datetime.format.Padding;
import kotlinx.coroutines.flow.Flow;

public abstract class CommonUtils3 {
    public static void replaceWithEmptyNav(androidx.fragment.app.FragmentTransaction removeFragment, int viewId, String tag) {
        removeFragment.replace(viewId, new EmptyNav(), tag);
    }

    public static void showDialogFragment(FragmentManager fragmentManager, Class fragmentClass, ConfirmDialog dialog, FragmentManager dialogFragment2) {
        // fragmentManager is only null-checked. The dialog is shown on dialogFragment2, tagged
        // with the class's simple name, so a class named X gives the tag "X".
        fragmentManager.getClass();
        dialog.show(dialogFragment2, fragmentClass.getSimpleName());
    }

    public static int hashLong(long nextBoolean2) {
        // Folds the high 32 bits into the low 32 by XOR, then keeps the low word. For example,
        // 0x1_00000002 gives 1 ^ 2 = 3.
        return (int) (nextBoolean2 ^ (nextBoolean2 >>> 32));
    }

    public static int hashUuid(Uuid uuid, int result, int primeMultiplier) {
        // The uuid hash is added to the running result before multiplying, so a hash of 5, result
        // 7 and prime 31 give 372. Overflow wraps silently.
        return (uuid.hashCode() + result) * primeMultiplier;
    }

    public static ClassCastException entryCastError(Map.Entry entry) {
        // Throws NullPointerException if the entry or its key is null. Otherwise it returns a
        // fresh exception without throwing it, so the caller must throw it.
        entry.getKey().getClass();
        return new ClassCastException();
    }

    public static Integer mapDataSourceId(SktScanDataSource instance, HashMap handlersById, Integer handle, int result) {
        // Replaces any earlier mapping for the same handle. The returned value is the passed-in
        // result, not anything read from the map.
        handlersById.put(handle, instance.getDataSourceId());
        return Integer.valueOf(result);
    }

    public static Object getFromEnd(int _this, ArrayList arrayList) {
        // _this counts from the end, so 1 gives the last element. A value of 0, or one above the
        // size, throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - _this);
    }

    public static String concatLong(long deviceFingerPrint, String str, String str2) {
        return new StringBuilder(str).append(deviceFingerPrint).append(str2).toString();
    }

    public static String concatInts(String username, int stateName, int value, String str) {
        // stateName goes before str and value after it, so ("a", 1, 2, "-") yields "a1-2".
        return new StringBuilder(username).append(stateName).append(str).append(value).toString();
    }

    public static String concatFragment(String browser, Fragment form, String url) {
        return new StringBuilder(browser).append(form).append(url).toString();
    }

    public static String concatDecimal(String suggestName, com.ionspin.kotlin.bignum.decimal.BigDecimal expires, String query) {
        return new StringBuilder(suggestName).append(expires).append(query).toString();
    }

    public static String concatList(String postId, String commentId2, List commentId) {
        // The list's text comes before commentId2, even though the list is the last parameter.
        return new StringBuilder(postId).append(commentId).append(commentId2).toString();
    }

    public static String appendStringAndChar(StringBuilder _this, String message, char c) {
        _this.append(message);
        _this.append(c);
        // Returns the builder's whole content, including anything it held before the call.
        return _this.toString();
    }

    public static StringBuilder buildString(String messages, String clientId, String keyName, int length, String newMessages) {
        // length is appended right after messages, ahead of the other three strings.
        return new StringBuilder(messages).append(length).append(clientId).append(keyName).append(newMessages);
    }

    public static ArrayList createEmptyList(List orchestrators) {
        // The argument is only null-checked. The returned list is new and empty.
        orchestrators.getClass();
        return new ArrayList();
    }

    public static Uuid toKotlinUuid(UUID javaUuid, Uuid.Companion _this, long mostSignificantBits) {
        // Only the low half is read from javaUuid. The high half comes from the caller's
        // mostSignificantBits.
        long leastSignificantBits = javaUuid.getLeastSignificantBits();
        _this.getClass();
        Uuid byUUID = Uuid.Companion.fromLongs(mostSignificantBits, leastSignificantBits);
        byUUID.getClass();
        return byUUID;
    }

    /**
     * A layout node's compiled composite-key step (Compose's inlined Layout): the node's key hash
     * is set through ComposeUiNode's SetCompositeKeyHash when inserting or when it changed, then the
     * node's ApplyOnDeactivatedNodeAssertion runs on it (Updater.reconcile).
     */
    public static void connectFlows(int id, ComposerImpl composerImpl, kotlin.jvm.functions.Function2 composeContent, ComposerImpl errorFlow, kotlin.jvm.functions.Function1 listFlowCallback) {
        // The value is stored and composeContent applied only on first insertion or when the
        // remembered id differs from id. Recomposing with the same id skips both steps.
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(id))) {
            composerImpl.updateRememberedValue(Integer.valueOf(id));
            composerImpl.apply(Integer.valueOf(id), composeContent);
        }
        // Runs on every call, on errorFlow rather than composerImpl, and passes each node to
        // listFlowCallback.
        errorFlow.apply(kotlin.Unit.INSTANCE, (node, unit) -> {
            listFlowCallback.invoke(node);
            return kotlin.Unit.INSTANCE;
        });
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The first steps of a compiled toString: the first label and its int value, then the
     * second label and its text, then the next label; the caller appends the rest.
     */
    public static StringBuilder startFields(String first, String second, String secondValue, int firstValue, String next) {
        // For example, ("id=", ", name=", "x", 4, ", ") produces "id=4, name=x, ".
        StringBuilder builder = new StringBuilder(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        builder.append(next);
        return builder;
    }
}
