package com.dorlelia.pos.exceptions;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;

/**
 * Thrown when taxes are not found.
 */
public final class TaxNotFoundException extends POSDoNotLogException {

    public static final int $stable = POSDoNotLogException.$stable;
    /** Initializes a new instance of the TaxNotFoundException class. */
    public TaxNotFoundException() {
        // The message comes from resources through the application instance, which must exist when
        // this is thrown.
        super(POSApplication.getInstance().getString(R.string.all_taxes_not_found));
    }
}
