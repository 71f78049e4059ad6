/*
 * Signs a customer up with the loyalty service, reading the company and location ids from the
 * repository's settings on each call and returning whatever the service call returns.
 */
package net.elrozo.domain.cart.commands.alpineIqLoyalty

import unnamed.CartRepository2
import unnamed.LoyaltySignUpService as CustomerSignUpSource
import unnamed.SignCustomerCmd
import net.elrozo.domain.cart.SignCustomerCommandHandler

class SignCustomerWithAlpineIqHandler(
    private val dataService: CustomerSignUpSource,
    private val persistence: CartRepository2
) : SignCustomerCommandHandler {

    override suspend fun invoke(cmd: SignCustomerCmd) = run {
        val settings = persistence.getSettings()
        dataService.signCustomerWithAlpineIq(
            settings.companyId(),
            settings.locationId(),
            cmd.customer
        )
    }

}
