package net.elrozo.orders;

import kotlin.uuid.Uuid;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderIdToDetailsMapper implements Function1 {

    public final Function1 handler;

    public OrderIdToDetailsMapper(Function1 function) {
        handler = function;
    }

    // Wraps the order id in an order-details route and hands it to the handler.
    @Override
    public final Object invoke(Object p0) {
        // The cast throws for anything but an OrderId. getClass then rejects a null wrapped value.
        Uuid uuid = ((OrderId) p0).unbox_impl();
        uuid.getClass();
        OrderRoute.OrderDetails details = new OrderRoute.OrderDetails(OrderId.box_impl(uuid));
        handler.invoke(details);
        return Unit.INSTANCE;
    }
}
