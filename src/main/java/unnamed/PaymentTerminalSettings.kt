package unnamed

import com.dorlelia.pos.models.PaymentTerminal

/** The payment terminal settings from the device's terminal configuration (binding 134, ServiceFactory.providePaymentTerminalSettings). */
class PaymentTerminalSettings(private val terminal: PaymentTerminal?)
