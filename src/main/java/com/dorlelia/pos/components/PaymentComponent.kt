package com.dorlelia.pos.components

import com.dorlelia.pos.salesv2.covaSales.CovaSalesApplicationService
import unnamed.PaymentRecordRepository
import unnamed.PaymentTerminalSettings

/**
 * The payment component over the payment record repository, its own Cova sales application service
 * and the payment terminal settings (binding 133, built directly).
 */
class PaymentComponent(
    private val paymentRecordRepository: PaymentRecordRepository,
    private val covaSalesApplicationService: CovaSalesApplicationService,
    private val paymentTerminalSettings: PaymentTerminalSettings,
)
