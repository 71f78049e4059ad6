/*
 * Keeps one lazily built reader that stores the application context, a camera-session delegate,
 * the decode manager and a decode plugin, and logs rather than throws if that setup fails. The
 * other methods turn requests into integer property writes on the decode manager or an updated
 * camera capture request: enabling or disabling symbology ids, setting a scan window or window
 * mode, and toggling the flash. Every method catches its exceptions and passes them to
 * ErrorLogger2, and only enableSymbologies reports an outcome. getInstance must run first, because
 * the other methods read the fields it fills.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CaptureRequest;

import com.honeywell.barcode.DecodeManager;
import com.honeywell.barcode.WindowMode;
import com.honeywell.camera.HSMCameraPreview;
import com.honeywell.plugins.decode.DefaultDecodePlugin;

import java.util.HashMap;

public final class BarcodeReader2 {
    public static BarcodeReader2 instance;
    public Context appContext;
    public CrashlyticsDelegate crashlyticsDelegate;
    public DefaultDecodePlugin decodePlugin;

    /**
     * The first call builds and stores the instance even if a setup step throws, which leaves the
     * fields after that step null. Later calls return the same instance and never retry setup.
     */
    public static BarcodeReader2 getInstance(Context context) {
        if (instance == null) {
            BarcodeReader2 barcodeReader = new BarcodeReader2();
            barcodeReader.crashlyticsDelegate = null;
            barcodeReader.decodePlugin = null;
            try {
                barcodeReader.appContext = context.getApplicationContext();
                Intent intent = new Intent(context, HSMCameraPreview.class);
                barcodeReader.crashlyticsDelegate = CrashlyticsDelegate.getInstance(barcodeReader.appContext);
                // The returned manager is discarded, and setProperty below writes nothing while
                // DecodeManager.instance is null.
                DecodeManager.getInstance(barcodeReader.appContext);
                barcodeReader.decodePlugin = new DefaultDecodePlugin(barcodeReader.appContext);
            } catch (Exception e) {
                ErrorLogger2.logError(e);
            }
            instance = barcodeReader;
        }
        return instance;
    }

    /**
     * An id from 1 to 30 writes 0 to the shared property, and any other id writes 0 to the
     * property of that number. For [5, 436367361] the calls are SetProperty(437321729, 0) and then
     * SetProperty(436367361, 0). Return codes are ignored.
     */
    public final void disableSymbologies(int[] iArr) {
        Context context = this.appContext;
        try {
            HashMap hashMap = new HashMap();
            for (int i : iArr) {
                hashMap.put("Id", String.valueOf(i));
            }
            for (int i2 = 0; i2 < iArr.length; i2++) {
                // Ids 1 to 30 are all switched through one shared property
                if (iArr[i2] < 1 || iArr[i2] > 30) {
                    DecodeManager.getInstance(context).SetProperty(iArr[i2], 0);
                } else {
                    DecodeManager.getInstance(context).SetProperty(437321729, 0);
                }
            }
        } catch (Exception e) {
            ErrorLogger2.logError(e);
        }
    }

    /**
     * Returns true only if every write returned 1 and nothing threw, so an empty array gives true.
     * Ids from 1 to 30 are each written in turn as the value of the shared property.
     */
    public final boolean enableSymbologies(int[] iArr) {
        Context context = this.appContext;
        try {
            HashMap hashMap = new HashMap();
            for (int i : iArr) {
                hashMap.put("SymbologyId", String.valueOf(i));
            }
            boolean z = true;
            for (int i2 = 0; i2 < iArr.length; i2++) {
                if (iArr[i2] >= 1 && iArr[i2] <= 30) {
                    int SetProperty = DecodeManager.getInstance(context).SetProperty(437321729, iArr[i2]);
                    z &= SetProperty == 1;
                } else {
                    int i3;
                    // Four ids get fixed values and any other id gets 1. For 436371457 the call is
                    // SetProperty(436371457, 127).
                    if (iArr[i2] == 436367361) {
                        i3 = 3;
                    } else if (iArr[i2] == 436371457) {
                        i3 = 127;
                    } else if (iArr[i2] == 436375553) {
                        i3 = 3;
                    } else if (iArr[i2] == 436379649) {
                        i3 = 63;
                    } else {
                        i3 = 1;
                    }
                    if (DecodeManager.getInstance(context).SetProperty(iArr[i2], i3) != 1) {
                        z = false;
                    }
                }
            }
            return z;
        } catch (Exception e) {
            ErrorLogger2.logError(e);
            return false;
        }
    }

    /**
     * Does nothing until the decode manager exists, and drops the return code.
     */
    public final void setProperty(int i, int i2) {
        try {
            if (DecodeManager.instance != null) {
                DecodeManager.getInstance(this.appContext).SetProperty(i, i2);
            }
        } catch (Exception e) {
            ErrorLogger2.logError(e);
        }
    }

    public final void setWindow(int i, int i2, int i3, int i4) {
        try {
            setProperty(436211726, i);
            setProperty(436211727, i2);
            setProperty(436211724, i3);
            setProperty(436211725, i4);
        } catch (Exception e) {
            ErrorLogger2.logError(e);
        }
    }

    /**
     * OFF, CENTERING and WINDOWING write 0, 2 and 3 to the mode property, and any other mode
     * writes nothing.
     */
    public final void setWindowMode(WindowMode windowMode) {
        try {
            switch (windowMode) {
                case OFF:
                    setProperty(436211723, 0);
                    break;
                case CENTERING:
                    setProperty(436211723, 2);
                    break;
                case WINDOWING:
                    setProperty(436211723, 3);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            ErrorLogger2.logError(e);
        }
    }

    public final void setFlash(boolean z) {
        try {
            if (this.crashlyticsDelegate != null) {
                // sessionState is a static field of CrashlyticsDelegate, so the instance check
                // above only confirms that getInstance obtained a delegate. The flag is stored
                // even when no session is open.
                CameraSessionState sessionState = CrashlyticsDelegate.sessionState;
                sessionState.flashOn = z;
                try {
                    if (sessionState.session != null) {
                        // With a session open, FLASH_MODE becomes TORCH (2) or OFF (0), and the
                        // repeating request is rebuilt so the change reaches the following frames.
                        sessionState.requestBuilder.set(CaptureRequest.FLASH_MODE, z ? 2 : 0);
                        sessionState.session.setRepeatingRequest(sessionState.requestBuilder.build(), null, sessionState.handler);
                    }
                } catch (Exception e) {
                    ErrorLogger2.logError(e);
                }
            }
        } catch (Exception e2) {
            ErrorLogger2.logError(e2);
        }
    }
}
