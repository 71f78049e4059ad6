package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.R

/**
 * The save-as-order page's delivery address list (SaveCartAsOrderFragment's itemsRecyclerView): one
 * row (delivery_address_selector_row_layout: a radio and the address text) per address of the cart's
 * customer, which the page's binding submits from OverrideState.items, and, when the user may ship
 * to the store, a last row to pick up the order in store instead. One row is checked at a time;
 * picking a row reports it (onSelected with the address, or onShipToStoreSelected).
 */
class DeliveryAddressesAdapter(
    private val onSelected: (Address2) -> Unit,
    private val onShipToStoreSelected: () -> Unit,
    private val shipToStoreAllowed: Boolean,
) : ListAdapter<Address2, DeliveryAddressesAdapter.AddressViewHolder>(DIFF) {

    class AddressViewHolder(val binding: AddressBindingBase) : RecyclerView.ViewHolder(binding.root)

    /** The checked row's position; none is checked at first. */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int = currentList.size + if (shipToStoreAllowed) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder =
        AddressViewHolder(AddressBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val isShipToStore = position >= currentList.size
        val binding = holder.binding
        binding.editAddressTextView.text =
            if (isShipToStore) binding.root.context.getString(R.string.sales_in_store_pickup)
            else DateTimeUtilsKt.formatAddress(getItem(position))
        binding.rdoSelected.isChecked = position == selectedPosition
        val select = {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                val previous = selectedPosition
                selectedPosition = current
                if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
                notifyItemChanged(current)
                if (current >= currentList.size) onShipToStoreSelected() else onSelected(getItem(current))
            }
        }
        binding.root.setOnClickListener { select() }
        binding.rdoSelected.setOnClickListener { select() }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<Address2>() {
            override fun areItemsTheSame(oldItem: Address2, newItem: Address2): Boolean = oldItem.addressId == newItem.addressId
            override fun areContentsTheSame(oldItem: Address2, newItem: Address2): Boolean = oldItem == newItem
        }
    }
}
