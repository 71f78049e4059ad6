// Library cases moved whole and unchanged out of LambdaDispatcher2 (lambdas of the libraries' own code, which only
// the tree's left-out library copies construct). This file stays out of the build.
package unnamed
import android.graphics.Typeface
import android.os.SystemClock
import android.view.View
import android.widget.AbsSpinner
import androidx.paging.compose.PagingPlaceholderKey
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.sales.ProductLibraryContent
import com.dorlelia.pos.models.NetworkBoundResource
import com.dorlelia.pos.models.NetworkBoundResult
import com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorDialog
import kotlin.jvm.internal.Ref
import kotlin.Function0

// from LambdaDispatcher2 (line 54)
            // ── tag=3 ─────────────────────────────────────────────────────────
            3 -> {
                // The list adapter is asked first, using the resolver's loader, the async callback
                // from p1 and the default factory; only a null answer leads to the platform
                // fallback below.
                val resolver = first as FontResolver
                val lookup = second as TypefaceLookup
                val onAsyncCompletion = p1 as Function1<*, *>

                var outcome: TypefaceOutcome? = resolver.fontListAdapter.resolve(
                    lookup,
                    resolver.fontLoader,
                    onAsyncCompletion,
                    resolver.defaultTypefaceFactory
                )
                if (outcome == null) {
                    val typefaces = resolver.platformAdapter.typefaces
                    val family = lookup.family
                    val style = lookup.style
                    val weight = lookup.weight
                    outcome = run {
                        // A null or default family yields the default typeface for the weight and
                        // style, and a named family yields the named one. A loaded family still
                        // produces an outcome, with a null typeface, while any other family kind
                        // returns null from run.
                        val typeface: Typeface? = if (family == null || family is DefaultFamily) {
                            typefaces.createDefault(weight, style)
                        } else if (family is NamedFamily) {
                            typefaces.createNamed(family, weight, style)
                        } else if (family is LoadedFamily) {
                            null
                        } else {
                            return@run null
                        }
                        // Every fallback outcome is built with true as its second argument,
                        // including the one holding a null typeface.
                        ImmutableTypefaceOutcome(typeface, true)
                    }
                    // This is reached only for a family of none of the listed kinds; error throws
                    // IllegalStateException with this message.
                    if (outcome == null) {
                        error("Could not load font")
                    }
                }
                // outcome is non-null here: either the adapter's answer or the fallback.
                return outcome
            }

// from LambdaDispatcher2 (line 138)
            // ── tag=5 ─────────────────────────────────────────────────────────
            5 -> {
                // Removes the scheduled task from the dispatcher's handler; nothing new is posted.
                val dispatcher = first as HandlerDispatcher
                val task = second as ScheduledTask
                dispatcher.handler.removeCallbacks(task)
                return Unit
            }

// from LambdaDispatcher2 (line 165)
            // ── tag=7 ─────────────────────────────────────────────────────────
            7 -> {
                val path = first as OutlinePath
                val indicator = second as androidx.compose.material3.f
                val drawScope = p1 as LayoutDrawingScope

                // The content is drawn first, so the path is painted on top of it.
                drawScope.drawContent()
                // The colour is read from the indicator on every draw, so each redraw uses its
                // current value for the solid brush that fills the path.
                val color = (indicator.z.e() as ColorValue).packed
                PathDrawing.drawPath(drawScope, path, SolidColorBrush(color), 0.0f, null, 60)
                return Unit
            }

// from LambdaDispatcher2 (line 178)
            // ── tag=8 ─────────────────────────────────────────────────────────
            8 -> {
                val track = first as androidx.compose.animation.core.e
                val l = second as TransitionAnimation

                track.a.b(l)
                track.b.value = true
                return DisposableAction(track, l, 2.toByte())
            }

// from LambdaDispatcher2 (line 249)
            // ── tag=11 ────────────────────────────────────────────────────────
            11 -> {
                // p1 is the item index whose key is wanted.
                val keyProvider = first as ItemKeyProvider
                val holder = second as PagedItemsHolder
                val index = p1 as Int

                // The holder's snapshot is read on every call, so the key follows the page data as
                // it is now.
                val item = (holder.itemsState.value as PagedItemSnapshot).get(index)
                // An item that is not loaded yet gets a placeholder key built from its index, e.g.
                // index 5 gives PagingPlaceholderKey(5); loaded items are keyed by the supplied
                // provider.
                return if (item == null) PagingPlaceholderKey(index) else keyProvider.invoke(item)
            }

