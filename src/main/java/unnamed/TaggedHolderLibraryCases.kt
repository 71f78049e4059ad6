// Library cases moved whole and unchanged out of TaggedHolder: CameraX video's Recorder and encoder-session future
// callbacks (onFailure, onSuccess) and appcompat's Toolbar / action-bar menu-mode callbacks (onMenuModeChange), branches
// of the libraries' own code that reach only their non-public internals and that no app code constructs (the tree
// builds TaggedHolder with kinds 8, 11, 14, 15 and 17). Later also the libraries' members and constructors that no app
// code uses (below, with the supertypes they implemented: TargetHolder, FlingTarget, KindedObject, ResultCallback,
// StringResultCallback, DelegatingHandle, DecaySpec, SqlQuery, TreeVisitor, MenuCallback, MultiRole, AnimationSpecs, and
// later StateChangeListener):
// androidx.collection's long list, an object pool, RecyclerView's removeViewAt, reflection's field set, Room's bound
// query, Compose's fling decay and spring specs, NestedScrollView's fling, Firebase Database's sync-tree visit, ZXing's
// Reed-Solomon decode, Play services' string task results, a JSON bridge, CameraX's stream configuration map and
// androidx.core's window insets controllers. This file stays out of the build.
package unnamed

import androidx.appcompat.widget.Toolbar
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.util.Size
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.zxing.common.reedsolomon.ReedSolomonException
import java.io.Serializable
import java.lang.reflect.Field

/** The moved branches, as they stood in TaggedHolder's when on kind. */
private fun taggedHolderLibraryCases(kind: Int, target: Any?, e: Throwable, menu: MenuModel) {
    when (kind) {
// from TaggedHolder (line 148)
            5 -> {
                val recorder = target as androidx.camera.video.g
                // checkState fails with the given message when k is null, so the k.d() call below
                // only runs on a non-null value.
                Checks.checkState("In-progress recording shouldn't be null", recorder.k != null)
                if (!recorder.k.d()) {
                    CameraLog.debug("Recorder", "Encodings end with error: $e")
                    recorder.j(8)
                    throw NullPointerException()
                }
            }
            else -> {
                // The fallback branch logs the configuration failure along with the throwable
                // before calling b on the encoder session target.
                CameraLog.error("VideoEncoderSession", e, "VideoEncoder configuration failed.")
                (target as androidx.camera.video.k).b()
            }
// from TaggedHolder (line 238)
            24 -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.a_4.v
                // Menu providers prepare the menu only when there is no presenter or its k() check
                // is false. The callback o1 is notified afterwards in both cases, if one is set.
                if (presenter == null || !presenter.k()) {
                    for (provider in toolbar.a1.b) {
                        (provider as HostMenuProvider).host.prepareMenu(menu)
                    }
                }
                val callback = toolbar.o1
                if (callback != null) {
                    callback.onMenuModeChange(menu)
                }
            }
            else -> {
                val host = target as ToolbarBarHost
                val overflowShowing = host.decorToolbar.toolbar.o()
                val windowCallback = host.windowCallback
                // With the overflow showing, the panel is reported closed. Otherwise it is
                // reported opened only when onPreparePanel accepts the menu; a false result leaves
                // the panel unreported.
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu)
                } else if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu)
                }
            }
// from TaggedHolder (line 318)
            5 -> {
                // The success branch logs, then passes the recorder's own w value to j.
                CameraLog.debug("Recorder", "Encodings end successfully.")
                val recorder = target as androidx.camera.video.g
                recorder.j(recorder.w)
                throw NullPointerException()
            }
    }
}

