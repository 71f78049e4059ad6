/*
 * Names the kinds of print request, from invoices and orders to labels, receipts, cash operations
 * and refunds, exposed as an EnumEntries list built once.
 */
package com.dorlelia.pos.utilities.printing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PrintRequestType
{
    InvoiceV2, Order, Delivery, Label, GiftCardReceipt,DatacapReceipt,CashSkim,CashManagement,Refund;
    public static EnumEntries<PrintRequestType> getEntries()
    {
        return entries;
    }
    private static final EnumEntries<PrintRequestType> entries = EnumEntriesKt.enumEntries(values());
}
