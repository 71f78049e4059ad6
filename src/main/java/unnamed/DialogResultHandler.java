/*
 * Shows an error message when a message box closes. The constructor stores an exception, a
 * sale-invoice fragment and a type byte. When the box closes, every type value takes the same
 * path. It reads the fragment's host, takes the current console's current fragment from it if
 * there is one, and passes the described exception and that fragment to displayErrorText.
 */
package unnamed;

import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.fragments.POSFragmentBase;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.salesV2.ViewSaleInvoiceFragmentV2;

public final class DialogResultHandler implements MessageBoxCallback {
    /**
     * The switch in onMessageBoxClosed has only a default branch, so every value of this byte
     * leads to the same behaviour.
     */
    public final byte type;

    public final Object first;

    public final Object second;

    public DialogResultHandler(Object result, Object me, byte reason) {
        this.type = reason;
        this.first = result;
        this.second = me;
    }

    @Override
    public final void onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue closedValue, Object reason) {
        switch (type) {
            default:
                POSException result = (POSException) first;
                ViewSaleInvoiceFragmentV2 factory = (ViewSaleInvoiceFragmentV2) second;
                SecurityService moduleRegistry = factory.host;
                // console stays null when the fragment has no host or the host has no current
                // console, and that null is what displayErrorText receives.
                POSFragmentBase console = null;
                if (moduleRegistry != null) {
                    // The host is cast to ConsoleNavController, so a host of any other type throws
                    // ClassCastException here.
                    console = ((ConsoleNavController) moduleRegistry).currentConsole;
                    if (console != null) {
                        console = console.current;
                    } else {
                        console = null;
                    }
                }
                MessageDisplay.displayErrorText(MessageDisplay.describeException(result), console, null);
                return;
        }
    }
}
