/*
 * Cash-management screen for the safe. It sets safe-specific labels and shows or hides its three
 * action buttons according to the user's manage-cash permission. Open, close and audit requests go
 * to the console. When cash handling is off, opening skips the console and instead saves an empty
 * cash count through the application service. It re-reads the safe whenever a safe-updated event
 * arrives and reacts when a ManageCashDialog is cancelled or dismissed.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import com.dorlelia.pos.R;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.applicationServices.CashManagementApplicationService;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.models.cashmanagement.CashCountInfo;
import com.dorlelia.pos.models.cashmanagement.ICashManagementState;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

import unnamed.AppContext;
import unnamed.Refreshable;
import unnamed.CashManagementSafeUpdatedEvent;
import unnamed.CashManagementTaskCallback;
import com.squareup.otto.Subscribe;
import unnamed.ManageCashDialog;
import unnamed.SalesServiceLocator;

public class SafeContent extends CashManagementContent implements DialogInterface.OnDismissListener,
		DialogInterface.OnCancelListener, Refreshable {

	/**
	 * Completion callback for the asynchronous safe open in launchOpen. The same instance is
	 * passed on every call.
	 */
	PlatformTaskWrapper onCompleted = new CashManagementTaskCallback(this, (byte) 5);

	public SafeContent() {
		super();
		openTextId = R.string.cash_mgmt_open_safe;
		closeTextId = R.string.cash_mgmt_close_safe;
		objectClosedNotificationTextId = R.string.cash_mgmt_safe_closed;
		listensToEventsWhenStopped = true;
	}

	/**
	 * The state is stored in the arguments bundle under "safeOrDrawer" through putSerializable, so
	 * the object passed in must be Serializable.
	 */
	public static SafeContent newInstance(ICashManagementState safeOrDrawer) {
		Bundle args = new Bundle();
		args.putSerializable("safeOrDrawer", safeOrDrawer);
		SafeContent fragment = new SafeContent();
		fragment.setArguments(args);
		return fragment;
	}

	@Subscribe
	public void handleCashManagementSafeUpdatedEvent(CashManagementSafeUpdatedEvent event) {
		// The event's contents are not read. The current safe is fetched again from the shared
		// AppContext state and replaces the field.
		safeOrDrawer = AppContext.cashManagementState.getSafe();
	}

	@Override
	public void launchAudit() {
		getConsole().launchSafeAudit();
	}

	@Override
	public void launchClose() {
		// isCashEnabled is passed through, so the console decides how a close without cash
		// handling proceeds.
		getConsole().launchSafeClose(isCashEnabled);
	}

	@Override
	public void launchOpen() {
		if (isCashEnabled)
			getConsole().launchSafeOpen();
		else {
			// A loading state is shown before the asynchronous save starts. onCompleted receives
			// the outcome.
			onLoadingStart(getString(R.string.cash_mgmt_saving));
			cashManagementApplicationService.openSafeAsync(new CashCountInfo(),
					onCompleted);
		}
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		// Only ManageCashDialog closes are handled. Cancel reports CANCEL and dismiss reports TRUE
		// to the same enable listener.
		if (dialog instanceof ManageCashDialog)
			_enableButtonListener.onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.CANCEL, null);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (dialog instanceof ManageCashDialog)
			_enableButtonListener.onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, null);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		int visibilityToSet;
		// Users without manage-cash permission get all three buttons set to INVISIBLE, which hides
		// them but keeps their layout space, unlike GONE.
		if (((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).getSecurityUtility().canManageCash())
			visibilityToSet = View.VISIBLE;
		else
			visibilityToSet = View.INVISIBLE;

		manageCashButton.setVisibility(visibilityToSet);
		openOrCloseSafeButton.setVisibility(visibilityToSet);
		auditButton.setVisibility(visibilityToSet);

		manageCashButton.setOnClickListener(new ManageCashClickListener(this));
	}

	@Override
	public void refreshOnNavigatedTo() {
		refresh();
	}
}
