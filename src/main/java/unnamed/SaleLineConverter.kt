package unnamed

/** The sale line converter (MapperModule.provideSaleLineConverter), the sale converter's first input (binding 119). */
class SaleLineConverter
