package unnamed

import com.dorlelia.pos.checkout.calculator.CalculatorContentV2
import net.elrozo.domain.covaresult.Result2
import kotlin.uuid.Uuid

/** The checkout calculator's ACH payment getter, as its injector sets it (ACHPaymentGetter). */
interface IAchPaymentGetter {
    /** Takes the ACH payment for [spacer] through the ACH payment dialog shown over [ui]. */
    suspend fun getACHPayment(
        spacer: SpacerEntry,
        merchantCode: String?,
        deviceId: String?,
        routingNumber: String?,
        accountNumber: String?,
        serial: Uuid?,
        storeId: String,
        unprovisionedSpacerEntries: List<OrderItem>,
        ui: CalculatorContentV2
    ): Result2<SpacerEntry, Any?>
}
