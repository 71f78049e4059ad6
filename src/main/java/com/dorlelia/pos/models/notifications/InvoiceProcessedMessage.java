/*
 * Identifies a processed unvalidated invoice by its UUID and owning company.
 */
package com.dorlelia.pos.models.notifications;

import java.util.UUID;

public class InvoiceProcessedMessage {
    public UUID UnvalidatedInvoiceId;
    public int CompanyId;
}
