/*
 * Runnable that does one of two jobs, chosen by the mode byte its constructor sets. Mode 0
 * measures text under a trace section inside a mutable snapshot. Mode 1 writes an updated work
 * spec and its tags to a WorkManager database. Both jobs keep their inputs in the shared Object
 * fields, and run casts them back to the types its branch expects, so what a field means depends
 * on which constructor filled it. All work happens in run; the constructors only store references.
 */
package unnamed;

import android.os.Trace;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.work.WorkInfo$State;
import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class BackgroundTask implements Runnable {
    /**
     * The text-measurement constructor sets 0 and the work-database constructor sets 1; run sends
     * any value other than 0 to the database branch.
     */
    public final byte mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final List inputList;
    public final Object name;
    public final Object extra;
    public final boolean flag;

    public BackgroundTask(TextStyleHolder textStyleHolder, LayoutDirection layoutDirection, List list, OverrideRequest overrideRequest, zt2 density, FontResolver fontResolver, boolean flag) {
        this.mode = (byte) 0;
        this.primary = textStyleHolder;
        this.secondary = layoutDirection;
        this.inputList = list;
        this.tertiary = overrideRequest;
        this.name = density;
        this.extra = fontResolver;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.mode;
        Object obj = this.extra;
        Object obj2 = this.name;
        List list = this.inputList;
        Object obj3 = this.tertiary;
        Object obj4 = this.secondary;
        Object obj5 = this.primary;
        switch (b) {
            case 0:
                TextStyleHolder textStyleHolder = (TextStyleHolder) obj5;
                LayoutDirection layoutDirection = (LayoutDirection) obj4;
                OverrideRequest overrideRequest = (OverrideRequest) obj3;
                zt2 density = (zt2) obj2;
                FontResolver fontResolver = (FontResolver) obj;
                boolean flag = this.flag;
                // The trace section is closed in the outer finally, so it ends even when snapshot
                // creation or measurement throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    zda.e.getClass();
                    TakenSnapshot snapshot = SnapshotFactory.takeMutable(null, null);
                    try {
                        // The value returned by enter is passed to zda.q in the finally, so that
                        // call runs whether or not measurement throws.
                        zda previous = snapshot.enter();
                        try {
                            TextStyleHolder resolved = CartLineAccessor.resolveStyle(textStyleHolder, layoutDirection);
                            // A null span list is replaced by the empty list, so ScannerManager
                            // always receives a list.
                            List list2 = list == null ? EmptyList.INSTANCE : list;
                            ScannerManager scannerManager = new ScannerManager(overrideRequest, resolved, list2, density, fontResolver, flag);
                            // Both width calls are made only for their effect on scannerManager;
                            // their results are discarded.
                            scannerManager.maxWidth();
                            scannerManager.minWidth();
                            ypb unit = ypb.a;
                        } finally {
                            zda.q(previous);
                        }
                    } catch (Throwable th) {
                        snapshot.dispose();
                        throw th;
                    }
                    // The snapshot is applied only after measurement succeeds; check runs on the
                    // apply result before disposal.
                    snapshot.apply().check();
                    snapshot.dispose();
                } finally {
                    Trace.endSection();
                }
                return;
            default:
                WorkDatabase workDatabase = (WorkDatabase) obj5;
                CalculatorHolder calculatorHolder = (CalculatorHolder) obj4;
                CalculatorHolder calculatorHolder2 = (CalculatorHolder) obj3;
                String str = (String) obj2;
                Set set = (Set) obj;
                SpecDao specDao = workDatabase.y();
                TagDao tagDao = workDatabase.z();
                // State, attempt count, enqueue time, period count and override fields come from
                // the first holder, while the copy itself is based on calculatorHolder2;
                // generation is the first holder's plus one, so 3 becomes 4.
                WorkInfo$State workInfo$State = calculatorHolder.state;
                int attemptCount = calculatorHolder.runAttemptCount;
                long enqueueTime = calculatorHolder.lastEnqueueTime;
                int generation = calculatorHolder.generation + 1;
                CalculatorHolder updated = CalculatorHolder.copy(calculatorHolder2, null, workInfo$State, null, null, attemptCount, enqueueTime, calculatorHolder.periodCount, generation, calculatorHolder.overrideTime, calculatorHolder.overrideGeneration, 29613053);
                // When the second holder's overrideGeneration is 1, its overrideTime replaces the
                // copied value and updated's overrideGeneration goes up by one.
                if (calculatorHolder2.overrideGeneration == 1) {
                    updated.overrideTime = calculatorHolder2.overrideTime;
                    updated.overrideGeneration++;
                }
                CalculatorHolder wrapped = LazyListUtils.wrapForSchedulers(list, updated);
                specDao.getClass();
                // The spec update runs first; then an IdQuery keyed on str runs before insertTags
                // writes the set for that id.
                androidx.room.util.a.b(specDao.roomDatabase, false, true, new UpdateSpecQuery(specDao, wrapped, (byte) 0));
                tagDao.getClass();
                str.getClass();
                androidx.room.util.a.b(tagDao.roomDatabase, false, true, new IdQuery(str, (byte) 6));
                tagDao.insertTags(str, set);
                // When flag is false, the schedule time for str is set to -1 and a further
                // QueryFunction for str runs against the ProgressDao's database.
                if (!this.flag) {
                    specDao.setScheduleTime(-1L, str);
                    ProgressDao progressDao = workDatabase.x();
                    progressDao.getClass();
                    androidx.room.util.a.b(progressDao.roomDatabase, false, true, new QueryFunction(str, (byte) 23));
                }
                return;
        }
    }

    /**
     * Mode 1 constructor: the database, both holders, the list, the id string and the tag set fill
     * the shared fields in the order run reads them back.
     */
    public BackgroundTask(WorkDatabase workDatabase, CalculatorHolder calculatorHolder, CalculatorHolder calculatorHolder2, List list, String str, Set set, boolean flag) {
        this.mode = (byte) 1;
        this.primary = workDatabase;
        this.secondary = calculatorHolder;
        this.tertiary = calculatorHolder2;
        this.inputList = list;
        this.name = str;
        this.extra = set;
        this.flag = flag;
    }
}
