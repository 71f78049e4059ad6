package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * The POS database's generated auto-migration from version 40 to 41. Its statements are not in this
 * build, so an upgrade across this step stops here; a fresh install creates the current schema
 * (OpenHelperFactoryImpl) and never runs it.
 */
public final class VersionMigration10 extends Migration {
    public VersionMigration10() {
        super(40, 41);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        throw new IllegalStateException("database upgrade from 40 to 41 is not in this build");
    }
}
