package unnamed;

import com.dorlelia.pos.models.cashmanagement.Drawer;

/**
 * Posted on the session bus once the device's cash drawer was chosen in the settings
 * (SettingsContentCashManagementCashDrawers) and the device saved: carries the chosen drawer, null for "none".
 */
public final class DrawerSelectedEvent {
    public final Drawer drawer;

    public DrawerSelectedEvent(Drawer drawer) {
        this.drawer = drawer;
    }
}
