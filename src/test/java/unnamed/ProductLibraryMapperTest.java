/*
 * Runs the filter clause that ProductLibraryMapper builds for vendor 1 against an in-memory SQLite
 * table whose vendorIds column holds comma-separated ids.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductLibraryMapperTest {
    @Test
    public void aVendorFilterMatchesOnlyProductsOfThatVendor() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE products (name TEXT, vendorIds TEXT)");
        // Worked case for vendor 1: '1' and '3,1' match, while '11' and '21,4' only contain the
        // digit and must not match.
        db.execSQL("INSERT INTO products VALUES ('Gummies', '1'), ('Vape', '11'), ('Pre-roll', '21,4'), ('Tincture', '3,1')");

        List<String> names = new ArrayList<>();
        // The clause is followed directly by ORDER BY, so it must end in whitespace for the SQL to
        // parse.
        try (Cursor cursor = db.rawQuery("SELECT name FROM products WHERE " + new ProductLibraryMapper((byte) 21).invoke(1) + "ORDER BY name", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }

        assertEquals(List.of("Gummies", "Tincture"), names);
        db.close();
    }
}
