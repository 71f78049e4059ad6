package com.dorlelia.pos.models.notifications;

import java.util.UUID;

/**
 * Message sent when the sale for an unvalidated invoice id has been confirmed.
 */
public class SaleConfirmedMessage {
    /**
     * Public fields are unchecked; UnvalidatedInvoiceId stays null until set.
     */
    public UUID UnvalidatedInvoiceId;
    public int CompanyId;
}
