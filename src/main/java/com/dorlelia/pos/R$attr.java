/*
 * Exposes attribute resource IDs as public static int fields, each read through the class name
 * wherever an attribute reference is needed. The private constructor means the class has no
 * instances, only these fields.
 */
package com.dorlelia.pos;

public final class R$attr {
    /**
     * These fields are not final, so they are not compile-time constants: they cannot serve as
     * switch case labels, and an assignment anywhere changes the value for every later reader in
     * the process.
     */
    public static int IconTextView = 0x7f030000;
    public static int IconTextView_Clickable = 0x7f030001;
    public static int InvoiceTotalsTextView = 0x7f030002;
    public static int InvoiceTotalsTextView_Heading = 0x7f030003;
    public static int InvoiceTotalsTextView_Total = 0x7f030004;
    public static int ListSelectionCheckBox = 0x7f030005;
    public static int NoBackgroundCancelButton = 0x7f030006;
    public static int NoBackgroundCancelButtonCovaBlue = 0x7f030007;
    public static int RoundedCornerRectBackgroundLight = 0x7f030008;
    public static int RoundedCornerRectBackgroundWarning = 0x7f030009;
    public static int RoundedCornerRectButton = 0x7f03000a;
    public static int RoundedCornerRectButtonInverted = 0x7f03000b;
    public static int RoundedCornerRectIconButton = 0x7f03000c;
    public static int RoundedCornerRectIconButtonInverted = 0x7f03000d;
    public static int ShowClearButton = 0x7f030010;
    public static int TextViewStyle_FragmentHeading = 0x7f030011;
    public static int TextViewStyle_XS = 0x7f030012;
    public static int cancelRed = 0x7f0300b8;
    public static int colorAccentDark = 0x7f03011a;
    public static int colorAccentLight = 0x7f03011b;
    public static int colorTextOnDark = 0x7f03015b;
    public static int colorTextOnLight = 0x7f03015c;
    public static int customHint = 0x7f0301a9;
    public static int state_error = 0x7f0304ea;

    /**
     * The private constructor keeps this a static-only holder.
     */
    private R$attr() {
    }
}
