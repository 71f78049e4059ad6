package com.dorlelia.pos.persistence.room.caching;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.AndroidSQLiteDriver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CachingDatabaseOpenDelegateTest {
    @Test
    public void createdTablesPassTheSchemaCheckAndAStaleTableFailsIt() {
        CachingDatabaseOpenDelegate delegate = new CachingDatabaseOpenDelegate(null);
        SQLiteConnection db = new AndroidSQLiteDriver().open(":memory:");
        delegate.createAllTables(db);
        assertTrue(delegate.onValidateSchema(db).isValid);

        // A cache from before version 11 lacks the parent package ids column.
        SQLite.execSQL(db, "DROP TABLE `products`");
        SQLite.execSQL(db, "CREATE TABLE `products` (`catalogId` TEXT NOT NULL, PRIMARY KEY(`catalogId`))");
        assertFalse(delegate.onValidateSchema(db).isValid);
        db.close();
    }
}
