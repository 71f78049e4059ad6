package unnamed;

import android.os.SystemClock;

import com.dorlelia.pos.fragments.dialogs.IntegratedPaymentDialogViewModel;

/**
 * The integrated payment dialog's progress bar updater (IntegratedPaymentDialogFragment posts it on
 * the view model's handler as the view model's updateTask). The bar's maximum is the view model's
 * currencyCodeLive value (840000 ms, the time a terminal payment may take) and its progress the
 * tipAmountLive value: each run sets the progress to the milliseconds since the task was made and
 * runs again a second later until the maximum is reached. The view model removes it from the handler
 * when it enters recovery or is cleared.
 */
public final class UpdateProgressBarTask implements Runnable {
    private static final long TICK_MILLIS = 1000L;

    private final IntegratedPaymentDialogViewModel viewModel;
    private final long startedAt = SystemClock.elapsedRealtime();

    public UpdateProgressBarTask(IntegratedPaymentDialogViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        Integer max = viewModel.currencyCodeLive.getValue();
        long elapsed = SystemClock.elapsedRealtime() - startedAt;
        int limit = max == null ? 0 : max;
        viewModel.tipAmountLive.setValue((int) Math.min(elapsed, limit));
        if (elapsed < limit) {
            viewModel.handler.postDelayed(this, TICK_MILLIS);
        }
    }
}
