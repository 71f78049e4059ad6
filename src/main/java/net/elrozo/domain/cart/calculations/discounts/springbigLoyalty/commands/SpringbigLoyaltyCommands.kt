package net.elrozo.domain.cart.calculations.discounts.springbigLoyalty.commands

import com.dorlelia.pos.dataservices.SpringbigDataService
import unnamed.AddOfferToCartCommand
import unnamed.AddRewardToCartCommand
import unnamed.Cart
import unnamed.CartResult

/**
 * The Springbig loyalty commands as one cart step (the step TaggedHolder runs as a cart
 * CommandHandler): a reward or an offer put on the given cart through the Springbig data service,
 * as addRewardToCart and addOfferToCart do for AddRewardToCartHandler and AddOfferToCartHandler.
 */
object SpringbigLoyaltyCommands {
    suspend fun execute(dataService: SpringbigDataService, cart: Cart, command: Any?): CartResult<Cart> =
        when (command) {
            is AddRewardToCartCommand -> addRewardToCart(dataService, cart, command)
            is AddOfferToCartCommand -> addOfferToCart(dataService, cart, command)
            else -> throw IllegalArgumentException("Not a Springbig loyalty command: $command")
        }
}
