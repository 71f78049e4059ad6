package com.dorlelia.pos.exceptions;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;

/**
 * Exception class thrown when user name and password not matching.
 */
public final class UserNotFoundException extends POSDoNotLogException {

    /**
     * Instantiates a new User not found exception.
     */
    public UserNotFoundException() {
        // The default text covers a failed login with a mismatched username or password.
        super(POSApplication.getInstance()
                .getString(R.string.auth_login_failed_please_check_your_username_and_password));
    }

    /**
     * Instantiates a new User not found exception.
     *
     * @param error the error message
     */
    public UserNotFoundException(String error) {
        // Lets callers pass a specific reason in place of the default login-failed text.
        super(error);
    }

    public static final int $stable = POSDoNotLogException.$stable;
}
