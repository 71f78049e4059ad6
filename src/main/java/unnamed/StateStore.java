package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StateStore {
    public final ChangeListener changeListener;
    public final LinkedHashMap defaultFlows;
    public final LinkedHashMap flowsByKey;
    public final LinkedHashMap pendingFlows;
    public final LinkedHashMap values;

    public StateStore(Map map) {
        // Copying keeps later changes to the caller's map out of the store.
        this.values = new LinkedHashMap(map);
        this.pendingFlows = new LinkedHashMap();
        this.flowsByKey = new LinkedHashMap();
        this.defaultFlows = new LinkedHashMap();
        this.changeListener = new ChangeListener(this, (byte) 5);
    }

    public StateStore(int marker) {
        // Starts from an empty map.
        this(kotlin.collections.MapsKt.emptyMap());
    }

    public StateStore() {
        this(0);
    }

    public final void setValue(Object value, String key) {
        // The value is stored before any flow is notified, so a collector that reads the map sees
        // the new value.
        this.values.put(key, value);
        ValueFlow valueFlow = (ValueFlow) this.flowsByKey.get(key);
        // A key with no registered flow only has its value stored.
        if (valueFlow != null) {
            ((kotlinx.coroutines.flow.j0) valueFlow).l(value);
        }
        ValueFlow defaultFlow = (ValueFlow) this.defaultFlows.get(key);
        if (defaultFlow != null) {
            ((kotlinx.coroutines.flow.j0) defaultFlow).l(value);
        }
    }
}
