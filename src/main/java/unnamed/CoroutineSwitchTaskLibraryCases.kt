// Library cases moved whole and unchanged out of CoroutineSwitchTask (lambdas of the libraries' own code, which only
// the tree's left-out library copies construct). This file stays out of the build.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.runtime.Composer as GroupComposer
import androidx.compose.ui.platform.AbstractComposeView
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkDatabase
import android.content.Context
import android.net.ConnectivityManager
import android.os.SystemClock
import android.util.Log
import android.view.View
import com.ionspin.kotlin.bignum.decimal.BigDecimal as IonBigDecimal
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.consoles.refunds.PaymentDetailsFetcher
import com.dorlelia.pos.fragments.nav.ProductLibraryNav
import com.dorlelia.pos.fragments.sales.ProductLibraryContent
import kotlin.jvm.internal.Ref
import net.elrozo.refunds.RefundRoute
import java.math.BigDecimal
import kotlin.Function0
import kotlin.jvm.internal.Intrinsics as Equality

// from CoroutineSwitchTask (line 38)
    /**
     * Fixes caseIndex to 7, the recomposition body. The marker argument is not stored; it only
     * selects this overload.
     */
    constructor(
        composer: GroupComposer,
        scope: ScopeHolder,
        slot: CoroutineSlot,
        marker: CompositionMarker
    ) : this(composer, scope, slot, 7.toByte())

