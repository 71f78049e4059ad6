/*
 * Maps each ConfirmOrderResult constant's ordinal to a case number (Confirmed 1, Skipped 2,
 * Cancelled 3) for switching on a dialog result. The static initializer fills it once. A constant
 * missing at run time throws NoSuchFieldError, which is caught, so its slot stays 0 like any
 * ordinal not listed.
 */
package com.dorlelia.pos.fragments.consoles.orders;

import com.dorlelia.pos.fragments.orders.confirm.ConfirmOrderDialog;

public abstract class ConfirmOrderResultMap {
    public static final int[] $SwitchMap$com$dorlelia$pos$fragments$orders$confirm$ConfirmOrderDialog$Companion$ConfirmOrderResult;

    static {
        int[] map = new int[ConfirmOrderDialog.Companion.ConfirmOrderResult.values().length];
        try {
            map[ConfirmOrderDialog.Companion.ConfirmOrderResult.Confirmed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConfirmOrderDialog.Companion.ConfirmOrderResult.Skipped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ConfirmOrderDialog.Companion.ConfirmOrderResult.Cancelled.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$fragments$orders$confirm$ConfirmOrderDialog$Companion$ConfirmOrderResult = map;
    }
}
