package unnamed

/**
 * Base of the receipt generators that the app graph provides (AppModule.provideReceiptsV2 gives a
 * LocalReceiptGeneratorV2); controllers hold one to render sale and refund receipts.
 */
abstract class ReceiptGenerator
