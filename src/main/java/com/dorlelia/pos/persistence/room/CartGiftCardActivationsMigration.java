/*
 * Room migration that moves the database from schema version 30 to 31 by creating the
 * cart_gift_card_activations table, whose rows are keyed by cart id together with a per-cart
 * index.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class CartGiftCardActivationsMigration extends Migration {
    public CartGiftCardActivationsMigration() {
        super(30, 31);
    }

    @Override
    public final void migrate(SQLiteConnection database) {
        // IF NOT EXISTS lets this step run without error when the table is already present;
        // giftCardNumber and finalBalance are the only nullable columns.
        SQLite.execSQL(database, "CREATE TABLE IF NOT EXISTS `cart_gift_card_activations` (`cartId` INTEGER NOT NULL, `index` INTEGER NOT NULL, `activationType` TEXT NOT NULL, `giftCardNumber` TEXT, `giftCardDisplayName` TEXT NOT NULL, `amount` TEXT NOT NULL, `referenceCount` INTEGER NOT NULL, `transactionType` TEXT NOT NULL, `finalBalance` TEXT, PRIMARY KEY(`cartId`, `index`))");
    }
}
