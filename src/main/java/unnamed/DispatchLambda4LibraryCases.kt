// Library cases moved whole and unchanged out of DispatchLambda4 (lambdas of the libraries' own code, which only
// the tree's left-out library copies construct). This file stays out of the build.
package unnamed
import androidx.compose.ui.Modifier as Modifier2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.viewbinding.R
import androidx.compose.ui.window.PopupLayout
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.dorlelia.pos.R.string
import com.dorlelia.pos.checkout.calculator.CalculatorContent
import com.dorlelia.pos.checkout.payment.ACHPaymentGetter
import com.dorlelia.pos.checkout.payment.PaymentResult
import com.dorlelia.pos.checkout.payment.ValidationError
import com.dorlelia.pos.fragments.content.CustomerProfileSummaryList
import com.dorlelia.pos.models.cache.DispensaryLabelData
import com.dorlelia.pos.models.customer.CustomerAccountData
import com.dorlelia.pos.persistence.room.cart.CartDao2
import com.dorlelia.pos.persistence.room.caching.customers.CustomersRoomDao
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel
import java.math.BigDecimal
import kotlinx.coroutines.CancellationException
import kotlin.jvm.internal.Ref
import net.elrozo.domain.invoice.commands.payments.PaymentPlanner
import net.elrozo.domain.refund.RefundType

// from DispatchLambda4 (line 245)
            6 -> {
                // Kind 6 wraps the second capture, as the scan result, with a ScanSource built
                // from the first capture and the fixed argument 2. A capture of any other type
                // makes the cast throw ClassCastException.
                SourceWrapper(
                    secondCapture as ScanResult,
                    ScanSource(firstCapture as androidx.compose.ui.platform.e, 2)
                )
            }

// from DispatchLambda4 (line 252)
            7 -> {
                // Kind 7 updates the popup layout in the second capture, using the position
                // provider from the first capture.
                val layout = secondCapture as PopupLayout
                // The provider is set before the layout's q call, so q runs after the new provider
                // is stored.
                layout.setPositionProvider(firstCapture as PositionProvider)
                layout.q()

                // The result is a new PopupState on each call, not the layout that was just
                // updated.
                PopupState()
            }

// from DispatchLambda4 (line 261)
            8 -> {
                // inflate the binding with the fragment's inflater when there is one, else with
                // an inflater for the given context
                val fragment = secondCapture as Fragment?
                val inflate = firstCapture as (LayoutInflater, FrameLayout, Boolean) -> ViewBindingHolder
                // The lambda's own argument supplies the context. It is used for the fallback
                // inflater and also for the FrameLayout passed to the binding function.
                val context = p1 as Context
                // A non-null fragment's inflater is used even though a context is also given. Only
                // a null fragment falls back to LayoutInflater.from(context).
                val layoutInflater: LayoutInflater = fragment?.layoutInflater
                    ?: LayoutInflater.from(context) as LayoutInflater

                // A new FrameLayout for the context and false are passed through to the captured
                // binding function, which decides how they are used.
                val binding = inflate.invoke(layoutInflater, FrameLayout(context), false)
                val root: View = binding.root
                // The binding is tagged on its root view under binding_reference, so code holding
                // only the view can get the binding back by that id.
                root.setTag(R.id.binding_reference, binding)
                // The root view, not the binding, is the result.
                root
            }

// from DispatchLambda4 (line 281)
            9 -> {
                // set the node's modifier to the incoming modifier chained with the captured one
                (secondCapture as LayoutNode).g0(
                    (p1 as Modifier2).then(firstCapture as Modifier2)
                )
                // In the chain built above, the incoming modifier comes first and the captured one
                // follows it. Kind 9 itself yields only Unit.
                Unit
            }

// from DispatchLambda4 (line 302)
            11 -> {
                // Kind 11 places the second capture at offset 0, 0 through the placer given as the
                // lambda argument.
                val placeable = secondCapture as LayoutMeasureScope
                val layer = firstCapture as LayerBlockHolder
                // The layer block is read from the holder on every call, so a block replaced in
                // the holder is used on the next placement.
                LayoutMeasureScope.Placer.placeLayered(
                    p1 as LayoutMeasureScope.Placer,
                    placeable, 0, 0, layer.layerBlock, 4
                )
                Unit
            }

