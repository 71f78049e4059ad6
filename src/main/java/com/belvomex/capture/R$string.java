/*
 * IDs of the string resources for app and menu labels, dialog buttons, error messages, popup text,
 * scanner status text and symbology selector titles.
 */
package com.belvomex.capture;

public final class R$string {
   public static int app_name = 2131886376;
   public static int cancel = 2131886444;
   public static int contact_belvomex = 2131886607;
   public static int define_zxingandroidembedded = 2131886826;
   /**
    * The five error_ strings cover activation failure, an existing subscription, and a companion
    * that is closed, not installed or has a version problem.
    */
   public static int error_activation_failed = 2131886840;
   public static int error_already_subscribed = 2131886841;
   public static int error_companion_closed = 2131886842;
   public static int error_companion_not_installed = 2131886843;
   public static int error_companion_version = 2131886844;
   /**
    * Nine library_zxingandroidembedded_ strings, one per field of a library description such as
    * author, name, version, license and repository link.
    */
   public static int library_zxingandroidembedded_author = 2131887012;
   public static int library_zxingandroidembedded_authorWebsite = 2131887013;
   public static int library_zxingandroidembedded_isOpenSource = 2131887014;
   public static int library_zxingandroidembedded_libraryDescription = 2131887015;
   public static int library_zxingandroidembedded_libraryName = 2131887016;
   public static int library_zxingandroidembedded_libraryVersion = 2131887017;
   public static int library_zxingandroidembedded_libraryWebsite = 2131887018;
   public static int library_zxingandroidembedded_licenseId = 2131887019;
   public static int library_zxingandroidembedded_repositoryLink = 2131887020;
   /**
    * The menu_option_ strings match by name the menu_ IDs in R$id: about, preferences, survey,
    * symbology selector and upgrade.
    */
   public static int menu_heading = 2131887146;
   public static int menu_option_about = 2131887147;
   public static int menu_option_preferences = 2131887148;
   public static int menu_option_survey = 2131887149;
   public static int menu_option_symbology_selector = 2131887150;
   public static int menu_option_upgrade = 2131887151;
   public static int ok = 2131887249;
   public static int popup_message = 2131887401;
   public static int popup_result_error = 2131887402;
   public static int popup_title = 2131887403;
   public static int socketcam_c820 = 2131888160;
   public static int socketcam_c860 = 2131888161;
   public static int socketcam_msg_camera_framework_bug = 2131888162;
   public static int socketcam_msg_default_status = 2131888163;
   /**
    * The symbology strings give titles for the 1D and 2D lists, the family names, the back label
    * and the pro badge text.
    */
   public static int symbology_1d_title = 2131888204;
   public static int symbology_2d_title = 2131888205;
   public static int symbology_back = 2131888206;
   public static int symbology_family_1d = 2131888207;
   public static int symbology_family_2d = 2131888208;
   public static int symbology_pro_badge = 2131888209;
   public static int symbology_title = 2131888210;
   public static int upgrade = 2131888228;

   private R$string() {
   }
}
