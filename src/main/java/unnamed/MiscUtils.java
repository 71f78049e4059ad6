package unnamed;

import androidx.compose.runtime.ComposerImpl;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.perf.util.Timer;
import com.dorlelia.pos.constants.enums.CustomerExtensionNames;
import com.dorlelia.pos.models.customer.CRMCustomer;
import com.dorlelia.pos.models.customer.Customer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import kotlin.uuid.Uuid;

import kotlinx.datetime.format.Padding;

/**
 * Static helpers that mostly forward to the objects passed in.
 */
public abstract class MiscUtils {

    public static void recordTimerDuration(Timer timer, j97 trace, j97 perfTrace) { trace.h(timer.getDurationMicros()); k97.c(perfTrace); }
    public static void sendCustomerExtensions(Customer customer, CustomerMapper mapper, CRMCustomer crmCustomer, CustomerExtensionNames extensionName, String taxExemptionNumber) { mapper.setExtension(crmCustomer, extensionName, taxExemptionNumber, customer.getCustomerExtensions().getCustomerExtensions()); }
    public static void appendDecimalPair(StringBuilder sb, BigDecimal serviceFee1, String label1, BigDecimal serviceFee2, String label) { sb.append(serviceFee1); sb.append(label1); sb.append(serviceFee2); sb.append(label); }
    public static void applyZeroPaddingQl(ql2 parser) { parser.d(Padding.ZERO); }
    public static void applyZeroPaddingRl(rl2 parser) { parser.f(Padding.ZERO); }
    public static boolean isFlagSet(cz3 node) { xx3.b.getClass(); byte flag = xx3.i; return ((fz3) node).Q0(flag); }
    /**
     * An empty array returns early, so editTexts[0] is never read when nothing was passed. All
     * fields share one listener, and a runnable posted on the first field runs after 100 ms.
     */
    public static void attachFocusHandlers(EditText... editTexts) { if (editTexts.length==0) return; FocusChangeListener listener = new FocusChangeListener(editTexts, (byte) 0); for (EditText et:editTexts) { et.setOnFocusChangeListener(listener); } DelayedRunnable runnable = new DelayedRunnable(editTexts[0], (byte) 1); editTexts[0].postDelayed(runnable, 100L); }
    public static void applyZeroPaddingRlAlt(rl2 parser) { parser.g(Padding.ZERO); }
    /**
     * Non-Sp units reach qa5.b with the message above. From a font scale of 1.03 up, a converter
     * from d14.a is used when one exists. Otherwise the result is R() times the value: R() = 2 and
     * 14 give 28.
     */
    public static float spToPx(long value, zt2 density) { long unitsInt = u9b.b(value); w9b.b.getClass(); if (!w9b.a(unitsInt, w9b.c)) qa5.b("Only Sp can convert to Px"); d14 scaling = d14.a; float fontScale = density.R(); scaling.getClass(); if (fontScale >= 1.03F) { c14 converter = d14.a(density.R()); float unitsFloat = u9b.c(value); if (converter == null) { float px = density.R() * unitsFloat; f23 dp = g23.b; return px; } float px = converter.b(unitsFloat); f23 dp = g23.b; return px; } float unitsFloat = u9b.c(value); float px = density.R() * unitsFloat; f23 dp = g23.b; return px; }
    /**
     * The inverse of spToPx. Below 1.03, or with no converter, it divides by R(): 28 / 2 = 14.
     */
    public static long pxToSp(float value, zt2 density) { d14 scaling = d14.a; float fontScale = density.R(); scaling.getClass(); if (fontScale >= 1.03F) { c14 converter = d14.a(density.R()); return zh7.q(converter != null ? converter.a(value) : value / density.R(), 4294967296L); } return zh7.q(value / density.R(), 4294967296L); }
    public static void setFlagsG(s01 scope, g08 shape) { xh1.a.getClass(); int flags = xh1.b ? 1:0; scope.d(shape,flags); }
    public static void setFlagsCz(s01 scope, cz8 config) { xh1.a.getClass(); int flags = xh1.b ? 1:0; scope.j(config,flags); }
    public static void applyZeroPaddingQlAlt(ql2 parser) { parser.h(Padding.ZERO); }
    /**
     * Maps value linearly. For example, value 5, offset 1, scale 2, base 10 gives 10 + 4 * 2 = 18.
     */
    public static float scaleOffset(float value, float offset, float scale, float base) { return base + (value - offset) * scale; }
    /**
     * Int arithmetic; overflow wraps silently, here and in hashUuidWith.
     */
    public static int hashListWith(ArrayList list, int seed, int multiplier) { return (list.hashCode() + seed) * multiplier; }
    public static int hashUuidWith(UUID uuid, int seed, int multiplier) { return (uuid.hashCode() + seed) * multiplier; }
    /**
     * policy is only null-checked. The state is built from policy2.
     */
    public static w37 rememberDerived(t97 policy, ypb value, t97 policy2, ComposerImpl composer) { policy.getClass(); w37 state = androidx.compose.runtime.k.f(value, policy2); composer.updateRememberedValue(state); return state; }
    public static up8 createFlow(CameraConnection connection, int size) { return m13.a(new CameraComponentProvider(connection, size)); }
    public static zta addAndReturnNew(zta mapper, cua data, ArrayList list, zta group) { mapper.a(data); list.add(group); return new zta(); }
    public static zta addToListNew(ArrayList list, zta group) { list.add(group); return new zta(); }
    /**
     * manager is only null-checked; the transaction is built on manager2. showDialogFragment does
     * the same.
     */
    public static androidx.fragment.app.FragmentTransaction beginTransaction(FragmentManager manager, FragmentManager manager2) { manager.getClass(); return manager2.beginTransaction(); }
    public static String concatWithSeparators(int number, String prefix, String separator, String suffix) { return new StringBuilder(prefix).append(number).append(separator).append(suffix).toString(); }
    public static String appendStringInt(int number, String text, StringBuilder sb) { sb.append(text); sb.append(number); return sb.toString(); }
    public static String concatLong(long number, String prefix) { return new StringBuilder(prefix).append(number).toString(); }
    public static String concatObject(Object value, String prefix) { return new StringBuilder(prefix).append(value).toString().toString(); }
    /**
     * Only the first length args are used for formatting. composer.s(flag) runs after the
     * formatting.
     */
    public static String formatAndSetFlag(Object[] args, int length, String pattern, ComposerImpl composer, boolean flag) { String text = String.format(pattern,Arrays.copyOf(args,length)); composer.s(flag); return text; }
    public static ArrayList newEmptyList(Object element) { kotlin.ResultKt.throwOnFailure(element); return new ArrayList(); }
    /**
     * Only the low 64 bits of uuid are kept; the high half comes from hash.
     */
    public static Uuid createUuid(UUID uuid, Uuid.Companion factory, long hash) { long lsb = uuid.getLeastSignificantBits(); factory.getClass(); return factory.fromLongs(hash, lsb); }
    public static void putTwoInts(int value1, HashMap map, String key, int value2, String key2) { map.put(key, vn3.b(value1)); map.put(key2, vn3.b(value2)); }
    public static void appendTimestamp(long timestamp, String text, StringBuilder sb) { sb.append((Object) tk1.h(timestamp)); sb.append(text); }
    public static void setIdsFrom(ox2 source, sy1 scope) { source.getClass(); scope.d(ox2.b()); scope.e(ox2.b()); }
    /**
     * Any Throwable from releasing is rethrown unwrapped. Types not listed reach Errors2.e.
     */
    public static void closeQuietly(r54 closeable) {
        try {
            if (closeable instanceof AutoCloseable) ((AutoCloseable) closeable).close();
            else if (closeable instanceof ExecutorService) ExecutorUtils.p((ExecutorService) closeable);
            else if (closeable instanceof TypedArray) ((TypedArray) closeable).recycle();
            else if (closeable instanceof MediaMetadataRetriever) ((MediaMetadataRetriever) closeable).release();
            else if ((Object) closeable instanceof MediaDrm) ((MediaDrm) (Object) closeable).release();
            else if (closeable instanceof DrmManagerClient) ((DrmManagerClient) closeable).release();
            else if (closeable instanceof ContentProviderClient) ((ContentProviderClient) closeable).release();
            else Errors2.e();
        } catch (Throwable thrown) { rethrow(thrown); }
    }
    public static void writeFourInts(Cursor2 pe, int value1, int value2, int value3, int value4) { pe.j(value1); pe.j(value2); pe.j(value3); pe.j(value4); }
    public static void showDialogFragment(FragmentManager manager, Class<?> fragmentClass, SingleErrorDialog dialog, FragmentManager manager2) { manager.getClass(); dialog.show(manager2, fragmentClass.getSimpleName()); }

    /**
     * The unchecked cast lets a checked Throwable escape without a throws clause. The method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
