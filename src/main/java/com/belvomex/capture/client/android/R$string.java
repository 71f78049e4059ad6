/*
 * Holds the integer resource identifier for the app name string.
 */
package com.belvomex.capture.client.android;

public final class R$string {
    public static int app_name = 2131886376;

    private R$string() {
    }
}
