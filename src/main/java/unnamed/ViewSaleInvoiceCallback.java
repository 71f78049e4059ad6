package unnamed;

import com.dorlelia.pos.R;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceFragmentV2;
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper;

/**
 * The sale invoice screen's e-mail task callback (SendInvoiceEmailAction): the prompt's result put
 * up a loading message on the current console; when the e-mail has gone it is taken down and the
 * sender reports the result, and when sending failed the failure is shown with its reason.
 */
public final class ViewSaleInvoiceCallback extends PlatformTaskWrapper {
    public final ViewSaleInvoiceFragmentV2 fragment;

    public ViewSaleInvoiceCallback(ViewSaleInvoiceFragmentV2 fragment) {
        this.fragment = fragment;
    }

    private POSFragmentBase currentConsole() {
        SecurityService host = this.fragment.host;
        return host != null ? ((ConsoleNavController) host).currentConsole : null;
    }

    @Override
    public void onResult(Object result) {
        POSFragmentBase console = currentConsole();
        if (console != null) {
            console.onLoadingEnd();
        }
        EmailReceiptSender sender = this.fragment.presenter;
        if (sender != null) {
            sender.reportEmailResult();
        }
    }

    @Override
    public void logBackgroundError(Class<?> backgroundTask, Exception backgroundError) {
        POSFragmentBase console = currentConsole();
        if (console != null) {
            console.onLoadingEnd();
        }
        MessageDisplay.displayMessage(R.string.sales_email_not_sent, R.string.sales_close, -1, R.string.icon_times_circle,
                this.fragment, null, MessageDisplay.describeException(backgroundError));
    }
}
