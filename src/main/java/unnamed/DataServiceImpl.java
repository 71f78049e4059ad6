/*
 * Passes a string and a ServiceConfig straight to DataServiceBase, adding no behavior.
 */
package unnamed;

import com.dorlelia.pos.dataservices.DataServiceBase;

public final class DataServiceImpl extends DataServiceBase implements DataService {
    public DataServiceImpl(String str, ServiceConfig serviceConfig) {
        super(str, serviceConfig);
    }
}
