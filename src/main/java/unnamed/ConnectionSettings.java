/*
 * Immutable value holding a key plus five settings parts, with a static initializer that runs
 * builder and index-key calls once when the class loads. equals compares all six fields, while
 * hashCode mixes in only key, type, source and target, so equal objects still get equal hashes.
 */
package unnamed;

import java.util.Objects;

public final class ConnectionSettings {
    public final SettingsMode mode;
    public final String key;
    public final SettingsType type;
    public final SettingsSource source;
    public final SettingsTarget target;
    public final SettingsOption option;

    public ConnectionSettings(String path, SettingsMode pathMode, SettingsType method, SettingsSource source,
            SettingsTarget target, SettingsOption option) {
        this.key = path;
        this.type = method;
        this.source = source;
        this.target = target;
        this.mode = pathMode;
        this.option = option;
    }

    static {
        // Runs once at class initialization; the built result and each keyFor return value are
        // discarded, so only the side effects of these calls matter.
        SettingsBuilder builder = new SettingsBuilder();
        builder.build();
        IndexKeys.keyFor(0);
        IndexKeys.keyFor(1);
        IndexKeys.keyFor(2);
        IndexKeys.keyFor(3);
        IndexKeys.keyFor(4);
        IndexKeys.keyFor(5);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConnectionSettings) {
                ConnectionSettings other = (ConnectionSettings) obj;
                // mode and source are dereferenced directly, so this object's mode and source must
                // be non-null; the other four fields are compared null-safely.
                if (Objects.equals(this.key, other.key) &&
                        this.mode.equals(other.mode) &&
                        Objects.equals(this.type, other.type) &&
                        this.source.equals(other.source) &&
                        Objects.equals(this.target, other.target)) {
                    return Objects.equals(this.option, other.option);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // key, source, target and option must be non-null here; only type is null-checked and
        // hashes as 0. The mode slot adds the fixed Integer.MIN_VALUE, and overflow wraps: with
        // every hash 0 the result is Integer.MIN_VALUE, because MIN_VALUE times an odd number
        // wraps back to MIN_VALUE.
        int result = this.key.hashCode() * 31;
        SettingsType method = this.type;
        result = (result + (method != null ? method.hashCode() : 0)) * 31;
        result = ((this.source.hashCode() + result) * 31 + Integer.MIN_VALUE) * 31;
        result = (this.target.hashCode() + result) * 31;
        // option's value is not mixed in; getClass only makes a null option throw
        // NullPointerException.
        this.option.getClass();
        return result;
    }
}
