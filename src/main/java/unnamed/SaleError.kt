package unnamed

import com.dorlelia.pos.salesv2.covaSales.SaleStatus

/**
 * The sales service's failure that carries the exception raised while a sale was built or sent
 * (CovaSalesApplicationService.sendSaleToCovaSales; the outbox worker logs it). One class,
 * SaleStatus.SaleError, under both names its callers use.
 */
typealias SaleError = SaleStatus.SaleError

typealias UnexpectedSaleError = SaleStatus.SaleError
