/*
 * Printer connection status whose text reads TCP_STATUS:message:code, taken from data, which must
 * be a TcpStatusData.
 */
package unnamed;

public final class TcpStatus extends StatusBase implements PrinterConnection {
    public TcpStatus(String str, int i, int i2) {
        super(str, i, i2);
    }

    public final String toString() {
        return "TCP_STATUS:" + ((TcpStatusData) this.data).message + ":" + ((TcpStatusData) this.data).code;
    }
}
