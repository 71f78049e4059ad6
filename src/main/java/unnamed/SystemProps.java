package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class SystemProps {

    private final static String TAG = "MiscUtils";

    /**
     * Get a system property as a string.
     * 
     * @param propName The property to get
     * @return String object of system property's value. Returns empty String if nothing found.
     */
    public static String getSystemProperty(String propName)
    {
        String line = "";
        BufferedReader input = null;
        Process p = null;
        
        try {
            // Merging stderr into stdout leaves one stream to read, so any error text getprop
            // prints arrives on the same stream as the value.
            p = new ProcessBuilder().command("/system/bin/getprop", propName).redirectErrorStream(true).start();
            input = new BufferedReader(new InputStreamReader(p.getInputStream()));
            // Only the first output line is used. Reaching end of stream with no output yields
            // null, which becomes "".
            line = input.readLine();
            if (null == line) {
                line = "";
            }
            Log.i(TAG, "read System Property: " + propName + "=" + line);
            
        } catch (Exception e) {
            Log.e(TAG, "Failed to read System Property ".concat(propName), e);
            // Every failure also returns "", so callers cannot tell an unset property from a
            // failed read.
            line = "";
        } finally {
            
            // Make sure we clean up
            if (null != input) {
                try { input.close(); } catch (IOException ignored) {}
            }
            if (null != p) {
                // Runs on every path, so the child process is ended even when reading failed.
                p.destroy();
            }
        }
        
        return line;
    }
}
