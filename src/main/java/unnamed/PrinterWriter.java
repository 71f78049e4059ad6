/*
 * Contract for sending one printer command, which may fail with a connection exception.
 */
package unnamed;

import com.zebra.sdk.comm.ConnectionException;

public interface PrinterWriter {
    void write(PrinterCommand printerCommand) throws ConnectionException;
}
