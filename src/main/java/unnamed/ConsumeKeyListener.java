package unnamed;

import android.view.KeyEvent;
import android.view.View;

/**
 * The integrated payment dialog's key listener (IntegratedPaymentDialogFragment.onViewCreated): the
 * dialog's view consumes every key, so no key closes or changes the dialog while a payment runs.
 */
public final class ConsumeKeyListener implements View.OnKeyListener {
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return true;
    }
}
