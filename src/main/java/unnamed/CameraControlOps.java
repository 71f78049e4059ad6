/*
 * Interface for driving a camera: zoom, torch, flash, focus and metering, exposure compensation
 * and capture requests, plus reading and replacing its option config. Asynchronous operations
 * return ListenableFutures, and DEFAULT holds one shared NoOpImpl instance.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

public interface CameraControlOps {

    public static final NoOpImpl DEFAULT = new NoOpImpl();

    public abstract void applyConfig(CameraSessionConfigBuilder config);

    void cancelOperations();

    ListenableFuture setZoomRatio(float f);

    void setConfig(ConfigOptions config);

    void resetState();

    ListenableFuture setLinearZoom(float linearZoom);

    void setFlashMode(int flashMode);

    ListenableFuture submitCaptureRequests(ArrayList captureConfigs, int captureMode, int flashType);

    void startFocus(FocusAction focusAction);

    ListenableFuture setTorch(boolean torch);

    ConfigOptions getConfig();

    void enableTorch();

    ListenableFuture setExposureCompensation(int i);

    ListenableFuture startFocusAndMetering(MeteringAction focusMeteringAction);

    void disableTorch();

}
