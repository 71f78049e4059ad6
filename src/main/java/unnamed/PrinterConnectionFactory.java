/*
 * A Printer bound to one PrinterConnection, with the listener cleared and a mode byte fixed at
 * construction. createConnection wraps that same connection in a ZebraStatusQuery.
 */
package unnamed;

import com.zebra.sdk.comm.ConnectionException;

public final class PrinterConnectionFactory extends Printer {
    public final byte mode;

    public PrinterConnectionFactory(PrinterConnection printerConnection, byte b) {
        super();
        this.mode = b;
        this.listener = null;
        this.connection = printerConnection;
    }

    @Override
    public final PrinterStatusBase createConnection() throws ConnectionException {
        // Mode 0 passes 0 to ZebraStatusQuery, and any other mode value passes 1.
        switch (this.mode) {
            case 0:
                return new ZebraStatusQuery((PrinterConnection) this.connection, (byte) 0);
            default:
                return new ZebraStatusQuery((PrinterConnection) this.connection, (byte) 1);
        }
    }
}
