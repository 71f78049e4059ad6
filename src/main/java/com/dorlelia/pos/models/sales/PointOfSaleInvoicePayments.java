/*
 * Holds an invoice's payment records plus its cash-back and change totals; Items starts as an
 * empty list, so addPayment can append at once.
 */
package com.dorlelia.pos.models.sales;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PointOfSaleInvoicePayments implements Serializable {
    public BigDecimal CashBack;
    public BigDecimal ChangeDue;
    public List<PointOfSalePayment> Items = new ArrayList<PointOfSalePayment>();
}
