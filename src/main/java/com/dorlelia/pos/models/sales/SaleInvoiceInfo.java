/*
 * Serializable invoice summary: its id, printable id, creation date string and annotation.
 */
package com.dorlelia.pos.models.sales;

import java.io.Serializable;
import java.util.UUID;

public class SaleInvoiceInfo implements Serializable {
    public String Annotation;
    public String CreatedDateUtc;
    public UUID Id;
    public String PrintableInvoiceId;
}
