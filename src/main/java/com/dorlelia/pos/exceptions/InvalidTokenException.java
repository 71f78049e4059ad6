package com.dorlelia.pos.exceptions;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;

/**
 * Exception class thrown when token is invalid/has expired.
 */
public final class InvalidTokenException extends POSDoNotLogException {

    /**
     * Instantiates a new Invalid Token exception.
     */
    public InvalidTokenException()
    {
        // The default message comes from string resources through the application instance.
        super(POSApplication.getInstance().getString(R.string.auth_invalid_authentication_token));
    }
    /**
     * Instantiates a new Invalid Token exception.
     *
     * @param error the error message
     */
    public InvalidTokenException(String error) {
        // Lets callers supply specific text in place of the default resource message.
        super(error);
    }

    public static final int $stable = POSDoNotLogException.$stable;
}
