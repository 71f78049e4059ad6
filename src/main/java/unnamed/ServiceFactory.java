/*
 * Wires the point-of-sale services together. Every method except provideResultDao builds a new
 * object over the dependencies it is handed; provideResultDao hands back the database's cart DAO
 * itself. The class keeps no fields. The only shared state it reads is the StaticSettings
 * environment, for service URLs, and AppContext, for the location and the subscription key, and
 * both are read at the moment of each call. Several methods feed others: cartRepository's result
 * goes into cartSummary, cartLocalSource's into cartItemsSummary, cartLocalCache's into
 * cartTotals, and each data service into the getter, command or adapter that takes its type, so
 * callers build the lower layer first.
 */
package unnamed;

import android.content.Context;

import com.dorlelia.pos.applicationServices.GiftCardApplicationService;
import com.dorlelia.pos.dataservices.GiftCardDataService;
import com.dorlelia.pos.dataservices.ACHGatewayDataService;
import unnamed.PaymentDataService;
import com.dorlelia.pos.fragments.checkoutV2.covapay.AdyenPaymentGetter;
import com.dorlelia.pos.fragments.checkoutV2.covapay.BreeoPaymentGetter;
import com.dorlelia.pos.fragments.checkoutV2.covapay.CashlessATMPaymentGetter;
import com.dorlelia.pos.fragments.checkoutV2.covapay.DatacapPaymentGetter;
import com.dorlelia.pos.models.entitymanager.EntityAddress;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.PaymentTerminal;
import com.dorlelia.pos.persistence.room.POSRoomDatabase;
import com.dorlelia.pos.persistence.room.cart.CartDao;
import com.dorlelia.pos.persistence.room.cart.CompletedCartDeleter;
import com.dorlelia.pos.persistence.room.cart.OutboxedCartsProvider;
import com.dorlelia.pos.persistence.room.cart.InvoicesToSendProvider;
import com.dorlelia.pos.persistence.room.cart.InvoiceInserter;
import com.dorlelia.pos.persistence.room.cart.SentCartsProvider;
import com.dorlelia.pos.salesv2.payments.CovaPayAdyenDataService;
import com.dorlelia.pos.salesv2.payments.CovaPayBreeoDataService;
import com.dorlelia.pos.salesv2.payments.CovaPayCashlessATMDataService;
import com.dorlelia.pos.salesv2.payments.CovaPayDatacapDataService;
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationDataService;
import com.dorlelia.pos.utilities.networking.CovaNetworkClient;
import com.dorlelia.pos.utilities.settings.staticSettings.StaticSettings;

import net.elrozo.domain.invoice.commands.TransitionToOpenForEditCmdHandler;
import net.elrozo.domain.invoice.commands.DeleteClosedCarts;
import net.elrozo.domain.invoice.commands.giftcards.ActivateGiftCardHandler;
import net.elrozo.domain.invoice.commands.orders.CompletePrepaidOrderHandler;
import net.elrozo.domain.invoice.commands.payments.TenderInvoiceAndResetCartCommand;
import net.elrozo.domain.invoice.commands.payments.RemovePaymentFromInvoiceCommand;
import net.elrozo.domain.invoice.commands.payments.AddGiftCardPaymentToInvoiceUseCase;

import com.dorlelia.pos.salesv2.carts.persistence.OutboxDataV2Provider;

import java.util.Objects;
import com.google.gson.Gson;

public final class ServiceFactory {

    /**
     * Each cart method here asks db for cartDao() and wraps it in a different view. The
     * InvoicesToSendSource built here is the type cartSummary takes.
     */
    public final InvoicesToSendSource cartRepository(POSRoomDatabase db) {
        return new InvoicesToSendProvider(db.cartDao());
    }

    /**
     * The object built is a CartRepository, the same type invoiceCommand takes, though it is
     * returned only as ICartStorage.
     */
    public final ICartStorage cartDataSource(POSRoomDatabase db) {
        return new CartRepository(db.cartDao());
    }

    /**
     * The outboxed-cart source built here is the type cartItemsSummary and provideResultRepository
     * take.
     */
    public final OutboxedCartsSource cartLocalSource(POSRoomDatabase db) {
        return new OutboxedCartsProvider(db.cartDao());
    }

    /**
     * cartTotals wraps the SentCartsSource made here.
     */
    public final SentCartsSource cartLocalCache(POSRoomDatabase db) {
        return new SentCartsProvider(db.cartDao());
    }

