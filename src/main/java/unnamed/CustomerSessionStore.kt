package unnamed

/** The customer session store (binding 129, AppModule.provideCustomerSessionStore). */
class CustomerSessionStore
