// Library members moved whole and unchanged out of AutoSizeHelper: protobuf's CodedOutputStream writer (its constructor
// on the shrunk output class, writeGroup and writeBytes), which only the protobuf library's own code calls and which
// reach only its non-public internals. Later (second split)
// the other libraries' members and constructors that no app code uses, with the supertypes they implemented
// (CursorProvider, ActionModeCallback, ImagePlaneProxy, AssetFetcherProvider, ResourceDecorator, PageChangeCallback,
// SuccessContinuation, AnalyticsEventSink, SegmentTransformer): Glide's asset fetcher, thumbnail query and resource
// loader, CameraX's image planes, appcompat's action menu, a pager callback, an ASCII character set, Compose's draw
// transform, Firebase Database's compound write, androidx.window's layout listener, Crashlytics' analytics event and
// settings continuation, Zebra's printer alerts, DataStore's frozen flag and a resource-name counter. This file stays
// out of the build.
package unnamed

import com.google.protobuf.ByteString
import android.app.Activity
import android.content.ContentResolver
import android.content.res.AssetManager
import android.database.Cursor
import android.media.Image
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.zebra.sdk.device.ZebraIllegalArgumentException
import com.zebra.sdk.printer.PrinterAlert
import com.zebra.sdk.settings.AlertCondition
import com.zebra.sdk.settings.AlertDestination
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.BitSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.KClass as KClassRef

/** The moved members, as they stood in AutoSizeHelper. */
private class AutoSizeHelperLibraryCases {
// from AutoSizeHelper (line 79)
    constructor(output: com.google.protobuf.l) {
        this.kind = 19
        this.target = output
        // Gives the output object a reference back to this helper.
        output.a = this
    }

// from AutoSizeHelper (line 111)
    // In protobuf wire format, 3 and 4 are the start-group and end-group wire types, so the
    // message body must be written between the two calls with the same tag.
    fun writeGroup(protoTag: Int, value: Any?, schema: com.google.protobuf.x) {
        val l = target as com.google.protobuf.l
        val message = value as ProtoMessage?
        l.x(protoTag, 3)
        schema.e(message, l.a)
        l.x(protoTag, 4)
    }

// from AutoSizeHelper (line 492)
    fun writeBytes(protoTag: Int, string: ByteString?) {
        (target as com.google.protobuf.l).m(protoTag, string)
    }
// from AutoSizeHelper (line 60, second split)
    // An empty or null name always ends in an exception; the counter in target starts at 0.
    constructor(resourceName: String?) {
        this.kind = 24
        this.target = AtomicInteger(0)
        if (TextUtils.isEmpty(resourceName)) {
            Assertions.fail("resourceName cannot be empty or null!")
            throw NullPointerException()
        }
    }

// from AutoSizeHelper (line 71, second split)
    // Only kind 9 gets an initial target, an AtomicReference holding null; every other kind leaves
    // target null until it is assigned.
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            9 -> this.target = AtomicReference<Any?>(null)
        }
    }

// from AutoSizeHelper (line 78, second split)
    constructor(loader: ClassLoader) {
        this.kind = 23
        this.target = loader
    }

// from AutoSizeHelper (line 83, second split)
    constructor(z: Boolean) {
        this.kind = 8
        this.target = AtomicBoolean(z)
    }

// from AutoSizeHelper (line 98, second split)
    constructor(owner: CrashHandlerOwner, s: String?) {
        this.kind = 25
        this.target = owner
    }

// from AutoSizeHelper (line 110, second split)
    override fun buildFetcher(manager: AssetManager, fileNameWithSuffix: String): AssetFetcher =
        AssetStreamFetcher(manager, fileNameWithSuffix, 0.toByte())

// from AutoSizeHelper (line 115, second split)
    // The thumbnail is matched by image_id, which is the URI's last path segment, e.g. a URI
    // ending in /42 looks up image_id 42.
    override fun query2(fromMediaUri: Uri): Cursor? =
        (target as ContentResolver).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND image_id = ?", arrayOf(fromMediaUri.lastPathSegment), null)

// from AutoSizeHelper (line 122, second split)
    override fun getRowStride2(): Int = (target as Image.Plane).rowStride

// from AutoSizeHelper (line 124, second split)
    override fun createBoundsResolver(m: ModelRegistry): UriLoader =
        ResourceCachedLoader(target as AssetManager?, this, 0.toByte())

// from AutoSizeHelper (line 137, second split)
    // Toolbar handling is tried before the window callback; the first one that returns true
    // consumes the click, otherwise false is returned.
    override fun onToolbarMenuItemClick(mp: ActionMenuModel, item: MenuItem): Boolean {
        val wrapper = (target as ActionMenuView).C
        if (wrapper != null) {
            val toolbar = (wrapper as ToolbarMenuClickListener).target as Toolbar
            if (toolbar.a1.onMenuItemSelected(item)) return true
            val n2 = toolbar.i1
            // Feature id 0 is passed to the window callback.
            if (n2 != null && (n2 as ToolbarCallbackWrapper).host.windowCallback.onMenuItemSelected(0, item)) {
                return true
            }
        }
        return false
    }

