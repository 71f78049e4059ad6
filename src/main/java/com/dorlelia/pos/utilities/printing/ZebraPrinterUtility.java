/*
 * Drives a Zebra network printer over TCP port 9100 at the IP address in the settings.
 * printPrintableData sends image data to PrintBitmap and ZPL text to printZPL. Each of these opens
 * its own connection into the shared connection field, checks the printer status, and then either
 * prints the requested number of copies or throws a message for the user; the connection is closed
 * in finally on every path. connect, reached through findPrinter, fills _printer, which
 * getPrinterObject returns, and sets the printer's language to hybrid_xml_zpl.
 * loadPrintersEthernet runs network discovery and signals completion through a latch.
 */
package com.dorlelia.pos.utilities.printing;

import android.graphics.Bitmap;

import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.exceptions.POSDoNotLogException;
import com.dorlelia.pos.exceptions.POSDoNotReportException;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.models.printing.PrinterSettings;
import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.comm.TcpConnection;
import com.zebra.sdk.graphics.internal.ZebraImageAndroid;
import com.zebra.sdk.printer.PrinterStatus;
import com.zebra.sdk.printer.SGD;
import com.zebra.sdk.printer.ZebraPrinter;
import com.zebra.sdk.printer.ZebraPrinterFactory;
import com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException;
import com.zebra.sdk.printer.discovery.DiscoveredPrinter;
import com.zebra.sdk.printer.discovery.DiscoveryException;
import com.zebra.sdk.printer.discovery.DiscoveryHandler;
import com.zebra.sdk.printer.discovery.NetworkDiscoverer;

import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.Continuation;

import unnamed.AppUtils;
import kotlin.text.Charsets;
import unnamed.PrintImageData;
import unnamed.PrintResult;
import unnamed.PrintableData;
import unnamed.StringUtils;
import kotlin.Unit;

public final class ZebraPrinterUtility extends PrinterUtilityBase {

    public static final Companion Companion = new Companion();

    private ZebraPrinter _printer;
    private Connection connection;
    private final int LABEL_WIDTH = 827;
    private final int MINIMUM_WIDTH = 370;

    public ZebraPrinterUtility(PrinterSettings settings) {
        super(settings);
    }

