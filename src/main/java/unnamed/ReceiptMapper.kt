package unnamed

/** The receipt mapper (binding 113, MapperModule.provideReceiptMapper). */
class ReceiptMapper
