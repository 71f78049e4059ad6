/*
 * Carries why a logout happened; the no-argument constructor and a null argument both record
 * UNKNOWN.
 */
package com.dorlelia.pos.events;

public class LogoutEvent {
    public LogoutEvent() {
        this(Source.UNKNOWN);
    }

    public LogoutEvent(final Source source) {
        this.source = (source == null) ? Source.UNKNOWN : source;
    }

    public final Source source; //guaranteed not to be null

    public enum Source {
        UNKNOWN,
        TOKEN_REFRESH_FAILURE,
        MANUAL_USER_ACTION,
        DEFAULT_LOCATION_CHANGED,
        LOCK_SCREEN_TIMEOUT,
        MAIN_ACTIVITY_RESUME_TIMEOUT,
    }
}
