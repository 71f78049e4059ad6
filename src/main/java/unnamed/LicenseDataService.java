package unnamed;

import com.dorlelia.pos.dataservices.DataServiceBase;

/**
 * The license data service, at the environment's license URL (DataServiceProvider builds it).
 * Adds nothing to DataServiceBase: its one user, the gift card application service, makes no call
 * on it.
 */
public final class LicenseDataService extends DataServiceBase implements ServiceContext {
    public LicenseDataService(String baseUrl, ServiceConfig serviceConfig) {
        super(baseUrl, serviceConfig);
    }
}
