/*
 * Declares no members of its own: the constructor passes the response source and config straight
 * to DataServiceBase.
 */
package unnamed;

import com.dorlelia.pos.dataservices.DataServiceBase;

public final class PosDataService extends DataServiceBase implements DataServiceContract, IPosDataService {
    public PosDataService(String responseSource, ServiceConfig serviceConfig) {
        super(responseSource, serviceConfig);
    }
}
