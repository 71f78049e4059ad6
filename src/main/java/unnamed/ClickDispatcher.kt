/*
 * Routes one Android click to one of many handlers, chosen by the byte kind given at construction.
 * The untyped target and argument are cast to whatever that kind expects, so each listener's pair
 * must match its kind. Kinds 0 to 16 have their own branches, and any other value goes to the
 * shopping-cart branch. Several branches use the same rebind order for list selection: notify the
 * old row, move selectedPosition, then notify the new row.
 */
package unnamed

import android.view.View

import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.fragments.SearchFilterDisplayFragment
import unnamed.CartConfirmationLine as Candidate
import com.dorlelia.pos.fragments.content.InventoryContentRefineFilter
import com.dorlelia.pos.fragments.content.InventoryProductGeneral
import com.dorlelia.pos.fragments.content.cashManagement.CashManagementFragment
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase
import com.dorlelia.pos.fragments.loginfragments.LoginFragmentBase
import com.dorlelia.pos.fragments.settings.PrinterDialogListener as EditPrinterListener
import com.dorlelia.pos.fragments.settings.EditPrinterFragment as SettingsFragment
import com.dorlelia.pos.fragments.settings.SettingsListItemData
import com.dorlelia.pos.models.catalog.CatalogItem
import unnamed.DisplayInvoiceEvent as PaymentResult
import unnamed.MiscUtils.createUuid as toUuid
import com.dorlelia.pos.models.VersionInformation
import com.dorlelia.pos.models.cashmanagement.Drawer
import com.dorlelia.pos.models.cashmanagement.Safe
import com.dorlelia.pos.models.catalog.RefineOptions
import com.dorlelia.pos.models.printing.IPOSPrinter
import com.dorlelia.pos.models.productlibrary.Option
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails
import com.dorlelia.pos.models.sales.SaleInvoiceLineItemRefundSummary

import java.math.BigDecimal

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * A wrong target or argument type for the chosen kind is not caught when the listener is built; it
 * throws ClassCastException only when the view is clicked.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalUuidApi::class)
