/*
 * IDs of the layout resources: per-model capture activities (c820, c860), a features screen, the
 * scanner views, the capture fragment, symbology list rows and per-model popup menus.
 */
package com.belvomex.capture;

public final class R$layout {
   public static int activity_socketcam_c820 = 2131492895;
   public static int activity_socketcam_c860 = 2131492896;
   public static int activity_socketcam_features = 2131492897;
   public static int custom_barcode_scanner = 2131492966;
   public static int fragment_socketcam = 2131493020;
   public static int item_symbology = 2131493071;
   public static int popup_c820_menu = 2131493181;
   public static int popup_c860_menu = 2131493182;
   public static int socketcam_barcode_scanner = 2131493266;
   public static int socketcam_capture = 2131493267;

   private R$layout() {
   }
}
