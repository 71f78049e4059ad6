/*
 * Refreshes the status flags inherited from PrinterStatusBase by querying the connection in one of
 * two formats chosen by mode. Mode 0 sends PrinterLanguageNames.statusCommand and expects a single
 * status byte. Any other mode sends the queryStatus request, turns the reply into comma-separated
 * printable text and reads the flags from fixed field positions. indexOfStx, getEtxByte and
 * queryStatus are public and non-final, so a subclass can change the framing or the request and
 * keep the parsing.
 */
package unnamed;

import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.printer.ZplPrintMode;

import java.util.ArrayList;

public class ZebraStatusQuery extends PrinterStatusBase {

    public final byte mode;

    @Override
    public final void update() throws ConnectionException {
        switch (this.mode) {
            case 0:
                byte[] response = this.connection.sendAndReceive(this.connection.getInitialTimeout(), this.connection.getCompletionTimeout(), PrinterLanguageNames.statusCommand.getBytes());
                // Any other length, zero included, throws a ConnectionException that names the
                // received length.
                if (response.length == 1) {
                    // Single status byte: bit 2 = paused, bit 1 = paper out
                    this.paused = (response[0] & 4) == 4;
                    // Flags a single byte cannot carry are reset to false and errorCode to 0.
                    // Example: 0x06 sets paused and paperOut; 0x04 sets only paused.
                    this.headOpen = false;
                    paperOut = (response[0] & 2) == 2;
                    this.ribbonOut = false;
                    this.labelNotDetected = false;
                    this.printing = false;
                    this.errorCode = 0;
                    ZplPrintMode zplPrintMode = ZplPrintMode.REWIND;
                    return;
                }
                throw new ConnectionException("Malformed status response - unable to determine printer status (received " + response.length + " bytes)");
            default:
                byte[] status = queryStatus();
                StringBuffer buffer = new StringBuffer();
                String[] fields = new String[0];
                if (status != null) {
                    int stxIndex = indexOfStx(status);
                    // With no STX byte (2), indexOfStx returns the length, so the reply is
                    // reported as malformed and no flag is touched.
                    if (stxIndex == status.length) {
                        TypedDispatcher.throwConnectionError("Malformed status response - unable to determine printer status");
                        return;
                    }
                    byte etxByte = getEtxByte();
                    // Turn ETX into comma separators and keep only printable characters
                    for (int i = 0; i < status.length; i++) {
                        if (status[i] == etxByte) {
                            status[i] = 44;
                        }
                        byte b = status[i];
                        if (b > 31 && b < Byte.MAX_VALUE) {
                            buffer.append(String.valueOf((char) b));
                        }
                    }
                }
                if (buffer.length() >= 1) {
                    String text = buffer.toString();
                    ArrayList parts = new ArrayList();
                    int commaIndex = 0;
                    int start = 0;
                    // Pieces between adjacent commas are kept as empty strings, but a trailing
                    // empty piece is not: "0,1,,5" gives four fields, "0,1," gives two.
                    while (commaIndex >= 0) {
                        commaIndex = text.indexOf(",", start);
                        if (commaIndex >= 0) {
                            parts.add(text.substring(start, commaIndex));
                            start = commaIndex + 1;
                        } else if (start <= text.length() - 1) {
                            parts.add(text.substring(start));
                        }
                    }
                    fields = (String[]) parts.toArray(new String[0]);
                    // Fewer than 25 fields is reported as malformed, since indices up to 20 are
                    // read below.
                    if (fields.length < 25) {
                        TypedDispatcher.throwConnectionError("Malformed status response - unable to determine printer status");
                        return;
                    }
                }
                Integer.parseInt(fields[20]);
                Integer.parseInt(fields[4]);
                fields[7].equals("1");
                fields[10].equals("1");
                // A flag is true only when its field is exactly "1". Field 14 is paused, 11 head
                // open, 1 paper out, 15 ribbon out, 5 label not detected and 2 printing.
                this.paused = fields[14].equals("1");
                this.headOpen = fields[11].equals("1");
                paperOut = fields[1].equals("1");
                this.ribbonOut = fields[15].equals("1");
                this.labelNotDetected = fields[5].equals("1");
                this.printing = fields[2].equals("1");
                // Field 3 must be a decimal integer, or Integer.parseInt throws
                // NumberFormatException.
                this.errorCode = Integer.parseInt(fields[3]);
                switch (String.valueOf(fields[17].charAt(0)).toUpperCase().charAt(0)) {
                    case 75:
                    default:
                        ZplPrintMode printMode = ZplPrintMode.REWIND;
                        return;
                }
        }
    }

    /**
     * Returns the index of the first byte equal to 2, or bytes.length if there is none; {5, 2, 7}
     * gives 1, {5} gives 1.
     */
    public int indexOfStx(byte[] bytes) {
        int i = 0;
        while (i < bytes.length && bytes[i] != 2) {
            i++;
        }
        return i;
    }

    /**
     * update rewrites this terminator byte as a comma before splitting.
     */
    public byte getEtxByte() {
        return 3;
    }

    public byte[] queryStatus() {
        return this.connection.sendAndReceive(this.connection.getInitialTimeout(), this.connection.getCompletionTimeout(), DriveInfoParser.tokenOne.getBytes());
    }

    public ZebraStatusQuery(PrinterConnection printerConnection, byte b) throws ConnectionException {
        super(printerConnection);
        this.mode = b;
    }

}
