/*
 * Wraps a native barcode decoder behind a lazily created process-wide singleton. getInstance loads
 * the jniload library, calls LoadDecoder with the app's files directory and starts a shared
 * detector HandlerThread. remoteActivate is where the native decoder is created and configured.
 * decode hands a luminance frame to DecodeImage and turns the returned count into DecodeResult2
 * objects through parseResults, which reads each result's bytes, corner bounds and symbology ids
 * by index. destroy tears down the thread and native decoder and clears the singleton, so the next
 * getInstance starts over.
 */
package com.honeywell.barcode;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;

import unnamed.ActivationHelper;
import unnamed.DecodeResult2;
import unnamed.ErrorLogger2;
import unnamed.ScanGeometry;

public class DecodeManager {
    /**
     * Only decode checks this; while it is false, decode returns an empty array without calling
     * native code. getInstance sets it to true, and nothing here clears it.
     */
    public boolean ready;
    public Context context;
    /**
     * Null until the first getInstance call, and null again after destroy.
     */
    public static DecodeManager instance = null;
    /**
     * Created in getInstance and quit in destroy; destroy does not reset these static fields.
     */
    public static HandlerThread detectorThread;
    public static Handler detectorHandler;
    /**
     * The native methods resolve only after System.loadLibrary("jniload") in getInstance has run;
     * calling one earlier throws UnsatisfiedLinkError.
     */
    private native int LoadDecoder(Context context, String str);

    private native int CreateDecoder(int i, int i2);

    private native void SetCodabar7DLengthProperty(int[] iArr);

    private native int RemoteActivation(Context context, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4);

    private native int ReleaseDecoder();

    private native void DestroyDecoder();

    /**
     * Returns the number of results found in the frame, which decode passes straight to
     * parseResults as the array size.
     */
    private native int DecodeImage(byte[] bArr, int i, int i2, int i3);

    /**
     * Per-result getters: the index runs from 0 up to the count that DecodeImage returned.
     */
    public native byte[] GetResultByteData(int i);

    public native int GetLength(int i);

    public native double GetDecodeTime(int i);

    public native int[] GetBounds(int i);

    public native long[] GetSymIds(int i);

    public native int SetProperty(int i, int i2);

    public native int SetStringProperty(int i, byte[] bArr);

    public native void SetBoundCorrection(int i);

    /**
     * Raw code from the last RemoteActivation call, kept even when remoteActivate reports 0
     * instead.
     */
    public int lastResult;
    /**
     * Frame size recorded by decode and copied into every ScanGeometry that parseResults builds.
     */
    public int width;
    public int height;
    /**
     * Written by HSMDecodeComponent.setFreezeMode on the shared instance.
     */
    public boolean freezeMode;
    /**
     * Set to false by HSMDecodeComponent in init and in setFreezeMode.
     */
    public boolean needsRefresh;

