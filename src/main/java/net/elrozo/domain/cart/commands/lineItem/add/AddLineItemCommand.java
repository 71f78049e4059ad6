package net.elrozo.domain.cart.commands.lineItem.add;

/**
 * Empty base. It declares no members for subclasses to implement.
 */
public abstract class AddLineItemCommand {
}
