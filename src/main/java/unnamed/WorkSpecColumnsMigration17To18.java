/*
 * Schema migration from version 17 to 18 that adds two non-null integer columns to the WorkSpec
 * table.
 */
package unnamed;

public final class WorkSpecColumnsMigration17To18 extends SchemaMigration {
    public WorkSpecColumnsMigration17To18() {
        super(17, 18);
    }

    @Override
    public final void migrate(DeviceSession deviceSession) {
        // Existing rows receive Long.MAX_VALUE for the override time and 0 for its generation.
        SqlStatements.execPair(deviceSession, deviceSession,
                "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override` INTEGER NOT NULL DEFAULT 9223372036854775807",
                deviceSession,
                "ALTER TABLE `WorkSpec` ADD COLUMN `next_schedule_time_override_generation` INTEGER NOT NULL DEFAULT 0");
    }
}
