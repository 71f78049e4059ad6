/*
 * Contract for writing an object to a stream, reading it back, and supplying a default.
 */
package unnamed;

import java.io.FileInputStream;

public interface FileSerializer {

    public abstract WriteResult writeTo(Object obj, PrinterOutputStream fileOutputStream);

    public abstract Object createDefault();

    public abstract Object readFrom(FileInputStream fileInputStream);
}
