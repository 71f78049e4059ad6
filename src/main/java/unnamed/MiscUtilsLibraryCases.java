/*
 * Static helpers, each forwarding to one library object with a fixed or computed argument: zero
 * padding for format builders, sp/px conversion that switches to a non-linear converter from a
 * font scale of 1.03 upward, flag reads and writes on node and drawing scopes, list-and-reset
 * steps for building groups, and a close routine that dispatches on the resource's runtime type.
 * The methods keep no state of their own, so they may be called in any order.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

import com.google.firebase.perf.util.Timer;

import kotlinx.datetime.format.Padding;

/**
 * MiscUtils' helpers over the libraries' own internals (Firebase Performance's timer, CameraX's flow, the quiet close of platform resources, the
 * date-time format builders, Compose's density, node flags, canvas scope and composer), which
 * only the left-out library copies call: moved whole out of MiscUtils; this file stays out of the
 * build.
 */
public abstract class MiscUtilsLibraryCases {
    /**
     * The trace receives the timer's elapsed time in microseconds before perfTrace is handed to
     * k97.c.
     */
    public static void recordTimerDuration(Timer timer, j97 trace, j97 perfTrace) { trace.h(timer.getDurationMicros()); k97.c(perfTrace); }
    /**
     * Each applyZeroPadding variant passes kotlinx-datetime's Padding.ZERO to a different builder
     * method (d, f, g or h), so the field it configures is written with leading zeros.
     */
    public static void applyZeroPaddingQl(ql2 parser) { parser.d(Padding.ZERO); }
    public static void applyZeroPaddingRl(rl2 parser) { parser.f(Padding.ZERO); }
    /**
     * The node must be an fz3, or the cast fails. The byte flag is read from a static field after
     * touching xx3.b.
     */
    public static boolean isFlagSet(cz3 node) { xx3.b.getClass(); byte flag = xx3.i; return ((fz3) node).Q0(flag); }
    public static void applyZeroPaddingRlAlt(rl2 parser) { parser.g(Padding.ZERO); }
    /**
     * The unit check runs first, and any unit other than the expected one reaches qa5.b. Below a
     * font scale of 1.03 the result is linear: 16 at scale 1.0 gives 16. From 1.03 up, a converter
     * is looked up for the scale and used when one exists. Without one, the result is linear
     * again: 16 at scale 2.0 gives 32.
     */
    public static float spToPx(long value, zt2 density) { long unitsInt = u9b.b(value); w9b.b.getClass(); if (!w9b.a(unitsInt, w9b.c)) qa5.b("Only Sp can convert to Px"); d14 scaling = d14.a; float fontScale = density.R(); scaling.getClass(); if (fontScale >= 1.03F) { c14 converter = d14.a(density.R()); float unitsFloat = u9b.c(value); if (converter == null) { float px = density.R() * unitsFloat; f23 dp = g23.b; return px; } float px = converter.b(unitsFloat); f23 dp = g23.b; return px; } float unitsFloat = u9b.c(value); float px = density.R() * unitsFloat; f23 dp = g23.b; return px; }
    /**
     * This is the inverse of spToPx, with the same 1.03 threshold and the same converter lookup.
     * For example, 32 at scale 2.0 with no converter gives 16 before it is packed by zh7.q.
     */
    public static long pxToSp(float value, zt2 density) { d14 scaling = d14.a; float fontScale = density.R(); scaling.getClass(); if (fontScale >= 1.03F) { c14 converter = d14.a(density.R()); return zh7.q(converter != null ? converter.a(value) : value / density.R(), 4294967296L); } return zh7.q(value / density.R(), 4294967296L); }
    /**
     * The static boolean becomes 1 when true and 0 when false before it is passed with the shape.
     * setFlagsCz does the same with the config.
     */
    public static void setFlagsG(s01 scope, g08 shape) { xh1.a.getClass(); int flags = xh1.b ? 1:0; scope.d(shape,flags); }
    public static void setFlagsCz(s01 scope, cz8 config) { xh1.a.getClass(); int flags = xh1.b ? 1:0; scope.j(config,flags); }
    public static void applyZeroPaddingQlAlt(ql2 parser) { parser.h(Padding.ZERO); }
    /**
     * The finished group is appended after the mapper takes the data. The fresh zta that is
     * returned is the caller's next group.
     */
    public static zta addAndReturnNew(zta mapper, cua data, ArrayList list, zta group) { mapper.a(data); list.add(group); return new zta(); }
    public static zta addToListNew(ArrayList list, zta group) { list.add(group); return new zta(); }
    /**
     * Arrays.copyOf trims args to length, or pads them with nulls. With three args and length 2,
     * only the first two are formatted. With length 4, the fourth is formatted as "null".
     * composer.s runs after formatting.
     */
    public static String formatAndSetFlag(Object[] args, int length, String pattern, ComposerImpl composer, boolean flag) { String text = String.format(pattern,Arrays.copyOf(args,length)); composer.s(flag); return text; }
    /**
     * If key equals key2, the second put replaces the first.
     */
    public static void putTwoInts(int value1, HashMap map, String key, int value2, String key2) { map.put(key, vn3.b(value1)); map.put(key2, vn3.b(value2)); }
    public static void appendTimestamp(long timestamp, String text, StringBuilder sb) { sb.append((Object) tk1.h(timestamp)); sb.append(text); }
    /**
     * ox2.b() is called twice, once for scope.d and once for scope.e.
     */
    public static void setIdsFrom(ox2 source, sy1 scope) { source.getClass(); scope.d(ox2.b()); scope.e(ox2.b()); }
    public static up8 createFlow(CameraConnection connection, int size) { return m13.a(new CameraComponentProvider(connection, size)); }
    /**
     * The first matching type wins. AutoCloseable is tested first, so a later type that also
     * implements AutoCloseable is closed, not released. An unmatched type reaches Errors2.e(). Any
     * throwable, checked or not, is rethrown unchanged through rethrow.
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

    /**
     * T is inferred at the call site, and the cast is erased. As a result, a checked exception
     * leaves without a throws clause. The return type only lets callers write "throw
     * rethrow(...)"; no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
