/*
 * Keeps an analytics callback and, on construction, builds a MeasurementEventListener around this
 * relay and passes it to the SDK's a member through i.
 */
package unnamed;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class MeasurementEventRelay {
    public final AnalyticsCallback callback;

    public MeasurementEventRelay(AppMeasurementSdk appMeasurementSdk, AnalyticsCallback analyticsCallback) {
        this.callback = analyticsCallback;
        MeasurementEventListener listener = new MeasurementEventListener(this);
        appMeasurementSdk.a.i(listener);
    }
}
