// Library cases moved whole and unchanged out of QueryFunction: Firebase's heartbeat preferences write (kind 9 and the
// HeartbeatBuffer constructor that selects it) and WorkManager's work-spec DAO queries (kinds 17, 25, 26, 28: WorkDatabase,
// WorkInfo.State conversion, run attempts, prerequisite outputs). No app code builds them (`grep -rn "QueryFunction("`: kinds 3,
// 4 and 23). This file stays out of the build.
package unnamed;

import net.elrozo.domain.covaresult.CovaResult;
import net.elrozo.domain.covaresult.CovaResult.Failure;
import net.elrozo.domain.covaresult.CovaResult.Success;
import android.view.View;
import android.webkit.WebView;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import com.dorlelia.pos.models.cache.DispensaryLabelData;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import net.elrozo.domain.cart.commands.lineItem.add.AddLineItemResult;
import net.elrozo.domain.common.barcodes.IdentificationMatchType;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance holds one kind byte and one string. invoke switches on the kind and uses the
 * string as the key or value of that kind's action; any kind without a case returns null.
 */
final class QueryFunctionLibraryCases {
    byte type;
    String value;

    /**
     * Selects kind 9, the preferences write, with str as the value to store.
     */
    public QueryFunction(HeartbeatBuffer buffer, String str) {
        this.type = (byte) 9;
        this.value = str;
    }

    /**
     * What obj must be depends on the kind: preferences for 9, a WorkDatabase for 17, and an
     * SQLite connection for 25, 26 and 28. An argument of the wrong type throws ClassCastException
     * at the cast.
     */
    Object invoke(Object obj) {
            byte b = this.type;
            Long absent = null;
            boolean found = false;
            String str = this.value;
            switch (b) {
                case (byte) 9: {
                    MutablePreferences mutablePreferences = (MutablePreferences) obj;
                    // Stores the value under HeartbeatBuffer's preference key, then passes the
                    // same preferences and value to applyValue; the write returns null as its
                    // result.
                    mutablePreferences.set(HeartbeatBuffer.preferenceKey, str);
                    HeartbeatBuffer.applyValue(mutablePreferences, str);
                    return null;
                }
                case (byte) 17: {
                    WorkDatabase workDatabase = (WorkDatabase) obj;
                    // getClass() throws NullPointerException on a null argument, so a null
                    // database fails here, before any query runs.
                    workDatabase.getClass();
                    WorkSpecMapper workSpecMapper = CalculatorHolder.mapper;
                    WorkSpecQueries queries = workDatabase.y();
                    queries.getClass();
                    // Runs a LayerInitializer of kind 17 carrying the value through
                    // androidx.room.util.a.b on the queries' database (both flags true). It then
                    // maps the returned list through the shared mapper and checks the result for
                    // null before casting it.
                    Object mapped = workSpecMapper.apply((List) androidx.room.util.a.b(queries.database, true, true,
                            new LayerInitializer(str, queries, (byte) 17)));
                    mapped.getClass();
                    return (List) mapped;
                }
                case (byte) 25: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Returns every work spec whose name row matches the value, as id and state
                    // pairs; StateConverter turns each stored state integer into a WorkInfo.State.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                    ArrayList arrayList;
                    try {
                        cursor.bindText(1, str);
                        arrayList = new ArrayList<>();
                        // step() turns false after the last row, so a name with no work yields an
                        // empty list, not null.
                        while (cursor.step()) {
                            String id = cursor.getText(0);
                            WorkInfo.State state = StateConverter.intToState((int) cursor.getLong(1));
                            id.getClass();
                            state.getClass();
                            IdStatePair idStatePair = new IdStatePair();
                            idStatePair.id = id;
                            idStatePair.state = state;
                            arrayList.add(idStatePair);
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws.
                        cursor.close();
                    }
                    return arrayList;
                }
                case (byte) 26: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Sets the spec's run attempt count back to zero. The result is the
                    // changed-row count, read through OrderPrintUtils.changedRows before the
                    // statement closes; it is 0 when no spec has that id.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                    int changed;
                    try {
                        cursor.bindText(1, str);
                        cursor.step();
                        changed = OrderPrintUtils.changedRows(deviceSession);
                    } finally {
                        cursor.close();
                    }
                    return changed;
                }
                case (byte) 28: {
                    androidx.sqlite.SQLiteConnection deviceSession = (androidx.sqlite.SQLiteConnection) obj;
                    deviceSession.getClass();
                    // Collects the output blob of each prerequisite of the given spec, found
                    // through the dependency table, and decodes each blob with
                    // WorkDataCompanion.fromBytes in row order.
                    androidx.sqlite.SQLiteStatement cursor = deviceSession.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                    ArrayList arrayList;
                    try {
                        cursor.bindText(1, str);
                        arrayList = new ArrayList<>();
                        while (cursor.step()) {
                            byte[] blob = cursor.getBlob(0);
                            WorkData.Companion.getClass();
                            arrayList.add(WorkDataCompanion.fromBytes(blob));
                        }
                    } finally {
                        cursor.close();
                    }
                    return arrayList;
                }
            }
            // Any kind other than 9, 17, 25, 26 or 28 falls through to null.
            return null;
    }
}
