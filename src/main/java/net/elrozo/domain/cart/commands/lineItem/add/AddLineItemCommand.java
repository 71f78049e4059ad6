package net.elrozo.domain.cart.commands.lineItem.add;

import kotlin.uuid.Uuid;

/**
 * The base of the add-line-item commands: each names the product it adds.
 */
public abstract class AddLineItemCommand {
    /** The product to add (the add request's lookup key). */
    public abstract Uuid getProductId();
}
