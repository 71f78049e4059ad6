package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView

import com.dorlelia.pos.R
import com.dorlelia.pos.fragments.settings.SettingsListItemData

class SettingsListAdapter(
    val items: ArrayList<SettingsListItemData>,
    val fragment: NavHostFragment,
    val selectedIndexProvider: () -> Int,  //gets the latest selected index
    val selectionCallback: (Int) -> Unit   //callback when item is selected
) : RecyclerView.Adapter<SettingsListViewHolder>() {
    override fun getItemCount() = items.size

    /**
     * Updates the content of the view to display the needed data
     */
    override fun onBindViewHolder(holder: SettingsListViewHolder, position: Int) {
        holder.textView.text = items[position].itemName
        // Selection is read from the provider on every bind, so rows must be rebound after the
        // selected index changes to update their highlight.
        holder.itemView.isSelected = (selectedIndexProvider() == position)
    }

    /**
     * Build view for an item of the recycler view
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsListViewHolder {
        val layoutView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.settings_console_content_list_item, parent, false)
        val viewHolder = SettingsListViewHolder(layoutView)
        viewHolder.textView =
            layoutView.findViewById(R.id.settings_console_content_list_textview)
        // refer to onBindViewHolder for selection styling
        viewHolder.textView.setOnClickListener {
            // Position is read at click time, not captured here, because a holder is reused for
            // other positions. It can be NO_POSITION (-1) while a layout update is pending.
            selectionCallback(viewHolder.adapterPosition)
        }
        return viewHolder
    }

    /** The selected row's index, as the row click (ClickDispatcher kind 16) reads it. */
    val currentPosition: () -> Int get() = selectedIndexProvider

    /** A row was selected: the selection callback is told its position. */
    fun onPositionSelected(position: Int) = selectionCallback(position)
}
