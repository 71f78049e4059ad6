package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dorlelia.pos.R
import com.dorlelia.pos.constants.enums.ConsoleType
import com.dorlelia.pos.fragments.MenuDrawer

/**
 * The consoles listed in the navigation drawer: every console type that is navigable now (some
 * depend on the user's permissions and settings, so the drawer builds a new adapter to read them
 * again), each row showing the console's icon, its name and, while it has news, a dot. The drawer
 * maps a clicked position back to its console through [items].
 */
class NavigationAdapter(private val drawer: MenuDrawer) : BaseAdapter() {
    val items: List<ConsoleType> = ConsoleType.values().filter { it.Navigable() }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = convertView ?: LayoutInflater.from(drawer.requireContext()).inflate(R.layout.drawer_list_item, parent, false)
        val console = items[position]
        row.findViewById<TextView>(R.id.drawer_item_icon).text = console.getIcon()
        row.findViewById<TextView>(R.id.drawer_item_name).text = console.toString()
        row.findViewById<View>(R.id.drawer_item_notification_dot).visibility =
            if (console.showNotificationDot()) View.VISIBLE else View.GONE
        return row
    }
}
