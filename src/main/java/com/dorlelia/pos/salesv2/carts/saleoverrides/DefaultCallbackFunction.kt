/*
 * Builds a cart module graph from the application's service locator and runs an
 * apply-sale-overrides handler on the given command through the cart repository's command
 * executor, returning the executor's result. The graph is built fresh on each call.
 */
package com.dorlelia.pos.salesv2.carts.saleoverrides

import com.dorlelia.pos.POSApplication
import net.elrozo.domain.cart.commands.saleoverrides.ApplySaleOverridesHandler
import net.elrozo.domain.cart.commands.saleoverrides.SaleOverride
import unnamed.SalesServiceLocator as AppGraphImpl
import unnamed.ApplySaleOverridesForUserCommand
import unnamed.CartModuleGraphImpl
import unnamed.CommandResult
import unnamed.DefaultCartRepository
import unnamed.ProvisionChecks

private object DefaultCallbackFunction {
    suspend operator fun invoke(request: ApplySaleOverridesForUserCommand): CommandResult<Unit, SaleOverride> {
        // The cast to the locator implementation throws if the application's graph is of any other
        // type.
        with(POSApplication.instance.appGraph as AppGraphImpl) {
            // The user authorization and the built graph each pass ProvisionChecks.checkProvided
            // before use; the graph's repository, override list and authorization then feed the
            // handler below.
            with(cartModule.createCartModuleGraph(
                cartRepository(),
                saleOverridesProvider(),
                cartModule.createUserAuthorization().also { ProvisionChecks.checkProvided(it) }
            ).also { ProvisionChecks.checkProvided(it) } as CartModuleGraphImpl) {
                // The handler gets the graph's override list and user authorization, and the
                // request is executed through the repository's executor.
                return (this.cartRepository as DefaultCartRepository).commandExecutor.execute(
                    ApplySaleOverridesHandler(this.overrideList, this.userAuthorization),
                    request
                )
            }
        }
    }
}
