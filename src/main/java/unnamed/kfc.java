/*
 * Builds a printer object for an open connection by asking the device for its application name and
 * choosing a command language from it. The name is read repeatedly until it is non-empty. It is
 * then matched case-insensitively against the first three LANGUAGE_NAMES entries to pick CPCL, and
 * otherwise stays at ZPL. That choice selects the kind byte passed to both the printer and its
 * language holder.
 */
package unnamed;

import com.zebra.sdk.printer.PrinterLanguage;
import com.zebra.sdk.printer.ZebraPrinterLanguageUnknownException;

public class kfc {

    private kfc() {
    }

    public static Printer createPrinter(PrinterConnection connection) throws ZebraPrinterLanguageUnknownException {
        PrinterLanguage printerLanguage = PrinterLanguage.ZPL;
        // Only the connectedness check and the variable reads use the unwrapped connection; the
        // printer and holder receive the original argument.
        PrinterConnection internalConnection = ResultUnwrapper.unwrap(connection);
        if (internalConnection.isConnected()) {
            String printerAppName = "";
            int i = 0;

            // Retry reading the application name up to ten times while it comes back empty
            while (printerAppName.length() == 0 && i++ < 10) {
                printerAppName = PrinterVariables.getVar("appl.name", internalConnection);
            }

            // A further read runs even after the loop succeeds, and its value replaces the earlier
            // one whenever it is non-empty.
            String printerAppName2 = PrinterVariables.getVar("appl.name", internalConnection);
            if (printerAppName2.length() > 0) {
                printerAppName = printerAppName2;
            }

            if (printerAppName.length() == 0) {
                throw new ZebraPrinterLanguageUnknownException("");
            } else {
                Printer printer;
                if (printerAppName.length() != 0) {
                    for (int j = 0; j < 3; ++j) {
                        if (PrinterLanguageNames.LANGUAGE_NAMES[j] != null && PrinterLanguageNames.LANGUAGE_NAMES[j].length() != 0 && printerAppName.toUpperCase().startsWith(PrinterLanguageNames.LANGUAGE_NAMES[j].toUpperCase())) {
                            printerLanguage = PrinterLanguage.CPCL;
                            break;
                        }
                    }
                }

                // LINE_PRINT is never assigned in this method, so ZPL gets kind 1 and CPCL gets
                // kind 0.
                if (printerLanguage != PrinterLanguage.CPCL && printerLanguage != PrinterLanguage.LINE_PRINT) {
                    printer = new PrinterConnectionFactory(connection, (byte)1);
                    PrinterLanguageHolder holder = new PrinterLanguageHolder((byte)1);
                    holder.connection = connection;
                    printer.languageHolder = holder;
                } else {
                    printer = new PrinterConnectionFactory(connection, (byte)0);
                    PrinterLanguageHolder holder = new PrinterLanguageHolder((byte)0);
                    holder.connection = connection;
                    printer.languageHolder = holder;
                }

                return printer;
            }
        } else {
            TypedDispatcher.throwConnectionError("Connection is not open.");
            return null;
        }
    }
}
