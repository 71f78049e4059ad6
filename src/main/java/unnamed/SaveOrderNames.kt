package unnamed

import com.dorlelia.pos.dataservices.mobileOrders.MobileOrdersDataService

/**
 * Names the save-as-order page (SaveCartAsOrderFragment) gives to existing types.
 */

/** The console navigation the page's result listeners (SaveCartResultListener) cast to ConsoleNavController. */
typealias CartSaveService = SecurityService

/** The orders the page saves to: the mobile orders service (create, edit, fetch, version of an order). */
typealias OrderRepository = MobileOrdersDataService

/** The order status check of the mobile orders service (its tender answers an OrderStatusCheck). */
typealias OrderStatusChecker = TenderOrderViaMobileOrders

/** The navigation from the save page to the order-created page (dismiss type, V1 order id, isEdit). */
typealias SaveOrderResultDirections = SaveCartAsOrderFragmentToOrderCreatedFragmentAction
