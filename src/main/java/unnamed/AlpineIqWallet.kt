package unnamed

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import kotlin.uuid.Uuid

/**
 * A customer's AlpineIQ wallet as the loyalty gateway answers it (LoyaltyGatewayDataService.get):
 * the wallet's points, audiences and discount templates ([WalletData], whose text form is the
 * AlpineIqWallet's). The cart's loyalty view reads it as `WalletResponse.wallet`.
 */
class Wallet(@JvmField val wallet: WalletData) {
    override fun equals(other: Any?): Boolean = other is Wallet && other.wallet == wallet
    override fun hashCode(): Int = wallet.hashCode()
    override fun toString(): String = "Wallet(wallet=$wallet)"
}

/** The loyalty view's name for the gateway's wallet answer. */
typealias WalletResponse = Wallet

/** The loyalty view's name for the wallet's data (points, audiences, discount templates). */
typealias LoyaltyWallet = WalletData

/**
 * One discount template of an AlpineIQ wallet (the wallet lists them; a chosen one is redeemed for the cart's discount), as the gateway lists it: its id, name and page title,
 * the dollar amount it takes off, its percentage and the points it costs.
 */
data class AlpineIqDiscountTemplate(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val pageTitle: String,
    @JvmField val dollarAmount: DollarValue,
    @JvmField val percent: BigDecimal,
    @JvmField val points: BigDecimal,
)

/**
 * An AlpineIQ audience the wallet's member belongs to: its name and its avatar image's address. The
 * cart's AlpineIQ view shows the avatar (url) with the name as its description.
 */
data class LoyaltyAudience(@JvmField val name: String, @JvmField val avatar: String) : java.io.Serializable {
    val url: String get() = avatar
    val description: String get() = name
}

/** A customer's id, as the AlpineIQ view keys its loads on it. */
data class CustomerId(@JvmField val value: Uuid)

/** The points as the AlpineIQ view shows them: at most two decimals, in plain digits. */
fun BigDecimal.toDisplayNumber(): String =
    roundToDigitPositionAfterDecimalPoint(2, RoundingMode.ROUND_HALF_AWAY_FROM_ZERO).toStringExpanded()

/** A customer's name as the loyalty dialogs show it: first and last name. */
fun CustomerDetails.displayName(): String = "$primaryName $familyName".trim()
