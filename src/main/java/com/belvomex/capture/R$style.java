/*
 * IDs of two styles: a transparent theme and the capture screen theme.
 */
package com.belvomex.capture;

public final class R$style {
   public static int Theme_Transparent = 2131952645;
   public static int socketcam_capture_theme = 2131953357;

   private R$style() {
   }
}
