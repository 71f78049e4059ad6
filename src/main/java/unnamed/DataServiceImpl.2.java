package unnamed;

import com.dorlelia.pos.dataservices.DataServiceBase;

/**
 * Adds no behaviour; name and config go straight to DataServiceBase.
 */
public final class DataServiceImpl extends DataServiceBase implements DataServiceApi {
    public DataServiceImpl(String serviceName, ServiceConfig serviceConfig) {
        super(serviceName, serviceConfig);
    }
}
