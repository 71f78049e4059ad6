/*
 * Prints ZPL text to a networked Bixolon printer by opening a raw TCP connection to the configured
 * IP address and writing the data once per copy. The printer field starts as the settings' IP
 * address and is what getPrinterObject reports, so the base class's hasPrinter sees a printer
 * whenever that address is non-null. Printer lookup applies only to TCP settings. The latch-based
 * helpers count down even after an exception, so a waiting caller is released. Connect and write
 * failures surface as POSDoNotLogException carrying a localized check-the-printer message.
 */
package com.dorlelia.pos.utilities.printing;

import com.dorlelia.pos.R;
import android.graphics.Bitmap;

import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.exceptions.POSDoNotLogException;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.models.printing.PrinterSettings;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.apache.log4j.Logger;

import unnamed.DispatchRunnable4;
import unnamed.PrintResult;
import unnamed.PrintableData;
import unnamed.StringUtils;
import kotlin.Unit;

public final class BixolonPrinterUtility extends PrinterUtilityBase
{
    public static final BixolonPrinterUtility.BixolonCompanion Companion = new BixolonPrinterUtility.BixolonCompanion(0);
    private String printer;
    /**
     * Static logger for the static helpers, set in the static block to the companion class's
     * logger; instance code uses the base class's getLogger instead.
     */
    public static transient Logger logger;
    public static final int $stable = 8;
    public static String[] printers;

    public final String getPrinter()
    {
        return this.printer;
    }

    public final void setPrinter(String printer)
    {
        this.printer = printer;
    }

    @Override
    public void PrintBitmap(Bitmap bitmap, int copies)
    {
    }

    @Override
    public void findPrinter(boolean forceSynchronous)
    {
        // Bluetooth, and any type other than TCP, does nothing here and leaves printer as it was.
        if (this.get_settings().type != PrinterEnums.PrinterType.BLUETOOTH)
        {
            if (this.get_settings().type == PrinterEnums.PrinterType.TCP)
            {
                // Both branches block the caller until the lookup ends; the non-synchronous one
                // only moves the work to another thread and waits on a latch.
                if (!forceSynchronous)
                {
                    BixolonPrinterUtility printerUtility = this;
                    printerUtility.findTCPPrinter();
                } else
                {
                    this.findTCPPrinterSync();
                }
            }
        }
    }