// from LambdaDispatcher2 (line 261)
            // ── tag=12 ────────────────────────────────────────────────────────
            12 -> {
                // For line p1, this pairs each item's index with constraints covering that item's
                // run of slots.
                val resolver = first as LineIndexResolver
                val measurer = second as LaneMeasurer

                val lineInfo = resolver.lineInfo(p1 as Int)
                // Item indices start at the line's first index and rise by one for each span.
                var itemIndex = lineInfo.firstIndex
                val spans = lineInfo.spans as List<*>
                // Presized to the span count, since exactly one pair is added per span.
                val result = ArrayList<Pair<Int, ConstraintsValue>>(spans.size)
                // startSpan adds up the earlier spans so each item starts where the one before it
                // ended. Example: spans 1, 2, 1 from item 10 give (10, slots 0..1), (11, slots
                // 1..3) and (12, slots 3..4).
                var startSpan = 0
                for (i in 0 until spans.size) {
                    // Each span's packed value is turned into the Int width that is passed to
                    // childConstraints.
                    val span = (spans[i] as ItemSpan).packed.toInt()
                    val constraints = ConstraintsValue(measurer.childConstraints(startSpan, span))
                    result.add(Pair(itemIndex, constraints))
                    itemIndex++
                    startSpan += span
                }
                return result
            }

// from LambdaDispatcher2 (line 284)
            // ── tag=13 ────────────────────────────────────────────────────────
            13 -> {
                // Measures one slot on its own: its span sets the width of constraints that always
                // start at lane 0.
                val measurer = first as LaneMeasurer
                val lineMeasurer = second as LineItemMeasurer
                val slotIndex = p1 as Int

                val resolver = measurer.lineResolver as LineIndexResolver
                val slots = resolver.slotsPerLine
                val span = resolver.spanOf(slotIndex)
                val constraints = measurer.childConstraints(0, span)
                // measureLine gets the slot index, a start of 0, the span, the measurer's own
                // spacing and the constraints from above.
                return lineMeasurer.measureLine(slotIndex, 0, span, lineMeasurer.spacing, constraints)
            }

// from LambdaDispatcher2 (line 298)
            // ── tag=14 ────────────────────────────────────────────────────────
            14 -> {
                val owner = first as StateHolderEntry

                // second is recorded as an active key before the disposable is returned, so it is
                // tracked for as long as that disposable lives.
                owner.activeKeys.track(second)
                return DisposableAction(owner, second, 3.toByte())
            }

// from LambdaDispatcher2 (line 308)
            // ── tag=15 ────────────────────────────────────────────────────────
            15 -> {
                val parent = first as EntryParent
                val saveCheck = second as SaveCheck
                val restored = p1 as Map<*, *>

                // A fresh entry is built from the parent, the restored map given as p1 and the
                // save check.
                return StateHolderEntry(parent, restored, saveCheck)
            }

// from LambdaDispatcher2 (line 317)
            // ── tag=16 ────────────────────────────────────────────────────────
            16 -> {
                val measurables = first as List<*>
                val spec = second as PlacementSpec
                val scope = p1 as PlacedElement.Placer

                // A null result places nothing; otherwise each pair is a placeable and an optional
                // offset lambda.
                val pairs = ChildPlacement.collectPlaceables(measurables, spec.layoutInfo)
                if (pairs != null) {
                    for (i in 0 until pairs.size) {
                        val (placeable, offset) = pairs[i] as Pair<*, *>
                        // The offset lambda is run at placement time, so it reads current state; a
                        // missing offset uses packed 0L, which is x 0 and y 0.
                        val position = if (offset != null) {
                            ((offset as Function0<*>).invoke() as IntOffsetValue).packed
                        } else {
                            0L
                        }
                        // Each placeable is placed in the same scope, in the order the pairs were
                        // collected.
                        PlacedElement.Placer.placeAt(scope, placeable as PlacedElement, position)
                    }
                }
                return Unit
            }

