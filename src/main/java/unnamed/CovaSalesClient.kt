package unnamed

/**
 * The sales service client the outbox worker sends each waiting invoice through
 * (sendSaleToCovaSales): the graph's sales application service (CovaSalesApplicationService).
 */
typealias CovaSalesClient = SalesApplicationService
