package unnamed

/** The delivery mapper (binding 87, MapperModule.provideDeliveryMapper), the delivery repository's second input. */
class DeliveryMapper
