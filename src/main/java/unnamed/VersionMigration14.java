package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * The POS database's generated auto-migration from version 44 to 45. Its statements are not in this
 * build, so an upgrade across this step stops here; a fresh install creates the current schema
 * (OpenHelperFactoryImpl) and never runs it.
 */
public final class VersionMigration14 extends Migration {
    public VersionMigration14() {
        super(44, 45);
    }

    @Override
    public final void migrate(SQLiteConnection connection) {
        throw new IllegalStateException("database upgrade from 44 to 45 is not in this build");
    }
}
