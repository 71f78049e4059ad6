package com.dorlelia.pos.utilities.printing;

import android.graphics.Bitmap;

import com.dorlelia.pos.constants.enums.PrinterEnums;
import com.dorlelia.pos.exceptions.POSException;
import com.dorlelia.pos.models.printing.PrinterSettings;
import com.starmicronics.stario.PortInfo;
import com.starmicronics.stario.StarIOPort;
import com.starmicronics.stario.StarIOPortException;
import com.starmicronics.starioextension.ICommandBuilder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import unnamed.OpenCashDrawerCompletedEvent;
import unnamed.PrintImageData;
import unnamed.PrintableData;
import unnamed.RasterCommandBuilder;

/**
 * A Star mC-Print3 printer (StarPRNT commands) reached through the StarIO port (Bluetooth, network or
 * USB, as its settings say; StarMCPrint3Printer builds it). Receipts come as images: each is sent as
 * StarPRNT raster lines (RasterCommandBuilder), then the paper is fed and cut.
 */
public final class StarMCPrintPrinterUtility extends PrinterUtilityBase {
    /** How long opening the port may take, in milliseconds. */
    private static final int PORT_TIMEOUT = 10000;

    /** The printer found for these settings, or null until a search finds it. */
    private PortInfo printer;

    public StarMCPrintPrinterUtility(PrinterSettings settings) {
        super(settings);
    }

    @Override
    public Object getPrinterObject() {
        return printer;
    }

    /**
     * Looks the printer up by its settings: a Bluetooth printer by its MAC address, a network printer
     * by its IP address, a USB printer as the first one attached.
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
        } else if (type == PrinterEnums.PrinterType.TCP) {
            PortInfo found = StarPrinterUtility.findTcpPort(get_settings().IPAddress);
            if (found != null) {
                printer = found;
            }
        } else if (type == PrinterEnums.PrinterType.USB) {
            PortInfo found = StarPrinterUtility.findUsbPort();
            if (found != null) {
                printer = found;
            }
        }
    }

    @Override
    public Object printPrintableData(PrintableData printableData, int copies, Continuation continuation) throws POSException {
        if (!(printableData instanceof PrintImageData)) {
            throw new POSException("invalid data");
        }
        PrintBitmap(((PrintImageData) printableData).bitmap, copies);
        return Unit.INSTANCE;
    }

    /** Opens the cash drawer wired to this printer, as the Star utility does (StarPrinterUtility.OpenCashDrawer). */
    @Override
    public Object OpenCashDrawer(Continuation continuation) throws POSException {
        try {
            hasPrinter(true);
            if (printer == null) {
                throw StarPrinterUtility.unreachable("no printer found at the address of its settings");
            }
            StarPrinterUtility.kickDrawer(printer.getPortName(), getLogger());
        } finally {
            com.dorlelia.pos.POSApplication.getInstance().getSessionState().post(new OpenCashDrawerCompletedEvent());
        }
        return Unit.INSTANCE;
    }

    /** Prints the image copies times, each copy as StarPRNT raster lines followed by a feed and a partial cut. */
    @Override
    public void PrintBitmap(Bitmap bitmap, int copies) {
        // A utility starts with no printer found (each printer object builds its own), so the first print looks it up by
        // the settings, as hasPrinter does.
        hasPrinter(true);
        if (bitmap == null) {
            getLogger().info("Star mC-Print3: nothing to print");
            return;
        }
        if (printer == null) {
            throw StarPrinterUtility.unreachable("no printer found at the address of its settings");
        }
        RasterCommandBuilder builder = new RasterCommandBuilder();
        builder.reset();
        builder.rasterizeBitmap(bitmap);
        builder.cutPaper(ICommandBuilder.CutPaperAction.PartialCutWithFeed);
        byte[] commands = builder.toByteArray();
        StarIOPort port = null;
        try {
            port = StarIOPort.getPort(printer.getPortName(), "", PORT_TIMEOUT);
            for (int i = 0; i < Math.max(copies, 1); i++) {
                port.writePort(commands, 0, commands.length);
            }
        } catch (StarIOPortException e) {
            getLogger().info("Star mC-Print3: printing failed [" + e.getMessage() + "]");
            throw StarPrinterUtility.unreachable(e.getMessage());
        } finally {
            if (port != null) {
                try {
                    StarIOPort.releasePort(port);
                } catch (StarIOPortException e) {
                    getLogger().info("Star mC-Print3: releasing the port failed [" + e.getMessage() + "]");
                }
            }
        }
    }
}