    /**
     * The connect runs on a new thread while the caller blocks on the latch until it finishes, so
     * the socket work itself never runs on the calling thread.
     */
    private void findTCPPrinter() {
        CountDownLatch latch = new CountDownLatch(1);
        new Thread(() -> findTCPPrinter(latch)).start();
        try {
            // If the wait is interrupted the method returns at once, and _printer may not yet be
            // set while the worker thread keeps running.
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void findTCPPrinter(CountDownLatch latch) {
        try {
            findTCPPrinterSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sits outside the try, so the latch is released even when connecting throws an Exception
        // and the waiting caller is not left blocked.
        latch.countDown();
    }

    private void findTCPPrinterSync() {
        this._printer = connect();
    }

    /**
     * Expects ZPL text. Each copy resends the same UTF-8 bytes, so quantity 3 writes the string
     * three times, and a quantity of 0 or less opens and checks the printer but prints nothing.
     */
    private void printZPL(String zplcode, int quantity) {
        try {
            PrinterStatus printerStatus;

            // Create a connection (rather than getting the default printer to use directly)
            try {
                String ip = get_settings().IPAddress;
                int port = 9100;
                Connection tcpConnection = new TcpConnection(ip, port);
                connection = tcpConnection;

                // Open the connection
                tcpConnection.open();

                // Use generic printer factory convenience methods to determine of printer
                // for simplicity, but you could handle each printer type differently
                printerStatus = ZebraPrinterFactory.getInstance(connection).getCurrentStatus();
                getLogger().debug(".............. printerStatus.labelLengthInDots     " + printerStatus.labelLengthInDots);

                // Only the first matching status decides the message: head open is tested before
                // paused, paused before paper out, and any other not-ready state reports a
                // connection problem.
                if (printerStatus.isReadyToPrint) {

                    // Send the data to printer as a byte array
                    for (int x = 0; x < quantity; x++) {
                        byte[] bytes = zplcode.getBytes(Charsets.UTF_8);
                        this.connection.write(bytes, 0, bytes.length);
                    }

                } else if (printerStatus.isHeadOpen) {
                    String errorMessage = StringUtils.getString(R.string.all_error_head_open_please_close_printer_head_to_print);
                    throw new POSDoNotLogException(errorMessage);
                } else if (printerStatus.isPaused) {
                    String errorMessage = StringUtils.getString(R.string.all_error_printer_paused);
                    throw new POSDoNotLogException(errorMessage);
                } else if (printerStatus.isPaperOut) {
                    String errorMessage = StringUtils.getString(R.string.all_error_media_out_please_load_media_to_print);
                    throw new POSDoNotLogException(errorMessage);
                } else {
                    String errorMessage = StringUtils.getString(R.string.all_error_please_check_the_connection_of_the_printer);
                    throw new POSDoNotLogException(errorMessage);
                }
            } catch (POSDoNotLogException e) {
                // Rethrown unchanged so the status messages above are not caught by the general
                // handler below and reworded as communication errors.
                throw e;
            } catch (Exception e) {
                e.printStackTrace();

                String errorMessage = StringUtils.getString(R.string.sales_we_are_having_trouble_communicating_with_your_printer_it_may_be_disconnected_please_check_your_print_settings_and_try_again);
                String reason = String.format(StringUtils.getString(R.string.sales_reason), e.getMessage());
                String fullMessage = errorMessage + "\n" + reason;
                // Any other failure, such as a connection that cannot be opened, reaches the user
                // as the communication message followed by the exception's own message as the
                // reason.
                throw new POSDoNotReportException(fullMessage);
            } finally {
                // Runs on every path and closes the connection this call stored in the connection
                // field.
                disconnect();
            }
        } catch (Throwable thrown) {
            // Passes checked exceptions out unchanged without declaring them; the throw keyword
            // only marks the path as ending here, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void PrintBitmap(Bitmap bmp, int quantity) {
        try {
            PrinterStatus printerStatus;

            // Create a connection (rather than getting the default printer to use directly)
            try {

                String ip = get_settings().IPAddress;
                int port = 9100;
                Connection tcpConnection = new TcpConnection(ip, port);
                connection = tcpConnection;

                // Open the connection
                tcpConnection.open();

                // Use generic printer factory convenience methods to determine of printer
                // for simplicity, but you could handle each printer type differently
                ZebraPrinter printer = ZebraPrinterFactory.getInstance(connection);

                printerStatus = printer.getCurrentStatus();
                getLogger().debug(".............. printerStatus.labelLengthInDots     " + printerStatus.labelLengthInDots);

                if (printerStatus.isReadyToPrint) {

                    // Holds the label length in dots, whatever the name says, and is compared with
                    // the bitmap's height below.
                    int printheadDPI = printerStatus.labelLengthInDots;
                    //does width fit minimum margin
                    int sheetWidth = bmp.getWidth();
                    int sheetHeight = bmp.getHeight();
                    int width = -1;
                    int height = -1;

                    // Scales down only when the label leaves less than the 3-dot minimum margin
                    // beyond the image. The height becomes the label length minus the margin, and
                    // the width shrinks in proportion. For example, a 600x900 bitmap on an 800-dot
                    // label gives height 797 and width 797*600/900 = 531 after integer division.
                    if (printheadDPI - sheetHeight < getMinimumMargin()) {
                        width = sheetWidth;
                        getLogger().debug("..... width step 1 " + width);
                        // Multiplying before dividing keeps precision in integer arithmetic;
                        // dividing first would turn 600/900 into 0.
                        width = (((printheadDPI - getMinimumMargin()) * width) / sheetHeight);
                        getLogger().debug("..... width step 2 " + width);
                        height = printheadDPI - getMinimumMargin();
                    }

                    for (int x = 0; x < quantity; x++) {
                        // A width and height below 1 keep the bitmap's own size.
                        printer.printImage(new ZebraImageAndroid(bmp), 0, 0, width, height, false);
                    }

                } else if (printerStatus.isHeadOpen) {
                    String errorMessage = StringUtils.getString(R.string.all_error_head_open_please_close_printer_head_to_print);
                    throw new POSDoNotLogException(errorMessage);
                } else if (printerStatus.isPaused) {
                    String errorMessage = StringUtils.getString(R.string.all_error_printer_paused);
                    throw new POSDoNotLogException(errorMessage);
                } else if (printerStatus.isPaperOut) {
                    String errorMessage = StringUtils.getString(R.string.all_error_media_out_please_load_media_to_print);
                    throw new POSDoNotLogException(errorMessage);
                } else {
                    String errorMessage = StringUtils.getString(R.string.all_error_please_check_the_connection_of_the_printer);
                    throw new POSDoNotLogException(errorMessage);
                }
            } catch (POSDoNotLogException e) {
                throw e;
            } catch (ConnectionException e) {
                e.printStackTrace();
                getLogger().debug("Zebra ConnectionException Found: " + e.getLocalizedMessage());
                String errorMessage = StringUtils.getString(R.string.sales_we_are_having_trouble_communicating_with_your_printer_it_may_be_disconnected_please_check_your_print_settings_and_try_again);
                String reason = String.format(StringUtils.getString(R.string.sales_reason), e.getMessage());
                String fullMessage = errorMessage + "\n" + reason;
                throw new POSDoNotReportException(fullMessage);
            } catch (Exception e) {
                e.printStackTrace();
                getLogger().debug("Exception Found: " + e.getLocalizedMessage());
                String errorMessage = StringUtils.getString(R.string.sales_we_are_having_trouble_communicating_with_your_printer_it_may_be_disconnected_please_check_your_print_settings_and_try_again);
                String reason = String.format(StringUtils.getString(R.string.sales_reason), e.getMessage());
                String fullMessage = errorMessage + "\n" + reason;
                throw new POSDoNotReportException(fullMessage);
            } finally {
                disconnect();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object getPrinterObject() {
        // Set only by connect, so this is null before any connect and after one that fails.
        return _printer;
    }

    /*
     * Returns the connected printer, or null if connecting failed
     */
    public final ZebraPrinter connect() {
        getLogger().debug("zebra printer   Connecting...");
        // The field is replaced before opening, so a failed open below still leaves disconnect a
        // connection to close.
        connection = null;
        Connection tcpConnection = new TcpConnection(get_settings().IPAddress, 9100);
        connection = tcpConnection;
        try {
            tcpConnection.open();
            getLogger().debug("zebra printer   Connected");
        } catch (ConnectionException e) {
            getLogger().debug("zebra printer   Comm Error! Disconnecting  [" + e.getMessage() + "]");
            AppUtils.sleep(1000);
            disconnect();
        }
        _printer = null;
        if (connection.isConnected()) {
            try {
                _printer = ZebraPrinterFactory.getInstance(connection);
                getLogger().debug("Printer Language is " + SGD.GET("device.languages", connection));
                // Sets the printer's device.languages setting to hybrid_xml_zpl, after logging the
                // value it had.
                SGD.SET("device.languages", "hybrid_xml_zpl", connection);

            } catch (ConnectionException e) {
                getLogger().debug("zebra printer   Connect Error! Disconnecting  [" + e.getMessage() + "]");
                _printer = null;
                AppUtils.sleep(1000);
                disconnect();
            } catch (ZebraPrinterLanguageUnknownException e) {
                getLogger().debug("zebra printer   Connect Error! PrinterLangageUnknownException Disconnecting  [" + e.getMessage() + "]");
                _printer = null;
                AppUtils.sleep(1000);
                disconnect();
            }
        }
        // On success the connection is left open; the print methods later open their own
        // connections and replace the field.
        return _printer;
    }

    /*
     * Disconnect the printer
     */
    public final void disconnect() {
        try {
            getLogger().debug("zebra                  Disconnecting");
            // Closes only what the field currently holds and does not clear it, so a second call
            // tries to close the same connection again.
            if (connection != null) {
                connection.close();
            }
        } catch (ConnectionException e) {
            getLogger().debug("zebra                  Disconnecting error [" + e.getMessage() + "]");
        }
    }

    @Override
    public void findPrinter(boolean findForPrintTest) {
        // Bluetooth settings, and any type other than TCP, leave _printer untouched.
        if (get_settings().type == PrinterEnums.PrinterType.BLUETOOTH) {
            // Bluetooth printers are not searched for here
        } else if (get_settings().type == PrinterEnums.PrinterType.TCP) {
            // Normal lookups go through the worker thread, while a print test connects directly on
            // the calling thread.
            if (!findForPrintTest) {
                findTCPPrinter();
            } else {
                findTCPPrinterSync();
            }
        }
    }

    public final int getMinimumMargin() {
        // Measured in dots, matching the label length it is subtracted from in PrintBitmap.
        return 3;
    }

    @Override
    public Object printPrintableData(PrintableData printableData, int quantity, Continuation continuation) throws POSException {
        // Runs synchronously and returns Unit once printing finishes; print errors leave through
        // the exceptions thrown by the two print methods.
        if (printableData instanceof PrintImageData) {
            // If the data is an image, let's process the image and print it...
            PrintBitmap(((PrintImageData) printableData).bitmap, quantity);
        } else if (printableData instanceof PrintResult) {
            // Otherwise, let's print the zpl code...
            printZPL(((PrintResult) printableData).getPrintData(), quantity);
        } else {
            // Any other PrintableData subtype is rejected rather than ignored.
            throw new POSException("invalid data");
        }
        return Unit.INSTANCE;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {}
    }

    /**
     * Finds the Zebra printers on the network (the settings' printer list): each one found is added
     * to printers; the latch is counted down once the discovery has finished or failed.
     */
    public static void loadPrintersEthernet(final java.util.List<DiscoveredPrinter> printers, final CountDownLatch countDownLatch) {
        try {
            NetworkDiscoverer.findPrinters(new DiscoveryHandler() {
                @Override
                public void foundPrinter(DiscoveredPrinter printer) {
                    // Called for each printer the discovery reports, adding it to the caller's
                    // list in place.
                    printers.add(printer);
                }

                @Override
                public void discoveryFinished() {
                    // Finishing, the error callback and a failure to start each count the latch
                    // down, so a caller waiting on a latch of count 1 is released in all three
                    // cases.
                    countDownLatch.countDown();
                }

                @Override
                public void discoveryError(String message) {
                    org.apache.log4j.Logger.getLogger(ZebraPrinterUtility.class).debug("zebra                  discovery error [" + message + "]");
                    countDownLatch.countDown();
                }
            });
        } catch (DiscoveryException e) {
            org.apache.log4j.Logger.getLogger(ZebraPrinterUtility.class).debug("zebra                  discovery error [" + e.getMessage() + "]");
            countDownLatch.countDown();
        }
    }
}
