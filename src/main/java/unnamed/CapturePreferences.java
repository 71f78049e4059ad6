/*
 * Opens the app's "CaptureSharedPreferences" store from a Context and keeps it in prefs; a null
 * Context is logged and rejected.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class CapturePreferences {
    public SharedPreferences prefs;

    public CapturePreferences(Context context) {
        if (context != null) {
            // Mode 0 is Context.MODE_PRIVATE.
            prefs = context.getSharedPreferences("CaptureSharedPreferences", 0);
        } else {
            Log.e("y21", "Context is null. Cannot create SharedPreferences ");
            Unreachable.throwIllegalArgument("Context cannot be null while initializing CaptureSharedPreferences");
            // Runs only if the helper above returns; it then raises a NullPointerException, so no
            // instance is ever built without prefs.
            throw null;
        }
    }

    private CapturePreferences() {
    }
}
