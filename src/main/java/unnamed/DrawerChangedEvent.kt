package unnamed

import com.dorlelia.pos.models.cashmanagement.Drawer

/**
 * Posted on the session bus after a drawer was cashed in or cashed out to the safe (after the
 * drawer in the current safe was replaced): carries the drawer as read back from the server.
 */
class DrawerChangedEvent(@JvmField val drawer: Drawer)
