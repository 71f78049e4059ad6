/*
 * Supplies the concrete Room database: the tracked tables, the open delegate, the automatic
 * migrations and the DAO type-converter map, which Room queries while building and opening the
 * database. Each of the four DAO accessors reads a Kotlin Lazy holder, so a DAO is created on its
 * first call and the same instance is returned afterwards. The invalidation tracker and
 * clearAllTables receive the same table list in the same order. A new table has to go into both
 * lists, or clearing and change notifications drift apart.
 */
package com.dorlelia.pos.persistence.room;

import com.dorlelia.pos.persistence.room.cart.CartDao;
import com.dorlelia.pos.persistence.room.cart.CartDao2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.dorlelia.pos.utilities.analytics.SaleAnalyticsEventDao;

import kotlin.collections.EmptyList;

import unnamed.DaoProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.Lazy;
import unnamed.LabelDao;
import unnamed.OpenHelperFactoryImpl;
import unnamed.SaleDaoImpl;
import unnamed.SettingsDao;
import unnamed.VersionMigration7;
import unnamed.VersionMigration8;
import unnamed.VersionMigration9;
import unnamed.VersionMigration10;
import unnamed.VersionMigration11;
import unnamed.VersionMigration12;
import unnamed.VersionMigration13;
import unnamed.VersionMigration14;
import unnamed.VersionMigration15;
import unnamed.VersionMigration16;
import unnamed.VersionMigration17;
import unnamed.VersionMigration18;
import unnamed.VersionMigration20;
import unnamed.VersionMigration21;
import unnamed.VersionMigration22;
import unnamed.VersionMigration23;
import unnamed.VersionMigration25;
import unnamed.VersionMigration27;
import unnamed.VersionMigration32;
import unnamed.VersionMigration33;
import unnamed.VersionMigration34;
import unnamed.VersionMigration35;

public final class POSRoomDatabase_Impl extends POSRoomDatabase {

   public static final int marker;

   // Defer instantiation of DAO instances until first use
   public final Lazy settingsDaoHolder = kotlin.LazyKt.lazy(new DaoProvider(this, (byte) 0));
   /**
    * Each DaoProvider gets this database and a byte, and the accessors below cast each holder's
    * value to one DAO type. So byte 0 must produce SettingsDao, 1 LabelDao, 2 CartDao and 3
    * SaleAnalyticsEventDao, or the cast throws ClassCastException. kotlin.LazyKt.lazy with no mode
    * is synchronized, so concurrent first calls still build only one DAO per holder.
    */
   public final Lazy loyaltyDaoHolder = kotlin.LazyKt.lazy(new DaoProvider(this, (byte) 1));
   public final Lazy cartDaoHolder = kotlin.LazyKt.lazy(new DaoProvider(this, (byte) 2));
   public final Lazy saleDaoHolder = kotlin.LazyKt.lazy(new DaoProvider(this, (byte) 3));

   static {
      marker = 0;
   }

