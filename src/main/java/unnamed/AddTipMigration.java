package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AddTipMigration extends SchemaMigration {
    /**
     * Upgrades schema 66 to 67; existing rows get a null tip.
     */
    public AddTipMigration() {
        super(66, 67);
    }

    @Override
    public final void migrate(@NotNull DeviceSession database) {
        database.getClass();
        OrderDisplayUtils.executeAndClose(database, "ALTER TABLE `cart_payments` ADD COLUMN `tip` TEXT DEFAULT NULL");
    }
}
