package unnamed;

import java.util.ArrayList;

/**
 * A hub (Microsoft) time zone definition: its id (key), base UTC offset and adjustment rules
 * (TimeZoneRule), built from the bundled definitions by TimeZoneConverter.toTimeZoneInfo.
 * MicrosoftTimeZoneToOffset calls it TimeZoneDefinition.
 */
public final class TimeZoneInfo {
    public final int baseUtcOffsetSeconds;
    public final String key;
    public final ArrayList rules;

    public TimeZoneInfo(int baseUtcOffsetSeconds, String key, ArrayList rules) {
        this.baseUtcOffsetSeconds = baseUtcOffsetSeconds;
        this.key = key;
        this.rules = rules;
    }
}
