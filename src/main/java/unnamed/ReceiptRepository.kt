package unnamed

/** The receipt repository over the receipt API and the receipt mapper (binding 111, RepositoryModule.provideReceiptRepository). */
class ReceiptRepository(private val receiptApi: ReceiptApi, private val receiptMapper: ReceiptMapper)
