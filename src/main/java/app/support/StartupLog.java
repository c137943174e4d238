/*
 * Records startup progress three ways: it updates the in-memory lastStatus, writes to logcat, and
 * appends the line to startup.log in the external files directory, or in internal storage when
 * external storage is unavailable. error turns a throwable into an "ОШИБКА" record. Failures in
 * the logcat or file steps are swallowed, so recording never throws from those steps.
 */
package app.support;

import android.content.Context;
import android.util.Log;

import f2.q_2;
import f2.s_2;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class StartupLog {

    public static final StartupLog INSTANCE = new StartupLog();
    /**
     * Volatile, so other threads see the latest status; it keeps its initial placeholder until the
     * first record call.
     */
    public static volatile String lastStatus = "старт не зафиксирован";

    public static void error(Context context, String str, Throwable th) {
        Intrinsics.checkNotNullParameter(context, "context");
        record(context, "ОШИБКА", str + ": " + th.getClass().getName() + ": " + th.getMessage());
    }

    public static void record(Context context, String status, String message) {
        // An "OK" status shows only the message; any other status is put in front of it with a
        // dash.
        String str = status.equals("OK") ? message : status + " — " + message;
        lastStatus = str;
        String str2 = status + " " + message;
        try {
            // Priority 4 is Log.INFO, used for "OK", and priority 6 is Log.ERROR, used for
            // everything else.
            Log.println(status.equals("OK") ? 4 : 6, "SampleTunnel", str2);
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        try {
            Context applicationContext = context.getApplicationContext();
            File externalFilesDir = applicationContext.getExternalFilesDir(null);
            if (externalFilesDir == null) {
                externalFilesDir = applicationContext.getFilesDir();
                Intrinsics.checkNotNullExpressionValue(externalFilesDir, "getFilesDir(...)");
            }
            File file = new File(externalFilesDir, "startup.log");
            // Keeps the last 199 lines plus the new one.
            k0.c_2.E(file, q_2.M(q_2.Q(file.exists() ? q_2.V(199, k0.c_2.D(file)) : s_2.d, str2), "\n", null, null, null, 62));
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
    }
}
