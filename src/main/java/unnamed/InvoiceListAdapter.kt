package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.SelectListFragmentBase

/**
 * The customer profile's list of the customer's invoices. Each row shows the invoice's printable
 * id, its creation date and its total; rows never show a selection. [unfilteredValues] keeps the
 * full set the list was built from, beside the filtered items the ArrayAdapter shows.
 */
class InvoiceListAdapter(
    activity: Activity,
    selectMode: Boolean,
    items: List<InvoiceSummary>?,
    layoutId: Int,
    listener: SelectListFragmentBase<*>?,
    selectedItems: List<Any>,
) : SelectListAdapterBase(activity, selectMode, items, layoutId, listener, selectedItems) {

    var unfilteredValues: ArrayList<InvoiceSummary>? = null

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val row = view ?: LayoutInflater.from(context).inflate(
            if (layoutId < 0) R.layout.radio_buton_select_list_row else layoutId, parent, false
        )
        val invoice = getItem(position) as InvoiceSummary?
        row.findViewById<TextView>(R.id.ListText)?.text =
            invoice?.let { "${it.printableId}  ${it.createdDateUtc}  ${it.invoiceTotal.toStringExpanded()}" }
        row.findViewById<View>(R.id.rdoSelected)?.visibility = View.GONE
        return row
    }
}
