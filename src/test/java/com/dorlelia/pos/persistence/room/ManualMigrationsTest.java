package com.dorlelia.pos.persistence.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManualMigrationsTest {
    @Test
    public void addedCartColumnsGiveExistingRowsTheirDefaults() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override public void onCreate(SupportSQLiteDatabase db) { }
                            @Override public void onUpgrade(SupportSQLiteDatabase db, int from, int to) { }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        db.execSQL("CREATE TABLE cart_lineItems (id TEXT NOT NULL PRIMARY KEY)");
        db.execSQL("CREATE TABLE cart_alpineIqAppliedDiscounts (cartId TEXT NOT NULL PRIMARY KEY)");
        db.execSQL("INSERT INTO cart_lineItems (id) VALUES ('line')");
        db.execSQL("INSERT INTO cart_alpineIqAppliedDiscounts (cartId) VALUES ('cart')");

        new CartBatchColumnMigration().migrate(db);
        new AddPointsUsedMigration().migrate(db);

        Cursor line = db.query("SELECT batch FROM cart_lineItems");
        assertTrue(line.moveToFirst());
        assertTrue(line.isNull(0));
        line.close();
        Cursor discount = db.query("SELECT pointsUsed FROM cart_alpineIqAppliedDiscounts");
        assertTrue(discount.moveToFirst());
        assertEquals("0", discount.getString(0));
        discount.close();
        helper.close();
    }
}
