package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.applicationServices.AmsApplicationService;
import com.dorlelia.pos.models.devices.POSDevice;

/**
 * Run on its own thread by the login screen once the bundled background is saved: when the device
 * has a lock screen image (POSDevice.LockScreenImage, which the background gallery sets), a copy
 * scaled to the screen is fetched from AMS and saved as the login background
 * (BarcodeGenerator.LARGE), so the screen shows the device's own image; without one the bundled
 * background stays.
 */
public final class BackgroundLoader implements Runnable {
    public final Activity activity;

    public BackgroundLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        POSDevice device = AppContext.deviceSettings.getPosDevice();
        if (device == null || device.LockScreenImage == null) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        AmsApplicationService amsService = ((SalesServiceLocator) POSApplication.getInstance().getAppGraph()).amsAssetServiceProvider.get();
        // Width then height, as the background gallery asks for its screen-sized copy.
        amsService.getScaledImage(device.LockScreenImage, metrics.widthPixels, metrics.heightPixels, null);
    }
}
