package com.dorlelia.pos.exceptions;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;

/**
 * Thrown when the user does not belong to the company this device is set up for.
 */
public final class DifferentCompanyFoundException extends POSDoNotLogException {

    public static final int $stable = POSDoNotLogException.$stable;
    /**
     * Create the exception with a meaningful string as the data.
     */
    public DifferentCompanyFoundException() {
        // The message is resolved when the exception is built, so the application instance must
        // already exist.
        super(POSApplication.getInstance().getString(R.string.settings_your_user_does_not_belong_to_the_company_this_device_is_set_up_for));
    }
}
