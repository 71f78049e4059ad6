/*
 * Builds the dialog's view from its data-binding class, hands the binding a reference to the
 * dialog and shows the messages in a vertical RecyclerView. Each message is bound by a private
 * adapter into the platform's two-line list row. The adapter receives the list only when the view
 * is created, so items has to be assigned before then.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists what checkout found about the cart (cart_change_notification_dialog): one row per item,
 * a product's name over its reason, or a message about the whole cart; the button dismisses it.
 * items is set by the caller before the dialog is shown.
 */
class CheckoutNotificationsDialog : DialogFragment() {

    /**
     * Read once in onCreateView; assigning a new list after the view exists does not update the
     * adapter.
     */
    var items: List<ProductMessage> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CartChangeNotificationDialogBinding.inflate(inflater, container, false)
        binding.setDialog(this)
        binding.errorList.layoutManager = LinearLayoutManager(requireContext())
        binding.errorList.adapter = NotificationRowsAdapter(items)
        return binding.root
    }

    private class NotificationRowsAdapter(private val rows: List<ProductMessage>) :
        RecyclerView.Adapter<NotificationRowsAdapter.RowHolder>() {

        class RowHolder(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * text1 and text2 are the two TextViews of android.R.layout.simple_list_item_2,
             * inflated in onCreateViewHolder.
             */
            val title: TextView = view.findViewById(android.R.id.text1)
            val message: TextView = view.findViewById(android.R.id.text2)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            when (val row = rows[position]) {
                is ProductAndMsg -> {
                    holder.title.text = row.catalogName
                    // Rows are recycled, so the title must be shown again after a cart-wide row
                    // hid it.
                    holder.title.visibility = View.VISIBLE
                    holder.message.text = row.msg
                }
                is CartSettingsUpdateNotification -> {
                    // A cart-wide message has no product, so only the message line stays.
                    holder.title.visibility = View.GONE
                    holder.message.text = row.msg
                }
            }
        }
    }
}