    @Override
    public Object printPrintableData(PrintableData data, int copies, Continuation continuation) throws POSException
    {

        // Only PrintResult carries the ZPL text; any other PrintableData is rejected with
        // POSException before a connection is opened.
        if (data instanceof PrintResult)
        {
            ;
        } else
        {
            throw new POSException("invalid data", 0);
        }
        Object result = this.printZPL(((PrintResult) data).getPrintData(), copies, continuation);
        // printZPL returns Unit unless it suspends, so the caller receives either Unit or the
        // suspension marker.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object getPrinterObject()
    {
        return this.printer;
    }

    private final Object printZPL(String zpl, int copies, Continuation $completion) throws POSDoNotLogException
    {
        // Port 9100 is the usual raw TCP printing port. The host is read from the settings at each
        // print, not from the printer field.
        int connectToPort = 9100;

        try
        {
            InetSocketAddress socketAddress = new InetSocketAddress(this.get_settings().IPAddress, connectToPort);
            Socket socket = new Socket();
            int timeout = 5000;
            // Waits at most 5000 ms to connect; a refused or timed-out connection throws
            // IOException, which is handled in the catch below.
            socket.connect(socketAddress, timeout);
            OutputStream outStream = socket.getOutputStream();
            PrintWriter printWriter = new PrintWriter(outStream);

            int copy = 0;
            // Each copy is the whole ZPL string written again on the same connection. With copies
            // of 0 or less the connection is still opened and closed, but nothing is sent.
            while (copy < copies)
            {
                printWriter.write(zpl);
                ++copy;
            }

            printWriter.flush();
            // PrintWriter does not throw on write failures, so checkError after the flush is the
            // only way to learn that the data did not reach the socket; it is read before close.
            boolean writeFailed = printWriter.checkError();
            printWriter.close();
            socket.close();
            // Thrown after the socket is closed, so a write failure goes through the same catch as
            // a connect error.
            if (writeFailed)
            {
                throw new IOException("error writing ZPL to printer");
            }
        } catch (IOException e)
        {
            this.getLogger().info("error printing ZPL to Bixolon");
            e.printStackTrace();
            // Every IOException becomes the same localized message, so the caller cannot tell a
            // connect failure from a write failure.
            throw new POSDoNotLogException(StringUtils.getString(R.string.all_error_please_check_the_connection_of_the_printer));
        }

        return Unit.INSTANCE;
    }

    public BixolonPrinterUtility(PrinterSettings settings)
    {
        super(settings);
        // The IP address doubles as the printer object, so a configured address counts as a found
        // printer.
        this.printer = settings.IPAddress;
    }

    /**
     * Searches the network for Bixolon printers (the settings' printer list): the result reaches
     * printers through BixolonDiscoveryHandler; the latch is counted down once the search has run.
     */
    public static void loadPrintersEthernet(CountDownLatch countDownLatch)
    {
        try
        {
            // The handler is bound to the main looper, so its callbacks are delivered on the main
            // thread.
            new com.bixolon.labelprinter.BixolonLabelPrinter(new BixolonDiscoveryHandler(android.os.Looper.getMainLooper()))
                    .findNetworkPrinters(3000);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            logger.info("error finding Bixolon printer");
        }
        // The latch is counted down after the catch, so a waiting thread is released even when the
        // search throws.
        countDownLatch.countDown();
    }

    public static void findTCPPrinterWithLatch(BixolonPrinterUtility printerUtility, CountDownLatch countDownLatch)
    {
        findTCPPrinterOnThread(printerUtility, countDownLatch);
    }

    /**
     * Lets code outside the class call the private printZPL with the same arguments and result.
     */
    public static final Object access$printZPL(BixolonPrinterUtility printerUtility, String zpl, int copies,
            Continuation continuation) throws POSDoNotLogException
    {
        return printerUtility.printZPL(zpl, copies, continuation);
    }

    /**
     * Replaces the shared static logger used by the static helpers.
     */
    public static final void access$setLogger$cp(Logger logger)
    {
        BixolonPrinterUtility.logger = logger;
    }

    /**
     * Work for a lookup thread: runs the synchronous lookup, logs any exception, and then releases
     * the latch in either case.
     */
    private static final void findTCPPrinterOnThread(BixolonPrinterUtility printerUtility, CountDownLatch countDownLatch)
    {
        try
        {
            printerUtility.findTCPPrinterSync();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            printerUtility.getLogger().info("error finding Bixolon printer");
        }

        countDownLatch.countDown();
    }

    // runs the lookup on a separate thread and waits for it to finish
    private final void findTCPPrinter()
    {
        // Count of one, since a single lookup thread releases it.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        (new Thread(new DispatchRunnable4(this, countDownLatch, (byte) 8))).start();

        try
        {
            // On interruption the wait ends early, and the method returns while the lookup thread
            // may still be running.
            countDownLatch.await();
        } catch (InterruptedException ex)
        {
            ex.printStackTrace();
            this.getLogger().info("error finding Bixolon printer - countdown latch interrupted exception");
        }

    }

    private final void findTCPPrinterSync()
    {
    }

    static
    {
        logger = Logger.getLogger(BixolonPrinterUtility.BixolonCompanion.class);
        printers = new String[0];
    }

    /**
     * Empty holder kept as the static Companion; the int constructor ignores its argument and only
     * reaches the private one.
     */
    public static final class BixolonCompanion
    {


        private BixolonCompanion()
        {
        }

        public BixolonCompanion(int i)
        {
            this();
        }
    }
}
