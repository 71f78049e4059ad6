package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * The POS database's generated auto-migration from version 43 to 44. Its statements are not in this
 * build, so an upgrade across this step stops here; a fresh install creates the current schema
 * (OpenHelperFactoryImpl) and never runs it.
 */
public final class VersionMigration13 extends Migration {
    public VersionMigration13() {
        super(43, 44);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        throw new IllegalStateException("database upgrade from 43 to 44 is not in this build");
    }
}
