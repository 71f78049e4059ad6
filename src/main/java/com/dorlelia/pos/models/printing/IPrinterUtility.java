/*
 * Operations that a printer model's utility exposes: printing data or bitmaps, opening the cash
 * drawer, locating the device and receiving updated settings.
 */
package com.dorlelia.pos.models.printing;

import android.graphics.Bitmap;

import com.dorlelia.pos.exceptions.POSException;
import com.starmicronics.stario.StarIOPortException;

import kotlin.coroutines.Continuation;

import unnamed.PrintableData;

public interface IPrinterUtility {
    /**
     * Takes a Kotlin Continuation and returns Object, which is the shape a Kotlin suspending
     * function has when called from Java.
     */
    public Object OpenCashDrawer(Continuation continuation) throws POSException;

    public Object printPrintableData(PrintableData data, int copies, Continuation continuation) throws POSException;

    public void PrintBitmap(Bitmap bitmap, int copies);

    public void findPrinter(boolean refresh) throws StarIOPortException;

    public Object getPrinterObject();

    public void setSettings(PrinterSettings settings);

    public boolean hasPrinter(boolean refresh);

    public boolean hasPrinter(boolean refresh, boolean silent);
}
