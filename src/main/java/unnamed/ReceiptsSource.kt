package unnamed

/** The receipts source as AppModule.provideReceiptsSource hands it out; no caller reaches a member through this type. */
interface ReceiptsSource

/** The default receipts source (AppModule.provideReceiptsSource). */
class DefaultReceiptsSource : ReceiptsSource
