/*
 * Scanner view that, after the superclass's h runs on a result, posts a DispatchRunnable (tag 7)
 * for resultCallback to the UI thread of the activity held by its ScannerHost.
 */
package unnamed;

import android.app.Activity;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ScannerView extends com.belvomex.capture.socketcam.zxing.scanner.b {

    /**
     * While null, results are handled by the superclass only and nothing is posted.
     */
    public AutoSizeHelper resultCallback;

    @Override
    public final void h(ResultHolder y) {
        super.h(y);
        AutoSizeHelper callback = this.resultCallback;
        if (callback != null) {
            ScannerHost scannerHost = (ScannerHost) callback.target;
            ((Activity) scannerHost.activityRef.get()).runOnUiThread(new DispatchRunnable(callback, (byte) 7));
        }
        y.config.text.getBytes();
    }

    public ScannerView(Activity activity, DecoratedBarcodeView view) {
        super(activity, view);
    }
}
