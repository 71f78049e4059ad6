// Library cases moved whole and unchanged out of SwitchLambda2 (lambdas of the libraries' own code, which only
// the tree's left-out library copies construct). This file stays out of the build.
package unnamed
import androidx.compose.runtime.Recomposer
import androidx.paging.AccessorState
import androidx.paging.LoadType
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.consoles.refunds.RefundCheckoutConsoleFragment
import com.dorlelia.pos.fragments.nav.ProductLibraryNav
import com.dorlelia.pos.models.customer.Customer
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorityData
import com.dorlelia.pos.models.sales.overrides.SalesOverrideAuthorizationUser
import com.dorlelia.pos.persistence.room.caching.products.ProductsDaoImpl
import com.dorlelia.pos.persistence.room.caching.promotions.PromotionsDaoImpl
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import net.elrozo.domain.cart.models.ScanToConfirmSkipSource
import net.elrozo.refunds.RefundRoute
import kotlinx.coroutines.CompletableDeferred

// from SwitchLambda2 (line 110)
            7 -> {
                // Draws a ring whose radius is half of BorderWidth.size in pixels minus half the
                // stroke width, because a stroke is centred on its radius. For example, a
                // half-border of 20px and a 4px stroke give radius 18px, so the ring's outer edge
                // sits at 20px.
                val indicatorRingWidth: State = owner as State
                val indicatorWidth: State = capture as State
                val drawScope: DrawScope3 = p1 as DrawScope3
                val strokeWidth: Float = drawScope.toPx(SelectionIndicatorDefaults.strokeWidth)
                val color: Long = (indicatorRingWidth.getValue() as Color2).value
                val halfBorder: Float = BorderWidth.size.div(2.0f)
                val center: Float = drawScope.toPx(halfBorder)
                val halfStroke: Float = strokeWidth.div(2.0f)
                DrawHelper.drawCircle(drawScope, color, center.minus(halfStroke), 0L, Stroke(strokeWidth, 0.0f, 0, 0, null, 30), 108)
                // The second circle, drawn in the same colour with EmptyStroke, appears only when
                // indicatorWidth holds a Dp above zero. Its radius is that width in pixels minus
                // the same half stroke.
                if ((indicatorWidth.getValue() as Dp).value.compareTo(0.0f) > 0) {
                    DrawHelper.drawCircle(drawScope, (indicatorRingWidth.getValue() as Color2).value, drawScope.toPx((indicatorWidth.getValue() as Dp).value).minus(halfStroke), 0L, EmptyStroke, 108)
                }
                Unit
            }

// from SwitchLambda2 (line 130)
            8 -> {
                val frameClock: ComposeHolder = owner as ComposeHolder
                val frameTimeNanos: CancellableHandle? = capture as CancellableHandle?
                frameClock.send(p1)
                frameTimeNanos?.deliver(p1)
                Unit
            }

// from SwitchLambda2 (line 138)
            9 -> {
                val origin: androidx.compose.runtime.h = owner as androidx.compose.runtime.h
                val newException: Throwable? = capture as Throwable?
                val i: Throwable? = p1 as Throwable?
                synchronized(origin.c) {
                    // The stored exception is null whenever newException is null, even if p1
                    // carries one. Otherwise it is newException, with p1 attached as suppressed
                    // only when p1 is non-null and not a CancellationException. For example, an
                    // IOException with a CancellationException in p1 stores the IOException with
                    // nothing added.
                    var exception: Throwable? = null
                    if (newException != null) {
                        if (i != null) {
                            if (i !is CancellationException) {
                                exception = i
                            }
                            if (exception != null) {
                                ThrowableUtils.addSuppressedIfDistinct(newException, exception)
                            }
                        }
                        exception = newException
                    }
                    // Both writes happen inside the synchronized block: the exception first, then
                    // Recomposer.State.ShutDown.
                    origin.e_2 = exception
                    origin.v.l(Recomposer.State.ShutDown)
                }
                Unit
            }

