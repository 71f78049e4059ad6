package com.dorlelia.pos.utilities.printing;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dorlelia.pos.R;
import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.exceptions.POSDoNotReportException;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.models.printing.PrinterSettings;
import com.starmicronics.stario.PortInfo;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;
import com.starmicronics.starioextension.ICommandBuilder;
import com.dorlelia.pos.POSApplication;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.PrintImageData;
import unnamed.PrintableData;
import unnamed.OpenCashDrawerCompletedEvent;
import unnamed.PrinterTask;
import unnamed.RasterCommandBuilder;
import unnamed.StringUtils;

/**
 * A Star printer reached through the StarIO port (Bluetooth, network or USB, as its settings say).
 * Receipts come as images and are sent in the printer's raster mode. The printers found by the last
 * search (the settings' printer list) are kept in printers.
 */
public final class StarPrinterUtility extends PrinterUtilityBase {
    /** The printers the last search found (SettingsContentPrintersDevicesList fills and reads it). */
    public static ArrayList<PortInfo> printers = new ArrayList<>();

    /** How long opening the port may take, in milliseconds. */
    private static final int PORT_TIMEOUT = 10000;

    /** The printer found for these settings, or null until a search finds it. */
    private PortInfo printer;

    public StarPrinterUtility(PrinterSettings settings) {
        super(settings);
    }

    @Override
    public Object getPrinterObject() {
        return printer;
    }

    /** Runs the USB search (PrinterTask mode 0) and counts the latch down whatever its outcome. */
    public static void runFindUSBPrinter(StarPrinterUtility utility, CountDownLatch countDownLatch) {
        try {
            utility.findUSBPrinterSync();
        } catch (Exception e) {
            utility.getLogger().info("error finding Star printer on USB", e);
        }
        countDownLatch.countDown();
    }

    /** Runs the network search (PrinterTask's other modes) and counts the latch down whatever its outcome. */
    public static void runFindTCPPrinterSync(StarPrinterUtility utility, CountDownLatch countDownLatch) {
        try {
            utility.findTCPPrinterSync();
        } catch (Exception e) {
            utility.getLogger().info("error finding Star printer on the network", e);
        }
        countDownLatch.countDown();
    }

