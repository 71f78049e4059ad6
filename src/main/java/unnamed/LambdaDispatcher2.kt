/*
 * Runs one of a few small bodies, chosen by the tag byte, over two captured values and the call
 * argument. Tag 4 replaces a cart line and merges it into a matching line when it can. Tag 6
 * tracks the span covered by regex matches. Tag 10 limits a click handler to one call per second.
 * Tags 23 and 24 hand off to `NetworkBoundResource` and `NetworkBoundResult`. Which types the
 * captured values must have depends on the tag, and a mismatch fails with a `ClassCastException`
 * from the casts.
 */
package unnamed

import android.os.SystemClock
import android.widget.AbsSpinner
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.sales.ProductLibraryContent
import com.dorlelia.pos.models.NetworkBoundResource
import com.dorlelia.pos.models.NetworkBoundResult
import com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorDialog
import kotlin.jvm.internal.Ref
import unnamed.Discount3 as Discount
import unnamed.PrefixedSpinnerAdapter as StyledSpinnerAdapter
import unnamed.Cart as CartState
import unnamed.RecordBase
import unnamed.UpdateLineItemOnCurrentCartCommand as LineItemUpdate

// Runs one of several small lambda bodies, chosen by [tag], over the two captured values.
class LambdaDispatcher2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val tag: Byte
) : Function1<Any?, Any?> {
    /**
     * What type the argument must have depends on the tag, and any tag without a branch throws
     * `NoWhenBranchMatchedException`.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (tag.toInt()) {




            // ── tag=4 ─────────────────────────────────────────────────────────
            4 -> {
                val state = first as CartState
                val update = second as LineItemUpdate
                val replacement = p1 as RecordBase

                val original = update.original
                val items = state.lineItems
                // The line being replaced is left out, so the replacement is never merged with the
                // line it replaces.
                val others = items.filter { it != original }

                // The first other line that the replacement can be merged into
                var match: LineItemMatch? = null
                // The first line for which `LineItemMerger.merge` returns a non-null result wins,
                // and the lines after it are not tried.
                for (other in others) {
                    val merged = LineItemMerger.merge(other, replacement)
                    if (merged != null) {
                        match = LineItemMatch(other, merged)
                        break
                    }
                }

                // The replaced line keeps its position. For example, with lines [A, B, C],
                // original B and a replacement B' that merges with C into M, the result is [A, M].
                // Without a match it is [A, B', C].
                val newList1 = if (match != null) {
                    items.filter { it != match.existing }
                        .map { if (it == original) match.merged else it }
                } else {
                    items.map { if (it == original) replacement else it }
                }
                val updated = state.copy(lineItems = newList1)
                val originalProductId = original.productInfo()?.productId
                val replacementProductId = replacement.productInfo()?.productId
                // The cart is recalculated only when the product id changes. Two null ids count as
                // equal and skip the recalculation.
                return if (originalProductId != replacementProductId) {
                    CartStateNormalizer.recalculate(updated)
                } else {
                    updated
                }
            }


            // ── tag=6 ─────────────────────────────────────────────────────────
            6 -> {
                val from = first as Ref.IntRef
                val to = second as Ref.IntRef
                val result = p1 as MatchResult

                // -1 marks that no match has been seen yet. `from` keeps the start of the first
                // match, and `to` moves to one past the end of the latest match. For example,
                // matches at 2..4 and then 9..11 leave `from` = 2 and `to` = 12.
                if ((from.element == (-1))) {
                    from.element = result.range.first
                }
                to.element = result.range.last + 1

                return ""
            }



            // ── tag=9 ─────────────────────────────────────────────────────────

            // ── tag=10 ────────────────────────────────────────────────────────
            10 -> {
                val throttle = first as ThrottleState
                val onClick = second as (Any?) -> Any?

                val nowMillis = SystemClock.elapsedRealtime()
                // Elapsed realtime keeps counting regardless of wall-clock changes. After a click
                // passes at time t, a click at t+400 ms is dropped, not queued, and one at t+1000
                // ms passes.
                if ((nowMillis - throttle.lastClickTime >= 1000L)) {
                    throttle.lastClickTime = nowMillis
                    onClick.invoke(p1)
                }
                return Unit
            }













            // ── tag=23 ────────────────────────────────────────────────────────
            23 -> {
                // The captured resource and its `LiveData` source are passed on with the loaded
                // value, and the call's result is returned as it is.
                return NetworkBoundResource.onInitialDbLoad(
                    first as NetworkBoundResource<Any?>,
                    second as androidx.lifecycle.LiveData<Any?>,
                    p1
                )
            }

            // ── tag=24 ────────────────────────────────────────────────────────
            24 -> {
                return NetworkBoundResult.onDbChanged(
                    first as NetworkBoundResult<Any?>,
                    second as androidx.lifecycle.LiveData<Any?>,
                    p1
                )
            }





            // ── else ──────────────────────────────────────────────────────────
            // The sort-option case that stood here is built by no code (LambdaDispatcher2UnbuiltCases.kt).
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

/** Tag 4 (HandleUpdateLineItemOnCurrentCartCommand): the cart line the update replaces. */
private val LineItemUpdate.original: RecordBase get() = originalLineItem
/** Tag 4: a line's product details, read for its product id (RecordBase.getProductId). */
private fun RecordBase.productInfo(): RecordBase? = this
/** Tag 4: the cart line the replacement merges into, and the line the two become. */
private class LineItemMatch(@JvmField val existing: RecordBase, @JvmField val merged: RecordBase)
/** Tag 4: the line's product (RecordBase's uuid is its catalog product id). */
private val RecordBase.productId get() = uuid
