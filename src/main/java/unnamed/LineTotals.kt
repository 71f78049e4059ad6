@file:JvmName("LineTotals")

package unnamed

/** A cart line's total: the price of the line (its line price's amount). */
fun RecordBase.calculateLineTotal(): DollarValue = state.amount
