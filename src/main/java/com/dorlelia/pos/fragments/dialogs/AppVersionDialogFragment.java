/*
 * A version-management message box whose confirm action opens a link taken from the response
 * stored in versionInfo. confirm follows the response to its first action, then to that action's
 * first option, then to the option's behaviour hyperlink. It falls back to a fixed help address
 * when any step yields null. Like the install dialog, it inflates the shared message-box layout
 * and cannot be closed by touching outside it.
 */
package com.dorlelia.pos.fragments.dialogs;

import com.dorlelia.pos.R;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorlelia.pos.AppVersionManagementDataService;
import com.dorlelia.pos.AppVersionManagementDataService.Action;
import com.dorlelia.pos.AppVersionManagementDataService.AppVersionManagementResponse;
import com.dorlelia.pos.AppVersionManagementDataService.Behaviour;
import com.dorlelia.pos.AppVersionManagementDataService.Option;

import java.util.List;

import unnamed.UrlLauncher;

public final class AppVersionDialogFragment extends MessageBoxFragmentBase {

    public static final Companion companion = new Companion();

    public AppVersionManagementResponse versionInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.messagebox_base_layout, container, false);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void confirm() {
        new UrlLauncher();
        AppVersionManagementResponse response = versionInfo;
        // These locals are assigned inside the condition below; short-circuit evaluation stops at
        // the first null and leaves the later ones unassigned.
        List<AppVersionManagementDataService.Action> actions;
        AppVersionManagementDataService.Action action;
        List<AppVersionManagementDataService.Option> options;
        AppVersionManagementDataService.Option option;
        AppVersionManagementDataService.Behaviour behaviour;
        String hyperlink;
        // Uses the hyperlink of the first option of the first action, if any
        if (response == null || (actions = response.getActions()) == null
                || (action = kotlin.collections.CollectionsKt.firstOrNull(actions)) == null
                || (options = action.getOptions()) == null
                || (option = kotlin.collections.CollectionsKt.firstOrNull(options)) == null
                || (behaviour = option.getBehaviour()) == null || (hyperlink = behaviour.getHyperlink()) == null) {
            // Also reached for empty lists, because firstOrNull returns null for them; for
            // example, a response with no actions, or a first action with no options, opens the
            // help address.
            hyperlink = "https://support.example/hc/en-us/articles/install-guide";
        }
        UrlLauncher.openUrl(AppVersionDialogFragment.this, hyperlink);
    }

    public static final class Companion {
        private Companion() {}
    }
}
