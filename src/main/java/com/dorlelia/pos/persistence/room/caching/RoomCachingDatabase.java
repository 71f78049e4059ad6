package com.dorlelia.pos.persistence.room.caching;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.dorlelia.pos.persistence.room.caching.customers.CustomersDao;
import com.dorlelia.pos.persistence.room.caching.products.ProductsDao;
import com.dorlelia.pos.persistence.room.caching.promotions.PromotionsDAO;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class RoomCachingDatabase extends RoomDatabase {
    public static RoomCachingDatabase INSTANCE;
    public static final RoomCachingDatabase.Companion Companion = new RoomCachingDatabase.Companion(0);
    /**
     * The hand-written migrations, kept in one list so they can be registered together with the
     * builder.
     */
    // Its two entries (CacheMigrations.firstMigration and secondMigration) are not in the tree and
    // can't be rebuilt from it, so the list is empty.
    public static final List MIGRATIONS = CollectionsKt.listOf(new Migration[]{});

    public abstract CustomersDao getCustomerDao();

    public abstract ProductsDao getProductDao();

    public abstract PromotionsDAO getPromotionDao();

    /**
     * The int constructor only delegates to the private one; its argument is ignored.
     */
    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {
        }
    }
}
