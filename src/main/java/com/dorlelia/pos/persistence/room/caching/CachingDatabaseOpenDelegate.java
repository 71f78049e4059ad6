/*
 * Room drives this delegate when it opens the caching database. createAllTables builds eight
 * tables plus room_master_table and stamps that with IDENTITY_HASH. onValidateSchema rebuilds the
 * expected columns of each table and compares them with what is on disk, stopping at the first
 * mismatch. dropAllTables removes the tables named in TABLES, and onOpen hands the connection to
 * the database's invalidation tracker. The CREATE statements, the column maps and TABLES describe
 * the same schema, so a column or table changed in one place and not the others makes validation
 * fail on open or leaves a table behind on drop.
 */
package com.dorlelia.pos.persistence.room.caching;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Creates, checks and drops the tables of the caching database, in the form Room generates for
 * RoomCachingDatabase_Impl.
 */
public final class CachingDatabaseOpenDelegate extends RoomOpenDelegate {
    /**
     * Written into room_master_table on creation; Room compares the stored hash with this one when
     * it opens the database.
     */
    static final String IDENTITY_HASH = "6b3c8e0a5f1d4c2b9e7a0d3f5c8b1e24";

    /**
     * The same eight tables that createAllTables builds, in the same order; room_master_table is
     * not listed, so dropping leaves it and its hash in place.
     */
    private static final String[] TABLES = {"products", "vendors", "manufacturers", "productCacheMetaData",
            "customers", "promotions", "TempListener", "packageStrains"};

    /**
     * Used only by onOpen.
     */
    private final RoomDatabase database;

