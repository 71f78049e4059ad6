package com.dorlelia.pos.checkout

import com.dorlelia.pos.R
import com.dorlelia.pos.checkout.CheckoutScreens.choose
import com.dorlelia.pos.checkout.CheckoutScreens.enabled
import com.dorlelia.pos.checkout.CheckoutScreens.press
import com.dorlelia.pos.checkout.CheckoutScreens.shown
import com.dorlelia.pos.checkout.CheckoutScreens.texts
import com.dorlelia.pos.checkout.CheckoutScreens.type
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.calculator.GiftCardCalculatorFragment
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2
import com.dorlelia.pos.testing.SeededBackend
import java.math.BigDecimal

/** The location's gift cards as the checkout tests seed and read them in the backend stand-in. */
object GiftCards {
    /** The location's integrated gift card method. */
    const val METHOD = """{"Id":34,"CustomName":"Gift card","Enabled":true,"CanOverpay":false,"EntityId":5,
        "PaymentMethod":{"Id":14,"PaymentName":"Integrated Gift Card","PaymentMethodType":"IntegratedGiftCard"}}"""

    /** A card holding 50.00, and one holding 10.00. */
    const val FULL = "6000111122223333"
    const val SHORT = "6000444455556666"

    private const val CARDS = "/paymentservices/giftcards"

    /** The location's gift card provider (Birchmount, id 2) and the two cards held by the processor. */
    fun seed(backend: SeededBackend) {
        backend.put("/paymentservices/giftcard/giftcardprovider/companyId(1)/locationId(5)", """{"GiftCardProviderId":2}""")
        for ((card, balance) in listOf(FULL to "50.00", SHORT to "10.00")) {
            backend.server.collection(CARDS)[card] =
                com.google.gson.JsonParser.parseString("""{"CardNumber":"$card","Balance":$balance,"Active":true}""").asJsonObject
        }
    }

    /** The balance the processor holds on [card]. */
    fun balance(backend: SeededBackend, card: String): BigDecimal =
        backend.server.collection(CARDS)[card]!!.get("Balance").asBigDecimal

    /**
     * The gift card method chosen on the console: the card's number typed on the balance check, its balance checked (OK),
     * shown as [balance], and Next pressed; answers the gift card calculator it opens, once its keypad is drawn.
     */
    fun calculator(console: CheckoutConsoleFragment, card: String, balance: String): GiftCardCalculatorFragment {
        choose(console, "Gift card")
        val check = waitFor("the balance check") { shown(console, R.id.middleContentHolder) as? CheckGiftCardBalanceContentV2 }
        waitFor("the balance check drawn", { texts(check.requireView()) }) { "OK" in texts(check.requireView()) }
        type(check.requireView(), card)
        press(check.requireView(), "OK")
        waitFor("Next enabled", { texts(check.requireView()) }) { enabled(check.requireView(), "Next") }
        waitFor("the card's balance shown", { texts(check.requireView()) }) {
            texts(check.requireView()).any { it.startsWith("Balance: ") && it.endsWith(balance) }
        }
        press(check.requireView(), "Next")
        val calculator = waitFor("the gift card calculator") { shown(console, R.id.middleContentHolder) as? GiftCardCalculatorFragment }
        waitFor("the keypad drawn") { "Take payment" in texts(calculator.requireView()) }
        return calculator
    }
}