// from SwitchLambda2 (line 194)
            12 -> {
                // Queues the load; true only when a new request was queued for an unblocked or refresh load.
                val loadType: LoadType = owner as LoadType
                val downstreamHolder = capture as androidx.paging.m0
                val receiverState: AccessorState = p1 as AccessorState
                val paramsList = receiverState.b
                val sourceLoadStates = receiverState.c
                var sourceToAdd: QueuedLoad? = null
                val it = sourceLoadStates.iterator()
                while (it.hasNext()) {
                    // Only the first queued load with the same LoadType is taken. If one exists,
                    // its holder is replaced by the new downstreamHolder and nothing new is
                    // queued.
                    val queued: QueuedLoad = it.next() as QueuedLoad
                    if (queued.loadType == loadType) {
                        sourceToAdd = queued
                        break
                    }
                }
                var added = true
                if (sourceToAdd != null) {
                    sourceToAdd.holder = downstreamHolder
                    added = false
                } else {
                    val currentState = receiverState.a_4[loadType.ordinal]
                    // A non-refresh load whose block state is REQUIRES_REFRESH is still queued,
                    // yet the case reports false.
                    if (currentState === AccessorState.BlockState.REQUIRES_REFRESH && loadType !== LoadType.REFRESH) {
                        sourceLoadStates.addLast(QueuedLoad(loadType, downstreamHolder))
                        added = false
                    } else if (currentState === AccessorState.BlockState.UNBLOCKED || loadType === LoadType.REFRESH) {
                        // Clearing the REFRESH params slot first means a REFRESH always reaches
                        // the queue here. APPEND or PREPEND in an UNBLOCKED state queue only if
                        // their own slot is null; for example, APPEND with a non-null params entry
                        // returns false and queues nothing.
                        if (loadType === LoadType.REFRESH) {
                            paramsList[LoadType.REFRESH.ordinal] = null
                        }
                        if (paramsList[loadType.ordinal] == null) {
                            sourceLoadStates.addLast(QueuedLoad(loadType, downstreamHolder))
                        } else {
                            added = false
                        }
                    } else {
                        // Any other block state for a non-refresh load neither queues nor reports
                        // true.
                        added = false
                    }
                }
                added
            }

// from SwitchLambda2 (line 243)
            13 -> {
                val `this` = owner as androidx.paging.n0
                val downstreamHolder = capture as androidx.paging.m0
                val receiverState: AccessorState = p1 as AccessorState
                // The flag is cleared before the call, so a REFRESH is issued once each time the
                // flag is set, not on every pass with the same state.
                if (receiverState.d) {
                    receiverState.d = false
                    `this`.b(`this`.c_3, LoadType.REFRESH, downstreamHolder)
                }
                Unit
            }

// from SwitchLambda2 (line 395)
            22 -> {
                val placeable: PlacedItem = owner as PlacedItem
                val holder: LayerHolder = capture as LayerHolder
                val scope: PlacedItem.Scope = p1 as PlacedItem.Scope
                // Places the item at offset (0, 0), using the holder's layerBlock as read at
                // placement time.
                PlacedItem.Scope.place(scope, placeable, 0, 0, holder.layerBlock, 4)
                Unit
            }

// from SwitchLambda2 (line 477)
            26 -> {
                val map: HashMap<Any?, Any?> = owner as HashMap<Any?, Any?>
                val this_with: LifecycleOwnerEntry = capture as LifecycleOwnerEntry
                val emitter = p1 as androidx.camera.core.i
                // The emitter is both the map key and the call target. A missing entry goes to
                // Failures.fail with a fixed message and the case's value is null, while a found
                // Entry2 passes its first and second values along with this_with.
                val cameraState: Any? = map.get(emitter)
                if (cameraState != null) {
                    val entry: Entry2 = cameraState as Entry2
                    emitter.p(this_with, entry.first, entry.second)
                } else {
                    Failures.fail("Required value was null.")
                    null
                }
            }

// from SwitchLambda2 (line 491)
            27 -> {
                val `$tmp0`: Function2<Any?, Any?, Any?> = owner as Function2<Any?, Any?, Any?>
                val plainListener: Converter = capture as Converter
                val animationState: AnimationState<*, *> = p1 as AnimationState<*, *>
                // Velocity passes through the converter's convert function before $tmp0 receives
                // it, while the current value is read from valueState unconverted.
                `$tmp0`.invoke(animationState.valueState.value, plainListener.convert.invoke(animationState.velocity))
                Unit
            }

// from SwitchLambda2 (line 358)
            else -> {
                val `this`: SyncStateLayout = owner as SyncStateLayout
                val entry: ProviderPair = capture as ProviderPair
                val state: DrawScopeContext = p1 as DrawScopeContext
                // The outline is computed from the scope's current size and layout direction, then
                // wrapped in LayerInitializer with entry and drawn through state.drawWith.
                val layoutClass = `this`.outline(state.scope.size(), state.scope.getLayoutDirection(), state)
                state.drawWith(ContentLambda(LayerInitializer(layoutClass, entry, 0), 16))
            }

