package unnamed;

public final class CartOrderFulfillmentMigration extends st6 {
    public CartOrderFulfillmentMigration() {
        super(67, 68);
    }

    @Override
    public void a(me9 db) {
        // Both columns are nullable, so existing cart rows read them as NULL.
        ObjectUtils2.executeBoth(db, db, "ALTER TABLE `cart_metaData` ADD COLUMN `orderFulfillment_notes` TEXT DEFAULT NULL", db,
                "ALTER TABLE `cart_metaData` ADD COLUMN `orderFulfillment_timeslot` TEXT DEFAULT NULL");
    }
}
