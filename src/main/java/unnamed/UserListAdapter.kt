package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorlelia.pos.models.users.User

/**
 * The login screen's list of the users who signed in on this device before, one row each from
 * [layoutId].
 */
class UserListAdapter : RecyclerView.Adapter<UserItemViewHolder>() {
    @JvmField
    var layoutId: Int = 0

    @JvmField
    var users: ArrayList<User> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserItemViewHolder =
        UserItemViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: UserItemViewHolder, position: Int) {
        holder.bind(users[position])
    }

    override fun getItemCount(): Int = users.size
}
