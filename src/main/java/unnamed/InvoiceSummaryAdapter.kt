/*
 * Shows invoice summaries as list rows, diffing each newly submitted list with DIFF so only
 * changed rows rebind. A row is inflated once, and its holder keeps its views. Each bind fills
 * those views from the row's summary and replaces the click listener, which posts that summary on
 * the session state.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R

/**
 * The invoice lookup's results: one invoice_list_row per invoice summary (number, date and time,
 * location, cashier, payment types, total, and a cloud mark while the invoice is not uploaded).
 * Tapping a row asks the console navigation to show that invoice (DisplayInvoiceEvent).
 */
class InvoiceSummaryAdapter : ListAdapter<InvoiceSummary, InvoiceSummaryAdapter.InvoiceViewHolder>(DIFF) {

    /**
     * Finds the row's views once when the row is inflated, so binding a recycled row needs no
     * lookups.
     */
    class InvoiceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val number: TextView = view.findViewById(R.id.invoice_row_number)
        val date: TextView = view.findViewById(R.id.invoice_row_date)
        val location: TextView = view.findViewById(R.id.invoice_row_location)
        val user: TextView = view.findViewById(R.id.invoice_row_user)
        val payments: TextView = view.findViewById(R.id.invoice_row_payments)
        val total: TextView = view.findViewById(R.id.invoice_row_total)
        val notUploaded: View = view.findViewById(R.id.invoice_row_not_uploaded)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder =
        InvoiceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.invoice_list_row, parent, false))

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        val invoice = getItem(position)
        holder.number.text = invoice.printableId
        // Joins two formats of the same createdDateUtc with a space.
        holder.date.text = DateUtils.formatTimeOrDate(invoice.createdDateUtc, true) + " " +
            DateUtils.formatTimeOrDate(invoice.createdDateUtc, false)
        holder.location.text = invoice.locationName
        holder.user.text = invoice.createdByUser
        holder.payments.text = invoice.paymentTypes
        // The total is turned into a java BigDecimal before formatCurrency gets it.
        holder.total.text = formatCurrency("", DecimalConverter.toJavaBigDecimal(invoice.invoiceTotal))
        // Both branches set visibility because a recycled row may still show the mark from its
        // last invoice.
        holder.notUploaded.visibility = if (invoice.isUploaded) View.GONE else View.VISIBLE
        // Set on every bind so a recycled row posts its current invoice, not its previous one.
        holder.itemView.setOnClickListener {
            POSApplication.getInstance().sessionState.post(DisplayInvoiceEvent(invoice, false))
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<InvoiceSummary>() {
            // Rows are the same invoice when their ids match, so an edited summary updates its row
            // in place.
            override fun areItemsTheSame(oldItem: InvoiceSummary, newItem: InvoiceSummary) = oldItem.id == newItem.id

            // Same-id rows rebind only when equals finds a change.
            override fun areContentsTheSame(oldItem: InvoiceSummary, newItem: InvoiceSummary) = oldItem == newItem
        }
    }
}
