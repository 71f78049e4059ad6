/*
 * Signals an email send failure with a message taken from a localized string resource, and extends
 * POSDoNotLogException rather than POSException directly.
 */
package com.dorlelia.pos.exceptions;

import com.dorlelia.pos.R;

import unnamed.StringUtils;

public final class EmailServerNotAvailableException extends POSDoNotLogException {

    public EmailServerNotAvailableException() {
        super(
            StringUtils.getString(R.string.all_there_was_an_error_sending_the_email_the_network_may_be_down_or_the_service_is_unavailable)
        );
    }

    public static final int $stable = POSDoNotLogException.$stable;
}