    /**
     * The InvoiceInserter returned as CartStore is the entity store that many of the commands
     * below take, usually as their first argument.
     */
    public final CartStore cartEntityStore(POSRoomDatabase db) {
        return new InvoiceInserter(db.cartDao());
    }

    public final GiftCardServiceContract applicationService(DataServiceContract service,
                                                            ServiceContext configuration) {
        return new GiftCardApplicationService(service, configuration);
    }

    /**
     * The ten collaborators are passed on positionally, in the order received, so a change to
     * TenderInvoiceAndResetCartCommand's constructor order has to be mirrored in this call.
     */
    public final IHandleTenderInvoiceAndResetCurrentCart paymentCommand(CartStore entityManager,
                                               CartRepository2 repository,
                                               IProvideDeviceData deviceData,
                                               IGetGauges getGauges,
                                               ReceiptNumberGenerator generator,
                                               CartDatabase clock,
                                               DialogConfig config,
                                               ValidateInvoicePostPayment validateInvoice,
                                               TenderOrderViaMobileOrders tenderOrderViaMobileOrders,
                                               ICheckInvoiceExists invoiceExists) {
        return new TenderInvoiceAndResetCartCommand(entityManager, repository, deviceData, getGauges, generator,
                clock, config, validateInvoice, tenderOrderViaMobileOrders, invoiceExists);
    }

    public final ITransitionToOpenForEdit invoiceCommand(CartStore entityManager,
                                               CartPipeline service,
                                               CartRepository repository,
                                               ValidateInvoicePostPayment validateInvoice) {
        return new TransitionToOpenForEditCmdHandler(entityManager, service, repository, validateInvoice);
    }

    /**
     * The payment URL and the current location's state code are read when this runs, so a location
     * set later is not seen by a gateway already built.
     */
    public final PaymentGateway dataService(ServiceConfig handle,
                                            GatewaySettings stream,
                                            HttpClient service,
                                            CredentialsProvider provider) {
        String baseUrl = StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPaymentServiceUrl();
        EntityManagerLocation location = AppContext.userSettings.getLocation();
        EntityAddress address;
        String stateName;
        // Falls back to an empty state code when the location or its address is unknown.
        if (location == null || (address = location.getAddress()) == null || (stateName = address.StateCode) == null) {
            stateName = "";
        }
        // The state code, possibly the empty string, goes last. Note that stream is passed before
        // handle, the reverse of the parameter order.
        return new ACHGatewayDataService(baseUrl, stream, handle,
                service, provider, stateName);
    }

    /**
     * All three getters share one shape: a data service, a network config provider and a Gson
     * codec, in that order.
     */
    public final AdyenGateway adyenGateway(AdyenPaymentDataService dataService,
                                           NetworkConfigProvider provider,
                                           Gson codec) {
        return new AdyenPaymentGetter(dataService, provider, codec);
    }

    public final BreeoGateway breeoGateway(BreeoPaymentDataService dataService,
                                           NetworkConfigProvider provider,
                                           Gson codec) {
        return new BreeoPaymentGetter(dataService, provider, codec);
    }

    /**
     * tfiGateway wraps the cashless ATM data service that cashlessAtmDataService returns.
     */
    public final TfiGateway tfiGateway(CashlessATMDataService dataService,
                                       NetworkConfigProvider provider,
                                       Gson codec) {
        return new CashlessATMPaymentGetter(dataService, provider, codec);
    }

    /**
     * Each CovaPay data service takes its endpoint from its own environment variable, fetched on
     * every call, followed by the handle, the client and the network provider.
     */
    public final AdyenPaymentDataService adyenDataService(ServiceConfig handle,
                                                      HttpClient service,
                                                      NetworkConfigProvider provider) {
        String endPoint = StaticSettings.instance.getEnvironment().getEnvironmentVariables().getAdyenServiceUrl();
        return new CovaPayAdyenDataService(endPoint, handle,
                service, provider);
    }

    public final BreeoPaymentDataService breeoDataService(ServiceConfig handle,
                                                      HttpClient service,
                                                      NetworkConfigProvider provider) {
        String endPoint = StaticSettings.instance.getEnvironment().getEnvironmentVariables().getBreeoServiceUrl();
        return new CovaPayBreeoDataService(endPoint, handle,
                service, provider);
    }

    public final CashlessATMDataService cashlessAtmDataService(ServiceConfig handle,
                                                                  HttpClient service,
                                                                  NetworkConfigProvider provider) {
        String endPoint = StaticSettings.instance.getEnvironment().getEnvironmentVariables().getCashlessAtmServiceUrl();
        return new CovaPayCashlessATMDataService(endPoint, handle,
                service, provider);
    }

