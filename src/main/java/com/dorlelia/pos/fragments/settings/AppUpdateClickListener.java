/*
 * Forwards every click it receives to SettingsContentGeneral.onWhatsNewClick, passing the clicked
 * view along.
 */
package com.dorlelia.pos.fragments.settings;

import android.view.View;

public final class AppUpdateClickListener implements android.view.View.OnClickListener {
    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        SettingsContentGeneral.onWhatsNewClick(view);
    }
}
