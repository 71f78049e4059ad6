/*
 * Click listener bound to a MenuDrawer. Its action byte routes each click to one of the drawer's
 * static handlers, passing the drawer and the clicked view. The handlers cover clocking in,
 * clocking out, cancelling or confirming a clock-out, and logging out.
 */
package unnamed;

import android.view.View;

import com.dorlelia.pos.fragments.MenuDrawer;

public final class ViewActionClickListener implements View.OnClickListener
{
    public final byte action;
    public final MenuDrawer drawer;

    public ViewActionClickListener(MenuDrawer drawer, byte action)
    {
        this.action = action;
        this.drawer = drawer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view)
    {
        {
            // The action code selects which drawer handler receives the click.
            switch(action)
            {
                // Codes 0 to 3 are the only explicit cases.
                case 0:
                    MenuDrawer.onClockInClick(this.drawer, view);
                    return;
                case 1:
                    MenuDrawer.onClockOutClick(this.drawer, view);
                    return;
                case 2:
                    MenuDrawer.onCancelClockOutClick(this.drawer, view);
                    return;
                case 3:
                    MenuDrawer.onConfirmClockOutClick(this.drawer, view);
                    return;
                // Any other byte, whether 4 or a negative value, goes to logout.
                default:
                    MenuDrawer.onLogoutClick(this.drawer, view);
                    return;
            }
        }
    }
}