    /**
     * Unlike the other three, this service takes NetworkSettings and an Android Context. It is
     * returned as PaymentDataService, the type datacapPaymentGetter takes.
     */
    public final PaymentDataService datacapDataService(ServiceConfig handle,
                                                          HttpClient service,
                                                          NetworkSettings provider,
                                                          Context context) {
        String endPoint = StaticSettings.instance.getEnvironment().getEnvironmentVariables().getDatacapServiceUrl();
        return new CovaPayDatacapDataService(endPoint, handle, service,
                provider, context);
    }

    /**
     * The integration service gets only the endpoint, handle and client, with no network provider.
     */
    public final CovaPayIntegrationService payIntegrationData(ServiceConfig handle,
                                                             HttpClient service) {
        String endPoint = StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPayIntegrationServiceUrl();
        return new CovaPayIntegrationDataService(endPoint, handle, service);
    }

    public final DatacapPaymentGetter datacapPaymentGetter(PaymentDataService dataService,
                                                           NetworkConfigProvider provider,
                                                           Gson codec) {
        return new DatacapPaymentGetter(dataService, provider, codec);
    }

    /**
     * Wraps the GiftCardsUseCase that giftCardDataService builds.
     */
    public final GiftCardsController giftCardCommand(GiftCardsUseCase getDynamicData) {
        return new ActivateGiftCardHandler(getDynamicData);
    }

    public final GiftCardsUseCase giftCardDataService(ServiceConfig handle,
                                                      CovaNetworkClient provider,
                                                      Gson codec) {
        String baseUrl = StaticSettings.instance.getEnvironment().getEnvironmentVariables().getGiftCardServiceUrl();
        // Objects.requireNonNull throws NullPointerException before the service is built if the
        // handle, the device's subscription key, the client or the codec is null. The base URL is
        // not checked.
        return new GiftCardDataService(baseUrl, Objects.requireNonNull(handle),
                Objects.requireNonNull(AppContext.deviceSettings.getOcpApimSubscriptionKey()), Objects.requireNonNull(provider),
                Objects.requireNonNull(codec));
    }

    /**
     * Wraps a PaymentGateway such as the one dataService returns.
     */
    public final CallbackAdapter cartSyncService(PaymentGateway dataService) {
        return new CallbackAdapter(dataService);
    }

    public final CompleteOrderUseCase orderCommand(TransactionRunner entityManager,
                                                   TenderOrderViaMobileOrders tenderPrepaidOrder,
                                                   DialogConfig config,
                                                   CartRepository2 repository) {
        // The TransactionRunner, received as entityManager, is handed to
        // CompletePrepaidOrderHandler as its first argument.
        return new CompletePrepaidOrderHandler(entityManager, tenderPrepaidOrder, config, repository);
    }

    /** The POS database's cart DAO, which the outboxed carts are read from. */
    public final CartDao provideResultDao(POSRoomDatabase db) {
        return db.cartDao();
    }

    /** The carts waiting in the outbox to be sent, over the cart DAO (the main activity's outboxed invoices). */
    public final OutboxedCartsProvider provideResultSource(CartDao dao) {
        return new OutboxedCartsProvider(dao);
    }

    /**
     * The outbox service (binding 78): the invoice summaries of the carts still waiting in the
     * outbox, over the outboxed carts and the company's locations. The last two stores are handed
     * on as given.
     */
    public final IInvoiceRepository provideResultRepository(OutboxedCartsSource dataSource,
                                                           ILocationDataProvider locationProvider,
                                                           IOutboxRepository outboxRepository,
                                                           IReceiptsRepository receiptsRepository) {
        return new OutboxDataV2Provider(dataSource, locationProvider, outboxRepository, receiptsRepository);
    }

    /**
     * A deleter built directly over the cart DAO, unlike the DeleteClosedCarts command built next,
     * which works through a CartStore.
     */
    public final CompletedCartDeletion cartItemStore(POSRoomDatabase db) {
        return new CompletedCartDeleter(db.cartDao());
    }

    public final DeleteClosedCartsCommand invoiceDeletionCommand(CartStore entityManager) {
        // A fresh CutoffTime is made for every command, so this factory never shares one between
        // deletion commands.
        CutoffTime cutoff = new CutoffTime();
        return new DeleteClosedCarts(entityManager, cutoff);
    }

