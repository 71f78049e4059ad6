/*
 * A Runnable that starts one of two printer searches on a StarPrinterUtility and hands it the
 * latch.
 */
package unnamed;

import com.dorlelia.pos.utilities.printing.StarPrinterUtility;

import java.util.concurrent.CountDownLatch;

public final class PrinterTask implements Runnable {
    public final byte mode;
    public final StarPrinterUtility utility;
    public final CountDownLatch latch;

    public PrinterTask(StarPrinterUtility starPrinterUtility, CountDownLatch countDownLatch, byte b) {
        this.mode = b;
        this.utility = starPrinterUtility;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        CountDownLatch countDownLatch = this.latch;
        StarPrinterUtility starPrinterUtility = this.utility;
        // Mode 0 runs the USB search. Any other mode byte runs the synchronous TCP search.
        switch (b) {
            case 0:
                StarPrinterUtility.runFindUSBPrinter(starPrinterUtility, countDownLatch);
                return;
            default:
                StarPrinterUtility.runFindTCPPrinterSync(starPrinterUtility, countDownLatch);
                return;
        }
    }
}
