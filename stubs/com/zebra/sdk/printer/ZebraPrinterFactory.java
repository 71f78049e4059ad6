package com.zebra.sdk.printer;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.graphics.ZebraImageI;
import com.zebra.sdk.graphics.internal.ZebraImageAndroid;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. Finds
 * the printer behind an open connection (the printers a test attached to TcpConnection); a connection that is not open
 * has none. The printer found is a ZPL printer, ready to print, with a 2-inch label (406 dots at 203 dpi) loaded; an
 * image it prints is sent as a ZPL graphic field.
 */
public class ZebraPrinterFactory {
    public static ZebraPrinter getInstance(Connection connection) throws ConnectionException, ZebraPrinterLanguageUnknownException {
        if (connection == null || !connection.isConnected()) {
            throw new ConnectionException("No Zebra printer is connected");
        }
        return new ZplPrinter(connection);
    }

    /** A ZPL printer behind an open connection. */
    private static final class ZplPrinter implements ZebraPrinter {
        private final Connection connection;

        ZplPrinter(Connection connection) {
            this.connection = connection;
        }

        @Override
        public PrinterStatus getCurrentStatus() throws ConnectionException {
            if (!connection.isConnected()) {
                throw new ConnectionException("Not connected");
            }
            PrinterStatus status = new PrinterStatus();
            status.isReadyToPrint = true;
            status.labelLengthInDots = 406;
            return status;
        }

        /** Sends the image as one label: a ZPL graphic field (^GFA) of its pixels, dark ones printed, at x, y. */
        @Override
        public void printImage(ZebraImageI image, int x, int y, int width, int height, boolean insideFormat) throws ConnectionException {
            Bitmap bitmap = ((ZebraImageAndroid) image).getBitmap();
            int w = width < 1 ? bitmap.getWidth() : width;
            int h = height < 1 ? bitmap.getHeight() : height;
            Bitmap scaled = w == bitmap.getWidth() && h == bitmap.getHeight() ? bitmap : Bitmap.createScaledBitmap(bitmap, w, h, true);
            int rowBytes = (w + 7) / 8;
            StringBuilder hex = new StringBuilder();
            for (int row = 0; row < h; row++) {
                for (int b = 0; b < rowBytes; b++) {
                    int bits = 0;
                    for (int bit = 0; bit < 8; bit++) {
                        int col = b * 8 + bit;
                        int pixel = col < w ? scaled.getPixel(col, row) : Color.WHITE;
                        int luminance = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
                        if (Color.alpha(pixel) > 127 && luminance < 128) {
                            bits |= 0x80 >> bit;
                        }
                    }
                    hex.append(String.format("%02X", bits));
                }
            }
            int total = rowBytes * h;
            String field = "^FO" + x + "," + y + "^GFA," + total + "," + total + "," + rowBytes + "," + hex + "^FS";
            String zpl = insideFormat ? field : "^XA" + field + "^XZ";
            connection.write(zpl.getBytes(StandardCharsets.US_ASCII));
        }
    }
}
