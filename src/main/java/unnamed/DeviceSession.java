/*
 * Closeable session that opens named channels and reports whether it is open.
 */
package unnamed;

public interface DeviceSession extends AutoCloseable {
    Cursor2 openChannel(String name);
    boolean isOpen();
}
