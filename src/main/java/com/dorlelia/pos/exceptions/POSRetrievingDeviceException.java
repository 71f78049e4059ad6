package com.dorlelia.pos.exceptions;

import com.dorlelia.pos.R;

import unnamed.StringUtils;

/**
 * Thrown when retrieving the device fails.
 */
public final class POSRetrievingDeviceException extends POSDoNotLogException {

    /**
     * Create the exception with the appropriate details.
     */
    public POSRetrievingDeviceException() {
        // The message is resolved through StringUtils at construction rather than passed in by
        // callers.
        super(StringUtils.getString(R.string.Failed_retrieving_device));
    }

    public static final int $stable = POSDoNotLogException.$stable;
}
