/*
 * Static file helpers that report status instead of throwing. createDirectory returns a numeric
 * code and fileExists returns a boolean.
 */
package unnamed;

import java.io.File;

public class FileUtils {

    public static long createDirectory(String directory) {
        // An empty path makes the success return value -18 instead of 0. Creation is still
        // attempted after that.
        long nativeCtx = directory.length() == 0 ? -18 : 0;
        try {
            File destination = new File(directory);
            if (!destination.exists()) {
                SktLogger.logMessage(1, "Directory " + directory.toString() + " doesn't exist so we create it here");
                SktLogger.logMessage(1, "Directory " + destination.getName());
                SktLogger.logMessage(1, "Directory " + destination.getPath());
                // mkdirs also creates any missing parent directories. If it fails, or any
                // exception is thrown, the method returns -55.
                if (!destination.mkdirs()) {
                    SktLogger.logMessage(4, "unable to create " + directory.toString());
                    return -55;
                }
            }
            return nativeCtx;
        } catch (Exception e) {
            SktLogger.logMessage(4, "Exception " + e.getMessage());
            SktLogger.logMessage(4, "unable to create " + directory.toString());
            return -55;
        }
    }

    public static boolean fileExists(String filePath) {
        try {
            // Any exception, such as the NullPointerException a null path causes, is turned into
            // false.
            return new File(filePath).exists();
        } catch (Exception e) {
            return false;
        }
    }
}
