package unnamed

/** The delivery repository over the delivery API and its mapper (binding 85, RepositoryModule.provideDeliveryRepository). */
class DeliveryRepository(private val deliveryApi: DeliveryApi, private val deliveryMapper: DeliveryMapper)
