/*
 * Gathers stateless helpers: camera-pipe lookups and feature checks, 3A lock and unlock calls
 * whose optional arguments are nulled by bit flags, EXIF flash tagging, release of resources by
 * type, record building through child RecordScopes, compose recording and StringBuilder joins. The
 * object has no fields, so calls share only their arguments. Several helpers cast an interface
 * argument to one concrete class and throw ClassCastException for any other implementation.
 */
package unnamed

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.SystemClock
import android.util.Log
import androidx.camera.core.CameraControl.OperationCanceledException
import androidx.camera.core.impl.CameraCaptureMetaData.FlashState
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException
import androidx.compose.ui.input.pointer.PointerEventPass
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutorService
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

object CommonUtils4 {
    /**
     * Fails deferred with an OperationCanceledException carrying message, which is what its
     * waiters receive.
     */
    fun failWithCancellation(message: String, deferred: CompletableResult) {
        deferred.completeExceptionally(
            OperationCanceledException(message)
        )
    }

    fun closeQuietly(resource: Any?) {
        // The first matching branch wins, so an object that is AutoCloseable and also one of the
        // later types is closed, not released; exceptions from close or release reach the caller.
        when (resource) {
            is AutoCloseable -> {
                resource.close()
            }

            is ExecutorService -> {
                ExecutorUtils.close(resource)
            }

            is TypedArray -> {
                resource.recycle()
            }

            is MediaMetadataRetriever -> {
                resource.release()
            }

            is MediaDrm -> {
                resource.release()
            }

            is DrmManagerClient -> {
                resource.release()
            }

            is ContentProviderClient -> {
                resource.release()
            }

            else -> Errors2.fail()
        }
    }

    fun getCameraMetadata(component: CameraXComponent, cameraId: String): ModuleInterface {
        // The component must be the internal c and its a(null) result the compat c, else the casts
        // throw; cameraId goes to c.b unchanged.
        return ((component as androidx.camera.camera2.pipe.internal.c).a(null) as androidx.camera.camera2.pipe.compat.c)
            .c.b(cameraId)
    }

    fun getCameraIds(component: CameraXComponent): ArrayList<*>? {
        val backend = ((component as androidx.camera.camera2.pipe.internal.c).a(null) as androidx.camera.camera2.pipe.compat.c).b
        // backend.g is read under the lock on backend.f; if it is null, backend.e() supplies the
        // ids instead.
        var ids = synchronized(backend.f) {
            backend.g
        }
        if (ids == null) {
            ids = backend.e()
        }
        // A null after both attempts only logs a warning, when warnings are enabled, and is
        // returned to the caller.
        if (ids == null) {
            if (CameraPipeLog.WARN_ENABLED) {
                Log.w("CXCP", "Failed to load cameraIds from " + BackendId.describe("CXCP-Camera2"))
            }
        }
        return ids
    }

    /**
     * Appends in argument order and adds nothing between: 640, "x", 480, ")" appends "640x480)".
     */
    fun append(
        builder: StringBuilder,
        first: Int,
        separator: String,
        second: Int,
        suffix: String
    ) {
        builder.append(first)
        builder.append(separator)
        builder.append(second)
        builder.append(suffix)
    }

