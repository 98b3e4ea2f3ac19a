/*
 * Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport): Bugly is served but needs
 * its native library and Tencent's servers. This stand-in keeps the one call the project makes:
 * initCrashReport records uncaught crashes to the log (with the app id) and hands them on to the
 * handler that was installed before it. Nothing is uploaded.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static volatile boolean installed;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        if (installed) {
            return;
        }
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Log.e(TAG, "crash in " + thread.getName() + " (appId " + appId + ")", throwable);
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        });
        if (isDebug) {
            Log.d(TAG, "crash report ready, appId " + appId);
        }
    }
}
