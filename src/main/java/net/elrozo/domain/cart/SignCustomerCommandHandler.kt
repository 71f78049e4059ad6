package net.elrozo.domain.cart

import net.elrozo.domain.covaresult.CovaResult
import unnamed.SignCustomerCmd
import unnamed.SignUpError

/**
 * Signs a customer up with the AlpineIQ loyalty program for the signed-in company and location
 * (SignCustomerWithAlpineIqHandler; the cart screen calls it); the failure says why.
 */
interface SignCustomerCommandHandler {
    suspend fun invoke(cmd: SignCustomerCmd): CovaResult<Unit, SignUpError>
}
