/*
 * Text watcher that copies the deposit-number field's text into the summary model's cash-out
 * record after every edit.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import android.text.Editable;
import android.text.TextWatcher;

public final class DepositNumberWatcher implements TextWatcher {

	public final SafeCloseSummaryContent summaryContent;

	public DepositNumberWatcher(SafeCloseSummaryContent summaryContent) {
		super();
		this.summaryContent = summaryContent;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		// The text is read again through SafeCloseSummaryContent.getDepositNumber rather than
		// taken from the editable argument, so the stored value follows that view. An empty field
		// stores an empty string.
		SafeCloseSummaryContent summaryContent = this.summaryContent;
		summaryContent.model.getCashOut().setDepositNumber(
				SafeCloseSummaryContent.getDepositNumber(summaryContent).getText().toString());
	}

	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
	}
}
