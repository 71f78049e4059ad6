package com.dorlelia.pos.checkout

import android.view.View
import androidx.fragment.app.Fragment
import com.dorlelia.pos.R
import com.dorlelia.pos.activities.MainActivity
import com.dorlelia.pos.checkout.CheckoutScreens.waitFor
import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import com.dorlelia.pos.models.PaymentTerminal
import com.dorlelia.pos.salesv2.carts.ShoppingCartContentV2
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType
import com.dorlelia.pos.testing.STATE_TAX
import com.dorlelia.pos.testing.addToCart
import com.dorlelia.pos.testing.cacheProduct
import java.util.UUID
import kotlin.uuid.Uuid
import terminal.PaymentTerminalStandIn
import unnamed.AppContext

/**
 * A sale taken to checkout from the sales console: a product of the catalog (20.00, with the location's 13% tax: 22.60
 * to pay), and the products named [others] at its price, put on the current cart as the product library adds them, then
 * the cart panel's checkout button pressed; answers
 * the checkout console it opens and the sale's (invoice's) id. [button] is the cart's button pressed (its Tender, or
 * its Checkout), [taps] times in a row, as a double tap presses it.
 */
fun checkOut(
    main: MainActivity, price: String = "20.00", name: String = "Pre-roll", specifications: String = "[]", others: List<String> = emptyList(),
    button: Int = R.id.tender_button, taps: Int = 1,
): Pair<CheckoutConsoleFragment, Uuid> {
    val cart = waitFor("the cart panel") { find(main.supportFragmentManager.fragments)?.takeIf { it.view != null } }
    val previous = cart.viewModel.getCurrentCart()?.takeIf { it.lineItems.isNotEmpty() }?.cartId // a finished sale's
    val id = UUID.randomUUID()
    cacheProduct(id, "PR-1", name, price, specifications = specifications, more = STATE_TAX)
    addToCart(main, cart, id)
    waitFor("the line on the cart") { cart.viewModel.getCurrentCart()?.takeIf { it.cartId != previous }?.lineItems?.size == 1 }
    for ((index, other) in others.withIndex()) { // more products of that price, a line each
        val otherId = UUID.randomUUID()
        cacheProduct(otherId, "PR-${index + 2}", other, price, specifications = specifications, more = STATE_TAX)
        addToCart(main, cart, otherId)
        waitFor("line ${index + 2} on the cart") { cart.viewModel.getCurrentCart()?.lineItems?.size == index + 2 }
    }
    CheckoutScreens.idle(1_000) // the checkout button takes one press a second
    repeat(taps) { cart.requireView().findViewById<View>(button).performClick() }
    val console = waitFor("the checkout console") { CheckoutScreens.console(main) as? CheckoutConsoleFragment }
    val saleId = Uuid.parse(console.requireArguments().getString(CheckoutConsoleFragmentViewModel.INVOICE_ID)!!)
    return console to saleId
}

/**
 * The sale in checkout on the till whose CovaPay terminal is [terminalId] (as the payment terminal settings keep the one
 * picked there), once the location's CovaPay [integration] is held, its balance taken on the calculator of [method]:
 * answers the console, the calculator and the sale's id once the payment waits on [terminal] ([state] for a failure's message).
 */
fun takeTheBalanceOnTheCovaPayTerminal(
    terminal: PaymentTerminalStandIn, terminalId: String, integration: CovaPayIntegrationType, method: String,
    state: (CheckoutConsoleFragment, CalculatorContentV2) -> Any? = { _, calculator -> CheckoutScreens.dialogTexts(calculator) },
): Triple<CheckoutConsoleFragment, CalculatorContentV2, Uuid> {
    AppContext.deviceSettings.setCovaPayPaymentTerminal(PaymentTerminal(terminalId, "Counter reader"))
    val main = CheckoutScreens.signInToSalesConsole()
    waitFor("the location's CovaPay integration") { AppContext.covaPayIntegrationType == integration }
    val (console, saleId) = checkOut(main)
    val calculator = CheckoutScreens.calculator(console, method)
    CheckoutScreens.takePayment(calculator)
    waitFor("the payment on the terminal", { state(console, calculator) }) { terminal.waiting() }
    return Triple(console, calculator, saleId)
}

private fun find(fragments: List<Fragment>): ShoppingCartContentV2? {
    for (fragment in fragments) {
        if (fragment is ShoppingCartContentV2) return fragment
        find(fragment.childFragmentManager.fragments)?.let { return it }
    }
    return null
}
