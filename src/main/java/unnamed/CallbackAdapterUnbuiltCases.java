package unnamed;

import com.belvomex.capture.R;
import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.camera.core.impl.Config$OptionPriority;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;

import com.android.volley.VolleyError;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.dorlelia.pos.fragments.content.CustomerSearchContent;
import com.dorlelia.pos.models.customer.ScannedIdentificationModel;
import com.dorlelia.pos.salesv2.dialogs.cartEditAddProductDetailsDialog.CartEditAddProductDetailsDialogViewModel;
import com.dorlelia.pos.utilities.barcodeScanning.EloScanDataForwarder;

import java.util.Objects;

import java.io.File;
import java.io.FileInputStream;
import java.util.BitSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;

import org.json.JSONObject;

/*
 * CallbackAdapter's unbuilt kinds: the scanner SDK callbacks (camera preview failure, serial
 * port reset, scan result, enabled state, refresh on flush and on a key change), the customer-intake
 * listener over CustomerSearchContent (frag's FragmentListener is the intake listener the search screen
 * builds), the ignored-variant constructor and ObservedState's change notice. No line of the tree builds
 * an adapter around these targets, and their interfaces (ScanResultListener, EnabledStateTarget,
 * ScannerControl, ResetListener, KeyChangeListener, EventSink) and ProtocolClient/CameraPreviewController/
 * ObservedState exist nowhere. Moved here whole and unchanged from CallbackAdapter.java; this file stays
 * out of the build.
 */
final class CallbackAdapterUnbuiltCases implements ScanResultListener, EnabledStateTarget, ScannerControl, EventSink,
        ResetListener, KeyChangeListener {

    public Object target;

    public void notifyPreviewFailed() {
        final CameraPreviewController controller = (CameraPreviewController) target;
        // active is read under controller.lock, and the failure message is sent only while it is
        // true.
        synchronized (controller.lock) {
            if (controller.active) {
                controller.handler.obtainMessage(R.id.socketcam_preview_failed).sendToTarget();
            }
        }
    }

    @Override
    public void onResetComplete(EventTarget sender, EventContext args) {
        // A non-null sender sets connection state 3 for the subject and skips the log line.
        if (sender != null)  {
            ((CaptureClient) ((AnalyticEvent) target).owner).updateConnectionState(
                    3,
                    (EventTarget) ((AnalyticEvent) target).subject);
            return;
        }
        CaptureClient.LOGGER.fine("onError: SerialPorts configuration has been reset successfully");
    }

    @Override
    public void onBarcodeScanResult(EloScanDataForwarder scanner) {}

    @Override
    public void setEnabledState(boolean value) {
        ((ScannerHardware) target).setEnabled(value);
    }

    @Override
    public void flushAll() {
        ((ProtocolClient) target).refresh();
    }

    @Override
    public void onCustomerIntakeFailed(Exception exception) {
        ((CustomerSearchContent) target).handleCustomerIntakeFailed(exception);
    }

    @Override
    public void onCustomerIntake(List list, ScannedIdentificationModel scannedIDMetadata) {
        ((CustomerSearchContent) target).handleCustomerIntakeSuccess(list, scannedIDMetadata);
    }

    @Override
    public void onKeyChanged(String key) {
        ((ProtocolClient) target).refresh();
    }

    /**
     * variant is ignored and target stays null.
     */
    public CallbackAdapter(int variant) {
    }

    public void notifyChanged() {
        ((ObservedState) target).getClass();
    }
}
