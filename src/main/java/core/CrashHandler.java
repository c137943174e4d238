package core;

import android.content.Context;

import app.support.AppLog;
import app.support.StartupLog;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Uncaught-exception handler: the crash goes to the start log and to crash_last.txt (which
 * AppLog.buildReport puts in the diagnostics report), then to the handler that was there before.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final Context context;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context, Thread.UncaughtExceptionHandler previous) {
        this.context = context;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        try {
            StartupLog.error(context, "поток " + thread.getName(), th);
            StringWriter trace = new StringWriter();
            th.printStackTrace(new PrintWriter(trace));
            AppLog.error("crash", "поток " + thread.getName(), th);
            kotlin.io.FilesKt.writeText(new File(context.getFilesDir(), "crash_last.txt"),
                    AppLog.dateTimeFormat.format(new java.util.Date()) + "\n" + trace, kotlin.text.Charsets.UTF_8);
        } catch (Throwable ignored) {
            // Recording the crash must not hide it from the earlier handler.
        }
        if (previous != null) {
            previous.uncaughtException(thread, th);
        }
    }
}
