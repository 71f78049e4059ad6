/*
 * Click handler that disables the safe's manage-cash button and opens a ManageCashDialog for the
 * same safe or drawer in the child fragment manager.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import android.view.View;
import android.widget.Button;

import unnamed.ManageCashDialog;

public final class ManageCashClickListener implements View.OnClickListener {

	public final SafeContent content;

	public ManageCashClickListener(SafeContent content) {
		super();
		this.content = content;
	}

	@Override
	public final void onClick(View view) {
		SafeContent content = this.content;
		Button manageCashButton = content.manageCashButton;
		boolean enabled = false;
		// Disabling the button first stops repeated taps from opening several dialogs.
		// SafeContent's onCancel and onDismiss pass a close value to its enable listener when a
		// ManageCashDialog closes.
		manageCashButton.setEnabled(enabled);
		ManageCashDialog manageCashDialog = new ManageCashDialog();
		manageCashDialog.safeOrDrawer = content.safeOrDrawer;
		manageCashDialog.show(content.getChildFragmentManager(), "ManageCashDialog");
	}
}
