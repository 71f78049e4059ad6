package unnamed

import com.dorlelia.pos.models.PaymentTerminal

/** The device's integrated-payment setup: the CovaPay payment terminal chosen in the settings. */
object PaymentConfig {
    /** The configured CovaPay payment terminal; null while none is set up on this device. */
    @JvmStatic
    fun integratedPaymentSettings(): PaymentTerminal? = AppContext.deviceSettings.covaPayPaymentTerminal
}
