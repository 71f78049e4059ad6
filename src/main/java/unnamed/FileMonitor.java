/*
 * Passes the file and serializer straight to FileWatcherBase and adds only the FileChangeListener
 * type.
 */
package unnamed;

import java.io.File;

public final class FileMonitor extends FileWatcherBase implements FileChangeListener {

    public FileMonitor(File file, FileSerializer serializer) {
        super(file, serializer);
    }
}
