/*
 * Two-state printer connection status, Connected or Disconnected, with its entries exposed as an
 * EnumEntries list built once from values().
 */
package com.dorlelia.pos.utilities.printing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PrinterConnectionStatus
{
    Connected, Disconnected;

    public static EnumEntries<PrinterConnectionStatus> getEntries()
    {
        return entries;
    }

    private static final EnumEntries<PrinterConnectionStatus> entries = EnumEntriesKt.enumEntries(values());
}
