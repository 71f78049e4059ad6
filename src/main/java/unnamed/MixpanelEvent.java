/*
 * Value holder pairing a required event name with optional JSON properties, with equality and hash
 * based on both fields.
 */
package unnamed;

import java.util.Objects;

import org.json.JSONObject;

public final class MixpanelEvent {
    public final String eventName;
    public final JSONObject properties;

    public MixpanelEvent(String eventName, JSONObject properties) {
        // Only the name is null-checked, so properties may be null.
        Objects.requireNonNull(eventName);
        this.eventName = eventName;
        this.properties = properties;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MixpanelEvent)) {
            return false;
        }
        MixpanelEvent mixpanelEvent = (MixpanelEvent) obj;
        // Both fields are compared through fi5.b rather than by calling equals directly.
        if (!fi5.b(this.eventName, mixpanelEvent.eventName) || !fi5.b(this.properties, mixpanelEvent.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier combine. Null properties contribute 0, so the hash is then the
        // name hash times 31.
        int i = this.eventName.hashCode() * 31;
        JSONObject jSONObject = this.properties;
        return i + (jSONObject == null ? 0 : jSONObject.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MixpanelEvent(eventName=");
        sb.append(this.eventName);
        sb.append(", properties=");
        sb.append(this.properties);
        sb.append(')');
        return sb.toString();
    }
}
