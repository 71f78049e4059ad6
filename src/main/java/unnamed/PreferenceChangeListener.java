/*
 * Reacts to any shared-preference change by refreshing the owning SettingsCache and clearing the
 * static dirty flag, both while holding SettingsCache.LOCK. The changed key is not used.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SettingsCache owner;

    public PreferenceChangeListener(SettingsCache owner) {
        this.owner = owner;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        SettingsCache o = this.owner;
        synchronized (SettingsCache.LOCK) {
            o.refresh();
            SettingsCache.dirty = false;
        }
    }
}
