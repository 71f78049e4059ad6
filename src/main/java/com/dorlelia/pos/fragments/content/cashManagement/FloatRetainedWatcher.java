/*
 * Text watcher for the float-retained field on the safe-close summary. It parses the entered
 * amount and stores it on the cash-out model. It then shows the deposit, which is the expected
 * amount minus the float retained.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import android.text.Editable;
import android.text.TextWatcher;

import java.math.BigDecimal;

import unnamed.StringUtils;

public final class FloatRetainedWatcher implements TextWatcher {

	public final SafeCloseSummaryContent summaryContent;
	public final BigDecimal expectedAmount;

	public FloatRetainedWatcher(SafeCloseSummaryContent content, BigDecimal expectedAmount) {
		super();
		this.summaryContent = content;
		this.expectedAmount = expectedAmount;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		SafeCloseSummaryContent summaryContent = this.summaryContent;

		// Any text BigDecimal cannot parse, including an empty field, leaves the float at zero, so
		// the whole expected amount is shown as the deposit.
		BigDecimal floatRetained = BigDecimal.ZERO;
		try {
			floatRetained = new BigDecimal(SafeCloseSummaryContent.getFloatRetained(summaryContent).getText()
					.toString());
		} catch (Exception e) {
		}

		summaryContent.model.getCashOut().setFloatRetained(floatRetained);

		// Example: 500.00 expected with 120.50 retained gives a deposit of 379.50. A float larger
		// than the expected amount gives a negative deposit.
		BigDecimal depositAmount = expectedAmount.subtract(floatRetained);
		SafeCloseSummaryContent.getCashDepositAmountView(summaryContent).setText(
				StringUtils.formatCurrency("-", depositAmount));
	}

	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
	}
}
