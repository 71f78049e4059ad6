package unnamed;

import android.content.Context;

import com.dorlelia.pos.POSApplication;

import com.dorlelia.pos.salesv2.carts.persistence.DeviceDataProvider;
import com.dorlelia.pos.utilities.CashDrawerOpener;
import com.dorlelia.pos.utilities.networking.CovaNetworkClient;

import net.elrozo.domain.refund.commands.CreateRefundCommand;

/**
 * The refund checkout's module: the refund commands the refund checkout console takes, each typed
 * as the fragment's injected field names it and built over what the fragment's injector
 * hands the method. Each method builds a new instance.
 */
public final class RefundsModule {
    public GetRefundablePayments provideGetRefundablePayments() {
        return new GetRefundablePayments();
    }

    /**
     * The CovaPay payment getter (binding 143), which takes the Adyen, Datacap and integrated
     * refunds; the module is given nothing to build it from, so it is read from the app graph.
     */
    public PaymentGetter providePaymentGetter() {
        return (PaymentGetter) ((SalesServiceLocator) POSApplication.getInstance().appGraph).covaPayPaymentGetterProvider.get();
    }

    public GetPaymentsToRefundTo provideGetPaymentsToRefundTo(PaymentGetter paymentGetter) {
        return new GetPaymentsToRefundTo(paymentGetter);
    }

    public RefundService provideRefundService(CovaNetworkClient networkClient, ServiceConfig serviceConfig, PaymentGetter paymentGetter, SessionManager session) {
        return new RefundService(networkClient, serviceConfig, paymentGetter, session);
    }

    public CalculateRefunds provideCalculateRefunds(RefundService refundService, SessionManager session, Context context, DeviceDataProvider deviceData, CartContext cartRepository) {
        return new CalculateRefunds(refundService, session, context, deviceData, cartRepository);
    }

    public AddPaymentToRefunds provideAddPaymentToRefunds(CartContext cartRepository, RefundPaymentFactory refundPaymentFactory) {
        return new AddPaymentToRefunds(cartRepository, refundPaymentFactory);
    }

    /** The refund's creation, which sends the refund to the traceability system through the post-payment validation. */
    public CreateRefundCommand provideCreateRefunds(RefundService refundService, CartContext cartRepository, ValidateInvoicePostPayment traceability) {
        return new CreateRefundCommand(refundService, cartRepository, traceability);
    }

    /** The active device's cash drawer opener (OpenCashDrawer is its name in the fragment). */
    public CashDrawerOpener provideOpenCashDrawer() {
        return new CashDrawerOpener();
    }
}