    /**
     * Builds the singleton on the first call only; later calls ignore their context and return the
     * stored instance. If a setup step throws, the error is logged and the partly built object is
     * still stored with ready set to true, so later calls return it without retrying.
     */
    public static DecodeManager getInstance(Context context) {
        if (instance == null) {
            DecodeManager temp = new DecodeManager();
            temp.ready = true;
            temp.lastResult = 0;
            temp.freezeMode = false;
            temp.needsRefresh = false;
            try {
                temp.context = context;
                System.loadLibrary("jniload");
                // The absolute files directory path is handed to LoadDecoder as a string.
                String path = context.getFilesDir().getAbsolutePath();
                temp.LoadDecoder(context, path);
                temp.SetCodabar7DLengthProperty(new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0});
                // The thread is started before getLooper is read, because a HandlerThread only has
                // a looper once it is running.
                detectorThread = new HandlerThread("DetectorThread1");
                detectorThread.start();
                detectorHandler = new Handler(detectorThread.getLooper());
            }
            catch (Exception e) {
                ErrorLogger2.log(e);
            }
            instance = temp;
        }
        return instance;
    }

    /**
     * Pending detector callbacks are dropped and the thread is asked to quit before the native
     * decoder is destroyed and released. Clearing instance last makes the next getInstance rebuild
     * everything, including a new thread. If a step throws before instance is cleared, the error
     * is logged and the old instance stays.
     */
    public static void destroy() {
        try {
            if (instance != null) {
                detectorHandler.removeCallbacksAndMessages(null);
                detectorThread.quitSafely();
                instance.DestroyDecoder();
                instance.ReleaseDecoder();
                instance = null;
            }
        }
        catch (Exception e) {
            ErrorLogger2.log(e);
        }
    }

    /**
     * Returns lastResult from RemoteActivation, or 0 if anything throws, with one case changed
     * below. Traced: activation gives 1 and CreateDecoder gives 1, so the result is 1; activation
     * gives 1 and creation fails or returns another value, so the result is 0; activation gives 3
     * with no decoder, so the result is 3.
     */
    public final int remoteActivate(String code) {
        int result = 0;
        try {
            byte[] temp_capath = "".getBytes();
            // Each array below is one byte longer than its source and ends in a zero byte, so the
            // native call receives zero-terminated strings.
            byte[] capath = new byte[temp_capath.length+1];
            System.arraycopy(temp_capath, 0, capath, 0, temp_capath.length);
            capath[temp_capath.length] = 0;

            temp_capath = "".getBytes();
            byte[] cacert = new byte[temp_capath.length+1];
            System.arraycopy(temp_capath, 0, cacert, 0, temp_capath.length);
            cacert[temp_capath.length] = 0;

            // getBytes uses the platform default charset. A null code throws here, so the method
            // returns 0 and lastResult keeps its previous value.
            byte[] temp_code = code.getBytes();
            byte[] scode = new byte[temp_code.length+1];
            System.arraycopy(temp_code, 0, scode, 0, temp_code.length);
            scode[temp_code.length] = 0;
            lastResult = RemoteActivation(context, scode, capath, ActivationHelper.getContextBytes(context), cacert);

            boolean created = false;
            try {
                // The decoder is configured only when CreateDecoder returns 1. Property ids and
                // values go to native code unchanged, and created stays false if any of these
                // calls throws.
                if (CreateDecoder(0, 0) == 1) {
                    SetProperty(436219908, 0);
                    SetProperty(1073811462, 1);
                    SetProperty(436342786, 6);
                    byte ausMapID[] = new byte[7];
                    ausMapID[0] = 1;
                    ausMapID[1] = 3;
                    ausMapID[2] = 8;
                    ausMapID[3] = 15;
                    ausMapID[4] = 2;
                    ausMapID[5] = 0x14;
                    ausMapID[6] = 0;
                    SetStringProperty(-1711091710, ausMapID);
                    SetProperty(453169155, 1);
                    SetProperty(436211729, 0);
                    SetProperty(436211730, 0);
                    SetProperty(436334594, 3);
                    created = true;
                }
            }
            catch (Exception e) {
                e.getMessage();
            }
            // Without a decoder an activation result of 1 is reported as 0
            if (!created && lastResult == 1) {
                return result;
            }
            result = lastResult;
        }
        catch (Exception e) {
            ErrorLogger2.log(e);
        }
        return result;
    }

    /**
     * Builds one DecodeResult2 per index by reading each result from the native side. A negative
     * res_size makes the allocation throw NegativeArraySizeException, which decode catches and
     * turns into an empty array.
     */
    public final DecodeResult2[] parseResults(int res_size) {
        DecodeResult2[] result = new DecodeResult2[res_size];
        for (int idx = 0; idx < res_size; ++idx) {
            ScanGeometry quadXYBounds;
            String codetype;

            byte[] byte_array = GetResultByteData(idx);
            GetLength(idx);
            GetDecodeTime(idx);
            // The eight ints are read as four x,y corners in the order top-left, top-right,
            // bottom-right, bottom-left; a shorter array throws.
            int[] bounds = GetBounds(idx);
            int bcwidth = width;
            int bcheight = height;
            quadXYBounds = new ScanGeometry();
            quadXYBounds.imageWidth = 0;
            quadXYBounds.imageHeight = 0;
            quadXYBounds.topLeft = new Point(bounds[0], bounds[1]);
            quadXYBounds.topRight = new Point(bounds[2], bounds[3]);
            quadXYBounds.bottomRight = new Point(bounds[4], bounds[5]);
            quadXYBounds.bottomLeft = new Point(bounds[6], bounds[7]);
            quadXYBounds.imageWidth = bcwidth;
            quadXYBounds.imageHeight = bcheight;
            // ids[0] picks the symbology name, and ids[1] is consulted only when ids[0] is 0;
            // unmatched values give Undefined. For example, {16, 4} gives Code 128 and {0, 2}
            // gives Telepen, while both 32768 and 32776 give RSS-14. The full ids array is also
            // kept in the result.
            long[] ids = GetSymIds(idx);
            long primaryId = ids[0];
            long secondaryId = ids[1];
            if (primaryId == 0L) {
                // Symbologies reported only through the secondary id
                if (secondaryId == 1L) {
                    codetype = new String("Matrix 2 of 5");
                } else if (secondaryId == 2L) {
                    codetype = new String("Telepen");
                } else if (secondaryId == 4L) {
                    codetype = new String("NEC 2 of 5");
                } else if (secondaryId == 8L) {
                    codetype = new String("Trioptic");
                } else if (secondaryId == 16L) {
                    codetype = new String("OCR");
                } else if (secondaryId == 64L) {
                    codetype = new String("Hong Kong 2 of 5");
                } else if (secondaryId == 4096L) {
                    codetype = new String("Infomail");
                } else if (secondaryId == 16384L) {
                    codetype = new String("Korea Post");
                } else if (secondaryId == 32768L) {
                    codetype = new String("Han Xin Code");
                } else if (secondaryId == 65536L) {
                    codetype = new String("Canadian Post");
                } else if (secondaryId == 4194304L) {
                    codetype = new String("Grid Matrix");
                } else if (secondaryId == 8388608L) {
                    codetype = new String("DotCode");
                } else {
                    codetype = new String("Undefined");
                }
            } else if (primaryId == 8L) {
                codetype = new String("Australia Post");
            } else if (primaryId == 524288L) {
                codetype = new String("Aztec Code");
            } else if (primaryId == 64L) {
                codetype = new String("Codabar");
            } else if (primaryId == 33L) {
                codetype = new String("Codablock A");
            } else if (primaryId == 17L) {
                codetype = new String("Codablock F");
            } else if (primaryId == 268435456L) {
                codetype = new String("Code 11");
            } else if (primaryId == 16L) {
                codetype = new String("Code 128");
            } else if (primaryId == 32L) {
                codetype = new String("Code 39");
            } else if (primaryId == 262144L) {
                codetype = new String("Code 93");
            } else if (primaryId == 256L) {
                codetype = new String("Data Matrix");
            } else if (primaryId == 512L) {
                codetype = new String("Interleaved 2 of 5");
            } else if (primaryId == 131072L) {
                codetype = new String("Japan Post");
            } else if (primaryId == 2097153L) {
                codetype = new String("KIX Code");
            } else if (primaryId == 2048L) {
                codetype = new String("MaxiCode");
            } else if (primaryId == 8388608L) {
                codetype = new String("MSI Plessey");
            } else if (primaryId == 4096L) {
                codetype = new String("PDF417");
            } else if (primaryId == 67108864L) {
                codetype = new String("Pharmacode");
            } else if (primaryId == 128L) {
                codetype = new String("Planet");
            } else if (primaryId == 8192L) {
                codetype = new String("Postnet");
            } else if (primaryId == 16384L) {
                codetype = new String("QR code");
            } else if (primaryId == 2097152L) {
                codetype = new String("Royal Mail 4 State Customer Code(British Post)");
            } else if (primaryId == 32768L || primaryId == 32776L) {
                codetype = new String("RSS-14");
            } else if (primaryId == 32784L) {
                codetype = new String("RSS-14 Stacked");
            } else if (primaryId == 32769L) {
                codetype = new String("RSS Expanded");
            } else if (primaryId == 32770L) {
                codetype = new String("RSS Expanded Stacked");
            } else if (primaryId == 32772L) {
                codetype = new String("RSS Limited");
            } else if (primaryId == 4194304L) {
                codetype = new String("Straight 2 of 5(with two bar start/stop codes)");
            } else if (primaryId == 4194305L) {
                codetype = new String("Straight 2 of 5(with three bar start/stop codes)");
            } else if (primaryId == 4L) {
                codetype = new String("UPC/EAN/JAN");
            } else if (primaryId == -2147483648L) {
                codetype = new String("UPU");
            } else {
                codetype = new String("Undefined");
            }
            result[idx] = new DecodeResult2(byte_array, codetype, quadXYBounds, ids);
        }
        return result;
    }

    /**
     * Records the frame size before decoding so parseResults can copy it into each result's
     * geometry. When ready is false, the method returns an empty array.
     */
    public final DecodeResult2[] decode(int width, int height, byte[] luminance, int stride) {
        this.width = width;
        this.height = height;
        DecodeResult2[] result = new DecodeResult2[0];
        try {
            if (ready) {
                return parseResults(DecodeImage(luminance, width, height, stride));
            }
        } catch (Exception e) {
            // a failed decode yields no results
        }
        return result;
    }

}
