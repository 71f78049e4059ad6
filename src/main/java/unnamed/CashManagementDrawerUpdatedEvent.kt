package unnamed

import com.dorlelia.pos.models.cashmanagement.Drawer

/**
 * Posted on the session bus when a drawer of the current safe has changed; carries that drawer,
 * or null when it was not found. The cash-management screens that show it reload.
 */
class CashManagementDrawerUpdatedEvent(@JvmField val drawer: Drawer?)
