package net.elrozo.domain.cart.commands.lineItem.add;

import kotlin.uuid.Uuid;

/**
 * Empty base. It declares no members for subclasses to implement.
 */
public abstract class AddLineItemCommand {
    /** The product to add (the add request's lookup key). */
    public abstract Uuid getProductId();
}
