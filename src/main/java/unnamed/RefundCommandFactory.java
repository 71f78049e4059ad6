/*
 * Builds the refund command handlers, payment method store, data service, account repository and
 * cash drawer opener. Each method that takes arguments null-checks each one with getClass before
 * constructing anything, so a null argument throws NullPointerException. The store from
 * createOrderStore is meant to be passed into createPaymentMethodsProvider and
 * createRefundDataService.
 */
package unnamed;

import com.dorlelia.pos.constants.enums.PaymentMethodTypes;
import com.dorlelia.pos.dataservices.refunds.RefundsDataService;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.utilities.CashDrawerOpener;

import net.elrozo.domain.refund.commands.AddRefundPaymentHandler;
import net.elrozo.domain.refund.commands.CalculateRefundHandler;
import net.elrozo.domain.refund.commands.CreateRefundCommand;

public final class RefundCommandFactory {
    public final IAddRefundPaymentHandler createRefundCommand(CartRepository2 cartRepository, ModelMapper modelMapper) {
        cartRepository.getClass();
        modelMapper.getClass();
        return new AddRefundPaymentHandler(cartRepository, modelMapper);
    }

    public final ICreateRefundCommand createItemRefundCommand(
            IRefundsDataService refundData,
            CartRepository2 cartRepository,
            ValidateInvoicePostPayment invoicePaymentValidationService
    ) {
        refundData.getClass();
        cartRepository.getClass();
        invoicePaymentValidationService.getClass();
        return new CreateRefundCommand(refundData, cartRepository, invoicePaymentValidationService);
    }

    public final ICalculateRefundHandler createRefundValidationCommand(
            IRefundsDataService refundDataService,
            ValidateInvoicePostPayment invoicePaymentValidationService,
            ReceiptNumberGenerator receiptNumberGenerator,
            IProvideDeviceData deviceDataProvider,
            CartRepository2 cartRepository
    ) {
        refundDataService.getClass();
        invoicePaymentValidationService.getClass();
        receiptNumberGenerator.getClass();
        deviceDataProvider.getClass();
        cartRepository.getClass();
        return new CalculateRefundHandler(refundDataService, receiptNumberGenerator, deviceDataProvider);
    }

    /**
     * Returns a new store on every call, so callers must share one instance themselves if they
     * need the same store.
     */
    public final IPaymentMethodStore createOrderStore() {
        return new PaymentMethodStore();
    }

    /**
     * The store must be a PaymentMethodStore, or the cast throws ClassCastException; the provider
     * is built from its cash (PhysicalCurrency) and customer-account methods plus a SwitchAction
     * over the store.
     */
    public final IRefundPaymentMethods createPaymentMethodsProvider(IPaymentMethodStore orderStore) {
        orderStore.getClass();
        PaymentMethodTypes paymentMethodType;
        paymentMethodType = PaymentMethodTypes.PhysicalCurrency;
        PaymentMethodStore store = (PaymentMethodStore) orderStore;
        PaymentMethodInfo cashMethod = store.getPaymentMethod(paymentMethodType);
        PaymentMethodInfo accountMethod = store.getPaymentMethod(PaymentMethodTypes.CustomerAccount);
        SwitchAction action = new SwitchAction(orderStore, (byte) 6);
        return new RefundPaymentMethods(cashMethod, accountMethod, action);
    }

    public final IAccountRepository createAccountRepository() {
        return new AccountRepository();
    }

    public final IRefundsDataService createRefundDataService(
            ApiHttpClient httpClient,
            ServiceConfig serviceConfig,
            IPaymentMethodStore orderStore,
            ValidateInvoicePostPayment invoicePaymentValidationService
    ) {

        httpClient.getClass();
        serviceConfig.getClass();
        orderStore.getClass();
        invoicePaymentValidationService.getClass();

        // The base URL comes from the global session settings at call time, not from
        // serviceConfig.
        String environment = AppContext.session.getSettings().getEnvironmentVariables().getBaseUrl();
        EntityManagerLocation location = AppContext.get().getCurrentLocation();
        Integer locationId = location != null ? location.Id : null;

        return new RefundsDataService(environment, serviceConfig, httpClient, orderStore, invoicePaymentValidationService);
    }

    public final ICashDrawerOpener createUtilities() {
        return new CashDrawerOpener();
    }
}
