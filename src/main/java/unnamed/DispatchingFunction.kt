/*
 * Packs several lambdas into one Function1 whose behaviour is chosen by the byte kind, with six
 * untyped slots holding the values each kind needs. The first constructor fixes kind 4 for the
 * tax-group list, while the general constructor stores any kind and slots as given. When invoked,
 * kind 3 treats its argument as a checkbox state, updates visibility and selection state and calls
 * the confirm or dismiss callback. Every other kind treats its argument as a LazyListScope and
 * adds one tax-group item per entry of the list.
 */
package unnamed

import net.elrozo.domain.covaresult.CovaResult.Success
import net.elrozo.domain.covaresult.CovaResult.Failure
import androidx.compose.runtime.snapshots.SnapshotStateList

import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class DispatchingFunction : Function1<Any?, Any?> {
  /**
   * Only 3 has its own branch in invoke; 4 and any other value take the else branch.
   */
  @JvmField val kind: Byte
  @JvmField val first: Any?
  @JvmField val second: Any?
  @JvmField val third: Any?
  @JvmField val fourth: Any?
  @JvmField val fifth: Any?
  @JvmField val sixth: Any?

  constructor(
    items: List<*>,
    invoice: CompletedInvoice,
    onTaxGroupChanged: (Any?) -> Any?,
    onEditTaxGroupClick: (Any?) -> Any?,
    taxGroups: SnapshotStateList<*>,
    selectedTaxGroups: SnapshotStateList<*>
  ) {
    this.kind = 4
    this.second = items
    // The invoice goes into the first slot and the items into the second, which is the order the
    // else branch of invoke casts them in.
    this.first = invoice
    this.third = onTaxGroupChanged
    this.fourth = onEditTaxGroupClick
    this.fifth = taxGroups
    this.sixth = selectedTaxGroups
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p0: Any?): Any? = when (kind) {



    // Here the slots must hold, in order, the amount, the confirm callback, the dismiss callback,
    // the visibility callback, the visibility state and the selection state.
    3.toByte() -> {
      val amount = first as com.ionspin.kotlin.bignum.decimal.BigDecimal
      val onConfirm = second as (Any?) -> Any?
      val onDismiss = third as () -> Any?
      val onVisibleChange = fourth as (Any?) -> Any?
      val visible = fifth as androidx.compose.runtime.MutableState<Any?>
      val selection = sixth as androidx.compose.runtime.MutableState<Any?>
      val checked = p0 as Boolean
      // When checked is true with amount 5, visible becomes true, selection is set to Quantity(5)
      // and onConfirm receives it. When checked is false, onDismiss runs instead, and
      // onVisibleChange(false) follows in both cases.
      visible.value = checked
      if (checked) {
        selection.value = Quantity(amount)
        val value = selection.value as Quantity
        onConfirm.invoke(value)
      } else {
        onDismiss.invoke()
      }
      onVisibleChange.invoke(false)
      Unit
    }

    else -> {
      val items = second as List<*>
      val invoice = first as CompletedInvoice
      val onTaxGroupChanged = third as (Any?) -> Any?
      val onEditTaxGroupClick = fourth as (Any?) -> Any?
      val taxGroups = fifth as SnapshotStateList<*>
      val selectedTaxGroups = sixth as SnapshotStateList<*>
      val scope = p0 as androidx.compose.foundation.lazy.LazyListScope
      // The content-type lambda and the item lambda get the same items list, so index i refers to
      // one entry in the count and in both lambdas.
      val size = items.size
      val contentType = ItemContentType(items, 2)
      val itemContent = TaxGroupLambda(
        items,
        invoice,
        onTaxGroupChanged,
        onEditTaxGroupClick,
        taxGroups,
        selectedTaxGroups,
        0
      )
      val composable = androidx.compose.runtime.internal.composableLambdaInstance(2039820996, true, itemContent)
      // The key argument is null, so the lazy list identifies each item by its position.
      scope.items(size, null, contentType as (Int) -> Any?, composable as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
      Unit
    }
  }

  /**
   * Slots are stored without checks, and a type that does not match the kind only fails as a
   * ClassCastException inside invoke.
   */
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    sixth: Any?,
    kind: Byte
  ) {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
    this.fourth = fourth
    this.fifth = fifth
    this.sixth = sixth
  }
}
