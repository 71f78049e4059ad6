/*
 * Holds a Zebra printer's settings as a key-to-Setting map, parsed on first use from the bytes a
 * subclass reads. setSetting checks a new value against the cached Setting and updates that same
 * map.
 */
package unnamed;

import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.settings.Setting;
import com.zebra.sdk.settings.SettingsException;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ZebraSettingsCache {
    public LinkedHashMap settings = new LinkedHashMap();

    public abstract byte[] readSettingsBytes();

    public final LinkedHashMap getSettings() throws SettingsException {
        Map map = this.settings;
        // An empty map also counts as not loaded, so the bytes are read again on each call until a
        // load yields entries.
        if (map == null || map.isEmpty()) {
            try {
                // readSettingsBytes may throw ConnectionException without declaring it
                if (false) {
                    throw (ConnectionException) null;
                }
                byte[] bytes = readSettingsBytes();
                // Zero bytes leave the current, empty map in place, and that map is returned.
                if (bytes.length > 0) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    JsonConfigParser jsonConfigParser = new JsonConfigParser();
                    jsonConfigParser.configMap = linkedHashMap;
                    jsonConfigParser.parse(bytes);
                    // The map is swapped in only after parsing completes, so a parse failure keeps
                    // the previous map.
                    this.settings = linkedHashMap;
                }
            }
            catch (ConnectionException e) {
                throw new SettingsException(e.getLocalizedMessage());
            }
            catch (Exception e) {
                // Anything other than a connection failure, parse errors included, loses its cause
                // and becomes this message.
                throw new SettingsException("Malformed settings data");
            }
        }
        return this.settings;
    }

    public final void setSetting(String key, String str) throws SettingsException {
        Setting setting = (Setting) getSettings().get(key);
        if (setting == null) {
            throw new SettingsException(CommonUtils2.concatStrings("Setting [", key, "] not found."));
        }
        if (setting.isReadOnly()) {
            throw new SettingsException(CommonUtils2.concatStrings("Setting [", key, "] is read only."));
        }
        try {
            if (!setting.isValid(str)) {
                throw new SettingsException("Setting [" + key + "] is not in range [" + setting.getRange() + "]");
            }
        } catch (NumberFormatException e) {
            throw new SettingsException(ObjectUtils2.concatFive("Error in range check for [", key, "] with value [", str, "]"));
        }
        // Writes only when the value differs, except that write-only settings are always set
        // again.
        if (setting.getValue() == null || !setting.getValue().equals(str) || setting.isWriteOnly()) {
            setting.setValue(str);
            Map settings = getSettings();
            if (settings != null) {
                // Removing before putting moves the key to the end of the LinkedHashMap's order.
                settings.remove(key);
                settings.put(key, setting);
            }
        }
    }
}
