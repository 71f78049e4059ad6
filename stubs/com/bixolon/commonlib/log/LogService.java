package com.bixolon.commonlib.log;

import android.util.Log;

/**
 * Stand-in for the Bixolon commonlib log (the vendor's SDK, served by no registry), written from its
 * calls: each level goes to android.util.Log; the first argument (the SDK's log level) is ignored.
 */
public final class LogService {
    private LogService() {
    }

    public static void LogV(int level, String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void LogD(int level, String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void LogI(int level, String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void LogW(int level, String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void LogE(int level, String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void DumpTx(String title, byte[] data, int length) {
        Log.v("LogService", title + " " + length + " bytes");
    }

    public static void DumpRx(String title, byte[] data, int length) {
        Log.v("LogService", title + " " + length + " bytes");
    }
}