   // Tables whose changes are tracked for invalidation
   @Override
   public final InvalidationTracker createInvalidationTracker() {
      // Both maps are left empty, so no shadow tables (the kind full-text tables use) and no views
      // are mapped, and each name below stands only for itself. Room notifies observers and
      // re-runs observed queries when a listed table changes; a table left out would change
      // silently.
      final LinkedHashMap _shadowTablesMap = new LinkedHashMap<>();
      final LinkedHashMap _viewTables = new LinkedHashMap<>();
      return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SalesOverrideAuthorizationUser", "DispensaryLabelData", "carts",
                   "cart_lineItems", "cart_lineItem_discount_loyaltyReward", "cart_lineItem_discount_alpineIqAppliedDiscount",
                   "cart_lineItem_tax", "cart_loyaltyRewards", "cart_alpineIqAppliedDiscounts", "cart_catalog_item_details",
                   "cart_catalogItem_vendor_skus", "cart_catalogItem_manufacturer_skus", "cart_catalogItem_upcs", "cart_taxValues",
                   "cart_taxDetails", "cart_taxExemptionOverrides", "cart_taxExemptions", "cart_saleOverrideGrantRequired",
                   "cart_saleOverrideGrant", "cart_metaData", "cart_payments", "cart_purchaseLimitCalculationGauges",
                   "cart_gift_card_activations", "cart_loopingPurchaseHistories", "cart_traceabilityPurchaseHistories",
                   "cart_traceabilityPurchaseHistoriesAmountsUsed", "cart_traceabilityPurchaseHistoriesAmountsAllowed",
                   "cart_promotion_details", "cart_purchaseLimitCalculationErrors", "cart_springbigloyalty_invoiceapplied",
                   "cart_promotion_details_2", "cart_lineItem_discount_springBigAppliedDiscount", "cart_lineItem_discount_promotions",
                   "cart_confirmation_lines", "sale_analytics_events");
   }

   @Override
   public final RoomOpenDelegate createOpenDelegate() {
      // Makes a new delegate bound to this database on each call. Room uses it when opening the
      // file, to create the schema on first install and to validate it afterwards.
      return new OpenHelperFactoryImpl(this);
   }

   @Override
   public final Set<KClass<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
      // Empty, so Room requires the builder to supply no AutoMigrationSpec instances before it
      // will open the database.
      return new LinkedHashSet<>();
   }

   @Override
   public final List<Migration> createAutoMigrations(final Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
      // The spec map argument is not read, since every migration here is built with a no-argument
      // constructor. Room keys migrations by the start and end versions each one declares, so the
      // order of the adds does not set the upgrade order. Opening a database at version v with
      // target t, Room finds a chain of migrations from v to t through their start and end
      // versions. Room uses an entry from this list only where no builder-supplied migration
      // covers the same version pair.
      final ArrayList<Migration> autoMigrations = new ArrayList<>();
      autoMigrations.add(new Migration28To29());
      autoMigrations.add(new CartGiftCardActivationsMigration());
      autoMigrations.add(new Migration31To32());
      autoMigrations.add(new DispensaryLabelUrlMigration());
      autoMigrations.add(new Migration33To34());
      autoMigrations.add(new Migration34To35());
      autoMigrations.add(new CartMigration35To36());
      autoMigrations.add(new CartLimitErrorTraceabilityMigration());
      autoMigrations.add(new VersionMigration7());
      autoMigrations.add(new VersionMigration8());
      autoMigrations.add(new VersionMigration9());
      autoMigrations.add(new VersionMigration10());
      autoMigrations.add(new VersionMigration11());
      autoMigrations.add(new VersionMigration12());
      autoMigrations.add(new VersionMigration13());
      autoMigrations.add(new VersionMigration14());
      autoMigrations.add(new VersionMigration15());
      autoMigrations.add(new Migration48To49());
      autoMigrations.add(new Migration49To50());
      autoMigrations.add(new VersionMigration16());
      autoMigrations.add(new VersionMigration17());
      autoMigrations.add(new VersionMigration18());
      autoMigrations.add(new DispensaryLabelMigration());
      autoMigrations.add(new CartsMigration56To57());
      autoMigrations.add(new VersionMigration20());
      autoMigrations.add(new VersionMigration21());
      autoMigrations.add(new VersionMigration22());
      autoMigrations.add(new VersionMigration23());
      autoMigrations.add(new CreateSpringBigDiscountTable());
      autoMigrations.add(new VersionMigration25());
      autoMigrations.add(new CartMetadataMigration());
      autoMigrations.add(new VersionMigration27());
      autoMigrations.add(new AddTipMigration());
      autoMigrations.add(new CartOrderFulfillmentMigration());
      autoMigrations.add(new Migration68To69());
      autoMigrations.add(new CartsMigration69To70());
      autoMigrations.add(new AddMetricSaleViewSortTypeMigration());
      autoMigrations.add(new VersionMigration32());
      autoMigrations.add(new Migration72To73());
      autoMigrations.add(new VersionMigration33());
      autoMigrations.add(new VersionMigration34());
      autoMigrations.add(new VersionMigration35());
      return autoMigrations;
   }

   // No DAO declares type converters, so each maps to an empty list
   @Override
   public final Map<KClass<?>, List<KClass<?>>> getRequiredTypeConverterClasses() {
      // LinkedHashMap keeps insertion order, so the keys come out as the settings, label, cart and
      // sale DAO classes; all four values are the one shared EmptyList.INSTANCE.
      final LinkedHashMap typeConverterMap = new LinkedHashMap<>();
      KClass settingsDaoClass = Reflection.getOrCreateKotlinClass(SettingsDao.class);
      // Each Companion.getClass() call only touches that companion object and drops the result;
      // the map contents do not depend on it.
      SettingsDao.Companion.getClass();
      EmptyList emptyList = EmptyList.INSTANCE;
      typeConverterMap.put(settingsDaoClass, emptyList);
      KClass loyaltyDaoClass = Reflection.getOrCreateKotlinClass(LabelDao.class);
      LabelDao.Companion.getClass();
      typeConverterMap.put(loyaltyDaoClass, emptyList);
      KClass cartDaoClass = Reflection.getOrCreateKotlinClass(CartDao.class);
      CartDao2.Companion.getClass();
      typeConverterMap.put(cartDaoClass, emptyList);
      KClass saleDaoClass = Reflection.getOrCreateKotlinClass(SaleAnalyticsEventDao.class);
      SaleDaoImpl.Companion.getClass();
      typeConverterMap.put(saleDaoClass, emptyList);
      return typeConverterMap;
   }

   @Override
   public final SettingsDao settingsDao() {
      // The first call runs the holder's DaoProvider and caches the result; later calls, here and
      // in the three accessors below, return the cached DAO.
      return (SettingsDao) settingsDaoHolder.getValue();
   }

   @Override
   public final LabelDao loyaltyDao() {
      return (LabelDao) loyaltyDaoHolder.getValue();
   }

   @Override
   public final CartDao cartDao() {
      return (CartDao) cartDaoHolder.getValue();
   }

   @Override
   public final SaleAnalyticsEventDao saleDao() {
      return (SaleAnalyticsEventDao) saleDaoHolder.getValue();
   }

   @Override
   public final void clearAllTables() {
      // Deletes all rows from the same tables, in the same order, that the invalidation tracker
      // watches. The leading false is Room's foreign-key flag, so the clear runs without switching
      // foreign-key enforcement off and back on.
      performClear(false, "SalesOverrideAuthorizationUser", "DispensaryLabelData", "carts",
                   "cart_lineItems", "cart_lineItem_discount_loyaltyReward", "cart_lineItem_discount_alpineIqAppliedDiscount",
                   "cart_lineItem_tax", "cart_loyaltyRewards", "cart_alpineIqAppliedDiscounts", "cart_catalog_item_details",
                   "cart_catalogItem_vendor_skus", "cart_catalogItem_manufacturer_skus", "cart_catalogItem_upcs", "cart_taxValues",
                   "cart_taxDetails", "cart_taxExemptionOverrides", "cart_taxExemptions", "cart_saleOverrideGrantRequired",
                   "cart_saleOverrideGrant", "cart_metaData", "cart_payments", "cart_purchaseLimitCalculationGauges",
                   "cart_gift_card_activations", "cart_loopingPurchaseHistories", "cart_traceabilityPurchaseHistories",
                   "cart_traceabilityPurchaseHistoriesAmountsUsed", "cart_traceabilityPurchaseHistoriesAmountsAllowed",
                   "cart_promotion_details", "cart_purchaseLimitCalculationErrors", "cart_springbigloyalty_invoiceapplied",
                   "cart_promotion_details_2", "cart_lineItem_discount_springBigAppliedDiscount", "cart_lineItem_discount_promotions",
                   "cart_confirmation_lines", "sale_analytics_events");
   }
}
