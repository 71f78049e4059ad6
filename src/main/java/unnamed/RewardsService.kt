package unnamed

import com.dorlelia.pos.dataservices.SpringbigDataService

/**
 * The rewards service (RewardsModule.provideRewardsService) over the rewards (Springbig) data
 * service and the rewards balance API; the graph hands it to the customer application service as
 * its IInvoiceDataService.
 */
class RewardsService(
    private val callback: NoOpCallback3,
    private val rewardsApi: SpringbigDataService,
    private val rewardsBalanceApi: RewardsBalanceApi,
) : IInvoiceDataService
