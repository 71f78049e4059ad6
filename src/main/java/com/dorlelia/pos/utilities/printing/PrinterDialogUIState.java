/*
 * States a printer dialog can be in: in progress, error, printer required or complete. An
 * EnumEntries list of them is built once from values().
 */
package com.dorlelia.pos.utilities.printing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PrinterDialogUIState
{
    InProgress, Error, PrinterRequired, Complete;

    public static EnumEntries<PrinterDialogUIState> getEntries()
    {
        return entries;
    }

    private static final EnumEntries<PrinterDialogUIState> entries = EnumEntriesKt.enumEntries(values());
}