// from AutoSizeHelper (line 151, second split)
    override fun onPageChanged(i: Int) {

    }

// from AutoSizeHelper (line 155, second split)
    override fun getPlaneBuffer(): ByteBuffer = (target as Image.Plane).buffer

// from AutoSizeHelper (line 157, second split)
    override fun getPixelStride2(): Int = (target as Image.Plane).pixelStride

// from AutoSizeHelper (line 169, second split)
    override fun onIndexSelected(i: Int) {

    }

// from AutoSizeHelper (line 173, second split)
    override fun onScrollChanged(i: Int, v: Float) {

    }

// from AutoSizeHelper (line 177, second split)
    override fun onMenuUpdated(mp: ActionMenuModel) {
        (target as ActionMenuView).x?.onMenuUpdated(mp)
    }

// from AutoSizeHelper (line 182, second split)
    // Only codes 0 to 127 set a bit; anything higher goes to Assertions.fail instead.
    fun addAsciiChar(c: Char) {
        if (c.code <= 127) {
            (target as BitSet).set(c.code)
            return
        }
        Assertions.fail("Can only match ASCII characters")
    }

// from AutoSizeHelper (line 194, second split)
    fun drawRectTo(f: Float, f2: Float, f3: Float, f4: Float, i: Int) {
        (target as DrawingScope).currentTransform().clipRect(f, f2, f3, f4, i)
    }

// from AutoSizeHelper (line 198, second split)
    override fun transform(e: ComposeSegment, o2: Any?, o3: Any?): Any? {
        val node = o2 as SnapshotNode?
        return (o3 as CompoundWrite).combine((target as ComposeSegment).resolve(e), node)
    }

// from AutoSizeHelper (line 203, second split)
    fun setSize(c1: Float, c2: Float, c3: Float, c4: Float) {
        val a = target as DrawingScope
        val transform = a.currentTransform()

        // The new size is the current size minus the insets on both sides, e.g. 100x50 with left
        // 10, right 5, top 4, bottom 6 becomes 85x40.
        val floatBitsToFloat = java.lang.Float.intBitsToFloat((a.size() shr 32).toInt()) - (c3 + c1)
        val floatBitsToFloat2 = java.lang.Float.intBitsToFloat(
            (a.size() and 0xffffffffL).toInt()
        ) - (c4 + c2)
        // Width goes into the high 32 bits, height into the low 32 bits.
        val x2 = (java.lang.Float.floatToRawIntBits(floatBitsToFloat).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(floatBitsToFloat2).toLong() and 0xffffffffL)
        // A negative or NaN width or height fails this check and is reported before the resize.
        if (!(java.lang.Float.intBitsToFloat((x2 shr 32).toInt()) >= 0.0f) || !(java.lang.Float.intBitsToFloat(
                (x2 and 0xffffffffL).toInt()
            ) >= 0.0f)
        ) {
            ErrorHelper.illegalArgument("Width and height must be greater than or equal to zero")
        }
        a.resize(x2)

        // Translating by the left and top insets keeps later drawing inside the reduced area.
        transform.translate(c1, c2)
    }

// from AutoSizeHelper (line 229, second split)
    fun addWindowLayoutListener(
        wm: Any,
        fc: KClassRef<*>,
        context: Activity,
        producer: Function1<List<*>, Unit>
    ): ConsumerSubscription {
        val listener = WindowLayoutConsumerHandler(fc, producer)
        val loader = target as ClassLoader

        // Consumer is loaded through the given class loader so the proxy's interface matches the
        // one the window manager method expects.
        val consumerClass = loader.loadClass("java.util.function.Consumer")
        val consumerInstance =
            Proxy.newProxyInstance(
                loader,
                arrayOf(consumerClass),
                listener
            )

        wm.javaClass.getMethod(
            "addWindowLayoutInfoListener",
            Activity::class.java,
            loader.loadClass("java.util.function.Consumer")
        ).invoke(wm, context, consumerInstance)
        // The remove method is captured with the same proxy instance, so the subscription can
        // unregister exactly the listener that was added.
        val methodRemove: Method = wm.javaClass.getMethod(
            "removeWindowLayoutInfoListener",
            loader.loadClass("java.util.function.Consumer")
        )
        return ConsumerSubscription(methodRemove, wm, consumerInstance)
    }

// from AutoSizeHelper (line 262, second split)
    override fun writeToBundle(bundle: Bundle) {
        (target as AnalyticsLogger).logEvent("clx", "_ae", bundle)
    }

