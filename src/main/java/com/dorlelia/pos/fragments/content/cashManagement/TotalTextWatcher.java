/*
 * Text watcher for one amount field of the cash calculator. After each edit it shows that field's
 * scaled value in its total label and then has the calculator recompute its overall totals.
 */
package com.dorlelia.pos.fragments.content.cashManagement;

import com.dorlelia.pos.R;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;


import unnamed.StringUtils;

public final class TotalTextWatcher implements TextWatcher {

	public final CashCalculatorFragment calculatorFragment;
	public final EditText amountEditText;
	public final double expectedTotal;
	public final TextView totalTextView;

	public TotalTextWatcher(CashCalculatorFragment calculatorFragment, EditText amountEditText, TextView totalTextView,
			double expectedTotal) {
		super();
		this.calculatorFragment = calculatorFragment;
		this.amountEditText = amountEditText;
		this.expectedTotal = expectedTotal;
		this.totalTextView = totalTextView;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		CashCalculatorFragment calculatorFragment = this.calculatorFragment;

		try {
			// Non-blank text must parse as an int. If it does not, NumberFormatException skips the
			// label update and leaves the previous text. Blank text passes straight on to
			// getScaledEditTextValue.
			if (!StringUtils.isBlank(editable.toString()))
				Integer.parseInt(editable.toString());

			double value = CashCalculatorFragment.getScaledEditTextValue(calculatorFragment, amountEditText,
					expectedTotal);
			String formattedTotal = calculatorFragment.formatter.format(value);
			// A null formatted value clears the label. Otherwise the label shows the all_equal
			// resource string, two spaces and the formatted amount.
			totalTextView.setText(formattedTotal == null ? "" : StringUtils.getResourceString(R.string.all_equal) + "  "
					+ formattedTotal);
		} catch (NumberFormatException e) {
		}

		// This call sits outside the try, so totals are refreshed even when the entry does not
		// parse.
		CashCalculatorFragment.refreshTotals(calculatorFragment);
	}

	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
	}
}
