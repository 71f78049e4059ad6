package unnamed;

public final class AddPossibleParentIdsMigration extends SchemaMigration {
    public AddPossibleParentIdsMigration() {
        // Moves the schema from version 10 to 11.
        super(10, 11);
    }

    @Override
    public final void migrate(DeviceSession session) {
        // Adding a NOT NULL column needs a default, so existing rows receive an empty string.
        OrderDisplayUtils.executeAndClose(session, "ALTER TABLE `products` ADD COLUMN `possibleProductParentPackageIDs` TEXT NOT NULL DEFAULT ''");
    }
}
