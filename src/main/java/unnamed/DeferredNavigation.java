package unnamed;

import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.constants.enums.ConsoleType;
import com.dorlelia.pos.fragments.consoles.POSConsoleBase;

/**
 * Navigation that ConsoleNavController posts to run on the next main-loop pass. Mode 0 shows the
 * invoice (argument) in the current console; mode 1 navigates to the checkout console (argument).
 */
public final class DeferredNavigation implements Runnable {
    public final ConsoleNavController navController;
    public final Object argument;
    public final boolean flag;
    public final byte mode;

    public DeferredNavigation(ConsoleNavController navController, Object argument, boolean flag, byte mode) {
        this.navController = navController;
        this.argument = argument;
        this.flag = flag;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            POSConsoleBase console = navController.currentConsole;
            if (console != null) {
                console.showInvoice((SummaryRecord) argument, flag);
            }
        } else {
            navController.navigateTo(ConsoleType.CHECKOUT, flag, (POSConsoleBase) argument, null);
        }
    }
}
