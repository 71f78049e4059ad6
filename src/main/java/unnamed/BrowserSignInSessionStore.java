/*
 * Opens and empties SharedPreferences files whose names share a fixed prefix and differ only by
 * suffix.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class BrowserSignInSessionStore {

    public static final BrowserSignInSessionStore INSTANCE = new BrowserSignInSessionStore();

    private BrowserSignInSessionStore() {}

    public static SharedPreferences getPreferences(Context context, String suffix) {
        // Mode 0 is Context.MODE_PRIVATE, and each distinct suffix opens a separate file.
        return context.getSharedPreferences("com.google.firebase.auth.internal.browserSignInSessionStore." + suffix, 0);
    }

    // Removes every stored entry
    public static void clearPreferences(SharedPreferences browserSignInSessionPreferences) {
        SharedPreferences.Editor editor = browserSignInSessionPreferences.edit();
        for (String key : browserSignInSessionPreferences.getAll().keySet()) {
            editor.remove(key);
        }
        // All removals go through one editor, and apply commits them together without waiting for
        // disk.
        editor.apply();
    }
}
