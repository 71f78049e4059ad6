package unnamed

/**
 * The checkout calculator's cash payments getter, which its injector (InjectableFragment2) hands it
 * from ServiceFactory.invoiceQueryService over the invoice store. The calculator only holds it:
 * no member of it is called.
 */
interface IGetCashPayments
