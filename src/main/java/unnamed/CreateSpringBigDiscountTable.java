package unnamed;

public class CreateSpringBigDiscountTable extends SchemaMigration {
    /**
     * Moves the schema from version 62 to 63.
     */
    public CreateSpringBigDiscountTable() {
        super(62, 63);
    }

    @Override
    public void migrate(DeviceSession db) {
        db.getClass();
        // IF NOT EXISTS makes rerunning harmless. There is one row per line item and reward
        // number.
        OrderDisplayUtils.executeAndClose(
            db,
            "CREATE TABLE IF NOT EXISTS `cart_lineItem_discount_springBigAppliedDiscount` (`lineItemId` TEXT NOT NULL, `loyaltyRewardNumber` INTEGER NOT NULL, `springBigDiscountId` INTEGER NOT NULL, `amount` TEXT NOT NULL, PRIMARY KEY(`lineItemId`, `loyaltyRewardNumber`))"
        );
    }
}
