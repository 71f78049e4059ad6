package unnamed

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.database.Cursor
import android.media.Image
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import com.brivetor.device.enums.Status
import com.jalmetro.paypoint.register2.barcodereader.BarcodeReader
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment
import com.dorlelia.pos.fragments.content.CustomerSearchContent
import com.dorlelia.pos.models.customer.ScannedIdentificationModel
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CustomerTaxExemptViewmodel
import com.dorlelia.pos.utilities.barcodeScanning.EloScanDataForwarder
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
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.datetime.LocalDate
import net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands.AddRewardCommand
import kotlin.reflect.KClass as KClassRef

/**
 * Each constructor sets a kind code and a target object; every method casts target to the type it
 * needs, so calling a method meant for another kind fails with ClassCastException.
 */
open class AutoSizeHelper : CursorProvider,
    ActionModeCallback, CustomerIntakeListener, ImagePlaneProxy, AssetFetcherProvider, ResourceDecorator,
    PageChangeCallback, ScannerHardware, PromotionsRegistry,
    IdScanListener, BarcodeEventListener, SuccessContinuation<Any?, Void?>, AnalyticsEventSink, CartCommandHandler,
    ValueChangeListener, SegmentTransformer
{
    @JvmField
    val kind: Byte

    @JvmField
    var target: Any? = null

    // An empty or null name always ends in an exception; the counter in target starts at 0.
    constructor(resourceName: String?) {
        this.kind = 24
        this.target = AtomicInteger(0)
        if (TextUtils.isEmpty(resourceName)) {
            Assertions.fail("resourceName cannot be empty or null!")
            throw NullPointerException()
        }
    }

    // Only kind 9 gets an initial target, an AtomicReference holding null; every other kind leaves
    // target null until it is assigned.
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            9 -> this.target = AtomicReference<Any?>(null)
        }
    }

    constructor(loader: ClassLoader) {
        this.kind = 23
        this.target = loader
    }

    constructor(z: Boolean) {
        this.kind = 8
        this.target = AtomicBoolean(z)
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    constructor(context: Context) {
        this.kind = 10
        this.target = BarcodeReader(context)
    }

    constructor(owner: CrashHandlerOwner, s: String?) {
        this.kind = 25
        this.target = owner
    }

    override fun onCustomerIntakeSuccess(
        ownedDevices: List<*>,
        model: ScannedIdentificationModel
    ) {
        (target as CustomersConsoleFragment).handleCustomerIntakeSuccess(ownedDevices, model)
    }

    override fun buildFetcher(manager: AssetManager, fileNameWithSuffix: String): AssetFetcher =
        AssetStreamFetcher(manager, fileNameWithSuffix, 0.toByte())

    // The thumbnail is matched by image_id, which is the URI's last path segment, e.g. a URI
    // ending in /42 looks up image_id 42.
    override fun query2(fromMediaUri: Uri): Cursor? =
        (target as ContentResolver).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND image_id = ?", arrayOf(fromMediaUri.lastPathSegment), null)

    override fun onCustomerIntakeFailed(e: Exception) {
        (target as CustomersConsoleFragment).handleCustomerIntakeFailed(e)
    }

    override fun getRowStride2(): Int = (target as Image.Plane).rowStride

    override fun createBoundsResolver(m: ModelRegistry): UriLoader =
        ResourceCachedLoader(target as AssetManager?, this, 0.toByte())

    override fun executeCommand(s: Cart, o: Any?, impl: ContinuationImpl): Any? {
        val reward = o as RewardItem?
        return AddRewardCommand.addRewardToCart(target as LoyaltyService?, s, reward, impl)
    }

    override fun onBarcodeEvent(d: EloScanDataForwarder) {
    }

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

    override fun onPageChanged(i: Int) {

    }

    override fun getPlaneBuffer(): ByteBuffer = (target as Image.Plane).buffer

    override fun getPixelStride2(): Int = (target as Image.Plane).pixelStride

    override fun getStatus(): Status {
        val c = (target as BarcodeReader).a.isBarcodeReaderOn
        Log.i("SDK_API_BCR", "isBcrOn(): $c")
        return if (c) Status.ENABLED else Status.DISABLED
    }

    override fun onIdScanSuccess(model: ScannedIdentificationModel) {
        (target as CustomerSearchContent).handleIDScanSuccess()
    }

    override fun onIndexSelected(i: Int) {

    }

    override fun onScrollChanged(i: Int, v: Float) {

    }

    override fun onMenuUpdated(mp: ActionMenuModel) {
        (target as ActionMenuView).x?.onMenuUpdated(mp)
    }

    // Only codes 0 to 127 set a bit; anything higher goes to Assertions.fail instead.
    fun addAsciiChar(c: Char) {
        if (c.code <= 127) {
            (target as BitSet).set(c.code)
            return
        }
        Assertions.fail("Can only match ASCII characters")
    }

    override fun onCustomerLookupFailed(e: Exception) {
        (target as CustomerSearchContent).handleCustomerIntakeFailed(e)
    }

    fun drawRectTo(f: Float, f2: Float, f3: Float, f4: Float, i: Int) {
        (target as DrawingScope).currentTransform().clipRect(f, f2, f3, f4, i)
    }

    override fun transform(e: ComposeSegment, o2: Any?, o3: Any?): Any? {
        val node = o2 as SnapshotNode?
        return (o3 as CompoundWrite).combine((target as ComposeSegment).resolve(e), node)
    }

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

    override fun writeToBundle(bundle: Bundle) {
        (target as AnalyticsLogger).logEvent("clx", "_ae", bundle)
    }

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

    // The value argument is not used; the reader is toggled from its current on or off state.
    override fun setEnabled(value: Boolean) {
        val b = target as BarcodeReader
        Log.i("SDK_API_BCR", "turnOnLaser()")
        val a = b.a
        val c = a.isBarcodeReaderOn
        Log.i("SDK_API_BCR", "isBcrOn(): $c")
        if (!c)a.activateBarcodeReader() else a.deactivateBarcodeReader()
    }

    // Returns true as soon as any rule matches.
    fun hasMatchingRule(c: LinkParser, ij: OrderSnapshot): Boolean {
        val rules = RuleMatcher.rulesFor(c)
        val b = target as RuleContext
        if (rules == null || !rules.isEmpty())
            for (rule in rules as List<PromotionRule>) {
                // The date is taken again for each rule in the system default time zone.
                val today: LocalDate =
                    DateTimeUtils.todayIn(ClockSource.SYSTEM, TimeZoneSource.currentSystemDefault())
                var matched = false
                if (!RuleMatcher.isPerItemRule(rule)) {
                    matched = RuleMatcher.matches(rule, ij, b, null, today, 4)
                } else {
                    // Only items with a positive quantity can satisfy a per-item rule.
                    for (entry in ij.quantities.entries) {
                        // Entries with a null item id are skipped.
                        val itemId = (entry.key as ItemKey?)?.id
                        val amount = (entry.value as QuantityValue).amount
                        if (itemId != null &&
                            amount.compareTo(com.ionspin.kotlin.bignum.decimal.BigDecimal.Companion.ZERO) > 0 &&
                            RuleMatcher.matchesItem(rule, ij, b, itemId, today)
                        ) {
                            matched = true
                            break
                        }
                    }
                }
                if (matched) return true
            }
        return false
    }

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

    override fun onValueChanged() {
        // Kind 16 means a tax-exempt checkbox binding; every other kind is treated as a tax-id
        // text binding.
        when (kind.toInt()) {
            16 -> {
                val binding = target as TaxExemptBindingImpl
                val checked: Boolean = binding.checkBox.isChecked
                val viewModel: CustomerTaxExemptViewmodel? = binding.viewModel
                // The value is pushed only when both the view model and its field exist.
                if (viewModel != null && viewModel.checkedState != null) viewModel.checkedState!!.k(
                    checked
                )
            }
            else -> {
                val binding = target as TaxIdBindingImpl
                val textString: String? = TextBindingAdapter.getTextString(binding.taxIdInput)
                val viewModel: CustomerTaxIdViewmodel? = binding.viewModel
                if (viewModel != null && viewModel.taxIdText != null) viewModel.taxIdText!!.k(textString)
            }
        }
    }

    // The range includes both ends and is empty when min is greater than max.
    fun addRange(min: Char, max: Char) {
        for (c in min..max) addAsciiChar(c)
    }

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

    fun moveTo(f: Float, f2: Float) {
        (target as DrawingScope).currentTransform().translate(f, f2)
    }

    companion object {
        @JvmField
        val PROJECTION = arrayOf("_data")
    }
}