// from CoroutineSwitchTask (line 79)
            1 -> {
                val node = arg0 as androidx.compose.foundation.relocation.b
                val rect = androidx.compose.foundation.relocation.b.J0(
                    node,
                    arg1 as androidx.compose.ui.node.q,
                    arg2 as BoundsSource
                )
                // Stays null when J0 yields no rectangle, so callers get null rather than a
                // translated rect.
                var result: Any? = null
                if (rect != null) {
                    val scrollNode = node.o
                    // A zero size on the scroll node means it has not been placed yet.
                    if (PackedEquality.areEqual(scrollNode.x, SizeDefaults.ZERO)) {
                        StateChecks.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    val size = scrollNode.K0()
                    // Flipping both sign bits negates the packed offset.
                    val offset = scrollNode.N0(rect, size, 0L) xor 0x8000000080000000UL.toLong()
                    result = rect.translate(offset)
                }
                return result
            }

// from CoroutineSwitchTask (line 156)
            7 -> {
                val composer = arg0 as GroupComposer
                val scope = arg1 as ScopeHolder
                val slot = arg2 as CoroutineSlot
                // The old scope is captured before the outer try, so the outermost finally can
                // restore it even if later steps throw.
                val tracker = composer.tracker
                val previousScope = tracker.scope
                // Runs the recomposition with swapped-in state and restores everything afterwards.
                try {
                    tracker.scope = scope
                    val previousSlot = composer.slot
                    val previousIndices = composer.pendingIndices
                    val previousStack = composer.pendingStack
                    // Pending indices and stack are cleared so recompose starts without them. They
                    // are put back in the inner finally.
                    composer.pendingIndices = null
                    composer.pendingStack = null
                    try {
                        composer.slot = slot
                        // The previous flag is restored rather than forced to true, so nesting
                        // keeps the outer setting.
                        val wasEnabled = tracker.enabled
                        try {
                            tracker.enabled = false
                            composer.recompose(null, null)
                        } finally {
                            tracker.enabled = wasEnabled
                        }
                    } finally {
                        // State is restored innermost first, mirroring the order it was swapped
                        // in.
                        composer.slot = previousSlot
                        composer.pendingIndices = previousIndices
                        composer.pendingStack = previousStack
                    }
                } finally {
                    tracker.scope = previousScope
                }
                return Unit
            }

// from CoroutineSwitchTask (line 227)
            10 -> {
                val registered = arg0 as Ref.BooleanRef
                val manager = arg1 as ConnectivityManager
                val callback = arg2 as ConstraintNetworkCallback
                // ConnectivityManager throws IllegalArgumentException when unregistering a
                // callback that is not registered, so the flag guards the call.
                if (registered.element) {
                    WorkLogger.get().debug(
                        androidx.work.impl.constraints.d.a,
                        "NetworkRequestConstraintController unregister callback"
                    )
                    manager.unregisterNetworkCallback(callback)
                }
                return Unit
            }

// from CoroutineSwitchTask (line 242)
            11 -> {
                val emitter = arg0 as StateEmitter
                val value = arg1 as EmittedValue
                val visible = arg2 as MutableState<Any?>
                (emitter as kotlinx.coroutines.flow.j0).l(value)
                visible.value = false
                return Unit
            }

// from CoroutineSwitchTask (line 307)
            14 -> {
                val content = arg0 as LazyValue
                val listState = arg1 as androidx.compose.foundation.lazy.b
                val scope = arg2 as ItemContentScope
                val itemContent = content.value as ItemContent
                val range = listState.e.e.value as VisibleRange
                val keyIndexMap = androidx.compose.foundation.lazy.layout.f(range, itemContent)
                return ListItemProviderImpl(listState, itemContent, scope, keyIndexMap)
            }

// from CoroutineSwitchTask (line 316)
            15 -> {
                val block = arg0 as Function2<Any?, Any?, Unit>
                val ref = arg1 as Ref.ObjectRef<*>
                val key = arg2 as SlotKey
                val node = ref.element as androidx.compose.ui.node.h
                var map = node.m
                // The map is created lazily and stored on the node, so later calls reuse it.
                if (map == null) {
                    map = NodeMaps.create()
                    node.m = map
                }
                var entry = map.get(key)
                // Exactly one ComposeLayoutNode exists per key, and it is reused on later calls
                // with that key.
                if (entry == null) {
                    entry = ComposeLayoutNode(node)
                    map.set(key, entry)
                }
                val layoutNode = entry as ComposeLayoutNode
                // used is reset before the block runs, so only the block can mark it again.
                layoutNode.used = false
                block.invoke(layoutNode, key)
                return Unit
            }

// from CoroutineSwitchTask (line 340)
            16 -> {
                val block = arg0 as Function1<Any?, Unit>
                val coordinator = arg1 as androidx.compose.ui.node.q
                val boundsChanged = arg2 as Ref.BooleanRef
                // The shared scope v1 is filled in by the block and then read back.
                val scope = androidx.compose.ui.node.q.v1
                block.invoke(scope)
                val sameShape = Equality.areEqual(coordinator.h1, scope.shape)
                val clipChanged = coordinator.k1 != scope.clip
                val outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density)
                scope.outline = outline
                val sameBounds = Equality.areEqual(coordinator.j1, outline.bounds())
                // Reflects the bounds comparison alone, even when shape and clip are unchanged.
                boundsChanged.element = !sameBounds
                // Coordinator fields are rewritten only when shape, clip or bounds differ.
                if (!sameShape || clipChanged || !sameBounds) {
                    coordinator.h1 = scope.shape
                    coordinator.k1 = scope.clip
                    val currentOutline = scope.outline
                    coordinator.j1 = currentOutline?.bounds() ?: CheckoutSnapshotData.EMPTY
                    val bounds = scope.outline?.bounds()
                    if (bounds != null) {
                        val rounded = Extensions.toIntBounds(bounds)
                        coordinator.i1 = CheckoutSnapshotData(
                            rounded.left,
                            rounded.top,
                            rounded.right,
                            rounded.bottom
                        )
                    } else {
                        coordinator.i1 = CheckoutSnapshotData.EMPTY
                    }
                    // l1 becomes true only at the end of a run, so a coordinator that starts with
                    // l1 false never calls G() on that first run.
                    if (coordinator.l1 && (clipChanged || (coordinator.k1 && !sameShape))) {
                        coordinator.w.G()
                    }
                }
                coordinator.l1 = true
                return Unit
            }

// from CoroutineSwitchTask (line 467)
            23 -> {
                val adapter = arg0 as androidx.camera.camera2.adapter.e
                val factory = arg1 as GraphConfigFactory
                val listener = arg2 as GraphListener
                val session: SessionConfig?
                if ((adapter.e.value as ConfigState).isReady()) {
                    session = adapter.f.value as SessionConfig?
                } else {
                    session = null
                }
                var mode = 0
                if (session != null) {
                    val requested = session.operatingMode
                    // A request for mode 1 drops to 0 when high speed is disabled.
                    if (requested == 1) {
                        mode = if (OperatingModes.highSpeedEnabled) 1 else 0
                    } else if (requested != 0) {
                        if (requested == 0 || requested == (if (OperatingModes.highSpeedEnabled) 1 else 0)) {
                            if (CameraLog.errorsEnabled) {
                                Log.e("CXCP", "Custom operating mode $requested conflicts with standard modes")
                            }
                            Failures.raise("kotlin.Unit")
                            return null
                        }
                        mode = requested
                    }
                }
                return factory.create(
                    mode,
                    session,
                    false,
                    listener,
                    null,
                    adapter.c.value as Map<*, *>,
                    adapter.d.value as Map<*, *>
                )
            }

