/*
 * Concrete Room database for the local product, customer and promotion cache. It registers the
 * cache's auto-migrations, tells Room which tables to track for changes and which to clear, and
 * builds each DAO on first access. The invalidation tracker and clearAllTables name the same eight
 * tables in the same order, so adding a table means editing both lists. Opening and schema checks
 * go through CachingDatabaseOpenDelegate.
 */
package com.dorlelia.pos.persistence.room.caching;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.dorlelia.pos.persistence.room.caching.customers.CustomersDao;
import com.dorlelia.pos.persistence.room.caching.customers.CustomersRoomDao;
import com.dorlelia.pos.persistence.room.caching.products.ProductsDAO_Impl;
import com.dorlelia.pos.persistence.room.caching.products.ProductsDao;
import com.dorlelia.pos.persistence.room.caching.promotions.PromotionsDAO;
import com.dorlelia.pos.persistence.room.caching.promotions.PromotionsDAO_Impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.reflect.KClass;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class RoomCachingDatabase_Impl extends RoomCachingDatabase {
    public static final int schemaVersion;
    /**
     * Each DAO is created once, on the first getter call, and bound to this database; later calls
     * return the same instance. Kotlin's lazy with no mode argument is synchronized, so concurrent
     * first calls still build only one instance.
     */
    public final Lazy productDao = LazyKt.lazy(() -> new ProductsDAO_Impl(this));
    public final Lazy customerDao = LazyKt.lazy(() -> new CustomersRoomDao(this));
    public final Lazy promotionDao = LazyKt.lazy(() -> new PromotionsDAO_Impl(this));

    static {
        schemaVersion = 0;
    }

    @Override
    public final List<Migration> createAutoMigrations(Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        // Room chooses among these by each migration's start and end versions, not by its position
        // in the list.
        ArrayList<Migration> autoMigrations = new ArrayList<>();
        autoMigrations.add(new TempListenerMigration9To10());
        autoMigrations.add(new AddPossibleParentIdsMigration());
        autoMigrations.add(new AddCacheDataVersionMigration());
        autoMigrations.add(new Migration12To13());
        // The fifth auto-migration (CacheSyncMigration) is not in the tree and can't be rebuilt
        // from it, so it is not registered.
        return autoMigrations;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTables = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // Room watches these tables for writes and notifies observers. Both maps are empty, so no
        // shadow tables or views are tied to them.
        return new InvalidationTracker(this, shadowTables, viewTables, "products", "vendors", "manufacturers",
                "productCacheMetaData", "customers", "promotions", "TempListener", "packageStrains");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new CachingDatabaseOpenDelegate(this);
    }

    @Override
    public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
        // An empty set means none of the registered auto-migrations needs a spec instance supplied
        // through the builder.
        return new LinkedHashSet<>();
    }

    @Override
    public final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
        // Each DAO interface maps to an empty list, telling Room that none of them needs a type
        // converter. All three entries share the one empty list.
        LinkedHashMap<KClass<?>, List<KClass<?>>> typeConverters = new LinkedHashMap<>();
        KClass<?> productDaoClass = Reflection.getOrCreateKotlinClass(ProductsDao.class);
        List<KClass<?>> noConverters = (List) EmptyList.INSTANCE;
        typeConverters.put(productDaoClass, noConverters);
        KClass<?> customerDaoClass = Reflection.getOrCreateKotlinClass(CustomersDao.class);
        typeConverters.put(customerDaoClass, noConverters);
        KClass<?> promotionDaoClass = Reflection.getOrCreateKotlinClass(PromotionsDAO.class);
        typeConverters.put(promotionDaoClass, noConverters);
        return typeConverters;
    }

    @Override
    public final CustomersDao getCustomerDao() {
        // The cast is needed because the Lazy fields are raw-typed.
        return (CustomersDao) customerDao.getValue();
    }

    @Override
    public final ProductsDao getProductDao() {
        return (ProductsDao) productDao.getValue();
    }

    @Override
    public final PromotionsDAO getPromotionDao() {
        return (PromotionsDAO) promotionDao.getValue();
    }

    @Override
    public final void clearAllTables() {
        // Passing false tells Room that no foreign keys link these tables, so it deletes the rows
        // without switching foreign-key checks off first.
        performClear(false, "products", "vendors", "manufacturers", "productCacheMetaData", "customers", "promotions",
                "TempListener", "packageStrains");
    }
}
