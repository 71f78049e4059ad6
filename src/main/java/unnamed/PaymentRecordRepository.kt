package unnamed

/** The payment record repository over the payment DAO (ServiceFactory.providePaymentRecordRepository), the payment component's first input (binding 133). */
class PaymentRecordRepository(private val paymentDao: PaymentDao)
