/*
 * Reads and writes the promotions table through Room, wrapping each SQL step in a lambda that
 * DBUtil runs on a connection as a suspending call. Writes (clear, cachePromotions) run as
 * non-read-only work inside a transaction, while reads run read-only without one. clearThenCache
 * runs the superclass's version of itself inside one transaction, so its steps commit or roll back
 * together. Methods that return Unit pass the coroutine suspension marker back unchanged, so the
 * caller suspends, and report Unit only once the block has finished.
 */
package com.dorlelia.pos.persistence.room.caching.promotions;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

public final class PromotionsDAO_Impl extends PromotionsDAO {
    public static final Companion Companion = new Companion();

    /**
     * Insert adapter used by cachePromotions; it is handed the connection that DBUtil opens for
     * the block.
     */
    public final PromotionInsertAdapter cache;
    public final RoomDatabase database;

    public PromotionsDAO_Impl(RoomDatabase database) {
        this.database = database;
        this.cache = new PromotionInsertAdapter();
    }

    @Override
    public final Object clear(Continuation continuation) {
        kotlin.jvm.functions.Function1<SQLiteConnection, Unit> block = connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM promotions");
            try {
                statement.step();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        };
        // The arguments are read-only false and in-transaction true, so the delete runs as a write
        // inside a transaction.
        Object result = DBUtil.performSuspending(this.database, false, true, block, continuation);
        // The suspension marker must be returned as is so the coroutine machinery can resume this
        // call later; any other result means the work has finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object clearThenCache(List list, Continuation continuation) {
        // The lambda receives the transaction's continuation, so the superclass's steps run while
        // the transaction is active rather than on the caller's continuation.
        kotlin.jvm.functions.Function1<Continuation<? super Unit>, Object> block =
                transactionContinuation -> super.clearThenCache(list, transactionContinuation);
        Object result = DBUtil.performInTransactionSuspending(this.database, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object insertPromotions(List list, Continuation continuation) {
        StringBuilder builder = new StringBuilder("SELECT json FROM promotions WHERE id IN (");
        // With three ids, appendPlaceholders writes "?,?,?", giving WHERE id IN (?,?,?) AND
        // promotionApplication = 'LineApplied'; the ids are bound as parameters and never spliced
        // into the SQL text.
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(") AND promotionApplication = 'LineApplied'").toString();
        kotlin.jvm.functions.Function1<SQLiteConnection, List<String>> block = connection -> {
            SQLiteStatement statement = connection.prepare(sql);
            try {
                // SQLite bind indexes start at 1 and follow the placeholder order; each element
                // must be a String or the cast throws.
                int argIndex = 1;
                for (Object id : list) {
                    statement.bindText(argIndex, (String) id);
                    argIndex++;
                }
                ArrayList<String> result = new ArrayList<>();
                while (statement.step()) {
                    // Only the first column is read.
                    result.add(statement.getText(0));
                }
                return result;
            } finally {
                statement.close();
            }
        };
        // Runs read-only and outside a transaction; the list of json strings is returned directly,
        // so no Unit conversion is needed.
        return DBUtil.performSuspending(this.database, true, false, block, continuation);
    }

    @Override
    public final Object loadActivePromotions(Continuation continuation) {
        kotlin.jvm.functions.Function1<SQLiteConnection, List<String>> block = connection -> {
            // Reads the schedule column of every row, with no filter and no ordering.
            SQLiteStatement statement = connection.prepare("SELECT iCalVEventSchedule FROM promotions");
            try {
                ArrayList<String> result = new ArrayList<>();
                while (statement.step()) {
                    result.add(statement.getText(0));
                }
                return result;
            } finally {
                statement.close();
            }
        };
        return DBUtil.performSuspending(this.database, true, false, block, continuation);
    }

    @Override
    public final Object cachePromotions(List list, Continuation continuation) {
        kotlin.jvm.functions.Function1<SQLiteConnection, Unit> block = connection -> {
            // The list is cast unchecked to Iterable<PromotionEntity>, so its elements are not
            // checked here.
            this.cache.insert(connection, (Iterable<PromotionEntity>) list);
            return Unit.INSTANCE;
        };
        Object result = DBUtil.performSuspending(this.database, false, true, block, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final class Companion {
        /**
         * Returns an empty list because this DAO requires no type converters.
         */
        public final List<KClass<?>> getRequiredConverters() {
            return Collections.emptyList();
        }
    }
}