class ClickDispatcher(
  @JvmField val target: Any?,
  @JvmField val argument: Any?,
  @JvmField val kind: Byte
) : View.OnClickListener {
  override fun onClick(v: View) {
    when (kind) {
      0.toByte() -> with(target as ScannerListAdapter) {
        val holder = this@ClickDispatcher.argument as ScannerViewHolder

        fragment.pendingScanner = holder.device
        fragment.updateConnectionViews()
        // The old row is notified before selectedPosition is overwritten so both rows rebind;
        // moving from row 2 to row 5 calls notifyItemChanged(2) and then notifyItemChanged(5).
        notifyItemChanged(selectedPosition)
        selectedPosition = holder.selectedPosition
        notifyItemChanged(selectedPosition)
      }
      1.toByte() -> with(this@ClickDispatcher.target as ButtonHandler) {
        // selectItem runs before onItemClick, so the selection already reflects the argument when
        // the callback receives that same argument.
        selectItem(this@ClickDispatcher.argument)
        onItemClick.invoke(this@ClickDispatcher.argument)
      }
      2.toByte() -> {
        val handler: ButtonHandler = this@ClickDispatcher.target as ButtonHandler2
        handler.onItemClick.invoke(this@ClickDispatcher.argument as CatalogItem)
      }
      // Drawer and safe clicks share the CashManagementFragment target and differ only in the
      // argument type and the static handler called.
      3.toByte() -> CashManagementFragment.onDrawerClicked(
        this@ClickDispatcher.target as CashManagementFragment,
        this@ClickDispatcher.argument as Drawer,
        v
      )
      4.toByte() -> CashManagementFragment.onSafeClicked(
        this@ClickDispatcher.target as CashManagementFragment,
        this@ClickDispatcher.argument as Safe,
        v
      )
      5.toByte() -> (this@ClickDispatcher.target as OrderItemAdapter).itemClickListener((this@ClickDispatcher.argument as Candidate))

      // Uses the same select-and-rebind order as kind 0, but the chosen device is passed to
      // scannerSelectionListener instead of being stored on a fragment.
      6.toByte() -> with(target as ConnectedScannerAdapter) {
        val holder = this@ClickDispatcher.argument as ScannerSelectionHolder
        scannerSelectionListener.selectScannerEvent(holder.device)
        notifyItemChanged(selectedPosition)
        selectedPosition = holder.selectedPosition
        notifyItemChanged(selectedPosition)
      }

      7.toByte() -> with(target as ScreenBinding) {
        val settingsFragment = this@ClickDispatcher.argument as SettingsFragment
        // buttonTwo is disabled before the confirmation dialog is built, and nothing in this
        // branch enables it again.
        buttonTwo.isEnabled = false
        // show a confirmation dialog
        val fragment = MessageBoxFragmentBase.newInstance(
          R.string.settings_delete_printer,
          settingsFragment.getString(R.string.settings_are_you_sure_you_want_to_delete_this_printer),
          R.string.all_delete,
          R.string.all_cancel
        )
        // The listener is attached before showInParent, so it is already in place when the dialog
        // appears.
        fragment.listener = EditPrinterListener(settingsFragment, 0)
        fragment.showInParent(settingsFragment)
      }

      8.toByte() -> InventoryContentRefineFilter.onFilterRowClicked(
        this@ClickDispatcher.target as InventoryContentRefineFilter,
        argument as RefineOptions,
        v
      )
      9.toByte() -> InventoryProductGeneral.onPrintLabelClick(
        this@ClickDispatcher.target as InventoryProductGeneral,
        argument as IProductDetails,
        v
      )

      10.toByte() -> {
        val holder: androidx.recyclerview.widget.RecyclerView.ViewHolder = this@ClickDispatcher.target as SummaryHolder
        val l: androidx.recyclerview.widget.ListAdapter<*, *> = this@ClickDispatcher.argument as SummaryList
        // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the holder is no longer
        // bound to the adapter, and the click is then dropped rather than indexing currentList
        // with -1.
        val pos = holder.bindingAdapterPosition
        if (pos != -1) {
          // Posts the clicked row's InvoiceSummary with the flag true on the application event
          // bus, so whichever subscribers are registered handle it.
          POSApplication.getInstance().eventBus().post(PaymentResult(l.currentList[pos] as SummaryItem, true))
        }
      }

      11.toByte() -> LoginFragmentBase.openUpdateApk(
        this@ClickDispatcher.target as VersionInformation,
        argument as POSFragmentBase,
        v
      )
      12.toByte() -> LoginFragmentBase.showReleaseNotes(
        this@ClickDispatcher.target as VersionInformation,
        argument as LoginFragmentBase,
        v
      )
      13.toByte() -> (this@ClickDispatcher.target as ((IPOSPrinter) -> Unit)).invoke(argument as IPOSPrinter)
      14.toByte() -> {
        val refundedItem = this@ClickDispatcher.target as SaleInvoiceLineItemRefundSummary
        val refundDialog = argument as RefundItemDetailsDialog
        // sharedFactory is nullable; when it is unset, the ?. call builds nothing, but the dialog
        // is still dismissed. The summary carries the refund invoice id, converted to a Uuid from
        // its bits, and the printable id; the amount is zero, the strings are empty and the flags
        // are false.
        RefundItemDetailsDialog.sharedFactory?.invoke(
          InvoiceSummary(
            refundedItem.refundInvoiceId.let { toUuid(it, Uuid.Companion, it.mostSignificantBits) },
            refundedItem.refundInvoicePrintableId,
            BigDecimal.ZERO.toDecimal(),
            "",
            0,
            "",
            "",
            "",
            false,
            false,
            false
          )
        )
        // Any exception from dismiss is caught and ignored, so the click returns normally after
        // the factory call.
        try {
          refundDialog.dismiss()
        } catch (e: Exception) {}
      }
      15.toByte() -> SearchFilterDisplayFragment.onOptionClicked(
        this@ClickDispatcher.target as SearchFilterDisplayFragment,
        argument as Option,
        v
      )
      16.toByte() -> {
        val adapter = this@ClickDispatcher.target as SettingsListAdapter
        val currentPosition = adapter.currentPosition
        val ref = argument as ObjectRef<*>
        // The view holder is read through an ObjectRef, and its position is read again at each
        // use; -1 means the holder is unbound and the click does nothing.
        if ((ref.element as SettingsViewHolder).bindingPosition() != -1) {
          adapter.fragment.navController().navigate(
            adapter.items[(ref.element as SettingsViewHolder).bindingPosition()].navigationID,
            null
          )
          // currentPosition is called before and after onPositionSelected, so the first call
          // notifies the previously selected row and the second the newly selected one.
          adapter.notifyItemChanged(currentPosition())
          val position = (ref.element as SettingsViewHolder).bindingPosition()
          adapter.onPositionSelected(position)
          adapter.notifyItemChanged(currentPosition())
        }
      }
      else -> with(this@ClickDispatcher.target as ShoppingCartAdapter) {
        // Every kind not listed above ends here, so target must be a ShoppingCartAdapter and
        // argument a LineItemContent.
        itemMapper(this@ClickDispatcher.argument as LineItemContent)
      }
    }
  }
}

/* Kind 10 is the invoice summary list's row click (InvoiceSummaryAdapter's rows): its names for them. */
private typealias SummaryHolder = InvoiceSummaryAdapter.InvoiceViewHolder
private typealias SummaryList = InvoiceSummaryAdapter
private typealias SummaryItem = InvoiceSummary
