/*
 * Item-click listener for two kinds of list. Kind 0 forwards a dialog list click to the configured
 * listener and closes the dialog unless it is single-choice. Any other kind removes a user from
 * the device's saved previous users and refreshes the login screen. source and target are cast by
 * kind, so they must match the kind passed to the constructor, or a ClassCastException follows.
 */
package unnamed;

import com.dorlelia.pos.R;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.fragments.UserLoginView;
import com.dorlelia.pos.models.users.User;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

import java.util.ArrayList;

public final class ClickDispatcher2 implements AdapterView.OnItemClickListener {
    public final Object target;
    public final Object source;
    /**
     * 0 selects the dialog branch; every other value selects the user-removal branch.
     */
    public final byte kind;

   public ClickDispatcher2(Object source, Object target, byte kind) {
       this.kind = kind;
       this.source = source;
       this.target = target;
   }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.kind) {
            case 0:
                DialogParams config = (DialogParams)this.source;
                config.onClickListener.onClick(((AlertDialogController)this.target).dialog, position);
                // Single-choice lists stay open after a click; all others close.
                if (!config.singleChoice) {
                    ((AlertDialogController)this.target).dialog.dismiss();
                }

                return;

            default:
                UserItemViewHolder holder = (UserItemViewHolder)this.source;
                if (holder.rowView.getContext() instanceof UserLoginView) {
                    UserLoginView userLoginView = (UserLoginView)holder.rowView.getContext();
                    User selectedUser = holder.user;
                    if (selectedUser != null) {
                        userLoginView.controllerProvider.get();
                        DeviceSettings deviceSettings = SettingsRegistry.deviceSettings;
                        ArrayList previousUsers = deviceSettings.getPreviousUsers();
                        // Only users with a positive ID are removed and saved; for others the
                        // stored list is left unchanged, but the view still reloads it below.
                        if (selectedUser.ID > 0) {
                            if (previousUsers.contains(selectedUser)) {
                                previousUsers.remove(selectedUser);
                            }
                            DeviceSettings.savePreviousUsers(previousUsers);
                        }
                        userLoginView.controllerProvider.get();
                        // Reloads the list from settings instead of reusing previousUsers, then
                        // builds a fresh adapter so the list view shows it.
                        userLoginView.users = deviceSettings.getPreviousUsers();
                        int layoutId = R.layout.userlistitemtemplate;
                        POSApplication.getInstance();
                        UserListAdapter adapter = new UserListAdapter();
                        adapter.layoutId = layoutId;
                        adapter.users = userLoginView.users;
                        userLoginView.userListView.setAdapter(adapter);
                        // If the removed user was the selected one, the selection is cleared and
                        // the login fragment is shown again.
                        if (userLoginView.selectedUser != null && userLoginView.selectedUser.ID == selectedUser.ID) {
                            userLoginView.selectedUser = null;
                            userLoginView.showLoginFragment();
                        }
                    }

                    ((ListPopupWindow)this.target).dismiss();
                }

        }
    }
}
