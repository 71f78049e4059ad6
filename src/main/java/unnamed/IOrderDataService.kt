package unnamed

/**
 * The order data service as the component hands it to CustomerApplicationService, which takes it but makes no
 * call on it.
 */
interface IOrderDataService