// from AutoSizeHelper (line 266, second split)
    @Throws(ZebraIllegalArgumentException::class)
    fun loadAlerts(): ArrayList<PrinterAlert> {
        val alerts: ArrayList<PrinterAlert> = java.util.ArrayList()
        val connection = ConnectionUtil.unwrap(target as PrinterConnection)
        val fetchResults = SettingsParser.parse(
            connection.sendAndWaitForResponse(
                "{}{\"alerts.configured\":null}".toByteArray(),
                connection.readTimeout(),
                connection.moreDataTimeout(),
                JsonResponseValidator()
            )
        )
        val data: String = fetchResults.get("alerts.configured") as String
        // A value that is empty or holds only whitespace and control characters yields an empty
        // list.
        if (data.trim { it <= ' ' } != "") {
            // Records are separated by '|' and fields by ','; trailing empty strings are dropped,
            // so a record ending in an empty title counts as 7 fields.
            val dataItems: Array<String> =
                data.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (str in dataItems) {
                val alertDataItems = str.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // Fields are condition, destination, three Y/N flags with two lengths between
                // them, and an optional eighth title; any other count rejects the whole response.
                if (alertDataItems.size == 7 || alertDataItems.size == 8) {
                    val alertCondition: AlertCondition =
                        AlertCondition.createAlertCondition(alertDataItems.get(0))
                    val alertDestination: AlertDestination =
                        AlertDestination.createAlertDestination(alertDataItems.get(1))
                    val secsRetryable = "Y" ==
                            alertDataItems[2]
                    val retryable = "Y" == alertDataItems[3]
                    val minLength: String = alertDataItems.get(4)
                    val maxLength: String = alertDataItems.get(5)
                    val enterReset = "Y" ==
                            alertDataItems[6]
                    var title = ""
                    if (alertDataItems.size > 7) {
                        title = alertDataItems.get(7)
                    }
                    try {
                        alerts.add(
                            PrinterAlert(
                                alertCondition,
                                alertDestination,
                                title,
                                secsRetryable,
                                retryable,
                                minLength,
                                maxLength.toInt(),
                                enterReset
                            )
                        )
                    } catch (nfe: NumberFormatException) {
                        // A max length that is not a number is stored as 0 rather than rejecting
                        // the alert.
                        alerts.add(
                            PrinterAlert(
                                alertCondition,
                                alertDestination,
                                title,
                                secsRetryable,
                                retryable,
                                minLength,
                                0,
                                enterReset
                            )
                        )
                    }
                } else {
                    throw ZebraIllegalArgumentException(
                        "Invalid alert [" + str + "] from printer."
                    )
                }
            }
        }
        return alerts
    }

// from AutoSizeHelper (line 387, second split)
    override fun then(appSettingsData: Any?): Task<Void?> {
        val appSettings = appSettingsData as AppSettings?
        val eVar = (target as CrashHandlerOwner).controller

        // Null settings end the chain with a completed task instead of a failure.
        if (appSettings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null as Throwable?
            )
            return Tasks.forResult(null)
        }

        // The returned task completes only once both tasks finish.
        return Tasks.whenAll(
            *arrayOf<Task<*>?>(
                eVar.g(),
                eVar.m.g(null, eVar.e.a)
            )
        )
    }

// from AutoSizeHelper (line 433, second split)
    // The range includes both ends and is empty when min is greater than max.
    fun addRange(min: Char, max: Char) {
        for (c in min..max) addAsciiChar(c)
    }

// from AutoSizeHelper (line 439, second split)
    // Rotation pivots on the point packed in j, x in the high 32 bits and y in the low;
    // translating there, rotating and translating back keeps that point fixed.
    fun transformBy(f: Float, j: Long) {
        val a = target as DrawingScope
        val transform = a.currentTransform()
        transform.translate(
            java.lang.Float.intBitsToFloat((j shr 32).toInt()),
            java.lang.Float.intBitsToFloat((j and 0xffffffffL).toInt())
        )
        transform.rotate(f)
        transform.translate(
            -java.lang.Float.intBitsToFloat((j shr 32).toInt()),
            -java.lang.Float.intBitsToFloat((j and 0xffffffffL).toInt())
        )
    }

// from AutoSizeHelper (line 455, second split)
    // Scaling pivots on the point packed in j, so that point stays fixed while other points move
    // away from or toward it.
    fun transformWithPivot(f: Float, f2: Float, j: Long) {
        val a = target as DrawingScope
        val transform = a.currentTransform()

        transform.translate(
            java.lang.Float.intBitsToFloat((j shr 32).toInt()),
            java.lang.Float.intBitsToFloat((j and 0xffffffffL).toInt())
        )
        transform.scale(f, f2)
        transform.translate(
            -java.lang.Float.intBitsToFloat((j shr 32).toInt()),
            -java.lang.Float.intBitsToFloat((j and 0xffffffffL).toInt())
        )
    }

// from AutoSizeHelper (line 470, second split)
    fun moveTo(f: Float, f2: Float) {
        (target as DrawingScope).currentTransform().translate(f, f2)
    }

// from AutoSizeHelper (line 474, second split)
    companion object {
        @JvmField
        val PROJECTION = arrayOf("_data")
    }
}
