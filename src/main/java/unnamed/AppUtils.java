/*
 * Static helpers shared across the app, with no instance state of their own. They cover building
 * product-description HTML, loading and down-sampling bitmaps, reading the location's country and
 * state codes, describing the device and screen, comparing versions for updates, finding printers
 * by usage bit mask, and a cash-in gate for sales. Most methods read global state: the
 * POSApplication instance, UserSession, AppContext and its deviceSettings. isCustomerInRegion
 * builds on the two code getters, and isUpdateRequired runs its own check only after
 * isUpdateAvailable returns true.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.R;
import com.dorlelia.pos.fragments.dialogs.MessageBoxFragmentBase;
import com.dorlelia.pos.models.Version;
import com.dorlelia.pos.models.VersionInformation;
import com.dorlelia.pos.models.customer.Address;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerAddressDataKt;
import com.dorlelia.pos.models.entitymanager.EntityAddress;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.printing.IPOSPrinter;
import com.dorlelia.pos.models.productlibrary.productTypes.IProductDetails;
import com.dorlelia.pos.utilities.ISecurityUtility;
import com.dorlelia.pos.utilities.networking.ConnectionUtil;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.apache.log4j.Logger;

/**
 * General application utilities
 */
public final class AppUtils {
    public static final AppUtils INSTANCE = new AppUtils();
    public static final Logger LOG = Logger.getLogger(AppUtils.class);

    /**
     * Private, so INSTANCE is the only instance; every helper is static and needs no instance.
     */
    private AppUtils() {

    }

    /**
     * Builds a complete html string from a product details object
     *
     * @param value - product details to build html from
     * @return html string
     */
    public static String buildProductDescriptionHtml(IProductDetails value) {

        StringBuilder description = new StringBuilder();

        // A blank long description, as StringUtils.isBlank decides, gets the localized
        // no-description text under a head with its own text color. Otherwise the description is
        // appended as is, so any markup in it becomes part of the page body.
        if (StringUtils.isBlank(value.getLongDescription())) {
            description.append("<HTML><HEAD><LINK href=\"styles.css\" type=\"text/css\" rel=\"stylesheet\"/><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/open_sans_italic.ttff\")}body {font-family: MyFont; color:#C9D1D6; text-align: justify;}</style></HEAD><body>");
            description.append(StringUtils.getString(R.string.product_no_product_description));
        } else {
            description.append("<HTML><HEAD><LINK href=\"styles.css\" type=\"text/css\" rel=\"stylesheet\"/><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/open_sans_lightt.ttf\")}body {font-family: MyFont;text-align: justify;}</style></HEAD><body>");
            description.append(value.getLongDescription());
        }

        // Both branches open the body, so the closing tags are appended once here for either case.
        description.append("</body></HTML>");
        return description.toString();
    }

    //
    // Capitalize the first letter of the string
    //
    static public String capitalize(String name) {
        // An empty name returns an empty string, and a null name throws at length().
        if (name.length() == 0) return "";

        char first = name.charAt(0);
        // Only the first character changes: "pos" becomes "Pos", and "1st" comes back as "1st"
        // because toUpperCase leaves digits as they are.
        if (Character.isUpperCase(first)) {
            return name;
        } else {
            return Character.toUpperCase(first) + name.substring(1);
        }
    }

    public static final int getColor(int colorId) {
        // Resolves the color resource through the application instance, so the POSApplication
        // instance must exist before this is called.
        return POSApplication.getInstance().getColor(colorId);
    }