/** The libraries' members moved whole out of TaggedHolder (they work on the target its library constructors stored). */
private class TaggedHolderLibraryMembers(@JvmField val kind: Byte, @JvmField val target: Any?) {
// from TaggedHolder (line 37)
    constructor(values: LongArray?) {
        kind = 16
        val list: LongArrayList
        // values is copied first, so later changes to the caller's array do not reach the list. A
        // null array gives an empty LongArrayList(null).
        if (values != null) {
            val elements = values.copyOf()
            list = LongArrayList(elements.size)
            // size is read from the freshly built list and used as the insert position, so the
            // values go after whatever the list already holds. A negative size raises an index
            // error.
            val size = list.size
            if (size < 0) {
                IndexErrors.raise("")
                throw NullPointerException()
            }
            if (elements.size != 0) {
                list.ensureCapacity(elements.size + size)
                val content = list.content
                val currentSize = list.size
                // The tail is shifted only when the insert position lies before the current end;
                // when size equals currentSize the shift is skipped. For example, 3 values into an
                // empty list are copied to content[0..3) and size becomes 3.
                if (size != currentSize) {
                    // Shift the existing tail to make room for the inserted elements
                    content.copyInto(content, elements.size + size, size, currentSize)
                }
                elements.copyInto(content, size, 0, elements.size)
                list.size += elements.size
            }
        } else {
            list = LongArrayList(null)
        }
        target = list
    }

// from TaggedHolder (line 69)
    fun acquire(): PooledItem {
        val pool = target as ObjectPool
        val available = pool.available
        // The first free item is reused when there is one; otherwise the pool's factory builds a
        // new one and receives the pool itself.
        var item: Any? = if (available.isEmpty()) {
            null
        } else {
            available.removeFirst()
        }
        if (item == null) {
            item = pool.factory.invoke(pool)
        }
        // While tracking is on, every acquire increments the counter, however the item was
        // obtained; a missing counter is skipped.
        if (pool.tracking) {
            val counter = pool.counter
            if (counter != null) {
                counter.incrementAndGet()
            }
        }
        return item as PooledItem
    }

// from TaggedHolder (line 113)
    fun removeViewAt(index: Int) {
        val recyclerView = target as RecyclerView
        // A null child at the index skips the per-child steps, but removeViewAt still runs for
        // that index.
        val childAt = recyclerView.getChildAt(index)
        if (childAt != null) {
            recyclerView.r(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

// from TaggedHolder (line 128)
    fun setFieldValue(instance: Serializable, value: Any?) {
        // The constructor for this kind made the field accessible. An IllegalAccessException goes
        // to ReflectionErrors.handle instead of propagating.
        try {
            (target as Field).set(instance, value)
        } catch (e: IllegalAccessException) {
            ReflectionErrors.handle(e)
        }
    }

// from TaggedHolder (line 136)
    override fun argCount(): Int {
        return (target as BoundQuery).bindingTypes.size
    }

// from TaggedHolder (line 145)
    override fun onFailure(e: Throwable) {
        when (kind.toInt()) {
        }
    }

// from TaggedHolder (line 150)
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        return when (kind.toInt()) {
            // Both branches return false, so a menu item selection is never consumed here.
            24 -> false
            else -> false
        }
    }

// from TaggedHolder (line 158)
    override fun velocityFromNanos(initialVelocity: Float, playTimeNanos: Long): Float {
        // Integer division truncates to whole milliseconds, so 1,500,000 ns gives 1 ms. A zero
        // duration counts as finished, with progress 1.0. The spline's velocity coefficient is
        // scaled by the signed distance over the duration, and by 1000 to turn per-millisecond
        // into per-second.
        val playTimeMillis = playTimeNanos / 1000000L
        val motion = (target as FlingPhysics).flingInfo(initialVelocity)
        val duration = motion.durationMillis
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        val velocityCoefficient = FlingSpline.result(progress).velocityCoefficient
        return Math.signum(motion.initialVelocity) * velocityCoefficient * motion.distance / duration * 1000.0f
    }

// from TaggedHolder (line 171)
    override fun valueFromNanos(initialValue: Float, initialVelocity: Float, playTimeNanos: Long): Float {
        // Progress is computed as in velocityFromNanos. The distance takes the sign of the
        // motion's initial velocity, so a negative fling moves the value down from initialValue by
        // the spline's distance fraction.
        val playTimeMillis = playTimeNanos / 1000000L
        val motion = (target as FlingPhysics).flingInfo(initialVelocity)
        val duration = motion.durationMillis
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        val distance = motion.distance
        val signedDistance = Math.signum(motion.initialVelocity) * distance
        return signedDistance * FlingSpline.result(progress).distanceCoefficient + initialValue
    }

// from TaggedHolder (line 181)
    override fun durationNanos(initialVelocity: Float): Long {
        // The duration is computed in milliseconds and truncated to a whole Long before the
        // multiply by 1,000,000, so the result is always whole milliseconds in nanoseconds. An
        // exponential of 0.25 gives 250 ms, or 250,000,000 ns.
        return (Math.exp((target as FlingPhysics).splineDeceleration(initialVelocity) / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

// from TaggedHolder (line 187)
    override fun get(index: Int): FloatSpec {
        return when (kind.toInt()) {
            // Kind 27 indexes the array of springs that the (dampingRatio, stiffness, thresholds)
            // constructor builds, one per threshold. Any other kind returns the target itself,
            // whatever the index.
            27 -> (target as Array<FloatSpring>)[index]
            else -> target as FloatSpec
        }
    }

// from TaggedHolder (line 196)
    override fun startFling(velocity: Float): Boolean {
        // Zero velocity is refused with false and leaves any running fling alone. Otherwise the
        // running fling is aborted first, and the velocity is truncated toward zero, so 1234.9
        // becomes 1234.
        if (velocity == 0.0f) {
            return false
        }
        stopFling()
        (target as NestedScrollView).j(velocity.toInt())
        return true
    }

// from TaggedHolder (line 208)
    override fun targetValue(initialValue: Float, initialVelocity: Float): Float {
        val physics = target as FlingPhysics
        val deceleration = physics.splineDeceleration(initialVelocity)
        val rate = FlingConstants.decelerationRate
        // The distance is exp(rate/(rate−1) × deceleration) times friction × physical coefficient.
        // It is then signed by the velocity and added to the start, so a negative velocity gives a
        // target below initialValue.
        val scale = (physics.friction * physics.physicalCoefficient).toDouble()
        val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
        return Math.signum(initialVelocity) * distance + initialValue
    }

// from TaggedHolder (line 218)
    override fun scrollFactor(): Float {
        // The compat vertical scroll factor comes back negated.
        return -(target as NestedScrollView).verticalScrollFactorCompat
    }

// from TaggedHolder (line 222)
    override fun onMenuModeChange(menu: MenuModel) {
        when (kind.toInt()) {
        }
    }

// from TaggedHolder (line 227)
    override fun sql(): String {
        return (target as BoundQuery).sql
    }

// from TaggedHolder (line 231)
    override fun stopFling() {
        (target as NestedScrollView).d.abortAnimation()
    }

// from TaggedHolder (line 235)
    override fun bindTo(program: SqlProgram) {
        val query = target as BoundQuery
        val length = query.bindingTypes.size
        // Binding slots start at 1, so index 0 of each array is never read. The type code picks
        // the bind call: 1 long, 2 double, 3 string, 4 blob, 5 null; any other code binds nothing.
        // String and blob slots must be non-null, or !! throws.
        for (index in 1 until length) {
            when (query.bindingTypes[index]) {
                1 -> program.bindLong(index, query.longBindings[index])
                2 -> program.bindDouble(index, query.doubleBindings[index])
                3 -> program.bindString(index, query.stringBindings[index]!!)
                4 -> program.bindBlob(index, query.blobBindings[index]!!)
                5 -> program.bindNull(index)
            }
        }
    }

// from TaggedHolder (line 252)
    override fun visit(path: NodePath, value: Any?, accumulator: Any?): Any? {
        // value must be a SyncNode and target the SyncManager whose listen controller is told to
        // stop.
        val node = value as SyncNode
        val manager = target as SyncManager
        val listenController = manager.listenController
        // When the path is not the root and the node has a complete view, only that view's query
        // stops listening; otherwise every view at the node stops. Null is returned, so no
        // accumulator carries over.
        if (!path.isEmpty() && node.hasCompleteView()) {
            val query = node.completeView().query
            val listeningQuery = SyncManager.listeningQuery(query)
            manager.tagFor(query)
            listenController.stopListening(listeningQuery)
        } else {
            for (view in node.views()) {
                val query = view.query
                val listeningQuery = SyncManager.listeningQuery(query)
                manager.tagFor(query)
                listenController.stopListening(listeningQuery)
            }
        }
        return null
    }

// from TaggedHolder (line 275)
    override fun onSuccess(result: Any?) {
        when (kind.toInt()) {
            else -> {
            }
        }
    }

// from TaggedHolder (line 285)
    /**
     * Corrects [received] in place using [twoS] error-correction symbols and returns the number of corrected errors.
     */
    @Throws(ReedSolomonException::class)
    fun decode(twoS: Int, received: IntArray): Int {
        val field = target as GaloisField
        // An empty array skips everything, raises a decode error and returns 0 at the end.
        if (received.size != 0) {
            val length = received.size
            val coefficients: IntArray
            // Leading zeros are stripped so the polynomial starts at its highest non-zero
            // coefficient: [0, 0, 5, 7] becomes [5, 7], and an all-zero array becomes [0]. A
            // single element is used as it is.
            if (length > 1 && received[0] == 0) {
                var firstNonZero = 1
                while (firstNonZero < length && received[firstNonZero] == 0) {
                    firstNonZero++
                }
                if (firstNonZero == length) {
                    coefficients = intArrayOf(0)
                } else {
                    val count = length - firstNonZero
                    coefficients = IntArray(count)
                    System.arraycopy(received, firstNonZero, coefficients, 0, count)
                }
            } else {
                coefficients = received
            }
            // There are twoS syndromes. Each is the received polynomial evaluated at the next
            // power from expTable, starting at index 1 instead of 0 when generatorBaseOne is set.
            val syndromes = IntArray(twoS)
            var noError = true
            for (i in 0 until twoS) {
                val index = (if (field.generatorBaseOne) 1 else 0) + i
                val point = field.expTable[index]
                var evaluation: Int
                // At point 0 only the constant term, the last coefficient, survives. At point 1
                // every power is 1, so the value is the XOR sum of the coefficients. Otherwise
                // Horner's rule multiplies and adds from the highest coefficient down.
                if (point == 0) {
                    evaluation = coefficients[coefficients.size - 1]
                } else if (point == 1) {
                    evaluation = 0
                    for (coefficient in coefficients) {
                        evaluation = evaluation xor coefficient
                    }
                } else {
                    evaluation = coefficients[0]
                    for (j in 1 until coefficients.size) {
                        evaluation = field.multiply(point, evaluation) xor coefficients[j]
                    }
                }
                // Syndromes are stored in reverse, so the last one evaluated becomes the leading
                // coefficient of the syndrome polynomial.
                syndromes[twoS - 1 - i] = evaluation
                if (evaluation != 0) {
                    noError = false
                }
            }
            // All-zero syndromes mean no errors: received is left untouched and 0 corrections are
            // reported.
            if (noError) {
                return 0
            }
            var rLast = GaloisPoly(field, syndromes)
            // The extended Euclidean algorithm starts from x^twoS and the syndrome polynomial,
            // with the higher-degree one as rLast.
            var r = field.monomial(twoS, 1)
            val zero = field.zeroPoly
            if (r.degree() >= rLast.degree()) {
                val swap = r
                r = rLast
                rLast = swap
            }
            var t = field.onePoly
            var tLast = zero
            // Euclidean algorithm on the syndrome polynomial
            while (r.degree() * 2 >= twoS) {
                // The loop runs while r's degree is at least twoS/2; with twoS 4 it stops once r
                // has degree 1 or less. A zero r cannot be divided and is rejected.
                if (r.isZero()) {
                    throw ReedSolomonException("r_{i-1} was zero")
                }
                val dltInverse = field.inverse(r.coefficient(r.degree()))
                var quotient = zero
                // This is long division of rLast by r. Each pass cancels rLast's leading term with
                // a scaled, shifted copy of r and adds that monomial to the quotient, until
                // rLast's degree drops below r's.
                while (rLast.degree() >= r.degree() && !rLast.isZero()) {
                    val degreeDiff = rLast.degree() - r.degree()
                    val scale = field.multiply(rLast.coefficient(rLast.degree()), dltInverse)
                    quotient = quotient.addOrSubtract(field.monomial(degreeDiff, scale))
                    rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale))
                }
                // t follows the same recurrence as the remainders, t = quotient × t + tLast, since
                // adding and subtracting are both XOR here. When the loop ends, t is the unscaled
                // error locator and r the error evaluator.
                val newT = quotient.multiplyPoly(t).addOrSubtract(tLast)
                if (rLast.degree() >= r.degree()) {
                    StateErrors.raise("Division algorithm failed to reduce polynomial? r: ", rLast, ", rLast: ", r)
                    return 0
                }
                // The remainder becomes the new r and the previous r moves to rLast, shifting both
                // sequences one step.
                val remainder = rLast
                rLast = r
                r = remainder
                tLast = t
                t = newT
            }
            // Both polynomials are scaled by the inverse of t's constant term, so sigma(0) is 1. A
            // zero constant term cannot be inverted and is rejected.
            val sigmaTildeAtZero = t.coefficient(0)
            if (sigmaTildeAtZero == 0) {
                throw ReedSolomonException("sigmaTilde(0) was zero")
            }
            val inverse = field.inverse(sigmaTildeAtZero)
            val polys = arrayOf(t.multiplyScalar(inverse), r.multiplyScalar(inverse))
            val sigma = polys[0]
            val omega = polys[1]
            val numErrors = sigma.degree()
            val locations: IntArray
            // With one error the locator is 1 + X·x, so its x coefficient is the location itself.
            // Otherwise every non-zero field element is tried, and the inverse of each root is a
            // location. Fewer roots than the degree means the errors cannot be placed.
            if (numErrors == 1) {
                locations = intArrayOf(sigma.coefficient(1))
            } else {
                locations = IntArray(numErrors)
                var found = 0
                var candidate = 1
                while (candidate < field.size && found < numErrors) {
                    if (sigma.evaluateAt(candidate) == 0) {
                        locations[found] = field.inverse(candidate)
                        found++
                    }
                    candidate++
                }
                if (found != numErrors) {
                    throw ReedSolomonException("Error locator degree does not match number of roots")
                }
            }
            val count = locations.size
            val magnitudes = IntArray(count)
            // By Forney's formula, the magnitude at X_i is omega(X_i⁻¹) divided by the product
            // over j ≠ i of (1 + X_j·X_i⁻¹), times X_i⁻¹ again when generatorBaseOne is set.
            for (i in 0 until count) {
                val xiInverse = field.inverse(locations[i])
                var denominator = 1
                for (j in 0 until count) {
                    if (i != j) {
                        val term = field.multiply(locations[j], xiInverse)
                        // Adding 1 in this field is XOR with 1, which flips the low bit; the
                        // conditional spells that out for term.
                        denominator = field.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                    }
                }
                val magnitude = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator))
                magnitudes[i] = magnitude
                if (field.generatorBaseOne) {
                    magnitudes[i] = field.multiply(magnitude, xiInverse)
                }
            }
            // Each location maps to an index counted from the end of the full received array,
            // leading zeros included. With 10 symbols and a location whose log is 3, position 9 −
            // 3 = 6 is XORed with its magnitude. A negative position or a zero location stops the
            // decode.
            var i = 0
            while (i < locations.size) {
                val last = received.size - 1
                val location = locations[i]
                if (location != 0) {
                    val position = last - field.logTable[location]
                    if (position < 0) {
                        throw ReedSolomonException("Bad error location")
                    }
                    received[position] = received[position] xor magnitudes[i]
                    i++
                    continue
                }
                DecodeErrors.raise()
                return 0
            }
            // On success the number of corrected symbols is returned, and received now holds the
            // corrected values.
            return locations.size
        }
        DecodeErrors.raise()
        return 0
    }

// from TaggedHolder (line 453)
    override fun onResult(value: String) {
        // The string completes the Task behind the source; onError below fails it instead, with
        // the message wrapped in an Exception.
        @Suppress("UNCHECKED_CAST")
        (target as TaskCompletionSource<String>).setResult(value)
    }

// from TaggedHolder (line 458)
    fun fromJson(node: JsonNode, type: Class<*>): Any? {
        // The node is wrapped in a reader, and the bridge's mapper reads it into a type reference
        // built from the requested class.
        val mapper = (target as JsonBridge).mapper
        val typeRef = TypeRef(type)
        return mapper.read(JsonElementReader(node), typeRef)
    }

// from TaggedHolder (line 480)
    fun highResolutionOutputSizes(format: Int): Array<Size>? {
        // A null map yields null here, and 0 in outputMinFrameDuration, instead of throwing.
        val map = target as StreamConfigurationMap?
        if (map != null) {
            return map.getHighResolutionOutputSizes(format)
        }
        return null
    }

// from TaggedHolder (line 502)
    fun outputFormats(): Array<Int>? {
        // A NullPointerException or IllegalArgumentException from the map is logged under TAG and
        // treated like a missing map, so the result is null. Otherwise the primitive formats are
        // boxed into an Array<Int> of the same length and order.
        var integers: Array<Int>? = null
        var outputFormats: IntArray?
        try {
            val map = target as StreamConfigurationMap?
            outputFormats = if (map != null) {
                map.outputFormats
            } else {
                null
            }
        } catch (e: NullPointerException) {
            CameraLog.error(TAG, e, "Failed to get output formats from StreamConfigurationMap")
            outputFormats = null
        } catch (e: IllegalArgumentException) {
            CameraLog.error(TAG, e, "Failed to get output formats from StreamConfigurationMap")
            outputFormats = null
        }
        if (outputFormats != null) {
            val formats: IntArray = outputFormats
            integers = Array(formats.size) { formats[it] }
        }
        return integers
    }

// from TaggedHolder (line 527)
    fun outputMinFrameDuration(format: Int, size: Size): Long {
        val map = target as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputMinFrameDuration(format, size)
        }
        return 0L
    }

// from TaggedHolder (line 535)
    override fun onError(message: String) {
        (target as TaskCompletionSource<*>).setException(Exception(message))
    }

// from TaggedHolder (line 539)
    fun outputSizes(format: Int): Array<Size>? {
        val map = target as StreamConfigurationMap?
        if (map != null) {
            return map.getOutputSizes(format)
        }
        return null
    }

// from TaggedHolder (line 574)
    constructor(density: ScreenDensity) {
        kind = 19
        // The fling physics get the default friction and the given density; the fling members
        // above cast target back to it.
        target = FlingPhysics(FlingDefaults.friction, density)
    }

// from TaggedHolder (line 579)
    constructor(tracking: Boolean) {
        kind = 4
        // The tracking flag decides whether acquire counts items, and the factory builds items
        // whenever the pool has none free.
        target = ObjectPool(tracking, TaggedFactory(8.toByte()))
    }

// from TaggedHolder (line 584)
    constructor(view: View) {
        kind = 18
        // API 30 and later get the platform-backed controller, which also keeps the view; older
        // versions use the legacy controller.
        if (Build.VERSION.SDK_INT >= 30) {
            val controller = InsetsControllerApi30(view)
            controller.view = view
            target = controller
        } else {
            target = InsetsControllerLegacy(view)
        }
    }

// from TaggedHolder (line 597)
    constructor(insetsController: WindowInsetsController) {
        kind = 18
        // No view is given here; the supplied platform controller is stored on the wrapper
        // directly.
        val controller = InsetsControllerApi30(null)
        controller.windowInsetsController = insetsController
        target = controller
    }

// from TaggedHolder (line 609)
    constructor(reflectedField: Field) {
        kind = 12
        target = reflectedField
        // The field is made accessible once at construction, so setFieldValue can write non-public
        // fields.
        reflectedField.isAccessible = true
    }

// from TaggedHolder (line 616)
    constructor(dampingRatio: Float, stiffness: Float, thresholds: AnimVector) {
        kind = 27
        // One spring is built per threshold value, all sharing the damping ratio and stiffness.
        // With no thresholds the array is empty, and get(index) then fails for any index.
        val count = thresholds.size()
        target = Array(count) { FloatSpring(dampingRatio, stiffness, thresholds.valueAt(it)) }
    }

// from TaggedHolder (line 623)
    companion object {
        /**
         * The log tag used by outputFormats.
         */
        private const val TAG = "StreamConfigurationMapCompatBaseImpl"
    }

// from TaggedHolder (line 72): Compose's observer-node callback (StateChangeListener is the
// ObserverModifierNode role, cf. AbstractScreenFragment's node interfaces) of a foundation text field's
// internals, which push the editor's formatted content into its text state; no app code builds it.
    override fun onStateChanged() {
        val editor = target as Editor
        // The formatted content is pushed into the text state via k only when both the view model
        // and its state exist; otherwise the change is dropped.
        val text = ContentFormatter.format(editor.content)
        val viewModel = editor.viewModel
        if (viewModel != null) {
            val state = viewModel.textState
            if (state != null) {
                state.k(text)
            }
        }
    }
}
