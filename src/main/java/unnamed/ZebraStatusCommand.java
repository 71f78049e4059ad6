/*
 * Asks a printer for its host status. queryStatus sends a request for device.host_status, decodes
 * the reply, and returns that value as bytes with escaped line breaks turned into newlines.
 * Replies are treated as starting at index 0 and ending at a line feed (byte 10).
 */
package unnamed;

import com.zebra.sdk.comm.ConnectionException;

import java.io.IOException;

public class ZebraStatusCommand extends ZebraStatusQuery {
    @Override
    public final int indexOfStx(byte[] data) {
        return 0;
    }

    @Override
    public final byte getEtxByte() {
        return 10;
    }

    public ZebraStatusCommand(PrinterConnection _connection, byte _deviceLanguage) throws ConnectionException {
        super(_connection, _deviceLanguage);
    }

    @Override
    public byte[] queryStatus() {
        byte[] request = "{}{\"device.host_status\":null}".getBytes();
        PrinterConnection printerConnection = this.connection;
        byte[] response = printerConnection.sendAndRead(request, printerConnection.getReadTimeout(), this.connection.getMoreDataTimeout(), new BinaryTransferOptions());
        // An empty reply and an IOException while decoding both lead to the same
        // throwConnectionError call with the malformed-status message.
        if (response.length > 0) {
            String responseString = new String(response);
            try {
                // The pattern matches the literal four characters backslash, r, backslash, n, so
                // an escaped line break in the decoded value becomes a real newline.
                return ((String) CommunityNameCodec.decode(responseString).get("device.host_status")).replaceAll("\\\\r\\\\n", "\n").getBytes();
            } catch (IOException e) {
                TypedDispatcher.throwConnectionError("Malformed status response - unable to determine printer status");
                return null;
            }
        } else {
            TypedDispatcher.throwConnectionError("Malformed status response - unable to determine printer status");
            return null;
        }
    }
}