    public final IOutboxRepository cartSummary(InvoicesToSendSource cartRepository) {
        // Takes the InvoicesToSendSource from cartRepository. The IOutboxRepository built here is
        // the type both OutboxDataV2Provider factories take as their third argument.
        return new CartSummaryImpl(cartRepository);
    }

    public final CartItemsSummary cartItemsSummary(OutboxedCartsSource source) {
        // Wraps the outboxed-cart source from cartLocalSource; cartPersistence takes the result.
        return new CartItemsSummary(source);
    }

    public final CartTotalsSource cartTotals(SentCartsSource cartLocalCache) {
        // Wraps the sent-cart source from cartLocalCache.
        return new CartTotalsSource(cartLocalCache);
    }

    public final AddGiftCardPaymentToInvoice paymentsCommand(GiftCardApi applicationService,
                                                     CartStore entityManager,
                                                     PaymentContextProvider configuration) {
        // The arguments go gift card API, entity store, then payment context, the same order
        // AddGiftCardPaymentToInvoiceUseCase is called with.
        return new AddGiftCardPaymentToInvoiceUseCase(applicationService, entityManager, configuration);
    }

    public final IHandleAddPaymentToInvoice invoiceSyncService(CartStore entityManager,
                                                    PaymentContextProvider configuration) {
        // Built from the entity store and payment context only, without the gift card API that
        // paymentsCommand adds.
        return new HandleAddPaymentToInvoice(entityManager, configuration);
    }

    public final IGetCashPayments invoiceQueryService(CartStore entityManager) {
        // Built like invoiceStatusService, with the same entity store and the same byte value 8,
        // but typed as IGetCashPayments.
        return new TaggedDelegate(entityManager, (byte) 8);
    }

    public final TaggedHolder invoiceStatusService(CartStore entityManager) {
        return new TaggedHolder(entityManager, (byte) 8);
    }

    public final HandleRemovePaymentFromInvoice invoiceListService(CartStore entityManager) {
        // The removal command needs only the entity store.
        return new RemovePaymentFromInvoiceCommand(entityManager);
    }

    public final InvoiceRepository cartPersistence(CartItemsSummary layer,
                                                   ILocationDataProvider cartLocalStore,
                                                   IOutboxRepository cartDataStore,
                                                   IReceiptsRepository cartCache) {
        // Builds the same OutboxDataV2Provider as provideResultRepository, except that the first
        // argument is a CartItemsSummary rather than the raw OutboxedCartsSource.
        return new OutboxDataV2Provider(layer, cartLocalStore, cartDataStore, cartCache);
    }
    // The payment records, logs and terminal bindings (133, 134, 139-141, 148), each over what
    // the graph hands it.
    public final PaymentDao providePaymentDao(POSRoomDatabase db) {
        // These DAOs are built from the whole database, whereas the cart DAO comes from
        // db.cartDao().
        return new PaymentDao(db);
    }

    public final PaymentRecordRepository providePaymentRecordRepository(PaymentDao paymentDao) {
        // Takes the DAO that providePaymentDao returns.
        return new PaymentRecordRepository(paymentDao);
    }

    public final PaymentTerminalSettings providePaymentTerminalSettings(PaymentTerminal terminal) {
        // Wraps the given terminal and does not touch the database.
        return new PaymentTerminalSettings(terminal);
    }

    public final TransactionLogDao provideTransactionLogDao(POSRoomDatabase db) {
        return new TransactionLogDao(db);
    }

    public final TransactionLogRepository provideTransactionLogRepository(TransactionLogDao transactionLogDao) {
        // Takes the DAO that provideTransactionLogDao returns.
        return new TransactionLogRepository(transactionLogDao);
    }

    public final PaymentLogDao providePaymentLogDao(POSRoomDatabase db) {
        return new PaymentLogDao(db);
    }

    /**
     * The payment terminal API at the payment service URL; the request builder, HTTP client and
     * JSON codec are null-checked, as the module's other factories check theirs.
     */
    public final PaymentTerminalApi providePaymentTerminalApi(ServiceConfig handle, PaymentRequestBuilder requestBuilder, HttpClient httpClient, Gson gson) {
        // The three getClass calls run in order, so with several nulls the NullPointerException
        // names requestBuilder first. handle is checked last, inside the constructor call, after
        // the URL has been read.
        requestBuilder.getClass();
        httpClient.getClass();
        gson.getClass();
        return new PaymentTerminalDataService(StaticSettings.instance.getEnvironment().getEnvironmentVariables().getPaymentServiceUrl(), Objects.requireNonNull(handle));
    }
}
