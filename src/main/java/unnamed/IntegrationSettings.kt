package unnamed

import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType

/** The location's integrated payment settings as the integrated payment dialog reads them. */
object IntegrationSettings {
    /** The kind of integrated payment processor the location uses. */
    @JvmStatic
    fun getIntegrationType(): CovaPayIntegrationType = getCovaPayIntegrationType()
}
