package com.dorlelia.pos.exceptions;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;

/**
 * Thrown when the location this application is running as is suspended.
 */
public final class LocationSuspendedException extends POSDoNotLogException {

    public static final int $stable = POSDoNotLogException.$stable;
    /**
     * Initializes a new instance.
     */
    public LocationSuspendedException() {
        // The message is looked up at construction, so the application instance must already
        // exist.
        super(POSApplication.getInstance().getString(R.string.location_suspended_error_message));
    }
}
