/*
 * Error kinds for a printing flow, including None for no error, exposed through an EnumEntries
 * list that is built once from values().
 */
package com.dorlelia.pos.utilities.printing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PrinterFlowErrorType
{
    PrinterRequired, PrintFailure, NoPrintersConfigured, None;

    public static EnumEntries<PrinterFlowErrorType> getEntries()
    {
        return entries;
    }

    private static final EnumEntries<PrinterFlowErrorType> entries = EnumEntriesKt.enumEntries(values());
}
