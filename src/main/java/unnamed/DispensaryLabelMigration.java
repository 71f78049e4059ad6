package unnamed;

public final class DispensaryLabelMigration extends SchemaMigration {
    public DispensaryLabelMigration() {
        // Moves the schema from version 55 to 56.
        super(55, 56);
    }

    @Override
    public final void migrate(DeviceSession db) {
        // Only totalThcMg is NOT NULL; both new columns default to an empty string.
        ObjectUtils2.checkStateHolders(db, db, "ALTER TABLE `DispensaryLabelData` ADD COLUMN `totalThcPercent` TEXT DEFAULT ''", db, "ALTER TABLE `DispensaryLabelData` ADD COLUMN `totalThcMg` TEXT NOT NULL DEFAULT ''");
    }
}