    fun appendStrIntStr(builder: StringBuilder, prefix: String, value: Int, suffix: String): String {
        builder.append(prefix)
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendStrIntStrInt(builder: StringBuilder, prefix: String, first: Int, separator: String, second: Int) {
        builder.append(prefix)
        builder.append(first)
        builder.append(separator)
        builder.append(second)
    }

    fun appendObjectLine(builder: StringBuilder, value: Any?, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendListLine(builder: StringBuilder, list: List<Any?>, suffix: String): String {
        builder.append(list)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendBoolLine(builder: StringBuilder, value: Boolean, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    fun append(
        builder: StringBuilder,
        first: List<Any?>,
        separator: String,
        second: List<Any?>,
        suffix: String
    ) {
        builder.append(first)
        builder.append(separator)
        builder.append(second)
        builder.append(suffix)
    }

    /**
     * Features are checked in set order and the first unsupported one returns false before
     * FeatureResolver.resolve runs; resolution throwing IllegalArgumentException or
     * CameraException also gives false, and other exceptions propagate. An empty set goes straight
     * to resolution.
     */
    fun isFeatureGroupSupported(
        cameraInfo: CameraInfoInternal,
        featureGroup: FeatureGroup,
        featureSet: ResolvedFeatureSet
    ): Boolean {
        for (feature in featureGroup.features as LinkedHashSet<GroupableFeature>) {
            if (!feature.isSupported(cameraInfo, featureSet)) {
                CxcpLog.debug("CameraInfoInternal", "$feature is not supported.")
                return false
            }
        }
        try {
            FeatureResolver.resolve(cameraInfo, featureGroup, featureSet)
            return true
        } catch (e: IllegalArgumentException) {
            CxcpLog.debugError("CameraInfoInternal", e, "CameraInfoInternal.isResolvedFeatureGroupSupported failed")
            return false
        } catch (e: CameraException) {
            CxcpLog.debugError("CameraInfoInternal", e, "CameraInfoInternal.isResolvedFeatureGroupSupported failed")
            return false
        }
    }

    fun isNotNull(request: NullableRequest?): Boolean {
        return request != null
    }

    /**
     * The holder must be a MaterialWrapper; state.i takes value and state.j is reset to 0 on every
     * call.
     */
    fun setProgressValue(holder: ProgressHolder, value: Float) {
        val materialState = (holder as MaterialWrapper).state

        materialState.i.setFloatValue(value)
        materialState.j.setFloatValue(0f)
    }

    /**
     * Inclusive: with a threshold of 100, a time of 100 already counts as reached.
     */
    fun isTimeReached(spec: TimeSpec, time: Long): Boolean {
        return time >= spec.threshold()
    }

    /**
     * Each set bit in flags nulls one argument: 8 aeRegions, 0x10 afRegions, 0x20 awbRegions,
     * 0x200 aeMode, 0x400 callback. Flags 0x18 nulls the AE and AF regions but passes awbRegions;
     * behaviors and timeouts pass unchanged.
     */
    suspend fun lock3AWithDefaults(
        builder: RecordBuilder,
        aeRegions: List<Any?>?,
        afRegions: List<Any?>?,
        awbRegions: List<Any?>?,
        aeBehavior: Lock3ABehavior,
        afBehavior: Lock3ABehavior,
        awbBehavior: Lock3ABehavior,
        aeMode: AeMode?,
        callback: MultiCaseLambda?,
        firstTimeout: Long,
        secondTimeout: Long,
        flags: Int
    ): Any? {
        return builder.lock3A(
            if ((flags and 8) != 0) null else aeRegions,
            if ((flags and 0x10) != 0) null else afRegions,
            if ((flags and 0x20) != 0) null else awbRegions,
            aeBehavior,
            afBehavior,
            awbBehavior,
            if ((flags and 0x200) != 0) null else aeMode,
            if ((flags and 0x400) != 0) null else callback,
            firstTimeout,
            secondTimeout
        )
    }

    /**
     * Bit 1 nulls the first argument and bit 4 the second, otherwise both are true; bit 0x20
     * replaces timeoutNanos with 3000000000, so flags 0x21 calls unlock3A(null, true, 3000000000).
     */
    suspend fun unlock3AWithDefaults(builder: RecordBuilder, timeoutNanos: Long, flags: Int): Any? {
        val enabled = true
        return builder.unlock3A(
            if ((flags and 1) != 0) null else enabled,
            if ((flags and 4) != 0) null else enabled,
            if ((flags and 0x20) != 0) 3000000000L else timeoutNanos
        )
    }

    fun buildIntsWithStrings(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)
    }

    fun computeScaledOffset(
        value: Int,
        multiplier: Int,
        divisor: Int,
        offset: Int
    ): Int {
        // Multiplies before the truncating integer division: 7, 3, 2, 1 gives 21 / 2 = 10, plus 1
        // = 11. A divisor of 0 throws ArithmeticException.
        return value * multiplier / divisor + offset
    }

    fun elapsedSince(clock: ElapsedClock, startNanos: Long): Long {
        // startNanos must be on the elapsedRealtimeNanos time base, which keeps counting through
        // deep sleep.
        return SystemClock.elapsedRealtimeNanos() - startNanos
    }

    /**
     * A message of "frames: " with count 3 logs "frames: 3" at debug level under tag.
     */
    fun logDebugWithCount(count: Int, message: String, tag: String) {
        val builder = StringBuilder(message)
        builder.append(count)
        val text = builder.toString()
        Log.d(tag, text)
    }

    /**
     * Each alternative runs, in array order, in its own fresh child scope whose items become a
     * RecordValue; the primary then runs in another child. The parent gets one AlternativesParsing
     * entry holding the primary value and the alternatives list.
     */
    fun buildRecordWithEntries(
        scope: RecordScope,
        alternatives: Array<Action>,
        primary: Action
    ) {
        val strings = ArrayList<RecordValue>(alternatives.size)
        for (f in alternatives) {
            val child = scope.newScope()
            f.invoke(child)
            strings.add(RecordValue(child.entries().items))
        }

        val value = RecordValue(scope.newScope().let { v ->
            primary.invoke(v)
            v.entries().items
        })

        val entries = scope.entries()
        entries.add(AlternativesParsing(value, strings))
    }

    /**
     * The block fills a fresh child scope; its items, wrapped as a RecordValue, are added with
     * name to the parent entries through format.b.
     */
    fun addNamedSection(scope: RecordScope, name: String, block: Action) {
        val entries = scope.entries()
        val child = scope.newScope()
        block.invoke(child)
        val value = RecordValue(child.entries().items)
        entries.add(kotlinx.datetime.internal.format.b(name, value))
    }

    fun buildResult(scope: RecordScope): RecordResult {
        // Throws NullPointerException when the scope's items are null.
        return RecordResult(Objects.requireNonNull(scope.entries().items))
    }

    fun addLiteral(scope: RecordScope, text: String) {
        scope.entries().add(LiteralEntry(text))
    }

    /**
     * UNKNOWN writes nothing and a state other than READY, NONE or FIRED only logs a warning;
     * otherwise Flash is written as the decimal text 0, 32 or 1.
     */
    fun writeFlashTag(captureState: CameraCaptureState, exifData: ExifData) {
        val existingValues = exifData.attributes

        val flashState = captureState.flashState
        if (flashState == FlashState.UNKNOWN) {
            return
        }
        var res = when (flashState) {
            FlashState.READY -> 0x0
            FlashState.NONE -> 0x20
            FlashState.FIRED -> 0x1
            else -> {
                CxcpLog.warn("ExifData", "Unknown flash state: $flashState")
                return
            }
        }
        // A fired flash also records the light source.
        if ((res and 0x1) == 0x1) {
            // Only FIRED sets bit 0, so only it writes LightSource, and before Flash.
            exifData.setAttribute("LightSource", 4.toString(), existingValues)
        }

        exifData.setAttribute("Flash", res.toString(), existingValues)
    }

    suspend fun awaitPointerPass(source: PointerEventSource): Any? {
        return (source as androidx.compose.ui.input.pointer.c).a(PointerEventPass.Main)
    }

    fun concatStrings(prefix: String, suffix: String?): String {
        return StringBuilder(prefix).append(suffix).toString()
    }

    fun newBuilder(prefix: String, suffix: String): StringBuilder {
        return StringBuilder(prefix).append(suffix)
    }

    /**
     * The high half comes from mostSignificantBits, not from uuid; only uuid's least significant
     * bits are kept.
     */
    @OptIn(ExperimentalUuidApi::class)
    fun toKotlinUuid(uuid: UUID, mostSignificantBits: Long): Uuid {
        return Uuid.fromLongs(mostSignificantBits, uuid.leastSignificantBits)
    }

    /**
     * Records value on the composer before calling body under key.
     */
    fun setIntAndInvoke(value: Int, composer: ComposeWriter, key: Int, body: ComposableBody) {
        composer.record(value)
        composer.call(key, body)
    }

    /**
     * Records the new constraints scope on the composer and returns that same instance.
     */
    fun attachConstraintsScope(
        scope: ComposeScope3,
        composer: ComposeWriter
    ): androidx.constraintlayout.compose.c {
        val constraintsScope = androidx.constraintlayout.compose.c(scope)
        composer.record(constraintsScope)
        return constraintsScope
    }

    /**
     * A new mutable HashMap holding only type mapped to entry.
     */
    fun singletonClassMap(
        type: Class<*>,
        entry: ClassMapEntry
    ): HashMap<Class<*>, ClassMapEntry> {
        return HashMap<Class<*>, ClassMapEntry>().apply {
            this[type] = entry
        }
    }
}
