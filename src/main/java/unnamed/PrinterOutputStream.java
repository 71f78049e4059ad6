package unnamed;

import com.zebra.sdk.comm.ConnectionException;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Extends a generic OutputStream, so this class can be used by printers that need an
 * OutputStream to send information to the printer.
 * Modes 0 and 1 write to a printer connection; any other mode writes to a file stream.
 */

public final class PrinterOutputStream extends OutputStream {
    /**
     * Selects the target type. Modes 0 and 1 expect a PrinterConnection and any other value a
     * FileOutputStream. A mismatched target fails with ClassCastException on write.
     */
    public final byte mode;
    public Object target;

    public PrinterOutputStream(Object target, byte mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    private final void noOp() {}

    /**
     * Creates a stream in mode 0 without a target.
     */
    public PrinterOutputStream() {
        super();
        this.mode = 0;
    }

    /**
     * Writes a specified number of bytes of an array of bytes to the output stream.
     *
     * @param buffer This is a byte array that contains data to be written.
     * @param index   This is the starting offset in the byte array.
     * @param size    The number of bytes to be written.
     */
    @Override
    public final void write(byte[] buffer, int index, int size) {
        switch (mode) {
            case 0: {
                // Connection errors are only logged, and the write returns normally.
                try {
                    ((PrinterConnection) this.target).write(buffer, index, size);
                } catch (ConnectionException e) {
                    LoggingKt.logMessage(e.getLocalizedMessage());
                }

                return;
            }
            case 1: {
                try {
                    ((PrinterConnection) this.target).write(buffer, index, size);
                } catch (ConnectionException e) {
                    LoggingKt.logMessage(e.getLocalizedMessage());
                }

                return;
            }
            default: {
                try {
                    ((FileOutputStream) this.target).write(buffer, index, size);
                } catch (IOException e) {
                    // File errors escape as the original IOException, undeclared because this
                    // override has no throws clause.
                    throw sneakyThrow(e);
                }
                return;
            }
        }
    }

    /**
     * Writes an array of bytes to the output stream.
     *
     * @param buffer This is a byte array that contains data to be written.
     */
    @Override
    public final void write(byte[] buffer) throws IOException {
        switch (mode) {
            case 0: {
                // Mode 0 goes through the ranged write, so both paths share its error handling.
                this.write(buffer, 0, buffer.length);

                return;
            }
            case 1: {
                try {
                    ((PrinterConnection) this.target).write(buffer);
                } catch (ConnectionException e) {
                    LoggingKt.logMessage(e.getLocalizedMessage());
                }

                return;
            }
            default: {
                ((FileOutputStream) this.target).write(buffer);
                return;
            }
        }
    }

    /**
     * This method writes the specified byte to the output stream.
     *
     * @param oneByte Byte to be written to the stream
     */
    @Override
    public final void write(int oneByte) throws IOException {
        // Single-byte writes throw in both printer modes. Only file mode accepts them.
        switch (mode) {
            case 0: {
                throw new IOException("Unsupported Operation");
            }
            case 1: {
                throw new IOException("This method is not implemented.");
            }
            default: {
                ((FileOutputStream) this.target).write(oneByte);
                return;
            }
        }
    }

    /**
     * Closes the output stream.
     */
    @Override
    public void close() throws IOException {
        // Case order does not affect matching: mode 2 returns without closing, and every other
        // mode uses OutputStream.close.
        switch (mode) {
            case 0: {
                super.close();
                return;
            }
            default: {
                super.close();
                return;
            }
            case 2: {
                return;
            }
        }
    }

    /**
     * Flushes this output stream and forces any buffered output bytes to be written out.
     */
    @Override
    public void flush() throws IOException {
        // Only mode 2 flushes the file stream. Every other mode uses OutputStream.flush.
        switch (mode) {
            case 0: {
                super.flush();
                return;
            }
            default: {
                super.flush();
                return;
            }
            case 2: {
                ((FileOutputStream) this.target).flush();
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception escape unwrapped. The return type only
        // lets callers write "throw".
        throw (T) thrown;
    }
}
