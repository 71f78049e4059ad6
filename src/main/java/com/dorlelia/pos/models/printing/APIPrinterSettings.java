/*
 * Plain serializable record of printer settings that uses a numeric type code and nullable Boolean
 * flags, mirroring the PrinterSettings fields and adding a USB serial number.
 */
package com.dorlelia.pos.models.printing;

import java.io.Serializable;

public class APIPrinterSettings implements Serializable {

    public String IPAddress;
    public int Type;
    public int WidthInPx;
    public int FontSize;
    public int Margin;
    /**
     * These flags are boxed Boolean, so they stay null until set, unlike the int fields, which
     * start at zero.
     */
    public Boolean IsFullSizePrinter;
    public Boolean IsReceiptPrinter;
    public Boolean IsLabelPrinter;
    public String CloudPrinterModelId;
    public String CloudPrinterModelName;
    public int Copies;
    public String BTMAC;
    public String BTName;
    public String CustomName;
    public String USBSerialNumber;
}
