package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the settings list (SettingsListAdapter): the pane name's text view, set when the row is
 * created.
 */
class SettingsListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var textView: TextView
}
