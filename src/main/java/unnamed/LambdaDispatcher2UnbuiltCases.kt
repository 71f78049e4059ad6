// Unbuilt cases moved whole and unchanged out of LambdaDispatcher2 (kinds no code constructs, whose bodies call
// classes/members that exist nowhere in the tree). This file stays out of the build.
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
import unnamed.ItemArrayAdapter as ListSpinnerAdapter
import unnamed.PrefixedSpinnerAdapter as StyledSpinnerAdapter

// from LambdaDispatcher2 (line 98, kind 9)
            9 -> {
                val binding = first as InvoiceDiscountCalculatorFragmentBinding
                val dialog = second as InvoiceDiscountCalculatorDialog
                // p1 pairs the reason codes with the current discount, which may be null.
                val result = p1 as Pair<List<DiscountReasonCode>, Discount?>

                val (list, discount) = result
                val spinner: AbsSpinner = binding.reasonSpinner
                // The list adapter is wrapped in StyledSpinnerAdapter using the nothing-selected
                // row layout, and the wrapper is what the spinner shows.
                val listAdapter = ListSpinnerAdapter(dialog.requireContext(), -1, list, 2.toByte())
                spinner.setAdapter(
                    StyledSpinnerAdapter(
                        listAdapter,
                        R.layout.spinner_row_nothing_selected_select_dark,
                        -1,
                        dialog.requireContext()
                    )
                )
                // A null discount leaves the spinner selection, the input text and the tab as they
                // are.
                if (discount != null) {
                    val indices = list.withIndex()
                        .filter { entry -> entry.value.reasonId == discount.reasonId }
                        .map { it.index }
                    // The first list index whose reason id matches the discount's is used; with no
                    // match, the selection stays as it is.
                    val selected = indices.firstOrNull() as Int?
                    if (selected != null) {
                        // The spinner position is the list index plus one, e.g. list index 2
                        // selects position 3.
                        binding.reasonSpinner.setSelection(selected + 1)
                    }
                    // A dollar discount shows its amount. A percent discount is multiplied by 100
                    // and rounded to two places, so 0.125 shows as 12.50.
                    val textValue = when (discount) {
                        is DollarDiscount -> discount.amount.value
                        is PercentDiscount -> discount.percentage
                            .multiply(BigDecimal.parseString("100.00"))
                            .roundToDigitPositionAfterDecimalPoint(2L, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO)
                    }
                    // toStringExpanded writes the value as plain digits.
                    binding.discountInput.setText(textValue.toStringExpanded())
                    val isDollarsTab = when (discount) {
                        is DollarDiscount -> true
                        is PercentDiscount -> false
                    }
                    // The dollars tab is selected only for a dollar discount.
                    dialog.viewModel.isDollarsTabSelected.setSelected(isDollarsTab)
                }
                return Unit
            }

/** The invoice discount dialog's names (tag 9): a reason's id, the set discount's reason id and its percentage. */
private val DiscountReasonCode.reasonId: kotlin.uuid.Uuid get() = id
/**
 * Both discount subtypes expose discountId, and the when covers the two subtypes shown.
 */
private val Discount.reasonId: kotlin.uuid.Uuid get() = when (this) {
    is DollarDiscount -> discountId
    is PercentDiscount -> discountId
}
private val PercentDiscount.percentage: BigDecimal get() = percent

// from LambdaDispatcher2 (line 149, kind else)
            else -> {
                // Any other tag hands the three casts to onSortOptionSelected and returns its
                // result.
                return ProductLibraryContent.onSortOptionSelected(
                    first as ProductLibraryContent,
                    second as FilterActionsState,
                    p1 as ProductSearchOption
                )
            }
