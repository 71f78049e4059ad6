/*
 * rr6 extension that exposes a preferences protobuf message through getPreferences.
 */
package unnamed;

public interface PreferencesProtoHolder extends rr6 {
    androidx.datastore.preferences.protobuf.q getPreferences();
}
