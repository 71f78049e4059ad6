/*
 * Each instance runs exactly one branch, picked by the byte kind, and casts target and argument to
 * the types that branch expects, so a mismatched pair throws ClassCastException. Handled kinds are
 * 0, 8 and 22 to 25. Kind 0 reports a message box as closed with TRUE, kind 8 starts a printer TCP
 * search with a latch, and kinds 22 to 25 drive console navigation through a ConsoleNavController.
 */
package unnamed;



import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment;
import com.dorlelia.pos.fragments.consoles.POSConsoleBase;
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.fragments.settings.AddScaleDialogFragment;
import com.dorlelia.pos.utilities.printing.BixolonPrinterUtility;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.Unit;

// Runs one of several small tasks, chosen by kind, on target with argument.
public final class DispatchRunnable4 implements Runnable {
    /**
     * Selects the branch in run and so fixes the runtime types that target and argument must have.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable4(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }


    @Override
    public final void run() {
        byte b = this.kind;
        boolean flag = false;
        switch (b) {
            // Kind 0: target is an AddScaleDialogFragment, argument a MessageBoxCallback.
            case 0:
                AddScaleDialogFragment addScaleDialogFragment = (AddScaleDialogFragment) this.target;
                MessageBoxCallback messageBoxCallback = (MessageBoxCallback) this.argument;
                // The callback fires with TRUE only while no loading dialog is set; otherwise the
                // branch returns without calling it.
                if (addScaleDialogFragment.loadingDialog == null) {
                    messageBoxCallback.onMessageBoxClosed(MessageBoxFragmentBase.MessageBoxClosedValue.TRUE, null);
                    return;
                }
                return;
            // Kind 8: hands the printer utility and the latch, unchanged, to the static TCP search
            // helper.
            case 8:
                BixolonPrinterUtility bixolonPrinterUtility = (BixolonPrinterUtility) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.argument;
                BixolonPrinterUtility.findTCPPrinterWithLatch(bixolonPrinterUtility, countDownLatch);
                return;
            // Kind 22: target is a ConsoleNavController, argument an event carrying intake data
            // for a new customer.
            case 22:
                ConsoleNavController consoleNavController = (ConsoleNavController) this.target;
                NavigateToNewCustomerIntakeEvent newCustomerIntakeEvent = (NavigateToNewCustomerIntakeEvent) this.argument;
                // Nothing happens unless the current console is attached and is a
                // CustomersConsoleFragment; either failed check falls through to a silent return.
                if (PopupFragmentManager.isFragmentAttached(consoleNavController.currentConsole)) {
                    POSConsoleBase console = consoleNavController.currentConsole;
                    if (console instanceof CustomersConsoleFragment) {
                        // The back stack is cleared and the sales-console flag reset to false
                        // before navigating to intake.
                        console.clearConsoleBackStack();
                        ((CustomersConsoleFragment) consoleNavController.currentConsole).setComingFromSalesConsole(false);
                        ((CustomersConsoleFragment) consoleNavController.currentConsole).navigateToNewCustomerIntake(newCustomerIntakeEvent.intakeData);
                        return;
                    }
                    return;
                }
                return;
            // Kind 23: same guards and steps as kind 22, but navigates to the profile for the
            // event's customerId.
            case 23:
                ConsoleNavController consoleNavController2 = (ConsoleNavController) this.target;
                NavigateToCustomerProfileEvent customerProfileEvent = (NavigateToCustomerProfileEvent) this.argument;
                if (PopupFragmentManager.isFragmentAttached(consoleNavController2.currentConsole)) {
                    POSConsoleBase console2 = consoleNavController2.currentConsole;
                    if (console2 instanceof CustomersConsoleFragment) {
                        console2.clearConsoleBackStack();
                        ((CustomersConsoleFragment) consoleNavController2.currentConsole).setComingFromSalesConsole(false);
                        ((CustomersConsoleFragment) consoleNavController2.currentConsole).navigateToCustomerProfile(customerProfileEvent.customerId);
                        return;
                    }
                    return;
                }
                return;
            // Kind 24: clears the back stack and starts intake with the event's customers, without
            // touching the sales-console flag.
            case 24:
                ConsoleNavController consoleNavController3 = (ConsoleNavController) this.target;
                NavigateToCustomerSearchEvent startIntakeEvent = (NavigateToCustomerSearchEvent) this.argument;
                // Acts only when the attached console is a CustomersConsoleFragment, as the
                // cast requires.
                if (PopupFragmentManager.isFragmentAttached(consoleNavController3.currentConsole)
                        && consoleNavController3.currentConsole instanceof CustomersConsoleFragment) {
                    consoleNavController3.currentConsole.clearConsoleBackStack();
                    ((CustomersConsoleFragment) consoleNavController3.currentConsole).startIntake(startIntakeEvent.customers);
                    return;
                }
                return;
            // Kind 25: navigates to the event's console type and args, passing null for the two
            // remaining parameters.
            case 25:
                ConsoleNavController consoleNavController4 = (ConsoleNavController) this.target;
                ShowConsoleEvent showConsoleEvent = (ShowConsoleEvent) this.argument;
                int navFlag = ConsoleNavController.stable;
                try {
                    consoleNavController4.navigateTo(showConsoleEvent.consoleType, showConsoleEvent.consoleArgs, null, null);
                    // The clear runs after navigateTo and reads currentConsole again, so it acts
                    // on whichever console is current once navigation finishes.
                    if (showConsoleEvent.clearBackStack) {
                        consoleNavController4.currentConsole.clearConsoleBackStack();
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    // Only IllegalStateException is caught, logged at debug level and dropped; any
                    // other exception from navigation propagates out of run.
                    consoleNavController4.logger.debug("Illegal State Exception on ShowConsoleEvent handler", e);
                    return;
                }
            // Reached for any kind other than 0, 8 and 22 to 25.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
