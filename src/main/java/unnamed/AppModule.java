/*
 * Builds the app's services, gateways, repositories and databases, with each provider method
 * taking its dependencies as parameters. Most methods return a new object on every call. The two
 * Room database providers instead create one instance, store it in the database class's static
 * INSTANCE and return that same object afterwards. The products DAO is taken from the caching
 * database it is given rather than built here. Payment method utilities are wired through setters
 * and loaded before they are returned, so callers receive a populated object.
 */
package unnamed;

import com.dorlelia.pos.applicationServices.ICustomerApplicationService;
import android.content.Context;
import android.preference.PreferenceManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.dataservices.AccountsDataService;
import com.dorlelia.pos.cache.cacheitems.ProductLibraryRefreshCacheItem;
import com.dorlelia.pos.gateways.CapturePictureGateway;
import com.dorlelia.pos.gateways.crm.CustomerDocumentGateway;
import com.dorlelia.pos.gateways.customers.CustomerCacheUpdater;
import com.dorlelia.pos.applicationServices.PaymentMethodsService;
import com.dorlelia.pos.applicationServices.PaymentServicesApplicationService;
import com.dorlelia.pos.gateways.sales.IntegratedPaymentRepository;
import com.dorlelia.pos.models.productlibrary.IProductLibraryModel;
import com.dorlelia.pos.models.sales.overrides.ISalesOverrideUsersRepository;
import com.dorlelia.pos.persistence.room.POSRoomDatabase;
import com.dorlelia.pos.persistence.room.caching.RoomCachingDatabase;
import com.dorlelia.pos.persistence.room.caching.products.ProductsDao;
import com.dorlelia.pos.utilities.ISecurityUtility;
import com.dorlelia.pos.utilities.SecurityUtility;
import com.dorlelia.pos.utilities.UserTokenRefresher;
import com.dorlelia.pos.utilities.barcodeScanning.BarcodeScannerController;
import com.dorlelia.pos.utilities.crm.CustomersRepository;
import com.dorlelia.pos.utilities.crm.ICustomerRepository;
import com.dorlelia.pos.utilities.overrides.SalesOverrideUsersRepository;
import com.dorlelia.pos.utilities.payment.PaymentMethodUtilities;
import com.dorlelia.pos.utilities.printing.PrinterGateway;
import com.dorlelia.pos.utilities.receiptsV2.LocalReceiptGeneratorV2;

import java.util.HashMap;

import org.apache.log4j.Logger;
import kotlin.Unit;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntRange;

public class AppModule {
    public ApplicationStorage provideStorage(AccountsApi tokenProvider) {
        // Storage is backed by the default shared preferences of the POSApplication singleton, not
        // by the parameter passed in.
        return new ApplicationStorageImpl(PreferenceManager.getDefaultSharedPreferences(POSApplication.getInstance()));
    }

    public Marker provideBarcodeReader() {
        // Returns the empty reader implementation, which provideBarcodeScanning takes as its
        // reader.
        return new EmptyImpl();
    }

    public BarcodeController provideBarcodeScanning(Marker barcodeReader) {
        return new BarcodeScannerController(barcodeReader);
    }

    public CapturePictureGateway provideGateways() {
        return new CapturePictureGateway();
    }

    public CustomerDocumentGateway provideCrmGateway(ICustomerApplicationService customerService) {
        return new CustomerDocumentGateway(customerService);
    }

    public CustomerCacheUpdater provideCustomersGateway(ICustomerRepository iCustomerRepository) {
        return new CustomerCacheUpdater(iCustomerRepository);
    }

    public DisplaySettings provideDisplaySettings() {
        return new DisplaySettings();
    }

    public DisplayManager provideDisplayManager(DisplaySettings displaySettings) {
        return new DisplayManager(displaySettings);
    }

    public AuthTokenStore provideAuthTokenStore(AccountsApi authenticationApi) {
        return new AuthTokenStore(authenticationApi);
    }

    public PricingRulesEngine providePricingRulesEngine(PricingRulesRepository pricingRulesRepository) {
        return new PricingRulesEngine(pricingRulesRepository);
    }

    public LocalSalesStore provideLocalSalesStore(POSRoomDatabase pOSRoomDatabase) {
        return new LocalSalesStore(pOSRoomDatabase);
    }

    public CustomerSessionStore provideCustomerSessionStore() {
        return new CustomerSessionStore();
    }

    public QuantityFormatter provideQuantityFormatter() {
        return new QuantityFormatter();
    }

    public CheckoutProvider provideCheckout() {
        return new DefaultCheckoutProvider();
    }

    public ICustomerRepository provideCustomersRepository(ICustomerApplicationService customerService, RoomCachingDatabase roomCachingDatabase) {
        return new CustomersRepository(customerService, roomCachingDatabase);
    }

    public ProductsLookup provideProductsLookup(POSRoomDatabase pOSRoomDatabase) {
        return new RoomProductsLookup(pOSRoomDatabase);
    }

    public IRefreshUserTokens provideSecurity(AccountsDataService tokenProvider) {
        return new UserTokenRefresher(tokenProvider);
    }

    public IntegratedPaymentRepository provideSalesGateway(PaymentServicesApplicationService salesService) {
        return new IntegratedPaymentRepository(salesService);
    }

    public ISalesOverrideUsersRepository provideSalesOverrideUsersRepository(IAccountsApplicationService usersService, OverridesService overrideSettingsService, POSRoomDatabase pOSRoomDatabase, ISecurityUtility iSecurityUtility) {
        // Only the settings DAO from the POS database is handed to the repository, not the whole
        // database.
        return new SalesOverrideUsersRepository(usersService, overrideSettingsService, pOSRoomDatabase.settingsDao(), iSecurityUtility);
    }

