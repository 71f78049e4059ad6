/*
 * Pairs SharedPreferences with a key set; getClass() rejects null preferences, while the set is
 * stored exactly as passed.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore {
    public final SharedPreferences preferences;
    public final Set keys;

    public PreferenceStore(SharedPreferences sharedPreferences, Set set) {
        sharedPreferences.getClass();
        this.preferences = sharedPreferences;
        this.keys = set;
    }
}
