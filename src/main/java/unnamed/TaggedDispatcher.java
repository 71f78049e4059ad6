/*
 * One callback class that stands in for many listener types. Each interface method casts target to
 * the type that method expects, and some also branch on kind. The target and kind given at
 * construction must match the interface that will be called, or the cast fails with
 * ClassCastException at call time. Most methods only hand off to the target. A few do real work
 * here: recomputing window insets, reading Bluetooth permission results, building a database
 * helper, scaling pinch zoom, and wiring a camera stream-update completer.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.StaticLayout;
import android.util.Log;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.internal.StaticLayoutBuilderConfigurer;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;
import com.dorlelia.pos.R;
import com.dorlelia.pos.checkout.summary.SummaryContentV2;
import com.dorlelia.pos.controls.ShippingAddressSelectorFragmentForCustomerFragment;
import com.dorlelia.pos.fragments.settings.SettingsContentBarcodeScannerNewDeviceFragment;
import com.dorlelia.pos.fragments.settings.SettingsContentPrintersDevicesList;
import com.dorlelia.pos.models.BarcodeScanner;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.EventListener;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback implementation; {@code kind} selects which behaviour applies to {@code target}.
 */
public final class TaggedDispatcher implements StreamStateAction, CallbackToFutureAdapter.Resolver,
        MaterialShapeDrawable.OnCornerSizeChangeListener, EventListener2, Listener2, BundleResultListener,
        ScreenFlashAction, WindowInsetsListener, StaticLayoutBuilderConfigurer,
        SynchronizationGuard.CriticalSection, EventListener.Factory, Continuation, OnCompleteListener,
        OpenHelperFactory {

    public final byte kind;
    public final Object target;

    public TaggedDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Camera constructor. It fixes kind at 25 and stores only the session config builder as
     * target.
     */
    public TaggedDispatcher(androidx.camera.video.i videoOutput, CameraSessionConfigBuilder cameraSessionConfigBuilder) {
        this.kind = (byte) 25;
        this.target = cameraSessionConfigBuilder;
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper windowInsets) {
        InsetsListenerRegistry registry = (InsetsListenerRegistry) this.target;
        ArrayList arrayList = registry.listeners;
        InsetsImpl insetsImpl = windowInsets.impl;
        // Each value is the smaller of the insets for two type masks. The first line uses visible
        // insets and the second uses insets that ignore visibility.
        InsetsValue iInsetsValueMin = InsetsValue.min(insetsImpl.getInsets(519), insetsImpl.getInsets(64));
        InsetsValue iInsetsValueMin2 = InsetsValue.min(insetsImpl.getInsetsIgnoringVisibility(519), insetsImpl.getInsetsIgnoringVisibility(64));
        // The update runs only when at least one of the two values differs from what the registry
        // holds. Unchanged insets skip both the stores and the group walk.
        if (!iInsetsValueMin.equals(registry.insets) || !iInsetsValueMin2.equals(registry.ignoringVisibilityInsets)) {
            registry.insets = iInsetsValueMin;
            registry.ignoringVisibilityInsets = iInsetsValueMin2;
            // Walk the groups from last to first; any group with callbacks fails.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                ArrayList callbacks = ((InsetsListenerGroup) arrayList.get(size)).callbacks;
                int last = callbacks.size() - 1;
                if (last >= 0) {
                    throw CastErrors.failedElement(last, callbacks);
                }
            }
        }
        // The insets are returned exactly as received, so this listener consumes nothing.
        return windowInsets;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 10:
                SettingsContentBarcodeScannerNewDeviceFragment settingsContentBarcodeScannerNewDeviceFragment = (SettingsContentBarcodeScannerNewDeviceFragment) this.target;
                Map map = (Map) obj;
                SettingsContentBarcodeScannerNewDeviceFragment.Companion companion = SettingsContentBarcodeScannerNewDeviceFragment.companion;
                map.getClass();
                Object connectResult = map.get("android.permission.BLUETOOTH_CONNECT");
                Boolean bool = Boolean.TRUE;
                // Both permissions must map to Boolean.TRUE. A missing key or FALSE for either one
                // leaves the device list and its visibility untouched.
                if (Intrinsics.areEqual(connectResult, bool) && Intrinsics.areEqual(map.get("android.permission.BLUETOOTH_SCAN"), bool)) {
                    // Each bonded device becomes a BarcodeScanner with its name and address. A
                    // device with no name gets the all_unknown string instead.
                    for (BluetoothDevice bluetoothDevice : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
                        BarcodeScanner barcodeScanner = new BarcodeScanner();
                        String name = bluetoothDevice.getName();
                        if (name == null) {
                            name = settingsContentBarcodeScannerNewDeviceFragment.getString(R.string.all_unknown);
                            name.getClass();
                        }
                        barcodeScanner.setDeviceName(name);
                        String address = bluetoothDevice.getAddress();
                        address.getClass();
                        barcodeScanner.setAddress(address);
                        settingsContentBarcodeScannerNewDeviceFragment.devices.add(barcodeScanner);
                    }
                    // The visibility refresh runs only on the granted path, after every bonded
                    // device has been added.
                    settingsContentBarcodeScannerNewDeviceFragment.updateDeviceListVisibility();
                    break;
                }
                break;
            // Every kind other than 10 sends the raw permission map to the printers list handler.
            default:
                SettingsContentPrintersDevicesList.onBluetoothPermissionsResult((SettingsContentPrintersDevicesList) this.target, (Map) obj);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // The cast to Void means the target's invoke must return null. Any other object throws
        // ClassCastException.
        return (Void) ((SwitchingLambda) this.target).invoke(obj);
    }

    @Override
    public void configure(StaticLayout.Builder builder) {
        TextInputLayout textInputLayout = (TextInputLayout) this.target;
        int i = TextInputLayout.a2;
        // The builder takes the break strategy from the layout's field w, so the measured text
        // wraps the same way that view does.
        builder.setBreakStrategy(textInputLayout.w.getBreakStrategy());
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The switch has only a default branch, so every kind takes this path.
        switch (this.kind) {
            default:
                CameraSessionConfigBuilder cameraSessionConfigBuilder = (CameraSessionConfigBuilder) this.target;
                Integer numValueOf = Integer.valueOf(completer.hashCode());
                // The completer's hash is recorded under the stream-update tag so the capture
                // config can be matched to this completer.
                cameraSessionConfigBuilder.captureConfigBuilder.tagBundle.tagMap.put("androidx.camera.video.VideoCapture.streamUpdate", numValueOf);
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                StreamUpdateCallback streamUpdateCallback = new StreamUpdateCallback(atomicBoolean, completer, cameraSessionConfigBuilder);
                // The callback and the cancellation task share one AtomicBoolean. The task runs on
                // a direct executor, so cancellation is handled on the thread that cancels.
                completer.addCancellationListener(new TaskRunner(atomicBoolean, cameraSessionConfigBuilder, streamUpdateCallback, (byte) 27), DirectExecutors.get());
                cameraSessionConfigBuilder.captureConfigBuilder.addCaptureCallback(streamUpdateCallback);
                // The returned debug label appends the hash in hex. For example, hash 255 gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
        }
    }

    @Override
    public OpenHelper createDatabase(OpenHelperConfiguration configuration) {
        Context context = (Context) this.target;
        OpenHelperConfiguration.companion.getClass();
        String name = configuration.name;
        OpenHelperCallback callback = configuration.callback;
        // getClass throws NullPointerException when the configuration has no callback.
        callback.getClass();
        FrameworkOpenHelperFactory factory = new FrameworkOpenHelperFactory();
        // A null or empty name goes to Unreachable.fail. Otherwise a new configuration is built
        // from the target Context, the same name and callback, and two true flags, and a fresh
        // FrameworkOpenHelperFactory creates the helper from it.
        if (name == null || name.length() == 0) {
            Unreachable.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return factory.create(new OpenHelperConfiguration(context, name, callback, true, true));
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        // kind 12 sends the result to the shipping address selector. Every other kind sends it to
        // the summary screen.
        switch (this.kind) {
            case 12:
                ShippingAddressSelectorFragmentForCustomerFragment.onResultReceived((ShippingAddressSelectorFragmentForCustomerFragment) this.target, str, bundle);
                break;
            default:
                SummaryContentV2.onFragmentResult((SummaryContentV2) this.target, str, bundle);
                break;
        }
    }

    @Override
    public Object execute() {
        // kind 19 returns the metrics store's c() result and kind 20 returns the event store's
        // cleanUp result. Any other kind calls the uploader's field i and returns null.
        switch (this.kind) {
            case 19:
                return ((ClientHealthMetricsStore) this.target).c();
            case 20:
                return ((EventStore) this.target).cleanUp();
            default:
                ((Uploader) this.target).i.a();
                return null;
        }
    }

    @Override
    public void onCornerSizeChange(float f) {
        MaterialButton materialButton = (MaterialButton) this.target;
        int[] states = MaterialButton.o1;
        // The corner size is scaled by 0.11 and truncated. For example, 100f gives 11 and 50f
        // gives 5, because 5.5 truncates to 5.
        int i = (int) (f * 0.11f);
        // The value is stored, followed by w() and invalidate, only when the derived value
        // changed. Repeated equal sizes skip the redraw.
        if (materialButton.k0 != i) {
            materialButton.k0 = i;
            materialButton.w();
            materialButton.invalidate();
        }
    }

    public void onZoomGesture(SalesInvoiceKt salesInvoiceKt) {
        PreviewView previewView = (PreviewView) this.target;
        PreviewView.ImplementationMode implementationMode = PreviewView.p;
        // Only FloatDimension gestures act. Every other subtype is ignored, as are a missing
        // controller, unattached use cases and disabled pinch-to-zoom.
        if (salesInvoiceKt instanceof FloatDimension) {
            PreviewController controller = previewView.h;
            if (controller == null) {
                return;
            }
            float f = ((FloatDimension) salesInvoiceKt).value;
            if (!controller.isCameraAttached()) {
                CxcpLog.warn("CameraController", "Use cases not attached to camera.");
                return;
            }
            if (!controller.pinchToZoomEnabled) {
                CxcpLog.debug("CameraController", "Pinch to zoom disabled.");
                return;
            }
            CxcpLog.debug("CameraController", "Pinch to zoom with scale: " + f);
            Threads.checkMainThread();
            ZoomValue value = (ZoomValue) controller.zoomState.getValue();
            // A null zoom state skips the update. Otherwise the factor multiplies the current
            // ratio and the result is clamped to [minZoomRatio, maxZoomRatio]. For example, a
            // scale of 0.9 gives a factor of 1 - 0.1*2 = 0.8, turning ratio 2.0 into 1.6. A scale
            // of 0.4 gives -0.2, which the clamp raises to minZoomRatio.
            if (value == null) {
                return;
            }
            // Zoom in is damped, zoom out is doubled.
            controller.setZoomRatio(Math.min(Math.max(value.getZoomRatio() * (f > 1.0f ? MiscUtils.scaleOffset(f, 1.0f, 2.0f, 1.0f) : 1.0f - ((1.0f - f) * 2.0f)), value.minZoomRatio), value.maxZoomRatio));
        }
    }

    @Override
    public void onEvent(ImageFrame imageFrame) {
        ForwardingImageCounter counter = (ForwardingImageCounter) this.target;
        // openCount is raised under the counter's lock before the frame is forwarded, so the count
        // already includes this frame when forward runs.
        synchronized (counter.lock) {
            counter.openCount++;
        }
        counter.forward(imageFrame);
    }

    @Override
    public void applyScreenFlash() {
        ScreenFlashHolder holder = (ScreenFlashHolder) this.target;
        synchronized (holder.lock) {
            // A missing listener is only logged. completePendingListener is still called, and all
            // of it happens while the holder's lock is held.
            if (holder.pendingListener == null) {
                CxcpLog.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            holder.completePendingListener();
            Unit unit = Unit.INSTANCE;
        }
    }

    public float scaleByDensity(float f) {
        // kind 5 converts through the density scope's toPixels. Any other kind multiplies by the
        // constraint state's density, so density 2.0 with f = 16 gives 32.
        switch (this.kind) {
            case 5:
                DensityScope density = (DensityScope) this.target;
                DpCompanion companion = DpValues.companion;
                return density.toPixels(f);
            default:
                return ((ConstraintState) this.target).density.getDensity() * f;
        }
    }

    @Override
    public void onComplete(Task task) {
        // The task itself is never inspected. kind 26 completes the wakeful intent and kind 27
        // sets a null result on the completion source. Any other kind cancels the ScheduledFuture
        // with false, which per the Future contract does not interrupt a run already in progress.
        switch (this.kind) {
            case 26:
                WakefulIntentHelper.complete((Intent) this.target);
                break;
            case 27:
                IntentTask intentTask = (IntentTask) this.target;
                intentTask.completionSource.trySetResult(null);
                break;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                break;
        }
    }

    @Override
    public Object then(Task task) {
        ExecutorService executorService = TaskUtils.continuationExecutor;
        ((CountDownLatch) this.target).countDown();
        return null;
    }
}
