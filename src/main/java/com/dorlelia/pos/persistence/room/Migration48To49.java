/*
 * Upgrades the database from version 48 to 49 by rebuilding cart_metaData. A new table with the
 * listed columns and a primary key on cartId plus metaDataNumber is created, rows are copied over
 * column by column, the old table is dropped and the copy is renamed into its place. The spec's
 * post-migrate hook then runs on the same connection, after the table swap.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class Migration48To49 extends Migration {

    public final POSRoomDatabase.ThirdAutoMigrationSpec dbCallback = new POSRoomDatabase.ThirdAutoMigrationSpec();

    public Migration48To49() {
        // Room picks this migration when the stored version is 48 and the target needs 49.
        super(48, 49);
    }

    @Override
    public final void migrate(SQLiteConnection session) {
        // Because the pair of cartId and metaDataNumber is the key and type is NOT NULL, an old
        // row that repeats a pair or has a NULL type makes the copy below fail with a constraint
        // error.
        SQLite.execSQL(session, "CREATE TABLE IF NOT EXISTS `_new_cart_metaData` (`cartId` INTEGER NOT NULL, `metaDataNumber` INTEGER NOT NULL, `type` TEXT NOT NULL, `receiptNumber` TEXT, `userId` INTEGER, `userName` TEXT, `deviceId` INTEGER, `deviceName` TEXT, `createdOnDate` INTEGER, `locationComments` TEXT, `orderId` TEXT, `orderNumber` TEXT, `orderStatus` TEXT, `orderFulfillment_type` TEXT, `orderFulfillment_reference` TEXT, `orderFulfillment_source` TEXT, `orderFulfillment_orderVersion` TEXT, `orderFulfillment_deliveryAddress_addressId` TEXT, `orderFulfillment_deliveryAddress_countryCode` TEXT, `orderFulfillment_deliveryAddress_country` TEXT, `orderFulfillment_deliveryAddress_locality` TEXT, `orderFulfillment_deliveryAddress_stateCode` TEXT, `orderFulfillment_deliveryAddress_state` TEXT, `orderFulfillment_deliveryAddress_postalCode` TEXT, `orderFulfillment_deliveryAddress_postOfficeBoxNumber` TEXT, `orderFulfillment_deliveryAddress_streetAddress1` TEXT, `orderFulfillment_deliveryAddress_streetAddress2` TEXT, PRIMARY KEY(`cartId`, `metaDataNumber`))");
        // Every column named in the SELECT must exist in the old cart_metaData, or SQLite rejects
        // the statement; any old column not named here is not carried over.
        SQLite.execSQL(session, "INSERT INTO `_new_cart_metaData` (`cartId`,`metaDataNumber`,`type`,`receiptNumber`,`userId`,`userName`,`deviceId`,`deviceName`,`createdOnDate`,`locationComments`,`orderId`,`orderNumber`,`orderStatus`,`orderFulfillment_type`,`orderFulfillment_reference`,`orderFulfillment_source`,`orderFulfillment_orderVersion`,`orderFulfillment_deliveryAddress_addressId`,`orderFulfillment_deliveryAddress_countryCode`,`orderFulfillment_deliveryAddress_country`,`orderFulfillment_deliveryAddress_locality`,`orderFulfillment_deliveryAddress_stateCode`,`orderFulfillment_deliveryAddress_state`,`orderFulfillment_deliveryAddress_postalCode`,`orderFulfillment_deliveryAddress_postOfficeBoxNumber`,`orderFulfillment_deliveryAddress_streetAddress1`,`orderFulfillment_deliveryAddress_streetAddress2`) SELECT `cartId`,`metaDataNumber`,`type`,`receiptNumber`,`userId`,`userName`,`deviceId`,`deviceName`,`createdOnDate`,`locationComments`,`orderId`,`orderNumber`,`orderStatus`,`orderFulfillment_type`,`orderFulfillment_reference`,`orderFulfillment_source`,`orderFulfillment_orderVersion`,`orderFulfillment_deliveryAddress_addressId`,`orderFulfillment_deliveryAddress_countryCode`,`orderFulfillment_deliveryAddress_country`,`orderFulfillment_deliveryAddress_locality`,`orderFulfillment_deliveryAddress_stateCode`,`orderFulfillment_deliveryAddress_state`,`orderFulfillment_deliveryAddress_postalCode`,`orderFulfillment_deliveryAddress_postOfficeBoxNumber`,`orderFulfillment_deliveryAddress_streetAddress1`,`orderFulfillment_deliveryAddress_streetAddress2` FROM `cart_metaData`");
        // Dropping first frees the name for the rename; reversing the two steps would fail because
        // cart_metaData would still exist.
        SQLite.execSQL(session, "DROP TABLE `cart_metaData`");
        SQLite.execSQL(session, "ALTER TABLE `_new_cart_metaData` RENAME TO `cart_metaData`");
        // Runs only after the rename, so the hook sees cart_metaData in its new form.
        dbCallback.onPostMigrate(session);
    }
}
