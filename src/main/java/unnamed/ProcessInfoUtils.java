/*
 * Builds Crashlytics process records from the running-process list. getRunningProcesses keeps only
 * processes under the app's uid and marks the one named like the app's own process;
 * getCurrentProcessInfo picks the record for this pid from that list, or builds one from the
 * platform's process name when the pid is absent. Both paths fill an o0 the same way and return
 * what its a() produces.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.o0;
import com.google.firebase.crashlytics.internal.model.p0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ProcessInfoUtils {
    public static final ProcessInfoUtils INSTANCE = new ProcessInfoUtils();

    private ProcessInfoUtils() {
    }

    public static p0 createProcessDetails(ProcessInfoUtils utils, String processName, int pid, int importance, int defaultsMask) {
        // Bit 4 of the mask means the importance argument was omitted.
        if ((defaultsMask & 4) != 0) {
            importance = 0;
        }

        o0 builder = new o0();
        builder.a = processName;
        builder.b = pid;
        builder.c = importance;
        builder.d = false;
        // Flags 1, 2 and 4 are set on e in every record built in this class.
        builder.e = (byte) (builder.e | 1 | 2 | 4);

        return builder.a();
    }

    public static ArrayList getRunningProcesses(Context context) {
        context.getClass();
        int uid = context.getApplicationInfo().uid;
        String ownProcessName = context.getApplicationInfo().processName;
        // "activity" is Context.ACTIVITY_SERVICE; a missing or different service yields an empty
        // list instead of failing.
        Object systemService = context.getSystemService("activity");
        List processes = null;
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (activityManager != null) {
            processes = activityManager.getRunningAppProcesses();
        }

        if (processes == null) {
            processes = EmptyList.INSTANCE;
        }
        // Null entries are dropped before the uid filter, so the casts below see only real process
        // infos.
        ArrayList allProcesses = kotlin.collections.CollectionsKt.filterNotNullTo(processes, new java.util.ArrayList<>());
        ArrayList sameUidProcesses = new ArrayList();
        for (Object process : allProcesses) {
            if (((ActivityManager.RunningAppProcessInfo) process).uid == uid) {
                sameUidProcesses.add(process);
            }
        }
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameUidProcesses, 10));
        Iterator it = sameUidProcesses.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            o0 builder = new o0();
            String processName = runningAppProcessInfo.processName;
            // A null name goes to NullPointerHelpers.throwNullPointer and the method returns null
            // rather than a partial list.
            if (processName == null) {
                NullPointerHelpers.throwNullPointer("Null processName");
                return null;
            }
            builder.a = processName;
            builder.b = runningAppProcessInfo.pid;
            builder.c = runningAppProcessInfo.importance;
            // Only the entry named like the app's own process is flagged; others under the same
            // uid stay false.
            builder.d = Intrinsics.areEqual(processName, ownProcessName);
            builder.e = (byte) (builder.e | 1 | 2 | 4);
            result.add(builder.a());
        }
        return result;
    }

    public final CrashlyticsReport.f.d.a.c getCurrentProcessInfo(Context context) {
        Object candidate;

        int myPid = android.os.Process.myPid();
        Iterator it = getRunningProcesses(context).iterator();
        // The loop ends on the first record whose b() equals this pid, or with null once the list
        // runs out.
        do {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
        } while (((CrashlyticsReport.f.d.a.c) candidate).b() != myPid);
        CrashlyticsReport.f.d.a.c current = (CrashlyticsReport.f.d.a.c) candidate;
        if (current != null) {
            return current;
        }
        String processName;
        int sdk = Build.VERSION.SDK_INT;
        // API 34 and up use Process.myProcessName, API 28 to 33 use Application.getProcessName
        // with null turned into "", and older levels get an empty name.
        if (sdk > 33) {
            processName = android.os.Process.myProcessName();
        } else if (sdk >= 28) {
            processName = Application.getProcessName();
            if (processName == null) {
                processName = "";
            }
        } else {
            processName = "";
        }

        return createProcessDetails(this, processName, myPid, 0, 12);
    }
}
