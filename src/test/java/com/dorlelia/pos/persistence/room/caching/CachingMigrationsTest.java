package com.dorlelia.pos.persistence.room.caching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CachingMigrationsTest {
    @Test
    public void version9CacheUpgradesTo13KeepingItsRows() {
        SQLiteConnection db = new AndroidSQLiteDriver().open(":memory:");
        SQLite.execSQL(db, "CREATE TABLE `products` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "CREATE TABLE `productCacheMetaData` (`id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(db, "INSERT INTO `products` (`id`) VALUES ('p1')");
        SQLite.execSQL(db, "INSERT INTO `productCacheMetaData` (`id`) VALUES (1)");

        Migration[] steps = {new TempListenerMigration9To10(), new AddPossibleParentIdsMigration(),
                new AddCacheDataVersionMigration(), new Migration12To13()};
        int version = 9;
        for (Migration step : steps) {
            assertEquals(version, step.startVersion);
            step.migrate(db);
            version = step.endVersion;
        }
        assertEquals(13, version);

        SQLite.execSQL(db, "INSERT INTO `TempListener` (`Id`) VALUES (7)");
        SQLiteStatement product = db.prepare("SELECT `possibleProductParentPackageIDs`, "
                + "`minimumTotalTHCPercentage`, `maximumTotalTHCPercentage` FROM `products`");
        assertTrue(product.step());
        assertEquals("", product.getText(0));
        assertTrue(product.isNull(1));
        assertTrue(product.isNull(2));
        product.close();
        SQLiteStatement meta = db.prepare("SELECT `cacheDataVersion` FROM `productCacheMetaData`");
        assertTrue(meta.step());
        assertEquals(0L, meta.getLong(0));
        meta.close();
        db.close();
    }
}
