/*
 * Owns one shared legacy android.hardware.Camera. getInstance sets every field before calling
 * openCamera, which reads them, and stores the object only once that call returns. openCamera
 * records front and back camera ids, picks a facing and opens it, retrying the default camera when
 * needed. On the first successful open, configureParameters chooses preview size, frame rate, ISO,
 * focus, format, picture size and JPEG quality, and saves the result for that facing. Later opens
 * reapply the saved set instead of recomputing it. Most exceptions inside these methods go to
 * ErrorLogger2.report rather than being thrown.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class CameraConfig {

    public static CameraConfig instance;

    public byte[] previewBuffer;
    public Camera camera;
    /**
     * Index of the opened camera: the front index when a camera was opened by facing, 0 after a
     * default open, and -1 before any open.
     */
    public int cameraId;

    /**
     * configureParameters sets this when it picks either macro or auto focus, not only macro.
     */
    public boolean macroFocusEnabled;
    public boolean previewConfigured;
    public PreviewFrame frameQueue;
    public PreviewFrame frameQueueSpare;
    /**
     * Parameters that configureParameters saves for each facing and that openCamera reapplies on
     * later opens; each is null until its facing has been configured.
     */
    public Camera.Parameters backParameters;
    public Camera.Parameters frontParameters;
    /**
     * Boxed flags that openCamera unboxes, so they must be non-null before it runs; getInstance
     * sets both to FALSE.
     */
    public Boolean initialized;

    public Context context;

    public Boolean useFrontCamera;
    public int backCameraId;
    public int frontCameraId;

    /**
     * Later calls return the stored object and ignore their context argument; the context from the
     * first call is kept for display lookups.
     */
    public static CameraConfig getInstance(Context context) {
        CameraConfig instance = CameraConfig.instance;
        if (instance == null) {
            instance = new CameraConfig();
            Boolean falseValue = Boolean.FALSE;
            instance.initialized = falseValue;
            instance.useFrontCamera = falseValue;
            instance.cameraId = -1;
            instance.backCameraId = -1;
            instance.frontCameraId = -1;
            instance.macroFocusEnabled = false;
            instance.previewConfigured = false;
            instance.previewBuffer = new byte[3110400];
            instance.frameQueue = new PreviewFrame();
            instance.frameQueueSpare = new PreviewFrame();
            instance.context = context;
            instance.openCamera();
            CameraConfig.instance = instance;
        }
        return instance;
    }

    /**
     * Picks the supported size whose area is closest below 1000000 pixels, among sizes of at least
     * 307200 pixels, with diff at least 78400 (so an area of at most 921600) and an aspect ratio
     * within 0.4 of the screen's long-to-short ratio. On a 1920x1080 screen (ratio 1.78), 1280x720
     * has area 921600 and diff 78400, so it beats 960x540 (diff 481600); 1920x1080 fails because
     * its diff is negative. Falls back to the first listed size when nothing qualifies or the
     * display lookup throws.
     */
    public final Camera.Size findBestPreviewSize() {
        List<Camera.Size> supportedSizes = camera.getParameters().getSupportedPreviewSizes();
        Camera.Size bestSize = supportedSizes.get(0);
        try {
            WindowManager wm = (WindowManager)context.getSystemService("window");
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                Point point = new Point(
                        Math.max(display.getWidth(), display.getHeight()),
                        Math.min(display.getWidth(), display.getHeight()));
                float screenRatio = (float) point.x / (float) point.y;
                int minDifference = Integer.MAX_VALUE;
                Iterator<Camera.Size> iterator = supportedSizes.iterator();
                while (iterator.hasNext()) {
                    Camera.Size size = iterator.next();
                    int width = size.width;
                    int height = size.height;
                    int area = width * height;
                    int diff = 1000000 - area;
                    float ratioDiff = Math.abs(screenRatio - ((float) width / (float) height));
                    if (ratioDiff <= 0.4f && diff >= 78400 && area <= 2073600 && area >= 307200
                            && Math.abs(diff) < minDifference) {
                        bestSize = size;
                        minDifference = Math.abs(diff);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger2.report(e);
        }
        return bestSize;
    }

    /**
     * Cancels any running autofocus and applies the first supported mode among infinity,
     * continuous-video and continuous-picture. It then restores the focus mode it read at the
     * start and applies the parameters again, so the camera passes through that mode only briefly.
     * If none of the three modes is supported, the unchanged parameters are applied twice.
     */
    public final void setContinuousFocus() {
        try {
            camera.cancelAutoFocus();
            Camera.Parameters params = camera.getParameters();
            String focusMode = params.getFocusMode();
            List<String> supportedModes = params.getSupportedFocusModes();
            if (supportedModes.contains("infinity")) {
                params.setFocusMode("infinity");
            } else if (supportedModes.contains("continuous-video")) {
                params.setFocusMode("continuous-video");
            } else if (supportedModes.contains("continuous-picture")) {
                params.setFocusMode("continuous-picture");
            }
            camera.setParameters(params);
            params.setFocusMode(focusMode);
            camera.setParameters(params);
        } catch (Exception e) {
            ErrorLogger2.report(e);
        }
    }

    /**
     * Does nothing once initialized is true. When no camera opens, initialized stays false and a
     * later call repeats the discovery; an InterruptedException from the retry sleep lands in the
     * outer catch.
     */
    public final void openCamera() {
        try {
            if (!initialized) {
                try {
                    Camera.CameraInfo cameraInfo;
                    // Keeps the last index of each facing; facing 1 is CAMERA_FACING_FRONT and 0
                    // is CAMERA_FACING_BACK.
                    for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                        cameraInfo = new Camera.CameraInfo();
                        Camera.getCameraInfo(i, cameraInfo);
                        if (cameraInfo.facing == 1) {
                            frontCameraId = i;
                        } else if (cameraInfo.facing == 0) {
                            backCameraId = i;
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger2.report(e);
                }
                // Choosing the facing: a front camera alone forces front, a back camera alone
                // forces back, and no camera at all returns without opening. With both present,
                // the stored useFrontCamera is kept.
                if (frontCameraId >= 0 && backCameraId == -1) {
                    useFrontCamera = true;
                } else {
                    if (frontCameraId != -1 || backCameraId < 0) {
                        int i = frontCameraId;
                        if (i == -1 && backCameraId == -1) {
                            return;
                        }
                    } else {
                        useFrontCamera = false;
                    }
                }

                boolean opened = false;
                if (useFrontCamera) {
                    try {
                        Camera.CameraInfo info;
                        // Opens the first front-facing index, which differs from frontCameraId
                        // (the last one) when the device has several front cameras.
                        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                            info = new Camera.CameraInfo();
                            Camera.getCameraInfo(i, info);
                            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                                camera = Camera.open(i);
                                cameraId = i;
                                opened = true;
                                break;
                            }
                        }
                    } catch (Exception e) {
                        ErrorLogger2.report(e);
                    }
                }

                // cameraId becomes 0 whatever index Camera.open() chose.
                if (!opened) {
                    // Retries opening the default camera up to 10 times, one second apart
                    for (int attempt = 0; attempt < 10; ++attempt) {
                        try {
                            camera = Camera.open();
                            break;
                        } catch (Exception e) {
                            Thread.sleep(1000L);
                        }
                    }
                    cameraId = 0;
                    if (camera == null) {
                        return;
                    }
                }
                initialized = true;
                // Only the first successful open computes parameters. Later opens reapply the set
                // saved for the chosen facing, or apply nothing if that facing has none saved.
                if (!previewConfigured) {
                    configureParameters();
                    previewConfigured = true;
                } else {
                    try {
                        if (useFrontCamera) {
                            if (frontParameters != null) {
                                camera.setParameters(frontParameters);
                            }
                        } else if (backParameters != null) {
                            camera.setParameters(backParameters);
                        }
                    } catch (Exception e) {
                        ErrorLogger2.report(e);
                    }
                }
            }
        } catch (Exception e) {
            ErrorLogger2.report(e);
        }
    }

    /**
     * Requires an open camera. Builds one Parameters object and applies it in a single
     * setParameters call at the end. The object is saved for the current facing first, so it is
     * kept even if setParameters throws.
     */
    public final void configureParameters() {
        try {
            Camera.Parameters params = camera.getParameters();

            // Models whose name contains "glass" take the first listed preview size and a fixed
            // 30000–30000 range, which is 30 frames per second in the API's thousandths. They skip
            // size matching, the fps list and ISO.
            if (Build.MODEL.toLowerCase(Locale.ENGLISH).contains("glass")) {
                List<Camera.Size> sizes = params.getSupportedPreviewSizes();
                Camera.Size previewSize = sizes.get(0);
                params.setPreviewSize(previewSize.width, previewSize.height);
                params.setPreviewFpsRange(30000, 30000);
            } else {
                Camera.Size previewSize = findBestPreviewSize();
                params.setPreviewSize(previewSize.width, previewSize.height);
                String.valueOf(previewSize.width);
                String.valueOf(previewSize.height);
                try {
                    List<int[]> range = params.getSupportedPreviewFpsRange();
                    if (range != null) {
                        int[] fpsRange = range.get(range.size() - 1);
                        params.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
                    }
                } catch (Exception e) {
                    ErrorLogger2.report(e);
                }

                // Reads the "iso-values" key and picks the first comma-separated option equal to
                // "800" or, ignoring case, "ISO800". It then sets "iso" to that exact token,
                // keeping the device's own spelling.
                String isoValues = params.get("iso-values");
                if (isoValues != null) {
                    String[] isoOptions = isoValues.split(",");
                    if (isoOptions != null && isoOptions.length > 0) {
                        for (String isoOption : isoOptions) {
                            if (isoOption.equals("800") || isoOption.toUpperCase(Locale.ENGLISH).equals("ISO800")) {
                                params.set("iso", isoOption);
                                break;
                            }
                        }
                    }
                }
            }

            try {
                if (params.getMaxNumFocusAreas() > 0) {
                    List<Camera.Area> focusAreas = new ArrayList<>();
                    // One focus area covering the middle third of the -1000..1000 camera
                    // coordinate space, at weight 1000.
                    Rect rect = new Rect(-333, -333, 333, 333);
                    focusAreas.add(new Camera.Area(rect, 1000));
                    params.setFocusAreas(focusAreas);
                }
            } catch (Exception e) {
                ErrorLogger2.report(e);
            }

            List<String> focusModes = params.getSupportedFocusModes();
            if (focusModes != null) {
                // Macro is preferred over auto; if neither is supported, the focus mode and
                // macroFocusEnabled are left as they were.
                if (focusModes.contains("macro")) {
                    params.setFocusMode("macro");
                    macroFocusEnabled = true;
                } else if (focusModes.contains("auto")) {
                    params.setFocusMode("auto");
                    macroFocusEnabled = true;
                }
            }

            List<Integer> formats = params.getSupportedPreviewFormats();
            if (formats != null && formats.contains(17)) {
                params.setPreviewFormat(17);
            }

            if (params.isZoomSupported()) {
                params.setZoom(0);
            }

            List<Camera.Size> pictureSizes = params.getSupportedPictureSizes();
            if (pictureSizes != null && pictureSizes.size() > 0) {
                Camera.Size largestPictureSize = params.getSupportedPictureSizes().get(0);
                params.setPictureSize(largestPictureSize.width, largestPictureSize.height);
                String.valueOf(largestPictureSize.width);
                String.valueOf(largestPictureSize.height);
            }

            params.setJpegQuality(100);

            if (useFrontCamera) {
                frontParameters = params;
            } else {
                backParameters = params;
            }

            camera.setParameters(params);
        } catch (Exception e) {
            ErrorLogger2.report(e);
        }
    }
}
