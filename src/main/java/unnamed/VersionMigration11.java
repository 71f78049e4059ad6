package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * The POS database's generated auto-migration from version 41 to 42. Its statements are not in this
 * build, so an upgrade across this step stops here; a fresh install creates the current schema
 * (OpenHelperFactoryImpl) and never runs it.
 */
public final class VersionMigration11 extends Migration {
    public VersionMigration11() {
        super(41, 42);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        throw new IllegalStateException("database upgrade from 41 to 42 is not in this build");
    }
}
