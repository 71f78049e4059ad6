package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * The POS database's generated auto-migration from version 42 to 43. Its statements are not in this
 * build, so an upgrade across this step stops here; a fresh install creates the current schema
 * (OpenHelperFactoryImpl) and never runs it.
 */
public final class VersionMigration12 extends Migration {
    public VersionMigration12() {
        super(42, 43);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        throw new IllegalStateException("database upgrade from 42 to 43 is not in this build");
    }
}