// from CoroutineSwitchTask (line 504)
            24 -> {
                val view: View = arg0 as AbstractComposeView
                val attachListener = arg1 as AttachListener
                val poolingListener = arg2 as PoolingListener
                // Both listeners are removed so the view no longer reacts to attach changes or
                // pooling.
                view.removeOnAttachStateChangeListener(attachListener)
                ContainerListeners.holderFor(view).listeners.remove(poolingListener)
                return Unit
            }

// from CoroutineSwitchTask (line 293)
            else -> {
                val workManager = arg0 as androidx.work.impl.b
                val name = arg1 as String
                val request: WorkRequestBase = arg2 as PeriodicRequest
                val database: WorkDatabase = workManager.d
                val specDao = database.y()
                val specs = specDao.idsAndStatesForName(name)
                var result: Any? = null
                // More than one spec under the name is a chain, and the update is refused.
                if (specs.size <= 1) {
                    val current = specs.firstOrNull() as SpecIdAndState?
                    if (current == null) {
                        val requests = Lists.singleton(request)
                        val policy = ExistingWorkPolicy.KEEP
                        BackgroundRunner.run(EnqueueTask(workManager, name, policy, requests, 0))
                        result = Unit
                    } else {
                        val id = current.id
                        val existing = specDao.specById(id)
                        if (existing != null) {
                            if (existing.isPeriodic()) {
                                // Cancelled periodic work is deleted and enqueued afresh instead
                                // of being updated.
                                if (current.state == WorkInfo.State.CANCELLED) {
                                    specDao.delete(id)
                                    val requests = Lists.singleton(request)
                                    val policy = ExistingWorkPolicy.KEEP
                                    BackgroundRunner.run(EnqueueTask(workManager, name, policy, requests, 0))
                                    result = Unit
                                } else {
                                    // The copy takes the existing id, so the update replaces the
                                    // stored row rather than adding one.
                                    val updated = SpecRecord.copyOf(
                                        request.spec, current.id, null, null, null, 0, 0L, 0, 0, 0L, 0,
                                        33554430
                                    )
                                    val processor = workManager.g
                                    val configuration = workManager.c
                                    val schedulers = workManager.f
                                    val tags = request.tags
                                    val updatedId = updated.id
                                    val stored = database.y().specById(updatedId)
                                    if (stored != null) {
                                        if (stored.state.isFinished) {
                                            val updateResult = WorkManager.UpdateResult.NOT_APPLIED
                                        } else {
                                            // A change between periodic and one-time is refused
                                            // with UnsupportedOperationException.
                                            if (stored.isPeriodic() xor updated.isPeriodic()) {
                                                val message = BuilderText.finish(
                                                    StringBuilder("Can't update ")
                                                        .append(if (stored.isPeriodic()) "Periodic" else "OneTime")
                                                        .append(" Worker to "),
                                                    if (updated.isPeriodic()) "Periodic" else "OneTime",
                                                    " Worker. Update operation must preserve worker's type."
                                                )
                                                throw UnsupportedOperationException(message)
                                            }
                                            val enqueued = processor.isEnqueued(updatedId)
                                            // Work the processor has not enqueued is cancelled in
                                            // every scheduler before the update and scheduled
                                            // again afterwards.
                                            if (!enqueued) {
                                                val iterator = schedulers.iterator()
                                                while (iterator.hasNext()) {
                                                    (iterator.next() as WorkScheduler).cancel(updatedId)
                                                }
                                            }
                                            val updateAction = UpdateSpecAction(
                                                database, stored, updated, schedulers, updatedId, tags, enqueued
                                            )
                                            // The spec update runs through database.q together
                                            // with the action built above.
                                            database.q(SwitchRunnable(updateAction, 7.toByte()))
                                            if (!enqueued) {
                                                SchedulerRunner.schedule(configuration, database, schedulers)
                                            }
                                            val updateResult = WorkManager.UpdateResult.NOT_APPLIED
                                        }
                                        result = Unit
                                    } else {
                                        Unreachable.raise(StringConcat.surround("Worker with ", updatedId, " doesn't exist"))
                                    }
                                }
                            } else {
                                Errors.unsupported(
                                    "Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type."
                                )
                            }
                        } else {
                            Errors.illegalState(
                                TextJoin.concat5("WorkSpec with ", id, ", that matches a name \"", name, "\", wasn't found")
                            )
                        }
                    }
                } else {
                    Errors.unsupported("Can't apply UPDATE policy to the chains of work.")
                }
                return result
            }

