/*
 * Application start-up: installs a crash handler, logs start and service-locator initialisation
 * through StartupLog, then starts the jb-guard background thread.
 */
package com.solnorex.app;

import core.CrashHandler;
import core.TaskRunnable;

import app.support.AppServices;
import app.support.StartupLog;

import android.app.Application;

public final class SolnoRexApp extends Application {
    public static final int RESERVED = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Read before replacement so CrashHandler receives the earlier handler rather than itself.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, defaultHandler));
        StartupLog.record(this, "OK", "старт 1.6.62 (versionCode 119)");
        try {
            AppServices.init(this);
            StartupLog.record(this, "OK", "ServiceLocator.init — готово");
        } catch (Throwable t) {
            // Any Throwable is only logged, so start-up continues and jb-guard still starts.
            StartupLog.error(this, "ServiceLocator.init", t);
        }
        // фоновый поток jb-guard
        new Thread(new TaskRunnable(0, this), "jb-guard").start();
    }
}
