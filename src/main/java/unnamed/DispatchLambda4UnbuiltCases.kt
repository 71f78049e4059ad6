// Unbuilt cases moved whole and unchanged out of DispatchLambda4 (kinds no code constructs, whose bodies call
// classes/members that exist nowhere in the tree). This file stays out of the build.
package unnamed
import androidx.sqlite.SQLiteConnection
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult.Success
import android.view.accessibility.AccessibilityManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.dorlelia.pos.R.string
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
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
import kotlin.jvm.internal.Ref
import net.elrozo.domain.invoice.commands.payments.PaymentPlanner
import net.elrozo.domain.refund.RefundType

// from DispatchLambda4 (line 181, kind 2)
            2 -> {
                // Kind 2 casts the shape holder to EventChannel and emits the captured dialog
                // event. The result of tryEmitEvent is not used.
                val holder = secondCapture as ShapeHolder
                val event = firstCapture as DialogEvent
                (holder as EventChannel).tryEmitEvent(event)
                Unit
            }

// from DispatchLambda4 (line 188, kind 4)
            4 -> {
                // pair the receipt with the items, swapping the target item for its updated
                // version, or fail when there is no receipt
                val ref = secondCapture as Ref.ObjectRef<*>
                // The switch map supplies the target item, the item list, and the source for the
                // replacement.
                val switchMap = firstCapture as PaymentSwitchMap
                // The lambda argument's data becomes the third part of the new VersionedBalance.
                val mode = p1 as AeMode
                // The receipt is read from the ref when the lambda runs. A value stored into the
                // ref after the lambda was created is therefore the one used.
                val element = ref.element as Receipt?
                if (element != null) {
                    val target = switchMap.target
                    val items = switchMap.items
                    // The list is rebuilt in the original order, one item at a time. For example,
                    // items [a, t, b] with target t give [a, VersionedBalance(source, t, data),
                    // b].
                    var collection: Collection<Any?> = emptyList()
                    for (entry in items as Iterable<*>) {
                        var item = entry
                        // Matching uses ==, so every item equal to the target is replaced, not
                        // only the first.
                        if (item == target) {
                            item = VersionedBalance(switchMap.source, target, mode.data)
                        }
                        collection = collection + item
                    }
                    // Success pairs the receipt with the rebuilt list.
                    Success(Pair(element, collection))
                } else {
                    // With no receipt, the result is Failure(ErrorMarker) and the items are never
                    // walked.
                    Failure(ErrorMarker)
                }
            }

// from DispatchLambda4 (line 219, kind 5)
            5 -> {
                // Kind 5 plans payments for the invoice in the second capture against the cart
                // held by the first capture. The cart is read from the loader at call time.
                PaymentPlanner.create(
                    secondCapture as Invoice2,
                    (firstCapture as CartLoader).cart
                )
            }

// from DispatchLambda4 (line 230, kind 10)
            10 -> {
                // drop the pending request and resume whoever waits on it
                val holder = secondCapture as PendingRequestHolder
                // The pending job is disposed and cleared before the waiter is resumed, so the
                // waiter finds no pending request when it runs.
                val signal = firstCapture as ResumeSignal
                holder.pendingJob?.dispose()
                // After clearing, a repeated call finds null and leaves the job alone.
                holder.pendingJob = null
                // With no waiter, the ?. call skips the resume.
                signal.waiter?.P(Unit)
                // Clearing the waiter stops a second call from resuming it again.
                signal.waiter = null
                Unit
            }

// from DispatchLambda4 (line 246, kind 14)
            14 -> {
                (secondCapture as ResultProvider).registry.unregister(firstCapture as Registration)
                // Kind 14 removes the captured registration from the provider's registry and
                // yields Unit.
                Unit
            }

// from DispatchLambda4 (line 260, kind 16)
            16 -> {
                // Kind 16 hands the view model and the price mediator to applyPrice, and ignores
                // any value it returns.
                CartEditAddProductDetailsDialogViewModel.applyPrice(
                    secondCapture as CartEditAddProductDetailsDialogViewModel,
                    firstCapture as PriceMediator
                )
                Unit
            }

// from DispatchLambda4 (line 268, kind 17)
            17 -> {
                // pair a copy of the captured cart carrying the text with a flagged copy of the
                // incoming cart
                val cart = secondCapture as Cart
                // The text is placed in the third argument of the first copy, alongside false. The
                // incoming cart's copy gets true and no text.
                val text = firstCapture as String
                val incoming = p1 as Cart
                // The update holds the captured cart's copy first and the incoming cart's copy
                // second, in that order.
                val update = CartUpdate(
                    Cart.copy(
                        cart,
                        null,
                        false,
                        text,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        67108857
                    ),
                    Cart.copy(
                        incoming,
                        null,
                        true,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        67108861
                    )
                )
                // The CartUpdate is the lambda's result.
                update
            }

// from DispatchLambda4 (line 337, kind 18)
            18 -> {
                // Kind 18 stores the incoming cart in the ref before building the commands. Code
                // holding the ref therefore sees it before any command runs.
                val ref = secondCapture as Ref.ObjectRef<Cart>
                val cart = firstCapture as Cart
                val current = p1 as Cart
                ref.element = current
                // The commands come in order: insert the incoming cart as current, then a key
                // command. The key is taken from the captured cart, not the incoming one.
                listOf<CartCommand>(
                    InsertNewCurrentCartCmd(current),
                    CartKeyCmd(cart.key)
                )
            }

// from DispatchLambda4 (line 352, kind 19)
            19 -> {
                // add the scan to the span with the candidate's key, creating the span if needed
                val candidate = secondCapture as Candidate
                // Kind 19 adds the captured scan to the span whose line item matches the
                // candidate's key, inside the incoming batch.
                val scan = firstCapture as ScanToConfirmScan
                val batch = p1 as TraceBatch
                val key = CartTaxKt.keyOf(candidate)
                val spans = batch.spans
                // firstOrNull takes the first match. If two spans share the key, only the first
                // gets the scan.
                val found = spans.firstOrNull { (it as SpanData).lineItem == key }
                val existing = found as SpanData?
                val updated: SpanData = if (existing != null) {
                    // An existing span gets the scan appended at the end, so scans [s1] become
                    // [s1, s2].
                    SpanData.copyWith(existing, existing.scans + scan, null, 5)
                } else {
                    // A span that did not exist starts with this scan alone.
                    SpanData(key, listOf(scan), null)
                }
                // A new span is appended at the end of the list. An existing one is swapped in
                // place by identity (===), which keeps the list's order and length.
                val list: List<SpanData> =
                    if (existing == null) spans + updated else spans.map { if (it === existing) updated else it }

                // The result is a copy of the batch carrying the updated span list.
                TraceBatch.copyWith(batch, list, 3)
            }

// from DispatchLambda4 (line 545, kind 25)
            25 -> {
                // Kind 25 passes the list, the text view, and the account data to showAccount, and
                // returns whatever that call returns.
                CustomerProfileSummaryList.showAccount(
                    secondCapture as CustomerProfileSummaryList,
                    firstCapture as TextView,
                    p1 as CustomerAccountData
                )
            }

// from DispatchLambda4 (line 562, kind 27)
            27 -> {
                (secondCapture as QueryDao).insertAdapter
                    .insert(
                        p1 as SQLiteConnection,
                        firstCapture as QueryEntity
                    )
                // Kind 27 inserts the captured entity through the DAO's insert adapter on the
                // connection given as the argument, then yields Unit.
                Unit
            }