    public CachingDatabaseOpenDelegate(RoomDatabase database) {
        // Schema version 13; the hash is passed both as the identity hash and as the legacy
        // identity hash.
        super(13, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // IF NOT EXISTS leaves an existing table untouched, so changed columns only show up
        // through onValidateSchema. The DEFAULT clauses of the last three columns reappear as the
        // defaultValue text in the validation map.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `products` (`catalogId` TEXT NOT NULL, `name` TEXT NOT NULL, `searchTerm` TEXT NOT NULL, `canonicalClassification` TEXT NOT NULL, `specificationsString` TEXT NOT NULL, `productAvailabilityString` TEXT NOT NULL, `possibleProductPackageIDs` TEXT NOT NULL, `isProductInStock` INTEGER NOT NULL, `productLicenseType` TEXT NOT NULL, `manufacturerId` INTEGER NOT NULL, `upcs` TEXT NOT NULL, `vendorIds` TEXT NOT NULL, `productObjectType` TEXT NOT NULL, `json` TEXT NOT NULL, `createdDuringPreviousUpdate` INTEGER NOT NULL, `strain` TEXT, `strainType` TEXT, `strainKey` TEXT, `strainTypeKey` TEXT, `minimumTHCPercentage` REAL, `maximumTHCPercentage` REAL, `minimumCBDPercentage` REAL, `maximumCBDPercentage` REAL, `netWeight` REAL, `regularPrice` REAL, `possibleProductParentPackageIDs` TEXT NOT NULL DEFAULT '', `minimumTotalTHCPercentage` REAL DEFAULT NULL, `maximumTotalTHCPercentage` REAL DEFAULT NULL, PRIMARY KEY(`catalogId`))");
        // Keyed on vendorId and catalogId together, so one vendor has a row per product;
        // validation gives them key positions 1 and 2.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `vendors` (`vendorId` INTEGER NOT NULL, `vendorName` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `createdDuringPreviousUpdate` INTEGER NOT NULL, PRIMARY KEY(`vendorId`, `catalogId`))");
        // Keyed on catalogId alone, so each product holds at most one manufacturer row, and
        // manufacturerId is not part of the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `manufacturers` (`manufacturerId` INTEGER NOT NULL, `manufacturerName` TEXT NOT NULL, `catalogId` TEXT NOT NULL, `createdDuringPreviousUpdate` INTEGER NOT NULL, PRIMARY KEY(`catalogId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `productCacheMetaData` (`lastUpdated` TEXT NOT NULL, `currentLocationId` INTEGER, `isStale` INTEGER NOT NULL, `cacheDataVersion` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`lastUpdated`))");
        // uid is declared without NOT NULL, which is why validation expects it nullable;
        // customerId carries no unique constraint here.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `customers` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `customerId` TEXT NOT NULL, `json` TEXT NOT NULL, `lastUpdatedTimeStamp` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `promotions` (`id` TEXT NOT NULL, `iCalVEventSchedule` TEXT NOT NULL, `json` TEXT NOT NULL, `promotionApplication` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TempListener` (`Id` INTEGER, PRIMARY KEY(`Id`))");
        // Keyed on catalogId and strainKey, so a product has one row per strain key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `packageStrains` (`catalogId` TEXT NOT NULL, `strain` TEXT NOT NULL, `strainKey` TEXT NOT NULL, PRIMARY KEY(`catalogId`, `strainKey`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with this id, so creating the tables again
        // overwrites the hash instead of adding a row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // IF EXISTS lets the loop run when some tables are already gone.
        for (String table : TABLES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Starts the invalidation tracker on this connection so Room can report table changes to
        // its observers.
        database.getInvalidationTracker().internalInit$room_runtime(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Removes Room's FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Tables are checked in a fixed order and the first mismatch is returned, so later tables go
     * unchecked until it is resolved.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Keyed by column name; key position 0 means the column is outside the primary key, and 1
        // and up give its place in the key.
        Map<String, TableInfo.Column> products = new HashMap<>();
        column(products, "catalogId", "TEXT", true, 1, null);
        column(products, "name", "TEXT", true, 0, null);
        column(products, "searchTerm", "TEXT", true, 0, null);
        column(products, "canonicalClassification", "TEXT", true, 0, null);
        column(products, "specificationsString", "TEXT", true, 0, null);
        column(products, "productAvailabilityString", "TEXT", true, 0, null);
        column(products, "possibleProductPackageIDs", "TEXT", true, 0, null);
        column(products, "isProductInStock", "INTEGER", true, 0, null);
        column(products, "productLicenseType", "TEXT", true, 0, null);
        column(products, "manufacturerId", "INTEGER", true, 0, null);
        column(products, "upcs", "TEXT", true, 0, null);
        column(products, "vendorIds", "TEXT", true, 0, null);
        column(products, "productObjectType", "TEXT", true, 0, null);
        column(products, "json", "TEXT", true, 0, null);
        column(products, "createdDuringPreviousUpdate", "INTEGER", true, 0, null);
        column(products, "strain", "TEXT", false, 0, null);
        column(products, "strainType", "TEXT", false, 0, null);
        column(products, "strainKey", "TEXT", false, 0, null);
        column(products, "strainTypeKey", "TEXT", false, 0, null);
        column(products, "minimumTHCPercentage", "REAL", false, 0, null);
        column(products, "maximumTHCPercentage", "REAL", false, 0, null);
        column(products, "minimumCBDPercentage", "REAL", false, 0, null);
        column(products, "maximumCBDPercentage", "REAL", false, 0, null);
        column(products, "netWeight", "REAL", false, 0, null);
        column(products, "regularPrice", "REAL", false, 0, null);
        // The default is compared as SQL text, so it is written exactly as the DEFAULT clause in
        // createAllTables.
        column(products, "possibleProductParentPackageIDs", "TEXT", true, 0, "''");
        column(products, "minimumTotalTHCPercentage", "REAL", false, 0, "NULL");
        column(products, "maximumTotalTHCPercentage", "REAL", false, 0, "NULL");
        RoomOpenDelegate.ValidationResult result = check(connection, "products", products);
        if (result != null) return result;

        Map<String, TableInfo.Column> vendors = new HashMap<>();
        column(vendors, "vendorId", "INTEGER", true, 1, null);
        column(vendors, "vendorName", "TEXT", true, 0, null);
        column(vendors, "catalogId", "TEXT", true, 2, null);
        column(vendors, "createdDuringPreviousUpdate", "INTEGER", true, 0, null);
        result = check(connection, "vendors", vendors);
        if (result != null) return result;

        Map<String, TableInfo.Column> manufacturers = new HashMap<>();
        column(manufacturers, "manufacturerId", "INTEGER", true, 0, null);
        column(manufacturers, "manufacturerName", "TEXT", true, 0, null);
        column(manufacturers, "catalogId", "TEXT", true, 1, null);
        column(manufacturers, "createdDuringPreviousUpdate", "INTEGER", true, 0, null);
        result = check(connection, "manufacturers", manufacturers);
        if (result != null) return result;

        Map<String, TableInfo.Column> metaData = new HashMap<>();
        column(metaData, "lastUpdated", "TEXT", true, 1, null);
        column(metaData, "currentLocationId", "INTEGER", false, 0, null);
        column(metaData, "isStale", "INTEGER", true, 0, null);
        column(metaData, "cacheDataVersion", "INTEGER", true, 0, "0");
        result = check(connection, "productCacheMetaData", metaData);
        if (result != null) return result;

        Map<String, TableInfo.Column> customers = new HashMap<>();
        // Not null is false because the CREATE statement omits NOT NULL on this key.
        column(customers, "uid", "INTEGER", false, 1, null);
        column(customers, "customerId", "TEXT", true, 0, null);
        column(customers, "json", "TEXT", true, 0, null);
        column(customers, "lastUpdatedTimeStamp", "INTEGER", true, 0, null);
        result = check(connection, "customers", customers);
        if (result != null) return result;

        Map<String, TableInfo.Column> promotions = new HashMap<>();
        column(promotions, "id", "TEXT", true, 1, null);
        column(promotions, "iCalVEventSchedule", "TEXT", true, 0, null);
        column(promotions, "json", "TEXT", true, 0, null);
        column(promotions, "promotionApplication", "TEXT", true, 0, null);
        result = check(connection, "promotions", promotions);
        if (result != null) return result;

        Map<String, TableInfo.Column> tempListener = new HashMap<>();
        column(tempListener, "Id", "INTEGER", false, 1, null);
        result = check(connection, "TempListener", tempListener);
        if (result != null) return result;

        Map<String, TableInfo.Column> packageStrains = new HashMap<>();
        column(packageStrains, "catalogId", "TEXT", true, 1, null);
        column(packageStrains, "strain", "TEXT", true, 0, null);
        column(packageStrains, "strainKey", "TEXT", true, 2, null);
        result = check(connection, "packageStrains", packageStrains);
        if (result != null) return result;

        // Reached only when all eight tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    private static void column(Map<String, TableInfo.Column> columns, String name, String type, boolean notNull,
                               int primaryKeyPosition, String defaultValue) {
        // CREATED_FROM_ENTITY marks these as the expected columns, which TableInfo uses when it
        // decides whether to compare default values.
        columns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
                TableInfo.CREATED_FROM_ENTITY));
    }

    /**
     * Null when the table on disk matches the expected one, else the failed result naming both.
     */
    private static RoomOpenDelegate.ValidationResult check(SQLiteConnection connection, String table,
                                                           Map<String, TableInfo.Column> columns) {
        // No foreign keys or indices are expected, so one present on disk makes the comparison
        // fail.
        TableInfo expected = new TableInfo(table, columns, new HashSet<>(), new HashSet<>());
        // Reads the table's columns, keys and indices back from the open connection.
        TableInfo existing = TableInfo.read(connection, table);
        if (expected.equals(existing)) {
            return null;
        }
        // Both forms are printed in full so the failing column can be found by comparing them.
        return new RoomOpenDelegate.ValidationResult(false,
                table + ".\n Expected:\n" + expected + "\n Found:\n" + existing);
    }
}