    public static Bitmap loadBackgroundBitmap(Activity act, int width, int height) {
        String path = new ContextWrapper(act).getDir("imageDir", Context.MODE_PRIVATE).getPath();
        // MODE_FILL loads from the app's private "imageDir" directory. When loadBitmap returns
        // null, the bundled loginbackground drawable is decoded instead.
        Bitmap bitmap = BarcodeGenerator.loadBitmap(path, width, height, BarcodeGenerator.MODE_FILL);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(act.getResources(), R.drawable.loginbackground);
        }
        return bitmap;
    }

    public static final Bitmap decodeSampledBitmap(File imageFile, int reqWidth, int reqHeight) {

        try {
            // First decode with inJustDecodeBounds=true to check dimensions
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the image's size into options and allocates no pixels.
            options.inJustDecodeBounds = true;

            InputStream stream = new FileInputStream(imageFile);
            BitmapFactory.decodeStream(stream, null, options);
            try {
                // A failure while closing is ignored, because the stream is no longer needed.
                stream.close();
            } catch (Exception ignore) {

            }

            // Calculate inSampleSize
            final int height = options.outHeight;
            final int width = options.outWidth;
            int inSampleSize = 1;
            // The sample size doubles while both halved dimensions, divided by it, still reach the
            // request. For a 4000x3000 image and a 1000x750 request the halves are 2000x1500; at 1
            // they cover the request, so it becomes 2; at 2 (1000x750) they still cover it, so it
            // becomes 4; at 4 (500x375) the loop stops. The result is 4, and the decode comes out
            // at 1000x750. An image no larger than the request keeps 1.
            if (height > reqHeight || width > reqWidth) {
                final int halfHeight = height / 2;
                final int halfWidth = width / 2;
                // Double the sample size while the halved dimensions still cover the requested size
                while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                    inSampleSize *= 2;
                }
            }
            options.inSampleSize = inSampleSize;

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;

            // The first stream has already been read and closed, so the file is opened again for
            // the full decode.
            stream = new FileInputStream(imageFile);
            Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
            try {
                stream.close();
            } catch (Exception ignore) {

            }
            return bitmap;

        } catch (IOException ignore) {
            ignore.printStackTrace();
            return null;
        }
    }

    public static final boolean hasCamera() {

        int numberOfCameras = Camera.getNumberOfCameras();
        // Both the system feature flag and a nonzero camera count must agree. The flag is read
        // through the application's mainActivity, which must be set by then.
        boolean deviceHasCameraFlag = POSApplication.getInstance().mainActivity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);

        String log = "numberOfCameras [" + numberOfCameras + "]   deviceHasCameraFlag [" + deviceHasCameraFlag + "]";
        LOG.debug(log);

        return deviceHasCameraFlag && numberOfCameras > 0;
    }

    public static String getCountryCode() {

        UserSession instance = UserSession.getInstance();

        EntityManagerLocation entityManagerLocation = null;
        // The location is consulted only while the session has an API user.
        if (instance.hasApiUser()) {
            entityManagerLocation = AppContext.getInstance().getLocation();
        }

        if (entityManagerLocation != null) {
            EntityAddress address = entityManagerLocation.getAddress();
            // Without a user, a location, an address or a non-blank code, the method returns an
            // empty string rather than null, so callers can call equals on the result directly.
            if (address != null && !StringUtils.isBlank(address.CountryCode)){
                return address.CountryCode;
            }
        }
        return "";
    }

    public static String getStateCode() {

        UserSession instance = UserSession.getInstance();

        EntityManagerLocation entityManagerLocation = null;
        if (instance.hasApiUser()) {
            entityManagerLocation = AppContext.getInstance().getLocation();
        }

        if (entityManagerLocation != null) {
            EntityAddress address = entityManagerLocation.getAddress();
            // This follows the same rules as getCountryCode, applied to the state code.
            if (address != null && !StringUtils.isBlank(address.StateCode)){
                return address.StateCode;
            }
        }
        return "";
    }

    /**
     * @return Version object with the current version number.
     */
    public static Version getAppVersion() {
        Version version = new Version();
        // Only the build number is set; the Version's other fields keep whatever defaults Version
        // gives them.
        version.setBuildVersion(36666);
        return version;
    }

    /**
     * @return The current device name formatted nicely for UI presentation.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        // The release and API level are always added to the model text, giving for example
        // "<model> Android (<release>) API-<sdk>".
        String model = Build.MODEL + " Android (" + Build.VERSION.RELEASE + ") API-" + Build.VERSION.SDK_INT;
        // The manufacturer is prefixed only when the lower-cased model text does not already
        // contain it, which keeps a model such as "Acme X1" from becoming "Acme Acme X1".
        return kotlin.text.StringsKt.contains(model.toLowerCase(Locale.getDefault()), manufacturer.toLowerCase(Locale.getDefault()), false)
                ? capitalize(model)
                : CommonUtils2.concatStrings(capitalize(manufacturer), " ", model);
    }

    /**
     * Loads the saved image from the "imageDir" directory of the app
     *
     * @param imageDirectory activity whose private "imageDir" directory holds the image
     * @param width          requested width
     * @param height         requested height
     * @return image if it is available on the device or null
     */
    public static Bitmap loadImageBitmap(final FragmentActivity imageDirectory, int width, int height) {

        String path = new ContextWrapper(imageDirectory).getDir("imageDir", Context.MODE_PRIVATE).getPath();
        // MODE_FIT is used here, and there is no fallback, so the caller receives null when
        // loadBitmap finds nothing.
        final Bitmap bitmap = BarcodeGenerator.loadBitmap(path, width, height, BarcodeGenerator.MODE_FIT);
        return bitmap;
    }

    /**
     * Retrieves the screen  width and height stored in device Independent Pixels (DP)
     *
     * @return width and height of the screen in DPs
     */
    public static Dimensions getScreenSize() {

        // Get metrics about the screen
        DisplayMetrics metrics = POSApplication.getInstance().getApplicationContext().getResources().getDisplayMetrics();

        // Convert pixels into density-independent pixels (DP):
        float pixelWidth = metrics.widthPixels;
        float pixelHeight = metrics.heightPixels;
        float density = metrics.density;

        Dimensions dimensions = new Dimensions();
        // Pixels are divided by the density, and the int cast truncates: 1920x1200 pixels at
        // density 2.0 gives 960x600, and at density 1.5 width 1000 gives 666.
        dimensions.width = (int) (pixelWidth / density);
        dimensions.height = (int) (pixelHeight / density);

        return dimensions;
    }

    /**
     * Keeps [invoice] as the one the refund console opens with (the device settings' current
     * invoice to refund, which RefundCheckoutConsoleFragment reads).
     */
    public static void setRefundInvoice(CompletedInvoice invoice) {
        AppContext.deviceSettings.setCurrentInvoiceToRefund(invoice);
    }

    public static boolean hasPrinterUsage(final int usage) {

        DeviceSettings deviceSettings = AppContext.deviceSettings;
        for (IPOSPrinter printer : deviceSettings.getPrinters().values()) {
            // A printer matches only when it has every bit of usage set. For usage 0b0010, a
            // printer with usage 0b0110 matches; for usage 0b0011 it does not. A usage of 0
            // matches the first printer, and with no printers the result is false.
            if ((printer.getSettings().getUsage() & usage) == usage) {
                return true;
            }
        }

        return false;
    }

    /** The first printer having every bit of usage, as hasPrinterUsage tests them; null when none has. */
    public static IPOSPrinter getPrinterUsage(final int usage) {
        DeviceSettings deviceSettings = AppContext.deviceSettings;
        for (IPOSPrinter printer : deviceSettings.getPrinters().values()) {
            if ((printer.getSettings().getUsage() & usage) == usage) {
                return printer;
            }
        }
        return null;
    }

    public static boolean isUpdateAvailable() {

        Version appVersion = getAppVersion();

        DeviceSettings deviceSettings = AppContext.deviceSettings;
        VersionInformation latestAppVersion = deviceSettings.getLatestAppVersion();

        // The result is true only when latest version information exists and this app's version
        // compares below its current version.
        if (latestAppVersion != null && appVersion.compareTo(latestAppVersion.getCurrentVersion()) < 0) {
            return true;
        }
        return false;
    }

    public static boolean isUpdateRequired() {

        if (isUpdateAvailable()) {
            Version appVersion = getAppVersion();

            // The latest version information is read again, this time from
            // DeviceSettings.InstanceHolder.INSTANCE, and compared against the minimum version.
            DeviceSettings instance = DeviceSettings.InstanceHolder.INSTANCE;
            VersionInformation latestAppVersion = instance.getLatestAppVersion();

            if (latestAppVersion != null && appVersion.compareTo(latestAppVersion.getMinimumVersion()) < 0) {
                return true;
            }
        }
        return false;
    }

    public static final void sleep(int millisecond) {

        try {
            // An interrupt ends the sleep early and is swallowed here. Thread.sleep has already
            // cleared the thread's interrupted flag when it throws.
            Thread.sleep(millisecond);
        } catch (InterruptedException ie) {
        }
    }

    public static final boolean checkCashIn(Fragment fragment) {

        boolean canContinue = true;

        DeviceSettings deviceSettings = AppContext.deviceSettings;
        // The cash-in prompt applies only when an API user is logged in, the safe exists and is
        // enabled, and the cash drawer exists and is not open. In any other case the method
        // returns true.
        if (UserSession.getInstance().hasApiUser() && deviceSettings.getSafe() != null && deviceSettings.getSafe().Enabled && deviceSettings.getCashDrawer() != null && !deviceSettings.getCashDrawer().isDrawerOpen()) {

            // Without internet no dialog is shown, and the caller may continue.
            if (ConnectionUtil.isInternetAvailable()) {
                canContinue = false;
                MessageBoxFragmentBase box;
                SalesServiceLocator salesServiceLocator = (SalesServiceLocator) POSApplication.getInstance().getAppGraph();
                ISecurityUtility securityUtility = salesServiceLocator.getSecurityUtility();
                // When cash-in is required, the dialog offers "cash in now" and "later" and gets a
                // listener built with kind 2. Otherwise the dialog has only an OK button.
                if (securityUtility.isCashInRequired()) {
                    box = MessageBoxFragmentBase.Factory.newInstance(R.string.cash_mgmt_cash_in_required, StringUtils.getString(R.string.cash_mgmt_you_must_cash_in_before_you_can_make_any_sales_or_refund), R.string.cash_mgmt_cash_in_now, R.string.cash_mgmt_cash_in_later);
                    box.listener = new MessageBoxClosedListener2((byte) 2);
                } else {
                    box = MessageBoxFragmentBase.Factory.newInstance(R.string.cash_mgmt_cash_in_required, StringUtils.getString(R.string.cash_mgmt_you_must_cash_in_before_you_can_make_any_sales_or_refund), R.string.all_ok, -1);
                }
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                // The dialog is shown in the fragment's child fragment manager under the tag
                // "CashInDialog". False is returned at once; the method does not wait for the
                // dialog to close.
                box.show(fragmentManager, "CashInDialog");
            }
        }
        return canContinue;
    }

    public static boolean isCustomerInRegion(Customer customer) {
        boolean inRegion = false;
        if ( customer.getAddressData() != null) {
            List<Address> addresses = CustomerAddressDataKt.getAllAddresses(customer.getAddressData());
            for ( Address address : addresses) {
                // The first of the customer's addresses whose country and state both equal the
                // location's codes makes the result true. Both codes are fetched again for each
                // address. When the location has no codes, they are empty strings, so only
                // addresses with empty codes can match.
                if ( getCountryCode().equals( address.getCountryCode()) && getStateCode().equals( address.getStateCode())) {
                    inRegion = true;
                    break;
                }
            }
        }
        return inRegion;
    }

    /**
     * Sets basic printer object's connection status, also on the matching printer
     * of the device settings.
     *
     * @param printer   printer object to act on.
     * @param connected connection status to set on the printer.
     */
    public static void setPrinterConnected(IPOSPrinter printer, boolean connected) {

        if (printer != null) {

            // The given object is updated first, then the first printer in the device settings
            // with an equal ID, compared null-safely. If no printer in the settings matches, an
            // error is logged, but the given object keeps its new status.
            printer.setConnected(connected);
            UUID id = printer.getID();

            DeviceSettings deviceSettings = AppContext.deviceSettings;
            for (IPOSPrinter p : deviceSettings.getPrinters().values()) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(p.getID(), id)) {
                    p.setConnected(connected);
                    return;
                }
            }

            String log = "Internal Error: failed to find printer [" + id + "]";
            LOG.error(log);
        }
    }

    public static final class Sentinel {
        public static final Sentinel INSTANCE = new Sentinel();

        private Sentinel() {
        }
    }

}