// from LambdaDispatcher2 (line 340)
            // ── tag=17 ────────────────────────────────────────────────────────
            17 -> {
                // p1 is paired with the key and appended to pendingActions; nothing is run here.
                val collector = first as DeferredActionQueue
                val key = second as QueueKey

                collector.pendingActions.add(KeyedValue(key, p1))
                return Unit
            }

// from LambdaDispatcher2 (line 351)
            // ── tag=18 ────────────────────────────────────────────────────────
            18 -> {
                // kotlinx Mutex.unlock(owner) throws IllegalStateException if the mutex is not
                // locked or is held by a different owner, so the waiter's owner must be the one
                // that locked it.
                val mutex = first as kotlinx.coroutines.sync.Mutex
                val waiter = second as LockWaiter

                mutex.unlock(waiter.owner)
                return Unit
            }

// from LambdaDispatcher2 (line 360)
            // ── tag=19 ────────────────────────────────────────────────────────
            19 -> {
                // The stack comes from the request's navigator, and p1 is the options spec being
                // filled in.
                val node = first as NavNode
                val stack = (second as NavigationRequest).navigator
                val options = p1 as NavOptionsSpec

                AnimationOptions()
                val builder = options.builder
                // These four animation values are set for every node, before any hierarchy check.
                builder.enterAnim = 0
                builder.exitAnim = 0
                builder.popEnterAnim = -1
                builder.popExitAnim = -1
                // Only group nodes walk their hierarchy. The walk stops at the first ancestor
                // equal to the current node's parent, and the current node is fetched again on
                // each step.
                if (node is NavNodeGroup) {
                    val iterator = NavNode.hierarchy(node).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // The current node's parent is not above this node
                            if (NavigationRequest.popToStart) {
                                val root = stack.rootGroup()
                                // The start node is the last element of the chain that
                                // NavigationLambdas builds from the root group; its id becomes
                                // popUpToId and state saving is turned on.
                                val start = SequenceSupport.chain(root, NavigationLambdas(3.toByte()))
                                    .last() as NavNode
                                options.popUpToId = start.identity.id
                                PopUpOptions()
                                options.stateSaved = true
                            }
                            break
                        }
                        val ancestor = iterator.next() as NavNode
                        val current = stack.currentNode()
                        if (ancestor == current?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }

// from LambdaDispatcher2 (line 419)
            // ── tag=22 ────────────────────────────────────────────────────────
            22 -> {
                val router = first as NavRouter
                val extras = second as NavigationExtras
                val item = p1 as BackStackItem

                // Re-resolves a back stack item's node against the item's arguments and the
                // extras.
                val arguments = item.arguments
                val node = item.node
                var result: Any? = null
                // A null node, or a null answer from resolve, leaves the result null.
                if (node != null) {
                    val resolved = router.resolve(node, arguments.bundle(), extras)
                    if (resolved != null) {
                        // If resolve returns an equal node, the original item is reused; otherwise
                        // the entry factory makes a new entry for the resolved node with the
                        // merged arguments.
                        result = if (resolved == node) {
                            item
                        } else {
                            router.entryFactory().create(resolved, resolved.mergeArguments(arguments.bundle()))
                        }
                    }
                }
                return result
            }

// from LambdaDispatcher2 (line 462)
            // ── tag=25 ────────────────────────────────────────────────────────
            25 -> {
                // The placeable goes at x 0 and y node.offset, both rounded to pixels with the
                // scope's density.
                val node = first as VerticalOffsetNode
                val placeable = second as PlacedElement
                val scope = p1 as PlacedElement.Placer

                // rtlAware picks placeRelative over place; the coordinates are the same in both
                // branches.
                if (node.rtlAware) {
                    PlacedElement.Placer.placeRelative(
                        scope,
                        placeable,
                        DensityHelpers.roundToPx(0.0f, scope),
                        DensityHelpers.roundToPx(node.offset, scope)
                    )
                } else {
                    PlacedElement.Placer.place(
                        scope,
                        placeable,
                        DensityHelpers.roundToPx(0.0f, scope),
                        DensityHelpers.roundToPx(node.offset, scope)
                    )
                }
                return Unit
            }

// from LambdaDispatcher2 (line 488)
            // ── tag=26 ────────────────────────────────────────────────────────
            26 -> {
                val node = first as LambdaOffsetNode
                val placeable = second as PlacedElement
                val scope = p1 as PlacedElement.Placer

                // The provider is called with the scope at placement time. The packed value keeps
                // x in its high 32 bits and y in its low 32 bits, so 0x0000000A00000014 gives x 10
                // and y 20, and low bits of 0xFFFFFFFF become y -1 through toInt.
                val packedValue = (node.offsetProvider.invoke(scope) as IntOffsetValue).packed
                if (node.rtlAware) {
                    PlacedElement.Placer.placeRelativeWithLayer(
                        scope,
                        placeable,
                        (packedValue shr 32).toInt(),
                        (packedValue and 0xffffffffL).toInt()
                    )
                } else {
                    PlacedElement.Placer.placeWithLayer(
                        scope,
                        placeable,
                        (packedValue shr 32).toInt(),
                        (packedValue and 0xffffffffL).toInt(),
                        null,
                        12
                    )
                }
                return Unit
            }

// from LambdaDispatcher2 (line 515)
            // ── tag=27 ────────────────────────────────────────────────────────
            27 -> {
                // x and y are both taken from the node and rounded to pixels with the scope's
                // density.
                val node = first as OffsetNode
                val placeable = second as PlacedElement
                val scope = p1 as PlacedElement.Placer

                val rtlAware = node.rtlAware
                val x = node.x
                // As with the other offset nodes, rtlAware alone picks placeRelative or place.
                if (rtlAware) {
                    PlacedElement.Placer.placeRelative(
                        scope,
                        placeable,
                        DensityHelpers.roundToPx(x, scope),
                        DensityHelpers.roundToPx(node.y, scope)
                    )
                } else {
                    PlacedElement.Placer.place(
                        scope,
                        placeable,
                        DensityHelpers.roundToPx(x, scope),
                        DensityHelpers.roundToPx(node.y, scope)
                    )
                }
                return Unit
            }

// from LambdaDispatcher2 (line 28)
            // ── tag=0 ─────────────────────────────────────────────────────────
            0 -> {
                // Unregisters the handle from the registration's registry.
                val registration = first as CancellableRegistration
                val handle = second as RegistrationHandle
                registration.registry.unregister(handle)
                return Unit
            }

// from LambdaDispatcher2 (line 36)
            // ── tag=1 ─────────────────────────────────────────────────────────
            1 -> {
                val target = first as View
                val action = second as Function0<*>
                // The listener is built from the view and the action, then wrapped in a
                // DisposableWrapper.
                val listener = ViewLayoutListener(target, action)
                return DisposableWrapper(listener, 5.toByte())
            }

// from LambdaDispatcher2 (line 44)
            // ── tag=2 ─────────────────────────────────────────────────────────
            2 -> {
                val registry = first as CallbackRegistry
                // The registry is cast to CallbackRegistryImpl before removal, so any other
                // implementation throws ClassCastException here.
                val callback = second as RegisteredCallback
                (registry as CallbackRegistryImpl).removeCallback(callback)
                return Unit
            }

// from LambdaDispatcher2 (line 187)
            // ── tag=20 ────────────────────────────────────────────────────────
            20 -> {
                val host = first as ListenerHost
                val listener = second as HostListener

                // Only a DisposableAction over the host and listener is built; no registration
                // happens in this case.
                return DisposableAction(host, listener, 5.toByte())
            }

// from LambdaDispatcher2 (line 195)
            // ── tag=21 ────────────────────────────────────────────────────────
            21 -> {
                val binder = first as OwnerBinder
                val handle = second as OwnerHandle

                // The handle is bound at once, and a new UnbindResult is returned for the caller.
                binder.bindOwner(handle)
                return UnbindResult()
            }

// from LambdaDispatcher2 (line 226)
            // ── tag=28 ────────────────────────────────────────────────────────
            28 -> {
                val host = first as DispatchHost
                val target = second as DispatchTarget
                val context = p1 as DispatchContext

                // The context and target are forwarded to the host's dispatcher, with the context
                // passed first.
                host.dispatcher.dispatch(context, target)
                return Unit
            }

