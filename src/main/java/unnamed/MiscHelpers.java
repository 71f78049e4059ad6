/*
 * Static helpers for string building, hash chaining, overflow-checked addition, null checks,
 * analytics tracking, scanner-prefix syncing and Compose layout. The methods keep no state of
 * their own. syncDeviceSettings writes to the DeviceSettings singleton and refreshes Analytics,
 * while configureBinding tracks through the Analytics instance it is given.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;

import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

import java.util.List;
import java.util.UUID;


import kotlin.uuid.Uuid;

public abstract class MiscHelpers {

    /** Appends a field's value, the next label and that field's value, then the closing text, and builds (Address2's text). */
    public static String finishWith(StringBuilder builder, Object value, String label, Object nextValue, String end) {
        return builder.append(value).append(label).append(nextValue).append(end).toString();
    }

    /**
     * True for any list, including an empty one; only null gives false.
     */
    public static boolean isNonNull(List list) {
        return list != null;
    }

    // Stores the scanner prefix only when it changed, then refreshes analytics.
    public static void syncDeviceSettings(BarcodeScannerController barcodeScannerController) {
        // getPrefix is read twice, once to compare and once to store.
        if (DeviceSettings.InstanceHolder.INSTANCE.getScannerUtilityName().equals(barcodeScannerController.getPrefix())) {
            return;
        }
        DeviceSettings.InstanceHolder.INSTANCE.setScannerUtilityName(barcodeScannerController.getPrefix());
        Analytics.Companion.getClass();
        Analytics.getInstance().refreshProperties();
    }

    public static long getDefaultDuration() {
        // Touches ZERO before reading ZERO_PACKED; the result is always that packed constant.
        ZeroConstants2.ZERO.getClass();
        return ZeroConstants2.ZERO_PACKED;
    }

    public static androidx.compose.ui.layout.MeasureResult createCollectionItems(androidx.compose.ui.layout.MeasureScope scope, int n, int n2, kotlin.jvm.functions.Function1 block) {
        // Lays out an n by n2 result with no alignment lines; block places the children.
        return scope.layout(n, n2, kotlin.collections.MapsKt.emptyMap(), block);
    }

    public static int computeLinearIndex(int n, int n2, int n3, int n4) {
        // Integer division truncates: n=7, n2=3, n3=4, n4=1 gives 2*4+1 = 9. An n2 of 0 throws
        // ArithmeticException.
        return (n / n2) * n3 + n4;
    }

    public static int hashWithLong(int i, int i2, long n) {
        int hashLong = CommonUtils3.hashLong(n);
        // One step of a hash chain: with i as the running hash and i2 as 31, this gives
        // (hashLong(n)+i)*31, wrapping on overflow.
        return (hashLong + i) * i2;
    }

    public static int hashWithObject(Object textStyleHolder, int objectHash, int mult) {
        // Same chaining step, but using the object's own hashCode; a null object throws.
        int copy = (textStyleHolder.hashCode() + objectHash) * mult;
        return copy;
    }

    // Throws when both operands share a sign that the sum does not.
    public static long addExactLong(long l, long l2) {
        long l3 = l + l2;
        // Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE. Here l and the sum differ in sign
        // while l and l2 agree, so it throws. Operands of mixed sign never overflow.
        if (((l ^ l3) < 0) & ((l ^ l2) >= 0)) {
            throw new ArithmeticException();
        }
        return l3;
    }

    public static ClassCastException newClassCastException(Object input) {
        // A null input throws NullPointerException instead of returning the new exception, which
        // carries no message.
        input.getClass();
        return new ClassCastException();
    }

    public static String appendObject(Object callable, String string) {
        // The string comes first: appendObject(x, "id=") yields "id=" followed by x's text, and a
        // null object prints as "null".
        StringBuilder sb = new StringBuilder(string);
        sb.append(callable);
        return sb.toString();
    }

    public static String concatStrings(String st1, String st2) {
        StringBuilder sb = new StringBuilder(st1);
        sb.append(st2);
        String res = sb.toString();
        return res.toString();
    }

    public static String concatWithUuid(String st1, String st2, Uuid u) {
        StringBuilder sb = new StringBuilder(st1);
        // The UUID's text sits between st1 and st2.
        sb.append(u);
        sb.append(st2);
        return sb.toString();
    }

    public static String appendStrings(StringBuffer sb, String str1, String str2) {
        // The result includes whatever sb already held, and sb keeps the appended text.
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendFourStrings(StringBuilder sb, String str1, String s2, String str3, String s4) {
        sb.append(str1);
        sb.append(s2);
        sb.append(str3);
        sb.append(s4);
        return sb.toString();
    }

    public static StringBuilder appendWithLong(long n, String string, String string2, String string3) {
        // Order is string, string2, string3, then n. The builder is returned rather than a String,
        // so callers can keep appending.
        StringBuilder basSb = new StringBuilder(string);
        basSb.append(string2);
        basSb.append(string3);
        basSb.append(n);
        return basSb;
    }

    public static StringBuilder appendWithUuid(String string, UUID uuid, String string2, int n, String string3) {
        // Order is string, uuid, string2, n, string3.
        StringBuilder basSb = new StringBuilder(string);
        basSb.append(uuid);
        basSb.append(string2);
        basSb.append(n);
        basSb.append(string3);
        return basSb;
    }

    public static Throwable wrapClassNotFound(ClassNotFoundException callable) {
        NoClassDefFoundError errorFull = new NoClassDefFoundError();
        // initCause returns this same error, now carrying the ClassNotFoundException as its cause.
        return errorFull.initCause(callable);
    }

    public static void configureBinding(AnalyticEvent analyticEvent1, String eventTag, String eventKey, Analytics analytics, AnalyticEvent todoEvent) {
        analyticEvent1.addProperty(eventTag, eventKey);
        analytics.getClass();
        analytics.track(todoEvent);
    }

    public static void requireNonNullStrings(String st1, String st2, String st3, String st4, String st5) {
        // Checks the arguments in order and throws on the first null, leaving later arguments
        // unchecked.
        st1.getClass();
        st2.getClass();
        st3.getClass();
        st4.getClass();
        st5.getClass();
    }

    public static void appendBooleanFields(StringBuilder sb, boolean sq, String str, boolean z2, String fullName) {
        // Booleans print as true or false. Nothing is returned; the caller keeps sb.
        sb.append(sq);
        sb.append(str);
        sb.append(z2);
        sb.append(fullName);
    }
}
