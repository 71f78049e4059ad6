package unnamed

/** The graph's quantity formatter (binding 13, AppModule.provideQuantityFormatter): the cart settings the aggregator service is built with. */
class QuantityFormatter : ICartSettings
