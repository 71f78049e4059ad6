/*
 * Holds lazily computed values built from this provider and from the settings, plus the pid read
 * at construction. addProcessData copies the given map, or starts a new one, and adds an entry
 * keyed by the process name. That entry holds a ProcessData of the current pid and the
 * processDataLazy value.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.sessions.ProcessData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.Lazy;

public final class ProcessDataProvider implements ProcessDataSource {
    public final Context context;
    public final Lazy processName;
    public final int pid;
    public final Lazy processDataLazy;
    public final Lazy sessionIdLazy;
    public boolean sessionInitialized;

    public ProcessDataProvider(Context context, SessionSettings settings) {
        // Both arguments must be non-null, or getClass throws NullPointerException.
        context.getClass();
        settings.getClass();
        this.context = context;
        byte b1 = 0;
        this.processName = kotlin.LazyKt.lazy(new ProcessInfoLambda(this, b1));
        this.pid = android.os.Process.myPid();
        this.processDataLazy = kotlin.LazyKt.lazy(new MultiCaseInitializer(settings, (byte) 16));
        byte b2 = 1;
        this.sessionIdLazy = kotlin.LazyKt.lazy(new ProcessInfoLambda(this, b2));

    }

    public final String getProcessName() {
        return (String) this.processName.getValue();
    }

    public final Map addProcessData(Map map) {
        Map map2;
        Lazy lazy2 = this.processDataLazy;

        if(map != null) {
            // The copy leaves the caller's map unchanged and keeps insertion order. Any entry
            // already under this process name is replaced.
            Map kotlinMap = new LinkedHashMap<>(map);
            String str2 = this.getProcessName();
            ProcessData proc = new ProcessData(android.os.Process.myPid(), (String) lazy2.getValue());

            kotlinMap.put(str2, proc);
            map2 = kotlin.collections.MapsKt.toMap(kotlinMap);
        }
        else {
            String empty = getProcessName();
            ProcessData proc = new ProcessData(android.os.Process.myPid(), (String) lazy2.getValue());
            Pair pack = new Pair<>(empty, proc);
            // A null map gives a map with just this process's entry.
            map2 = MapCapacity.mapOf(pack);
        }
        return map2;
    }
}
