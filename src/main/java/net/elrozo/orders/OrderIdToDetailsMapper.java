package net.elrozo.orders;

import kotlin.uuid.Uuid;

import unnamed.g74;
import unnamed.ypb;

public final class OrderIdToDetailsMapper implements g74 {

    public final g74 handler;

    public OrderIdToDetailsMapper(g74 function) {
        handler = function;
    }

    // Wraps the order id in an order-details route and hands it to the handler.
    @Override
    public final Object invoke(Object p0) {
        // The cast throws for anything but an OrderId. getClass then rejects a null wrapped value.
        Uuid uuid = ((OrderId) p0).unbox_impl();
        uuid.getClass();
        OrderRoute.OrderDetails details = new OrderRoute.OrderDetails(uuid, null);
        handler.invoke(details);
        return ypb.a;
    }
}
