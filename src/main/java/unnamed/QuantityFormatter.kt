package unnamed

/** The graph's quantity formatter (binding 13, AppModule.provideQuantityFormatter); nothing reads it yet. */
class QuantityFormatter
