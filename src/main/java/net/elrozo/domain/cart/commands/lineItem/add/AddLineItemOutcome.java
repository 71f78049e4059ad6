/*
 * Gives add-line-item outcomes a shared abstract type that is a CommandOutcome.
 */
package net.elrozo.domain.cart.commands.lineItem.add;

import unnamed.CommandOutcome;

public abstract class AddLineItemOutcome implements CommandOutcome {
}
