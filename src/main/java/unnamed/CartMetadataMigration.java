package unnamed;

public final class CartMetadataMigration extends SchemaMigration {

    public CartMetadataMigration() {
        // Moves schema 64 to 65; existing rows get NULL in the new column.
        super(64, 65);
    }

    @Override
    public final void migrate(DeviceSession deviceSession) {
        deviceSession.getClass();
        OrderDisplayUtils.executeAndClose(deviceSession, "ALTER TABLE `cart_metaData` ADD COLUMN `metricSaleViewType` TEXT DEFAULT NULL");
    }
}
