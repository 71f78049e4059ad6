/*
 * IDs naming views, menu items, popup rows, screens and other elements of the scanner screens and
 * their menus; each value is distinct, so an element is matched by comparing against one of these
 * fields.
 */
package com.belvomex.capture;

public final class R$id {
   /**
    * barcodeView, barcode_scanner and barcode_scanner_hsm are three separate IDs with different
    * values, so a lookup must use the exact one its layout declares.
    */
   public static int barcodeView = 2131296473;
   public static int barcode_scanner = 2131296474;
   public static int barcode_scanner_hsm = 2131296475;
   public static int btn_flip_camera = 2131296530;
   public static int btn_menu = 2131296531;
   public static int camDeviceName = 2131296576;
   public static int centerCrop = 2131296617;
   public static int fitCenter = 2131296982;
   public static int fitXY = 2131296986;
   public static int ivClose = 2131297176;
   public static int ivFlash = 2131297177;
   public static int menu_about = 2131297365;
   public static int menu_preferences = 2131297366;
   public static int menu_survey = 2131297367;
   public static int menu_symbology_selector = 2131297368;
   public static int menu_upgrade = 2131297369;
   public static int parentCamView = 2131297557;
   public static int popup_btn_back = 2131297623;
   public static int popup_header = 2131297624;
   public static int popup_header_divider = 2131297625;
   public static int popup_lv_symbologies = 2131297626;
   public static int popup_row_1d = 2131297627;
   public static int popup_row_2d = 2131297628;
   public static int popup_tv_title = 2131297629;
   public static int screen_families = 2131297828;
   public static int screen_main = 2131297829;
   public static int screen_preferences = 2131297830;
   public static int socketcam_back_button = 2131297931;
   public static int socketcam_barcode_scanner = 2131297932;
   public static int socketcam_barcode_surface = 2131297933;
   public static int socketcam_camera_closed = 2131297934;
   public static int socketcam_camera_error = 2131297935;
   public static int socketcam_decode = 2131297936;
   public static int socketcam_decode_failed = 2131297937;
   public static int socketcam_decode_succeeded = 2131297938;
   public static int socketcam_possible_result_points = 2131297939;
   public static int socketcam_preview_failed = 2131297940;
   public static int socketcam_preview_size_ready = 2131297941;
   public static int socketcam_status_view = 2131297942;
   public static int socketcam_viewfinder_view = 2131297943;
   public static int switch_symbology = 2131298007;
   public static int tv_pro_badge = 2131298178;
   public static int tv_symbology_name = 2131298179;

   private R$id() {
   }
}
