/*
 * Maps view id names, such as the decode component and the stock and delivery key and value views,
 * to integer resource ids; the private constructor blocks instantiation.
 */
package com.honeywell;

public final class R$id
{
    public static int bgGradient = 2131296485;
    public static int customLayout = 2131296722;
    public static int deliveryContainer = 2131296806;
    public static int deliveryKey = 2131296807;
    public static int deliveryValue = 2131296808;
    public static int gradientDrawble = 2131297036;
    public static int hsm_decodeComponent = 2131297094;
    public static int number_ref_batch = 2131297484;
    public static int stockContainer = 2131297985;
    public static int stockKey = 2131297986;
    public static int stockLabelImageView = 2131297987;
    public static int stockValue = 2131297988;

    private R$id() {
    }
}
