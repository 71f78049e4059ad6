/*
 * Hands the query, database and string array straight to its superclass and keeps the products DAO
 * in a field; it adds no other behaviour.
 */
package unnamed;

import androidx.room.RoomDatabase;

import com.dorlelia.pos.persistence.room.caching.products.ProductsDaoImpl;

public final class ProductPagingSource extends androidx.room.paging.b
{
    public final ProductsDaoImpl productDao;

    public ProductPagingSource(SqlQuery query, final ProductsDaoImpl dao, RoomDatabase database, final String[] array) {
        super(query, database, array);
        this.productDao = dao;
    }
}
