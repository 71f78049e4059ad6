/*
 * Returns a path's last name element as text, or "" when there is none.
 */
package unnamed;

import java.nio.file.Path;

public class PathNames extends RecursiveCopy {
    public static final String fileNameOrEmpty(Path in) {
        Path path;
        String string;
        String fileName;
        // Path.getFileName gives null for a path with no name elements, such as a root, and that
        // maps to "".
        path = in.getFileName();
        fileName = path != null ? path.toString() : null;
        string = fileName == null ? "" : fileName;
        return string;
    }
}
