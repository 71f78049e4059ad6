/*
 * Map entry wrapper whose mode byte selects its checks. delegate and getEntry return the wrapped
 * entry in every mode. In mode 0, setValue requires the new value to be an instance of the entry's
 * key, which is cast to a Class. In every other mode, setValue rejects null by calling getClass.
 * In mode 1, equals compares key and value with any Map.Entry; other modes use the inherited
 * equals.
 */
package unnamed;

import com.google.common.collect.MutableClassToInstanceMap;

import java.util.Map;

public final class MapEntryWrapper extends ForwardingEntryBase {
    public final byte mode;
    public final Map.Entry delegate;

    public MapEntryWrapper(Map.Entry entry, byte b) {
        super();
        this.mode = b;
        this.delegate = entry;
    }

    @Override
    public final Object delegate() {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
        return this.delegate;
    }

    @Override
    public final Map.Entry getEntry() {
        switch (this.mode) {
            case 0:
                break;
            default:
                break;
        }
        return this.delegate;
    }

    @Override
    public final Object setValue(Object obj) {
        switch (this.mode) {
            case 0:
                // MutableClassToInstanceMap.cast throws ClassCastException when the value does not
                // match the key class, so a bad value never reaches the entry.
                MutableClassToInstanceMap.cast((Class) getKey(), obj);
                return super.setValue(obj);
            default:
                // Dereferencing the value makes a null value throw NullPointerException before the
                // entry is changed.
                obj.getClass();
                return super.setValue(obj);
        }
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.mode) {
            case 1:
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    return SafeEquals.equal(getKey(), entry.getKey()) && SafeEquals.equal(getValue(), entry.getValue());
                }
                return false;
            default:
                return super.equals(obj);
        }
    }
}
