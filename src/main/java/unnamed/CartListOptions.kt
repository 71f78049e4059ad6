package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.R

/**
 * The saved-carts dialog's list adapter (CartListViewModel.listOptions; CartListBinding hands it to
 * the RecyclerView and fills its items with the filtered summaries): one row per saved cart, its name
 * and subtotal; a row's click hands the cart's summary to the dialog's retrieve listener
 * (itemClickListener). The row layout (cart_list_item_layout) has no xml in the tree, so the row is
 * a plain text view.
 */
class CartListOptions : ItemAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val row = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = resources.getDimensionPixelSize(R.dimen.M)
            setPadding(padding, padding, padding, padding)
        }
        return object : RecyclerView.ViewHolder(row) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val summary = items[position] as CartSummary
        (holder.itemView as TextView).text = listOfNotNull(
            summary.cartName,
            StringUtils.formatAmount("", DecimalConverter.toJavaBigDecimal(summary.subtotal.value)),
        ).joinToString("  ")
        holder.itemView.setOnClickListener { itemClickListener?.invoke(summary) }
    }
}
