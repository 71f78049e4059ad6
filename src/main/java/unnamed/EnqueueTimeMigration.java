/*
 * Rewrites every WorkSpec row whose last_enqueue_time is 0 to -1 and leaves all other rows
 * unchanged.
 */
package unnamed;

public final class EnqueueTimeMigration implements DatabaseMigration {
    @Override
    public final void migrate(SqlDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        supportSQLiteDatabase.execute("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
    }
}
