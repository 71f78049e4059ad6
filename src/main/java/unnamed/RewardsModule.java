package unnamed;

import com.dorlelia.pos.dataservices.SpringbigDataService;

/**
 * The application component's rewards service, over the rewards and rewards-balance data
 * services. Each call builds a new one.
 */
public final class RewardsModule {
    public IInvoiceDataService provideRewardsService(NoOpCallback3 noOpCallback3, SpringbigDataService rewardsApi, RewardsBalanceApi rewardsBalanceApi) {
        return new RewardsService(noOpCallback3, rewardsApi, rewardsBalanceApi);
    }
}
