package unnamed;

/**
 * Moves the schema from version 52 to 53 by creating two cart promotion tables.
 */
public final class CartPromotionMigration extends SchemaMigration {

    public CartPromotionMigration() {
        super(52, 53);
    }

    @Override
    public final void migrate(DeviceSession persistence) {

        // IF NOT EXISTS lets a rerun pass over existing tables. The rows are keyed by (cartId,
        // promotionId) and (lineItemId, index).
        ObjectUtils2.checkStateHolders(persistence, persistence, "CREATE TABLE IF NOT EXISTS `cart_promotion_details_2` (`cartId` INTEGER NOT NULL, `name` TEXT NOT NULL, `type` TEXT NOT NULL, `promotionId` TEXT NOT NULL, `numberOfTimesApplied` INTEGER NOT NULL, PRIMARY KEY(`cartId`, `promotionId`))", persistence, "CREATE TABLE IF NOT EXISTS `cart_lineItem_discount_promotions` (`lineItemId` TEXT NOT NULL, `index` INTEGER NOT NULL, `promotionId` TEXT NOT NULL, `discountAmount` TEXT NOT NULL, PRIMARY KEY(`lineItemId`, `index`))");
    }
}