    public PaymentMethodUtilities providePaymentUtility(PaymentMethodsService settingsProvider) {
        // The service, the logger and both maps are set before the two load calls, because the
        // loads run at once on this new object. Callers therefore get utilities whose maps have
        // already gone through both loads.
        PaymentMethodUtilities utilities = new PaymentMethodUtilities();
        utilities.setPaymentService(settingsProvider);
        utilities.setLogger(Logger.getLogger(PaymentMethodUtilities.class));
        utilities.setAllMethodsById(new HashMap<>());
        utilities.setEnabledMethodsById(new HashMap<>());
        utilities.loadAllMethods();
        utilities.loadEnabledMethods();
        return utilities;
    }

    public POSRoomDatabase providePOSRoomDatabase() {
        Context applicationContext = POSApplication.getInstance().getApplicationContext();
        // The null check and the build run inside a block synchronized on the KClass object for
        // POSRoomDatabase, and the built database is kept in the static INSTANCE.
        synchronized (Reflection.getOrCreateKotlinClass(POSRoomDatabase.class)) {
            if (POSRoomDatabase.INSTANCE == null) {
                Context context = applicationContext.getApplicationContext();
                String suffix = StaticSettings.instance.getEnvironment().getSuffix();
                // The file name embeds the environment suffix, so each environment opens its own
                // database file.
                RoomDatabase.Builder<POSRoomDatabase> builder = Room.databaseBuilder(context, POSRoomDatabase.class, "POS" + suffix + ".db");
                // IntRange(1, 26) gives 26 versions, 1 through 26 inclusive, each added one
                // at a time.
                int[] versions = kotlin.collections.CollectionsKt.toIntArray(kotlin.collections.CollectionsKt.toList(new IntRange(1, 26)));
                // Room may drop and recreate the database when upgrading from any start version
                // from 1 to 26 that lacks a migration path. Room also rejects, at build time, any
                // supplied Migration whose start or end version is in this set, so entries in
                // MIGRATIONS must lie outside 1 to 26.
                for (int version : versions) {
                    builder.fallbackToDestructiveMigrationFrom(version);
                }
                Migration[] migrations = (Migration[]) POSRoomDatabase.MIGRATIONS.toArray(new Migration[0]);
                builder.addMigrations(migrations);
                // Storing the built database in the static field makes every later call skip the
                // builder and return this same instance.
                POSRoomDatabase.INSTANCE = builder.build();
            }
            Unit unit = Unit.INSTANCE;
        }
        return POSRoomDatabase.INSTANCE;
    }

    public PrinterGateway providePrinting() {
        return new PrinterGateway();
    }

    public ReceiptsSource provideReceiptsSource() {
        return new DefaultReceiptsSource();
    }

    public ProductLibraryRefreshCacheItem provideProductCache(IProductLibraryModel iProductLibraryModel) {
        return new ProductLibraryRefreshCacheItem(iProductLibraryModel);
    }

    public ProductsDao provideProductCachingDao(RoomCachingDatabase roomCachingDatabase) {
        // The DAO belongs to the caching database passed in, so it shares that database's single
        // instance.
        return roomCachingDatabase.getProductDao();
    }

    public ReceiptGenerator provideReceiptsV2() {
        return new LocalReceiptGeneratorV2();
    }

    public RoomCachingDatabase provideRoomCachingDatabase() {
        Context applicationContext = POSApplication.getInstance().getApplicationContext();
        // This follows the same lock, build-once and static INSTANCE pattern as the POS database,
        // but uses a different file name prefix and a narrower destructive range.
        synchronized (Reflection.getOrCreateKotlinClass(RoomCachingDatabase.class)) {
            if (RoomCachingDatabase.INSTANCE == null) {
                Context context = applicationContext.getApplicationContext();
                String suffix = StaticSettings.instance.getEnvironment().getSuffix();
                RoomDatabase.Builder<RoomCachingDatabase> builder = Room.databaseBuilder(context, RoomCachingDatabase.class,
                        "RoomCaching" + suffix + ".db");
                // IntRange(1, 6) gives six versions, 1 through 6 inclusive.
                int[] versions = kotlin.collections.CollectionsKt.toIntArray(kotlin.collections.CollectionsKt.toList(new IntRange(1, 6)));
                // Destructive recreation is allowed from versions 1 to 6. Room rejects migrations
                // that start or end in this set, so MIGRATIONS must not touch these versions.
                for (int version : versions) {
                    builder.fallbackToDestructiveMigrationFrom(version);
                }
                Migration[] migrations = (Migration[]) RoomCachingDatabase.MIGRATIONS.toArray(new Migration[0]);
                builder.addMigrations(migrations);
                // No migration required: a missing path or a downgrade rebuilds the cache.
                builder.fallbackToDestructiveMigration();
                RoomCachingDatabase.INSTANCE = builder.build();
            }
            Unit unit = Unit.INSTANCE;
        }
        return RoomCachingDatabase.INSTANCE;
    }

    public ISecurityUtility provideSecurityUtility(AccountsApi tokenProvider, FeatureToggleDataService credentialStore, LoyaltyService loyaltyService, TimeClockService keyStoreProvider) {
        return new SecurityUtility(tokenProvider, credentialStore, loyaltyService, keyStoreProvider);
    }
}