// from DispatchLambda4 (line 313)
            12 -> {
                // Kinds 12 and 13 share one body. Kind 12 takes the observer straight from the
                // second capture, while kind 13 takes it from a holder.
                val observer = secondCapture as Observer2
                val converter = firstCapture as BitmapConverter
                val scope = p1 as DrawContentScope
                // Content is drawn before drawWith, so the extra drawing lands on top of the
                // content.
                scope.drawContent()
                DrawHelper.drawWith(scope, observer, converter, 0f, null, 60)
                Unit
            }

// from DispatchLambda4 (line 323)
            13 -> {
                // The holder's observer is read at each draw, so a changed observer in the holder
                // takes effect on the next frame.
                val holder = secondCapture as ObserverHolder
                val converter = firstCapture as BitmapConverter
                val scope = p1 as DrawContentScope
                scope.drawContent()
                DrawHelper.drawWith(scope, holder.observer, converter, 0f, null, 60)
                Unit
            }

// from DispatchLambda4 (line 460)
            20 -> {
                // run the callback, then open the menu at the pointer position
                val onOpen = secondCapture as () -> Unit
                // Kind 20 reads the menu holder from the first capture and the pointer from the
                // lambda argument.
                val menu = firstCapture as ContextMenuHolder
                val pointer = p1 as PointerPosition
                // The callback runs before the status is written, so it still sees the menu's
                // previous state.
                onOpen.invoke()
                val openState = ContextMenuOpenState(pointer.position)
                // Each call writes a fresh ContextMenuOpenState, so a second call while the menu
                // is open moves it to the new pointer position.
                menu.status.value = openState
                Unit
            }

// from DispatchLambda4 (line 472)
            21 -> {
                // Kind 21 always draws the content. It draws the filled overlay on top only when
                // at least one of the two visibility values is true.
                val limits = secondCapture as CombinedLimits
                val converter = firstCapture as BitmapConverter
                val scope = p1 as DrawContentScope
                scope.drawContent()
                // Both values are cast to Boolean. If the primary value is true, the secondary is
                // not read. If both are false, only the content is drawn.
                if (limits.primaryVisible.value as Boolean || limits.secondaryVisible.value as Boolean) {
                    DrawHelper.drawFilled(scope, converter, 0L, 0L, 0f, null, 126)
                }
                Unit
            }

// from DispatchLambda4 (line 503)
            23 -> {
                // Kind 23 passes a finished deferred's outcome on to a CallbackToFutureAdapter
                // completer.
                val completer = secondCapture as CallbackToFutureAdapter.Completer<Any?>
                val deferred: kotlinx.coroutines.c = firstCapture as CompletableResultImpl
                // A null throwable means normal completion. A non-null one picks one of the two
                // failure paths below.
                val error = p1 as Throwable?
                if (error != null) {
                    // A CancellationException becomes setCancelled rather than setException, so
                    // the future reports cancelled instead of failed.
                    if (error is CancellationException) {
                        completer.setCancelled()
                    } else {
                        completer.setException(error)
                    }
                } else {
                    // On success, the value returned by the deferred's D call is what the future
                    // completes with.
                    completer.set(deferred.D())
                }
                Unit
            }

// from DispatchLambda4 (line 385)
            22 -> {
                // Kind 22 passes the holder's outcome on to the target as a cancellation, an
                // error, or the completed value.
                val holder = secondCapture as ResultHolder
                val target = firstCapture as CompletableResult
                val error = p1 as Throwable?
                if (error != null) {
                    // Cancellation and other errors go through separate calls on the target (v and
                    // d0), so the two stay distinct.
                    if (error is CancellationException) {
                        (target as kotlinx.coroutines.c).v(error)
                    } else {
                        (target as CompletableResultImpl).d0(error)
                    }
                } else {
                    // getCompleted is reached only when no throwable was passed in.
                    val completed = holder.getCompleted()
                    (target as CompletableResultImpl).P(completed)
                }
                Unit
            }

// from DispatchLambda4 (line 188): the touch-exploration state's lifecycle observer (the library copies TouchExplorationListener/AccessibilityManagerHolder)
            3 -> {
                // refresh the accessibility state whenever the lifecycle resumes
                val holder = secondCapture as LifecycleObserverHolder
                // Kind 3 acts only on ON_RESUME. Any other event, and a null event, leave the
                // holder untouched.
                val manager = firstCapture as AccessibilityManager
                if (p1 as Lifecycle.Event? == Lifecycle.Event.ON_RESUME) {
                    // The same captured manager is passed to refresh on every resume.
                    holder.refresh(manager)
                }
                Unit
            }