    /**
     * Looks the printer up by its settings: a Bluetooth printer by its MAC address, a network
     * printer by its IP address, a USB printer as the first one attached. Unless asked to search on
     * the caller's thread, the network and USB searches run on their own thread and are waited for.
     */
    @Override
    public void findPrinter(boolean forceSynchronous) throws StarIOPortException {
        PrinterEnums.PrinterType type = get_settings().type;
        if (type == PrinterEnums.PrinterType.BLUETOOTH) {
            for (PortInfo port : StarIOPort.searchPrinter("BT:")) {
                if (get_settings().BTMAC != null && get_settings().BTMAC.equalsIgnoreCase(port.getMacAddress())) {
                    printer = port;
                }
            }
        } else if (type == PrinterEnums.PrinterType.TCP || type == PrinterEnums.PrinterType.USB) {
            if (forceSynchronous) {
                if (type == PrinterEnums.PrinterType.TCP) {
                    findTCPPrinterSync();
                } else {
                    findUSBPrinterSync();
                }
                return;
            }
            CountDownLatch countDownLatch = new CountDownLatch(1);
            new Thread(new PrinterTask(this, countDownLatch, type == PrinterEnums.PrinterType.USB ? (byte) 0 : (byte) 1)).start();
            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                getLogger().info("error finding Star printer - countdown latch interrupted exception");
            }
        }
    }

    private void findTCPPrinterSync() throws StarIOPortException {
        PortInfo found = findTcpPort(get_settings().IPAddress);
        if (found != null) {
            printer = found;
        }
    }

    private void findUSBPrinterSync() throws StarIOPortException {
        PortInfo found = findUsbPort();
        if (found != null) {
            printer = found;
        }
    }

    /** The network printer at this IP address (the last match of a search), or null. */
    static PortInfo findTcpPort(String address) throws StarIOPortException {
        PortInfo match = null;
        for (PortInfo port : StarIOPort.searchPrinter("TCP:")) {
            if (address != null && port.getPortName().equals("TCP:" + address)) {
                match = port;
            }
        }
        return match;
    }

    /** The first USB printer attached, or null. */
    static PortInfo findUsbPort() throws StarIOPortException {
        ArrayList<PortInfo> found = StarIOPort.searchPrinter("USB:");
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public Object printPrintableData(PrintableData printableData, int copies, Continuation continuation) throws POSException {
        if (!(printableData instanceof PrintImageData)) {
            throw new POSException("invalid data");
        }
        PrintBitmap(((PrintImageData) printableData).bitmap, copies);
        return Unit.INSTANCE;
    }

    /**
     * Prints the image copies times: each copy in raster mode, one bit a dot (dark dots printed),
     * then the paper is fed and cut.
     */
    @Override
    public void PrintBitmap(Bitmap bitmap, int copies) {
        // A utility starts with no printer found (each printer object builds its own), so the first print looks it up by
        // the settings, as hasPrinter does.
        hasPrinter(true);
        if (bitmap == null) {
            getLogger().info("Star printer: nothing to print");
            return;
        }
        if (printer == null) {
            throw unreachable("no printer found at the address of its settings");
        }
        writeToPort(printer.getPortName(), rasterCommands(bitmap), Math.max(copies, 1), "printing", getLogger());
    }

    /**
     * Opens the cash drawer wired to this printer's drawer port: the builder's peripheral pulse on channel 1 is sent to
     * the printer. Opened or not, the drawer's end is then announced (OpenCashDrawerCompletedEvent, as the other printers
     * announce it), which the sale's summary waits for before it prints and the settings' drawer test before its button
     * is pressed again; a printer that can't be reached fails as a print does.
     */
    @Override
    public Object OpenCashDrawer(Continuation continuation) throws POSException {
        try {
            hasPrinter(true);
            if (printer == null) {
                throw unreachable("no printer found at the address of its settings");
            }
            kickDrawer(printer.getPortName(), getLogger());
        } finally {
            POSApplication.getInstance().getSessionState().post(new OpenCashDrawerCompletedEvent());
        }
        return Unit.INSTANCE;
    }

    /** Sends the drawer's pulse (channel 1) to the Star printer at portName. */
    static void kickDrawer(String portName, org.apache.log4j.Logger logger) {
        RasterCommandBuilder builder = new RasterCommandBuilder();
        builder.selectChannel(ICommandBuilder.PeripheralChannel.No1);
        writeToPort(portName, builder.toByteArray(), 1, "opening the cash drawer", logger);
    }

    /**
     * Opens the port at portName, writes the commands to it times times and releases it; a port that can't be opened
     * or written fails as unreachable (the failure logged as what failed).
     */
    private static void writeToPort(String portName, byte[] commands, int times, String what, org.apache.log4j.Logger logger) {
        StarIOPort port = null;
        try {
            port = StarIOPort.getPort(portName, "", PORT_TIMEOUT);
            for (int i = 0; i < times; i++) {
                port.writePort(commands, 0, commands.length);
            }
        } catch (StarIOPortException e) {
            logger.info("Star printer: " + what + " failed [" + e.getMessage() + "]");
            throw unreachable(e.getMessage());
        } finally {
            if (port != null) {
                try {
                    StarIOPort.releasePort(port);
                } catch (StarIOPortException e) {
                    logger.info("Star printer: releasing the port failed [" + e.getMessage() + "]");
                }
            }
        }
    }

    /**
     * The failure a print ends in when the printer can't be reached, worded as the Zebra utility words it, for the print
     * flow to show (PrinterHelper and PrinterController take a failed print from the exception PrintBitmap throws).
     */
    static RuntimeException unreachable(String reason) {
        String message = StringUtils.getString(R.string.sales_we_are_having_trouble_communicating_with_your_printer_it_may_be_disconnected_please_check_your_print_settings_and_try_again)
                + "\n" + String.format(StringUtils.getString(R.string.sales_reason), reason);
        return StarPrinterUtility.<RuntimeException>sneakyThrow(new POSDoNotReportException(message));
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The printer's raster commands for one image: init, enter raster mode, one data line a row, quit, feed and cut. */
    private static byte[] rasterCommands(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{0x1b, 0x2a, 0x72, 0x52}, 0, 4);
        out.write(new byte[]{0x1b, 0x2a, 0x72, 0x41}, 0, 4);
        int width = bitmap.getWidth();
        int bytesPerRow = (width + 7) / 8;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            byte[] row = new byte[bytesPerRow];
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                if (Color.alpha(pixel) > 127 && luminance < 128) {
                    row[x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
            out.write(0x62);
            out.write(bytesPerRow % 256);
            out.write(bytesPerRow / 256);
            out.write(row, 0, row.length);
        }
        out.write(new byte[]{0x1b, 0x2a, 0x72, 0x42}, 0, 4);
        out.write(new byte[]{0x1b, 0x64, 0x03}, 0, 3);
        return out.toByteArray();
    }
}
