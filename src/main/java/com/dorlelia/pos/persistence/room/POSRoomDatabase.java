/*
 * Declares the app's Room database: four DAO accessors, a static holder for the shared instance,
 * the hand-written schema migrations and seven post-migration hook classes. POSRoomDatabase_Impl
 * overrides each abstract accessor, and callers reach stored data only through these DAOs.
 */
package com.dorlelia.pos.persistence.room;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.room.migration.AutoMigrationSpec;
import androidx.sqlite.SQLiteConnection;

import com.dorlelia.pos.persistence.room.cart.CartDao;
import com.dorlelia.pos.utilities.analytics.SaleAnalyticsEventDao;

import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.LabelDao;
import unnamed.SettingsDao;

public abstract class POSRoomDatabase extends RoomDatabase {

   // Declare the instance of this DB in memory
   public static POSRoomDatabase INSTANCE;

   /**
    * A single Companion instance, created when the class is initialized.
    */
   public static final Companion Companion = new Companion(0);

   // Schema migrations for this database. Of the eight hand-written steps, the tree holds these
   // four (27-28, 52-53, 53-54, 58-59, which the generated auto-migration list does not name); the
   // other four can't be rebuilt from it and are left out.
   public static final List MIGRATIONS = CollectionsKt.listOf(new Migration[]{
         new CartBatchColumnMigration(),
         new CartPromotionMigration(),
         new CartUuidMigration(),
         new AddPointsUsedMigration()});

   // DAO accessors
   public abstract SettingsDao settingsDao();

   /**
    * POSRoomDatabase_Impl serves each accessor from a Kotlin Lazy holder, so repeated calls return
    * one DAO instance.
    */
   public abstract LabelDao loyaltyDao();

   public abstract CartDao cartDao();

   public abstract SaleAnalyticsEventDao saleDao();

   /**
    * Each spec's onPostMigrate has an empty body, so no extra SQL runs on the connection after an
    * automatic migration that names the spec.
    */
   public static final class FirstAutoMigrationSpec implements AutoMigrationSpec {
      @Override
      public final void onPostMigrate(SQLiteConnection db) {
      }
   }

   public static final class SecondAutoMigrationSpec implements AutoMigrationSpec {
      @Override
      public final void onPostMigrate(SQLiteConnection db) {
      }
   }

   public static final class ThirdAutoMigrationSpec implements AutoMigrationSpec {
      @Override
      public final void onPostMigrate(SQLiteConnection db) {
      }
   }

   public static final class FourthAutoMigrationSpec implements AutoMigrationSpec {
      @Override
      public final void onPostMigrate(SQLiteConnection db) {
      }
   }

   public static final class FifthAutoMigrationSpec implements AutoMigrationSpec {
      @Override
      public final void onPostMigrate(SQLiteConnection db) {
      }
   }

   public static final class SixthAutoMigrationSpec implements AutoMigrationSpec {
      @Override
      public final void onPostMigrate(SQLiteConnection db) {
      }
   }

   public static final class SeventhAutoMigrationSpec implements AutoMigrationSpec {
      @Override
      public final void onPostMigrate(SQLiteConnection db) {
      }
   }

   public static final class Companion {
      /**
       * The int argument is ignored; this constructor only chains to the private no-argument one.
       */
      public Companion(int marker) {
         this();
      }

      private Companion() {}
   }
}
