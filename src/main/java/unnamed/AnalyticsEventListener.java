/*
 * Filters measurement SDK events for an AnalyticsTarget. When an event's name is in the target's
 * eventNames set, a new Bundle holding that name under the key "events" is dispatched to the
 * target's listener with code 2. Every other event is dropped.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjm;
import com.google.android.gms.measurement.internal.zzlt;
import com.google.common.collect.ImmutableSet;

public final class AnalyticsEventListener implements AppMeasurementSdk.OnEventListener {
    public final AnalyticsTarget target;

    public AnalyticsEventListener(AnalyticsTarget target) {
        this.target = target;
    }

    @Override
    public final void a(String origin, String name, Bundle params, long timestampMillis) {
        AnalyticsTarget target = this.target;
        if (target.eventNames.contains(name)) {
            Bundle bundle = new Bundle();
            ImmutableSet events = AnalyticsEvents.names;
            String eventName = zzlt.b(name, zzjm.f, zzjm.a);
            // A null result from zzlt.b falls back to the raw event name. The origin, params and
            // timestamp are never forwarded.
            bundle.putString("events", eventName != null ? eventName : name);
            target.listener.dispatch(2, bundle);
        }
    }
}
