/*
 * DataServiceBase subclass that keeps an HttpClient and a timeout fixed at 10 seconds, stored in
 * milliseconds.
 */
package unnamed;

import com.dorlelia.pos.dataservices.DataServiceBase;

import kotlin.time.DurationUnit;

public final class TimedDataService extends DataServiceBase implements Service {
    public final HttpClient listener;
    public final int timeout;

    public TimedDataService(String name, ServiceConfig serviceConfig, HttpClient httpClient) {
        super(name, serviceConfig);
        this.listener = httpClient;
        DurationCompanion companion = Duration4.companion;
        // 10 seconds converted to milliseconds gives 10000, which fits easily in an int.
        this.timeout = (int) Duration4.toMillis(DecimalConverter.toDuration(10, DurationUnit.SECONDS));
    }
}
