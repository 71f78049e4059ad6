/*
 * Checks the safe-close totals and asks for confirmation before saving. On click it disables the
 * right navigation button and rejects a float retained above total cash. It then shows a
 * save/cancel message box whose SafeCloseConfirmListener carries out or cancels the save.
 */
package com.dorlelia.pos.fragments.nav.cashManagement;

import android.view.View;

import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;

import java.math.BigDecimal;

import unnamed.MessageDisplay;
import unnamed.StringUtils;

public final class SafeCloseSummaryClickListener implements View.OnClickListener {
    public final SafeCloseSummaryNav summaryNav;

    public SafeCloseSummaryClickListener(SafeCloseSummaryNav summaryNav) {
        this.summaryNav = summaryNav;
    }

    @Override
    public void onClick(View v) {
        summaryNav.navigationRight.setEnabled(false);
        BigDecimal floatRetained = summaryNav.model.getCashOut().getFloatRetained();
        BigDecimal totalCash = summaryNav.model.getCashOut().getTotalCash();
        // BigDecimal compareTo ignores scale, so 200.00 against 200 passes; a float of 200 against
        // a total of 150 shows the error and re-enables the button.
        if (floatRetained.compareTo(totalCash) > 0) {
            MessageDisplay.displayErrorText(summaryNav.getString(R.string.cash_mgmt_float_retained_cannot_exceed_total_cash), summaryNav.current, null);
            summaryNav.navigationRight.setEnabled(true);
            return;
        }
        // For example, 500 total minus 200 float gives a deposit of 300; after the check above it
        // is never negative.
        BigDecimal totalCashBankDeposit = totalCash.subtract(floatRetained);
        // The text shows the safe total and the deposit; without a cash payment method the deposit
        // is shown as "-".
        MessageBoxFragmentBase messageBox = MessageBoxFragmentBase.Factory.newInstance(
                R.string.cash_mgmt_confirm_closing_totals,
                String.format(
                        summaryNav.getString(R.string.cash_mgmt_your_total_safe_count_is_x_your_total_cash_bank_deposits_is_y),
                        StringUtils.formatCurrency("-", summaryNav.model.getCashOut().getSafeTotal()),
                        ((PaymentMethodUtilities) summaryNav.pmUtilities).hasCashMethod()
                                ? StringUtils.formatCurrency("-", totalCashBankDeposit) : "-"),
                R.string.all_save, R.string.all_cancel);
        // The confirm listener gets this instance so it can reach summaryNav, to re-enable the
        // button on cancel or save on confirm.
        messageBox.listener = new SafeCloseConfirmListener(this);
        messageBox.showInParent(summaryNav.current);
    }
}
