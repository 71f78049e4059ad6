package unnamed

import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService
import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.RoundingMode
import kotlin.uuid.Uuid
import net.elrozo.domain.covaresult.CovaResult

/**
 * A customer's AlpineIQ wallet as the loyalty gateway gives it (LoyaltyGatewayDataService.get, the
 * wallet response's domain form): the wallet's points, audiences and discount templates.
 */
data class Wallet(@JvmField val wallet: WalletData)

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

/** The customer's wallet for the company and location of the session (CustomerLoyaltyWalletSource.get). */
suspend fun LoyaltyGatewayDataService.getWallet(customerUuid: Uuid): CovaResult<*, Unit> = get(customerUuid)
