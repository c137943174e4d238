/*
 * Keeps a process-wide, in-memory log of formatted lines and builds a plain-text diagnostic report
 * from it. The info, warn and error methods each pass a one-character marker to log, which stamps
 * the time, appends the line to the shared entries list and trims that list to 500. buildReport
 * reads the same list, adds device details above it and, when a Context is given, appends the tail
 * of a crash file found in one of the app's storage directories.
 */
package app.support;

import B0.r_2;

import H.i1_2;

import android.content.Context;
import android.os.Build;

import f2.q_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppLog {
    public static final AppLog INSTANCE;
    /**
     * Shared by every caller on any thread and ordered oldest first; the copy-on-write list lets
     * buildReport read a stable snapshot while log keeps appending.
     */
    public static final CopyOnWriteArrayList<String> entries;

    /**
     * SimpleDateFormat holds mutable state, which is why log formats with it only while holding
     * its lock.
     */
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);

    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);

    static {
        AppLog appLog = new AppLog();
        INSTANCE = appLog;
        entries = new CopyOnWriteArrayList<>();
    }

    /**
     * Joins Build.SUPPORTED_ABIS, handing each element to A2.h_2.f with the builder; the counter
     * puts ", " before every element after the first, so three ABIs get two separators. An empty
     * array yields an empty string.
     */
    public static String supportedAbis() {
        try {
            String[] SUPPORTED_ABIS = Build.SUPPORTED_ABIS;
            Intrinsics.checkNotNullExpressionValue(SUPPORTED_ABIS, "SUPPORTED_ABIS");
            int i = 0;
            StringBuilder sb = new StringBuilder();
            sb.append((CharSequence) "");
            for (String str2 : SUPPORTED_ABIS) {
                i++;
                if (i > 1) {
                    sb.append((CharSequence) ", ");
                }
                A2.h_2.f(sb, str2, null);
            }
            sb.append((CharSequence) "");
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            return sb2;
        } catch (Throwable th) {
            throw th;
        }
    }

    public static String deviceInfo() {
        String str = Build.MANUFACTURER + " " + Build.MODEL + " · Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ')';
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        return str;
    }

    /**
     * Builds the suffix " :: SimpleClassName: message", with a fixed placeholder when the
     * throwable has no message; a null throwable leaves the message as is. A null message fails
     * the parameter check before anything is logged.
     */
    public static void error(String str, String str2, Throwable th) {
        String str3;
        Intrinsics.checkNotNullParameter(str2, "message");
        if (th != null) {
            str3 = " :: " + th.getClass().getSimpleName() + ": " + (th.getMessage() != null ? th.getMessage() : "без описания");
        } else {
            str3 = null;
        }
        if (str3 == null) {
            str3 = "";
        }
        log("×", str, str2.concat(str3));
    }

    /**
     * Logs with the "·" marker; a null tag is printed as "[null]".
     */
    public static void info(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "message");
        log("·", str, str2);
    }

    /**
     * Logs with the "!" marker.
     */
    public static void warn(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "message");
        log("!", str, str2);
    }

    /**
     * The header holds the current time, device, ABIs and core count, then the caller's text, then
     * the entry count over the 500 cap and the entries (or a placeholder when none). A null
     * context leaves out the crash section.
     */
    public static String buildReport(Context context, String str) {
        StringBuilder sb = new StringBuilder("Sample Tunnel 1.6.61 (код 118)\nвремя: ");
        sb.append(dateTimeFormat.format(new Date()));
        sb.append("\nустройство: ");
        sb.append(deviceInfo());
        sb.append("\nABI: ");
        sb.append(supportedAbis());
        sb.append("\nCPU: ");
        sb.append(Runtime.getRuntime().availableProcessors());
        sb.append(" ядер\n");
        sb.append(str);
        sb.append('\n');
        sb.append("\n--- журнал (");
        sb.append(entries.size());
        sb.append(" из 500) ---\n");
        sb.append(entries.isEmpty() ? "(пусто)" : q_2.M(entries, "\n", null, null, null, 62));
        if (context != null) {
            // Candidates are checked in this order, and the first that exists and is non-empty
            // wins, so later copies are never read even if newer.
            File[] fileArr = new File[3];
            fileArr[0] = new File(context.getFilesDir(), "crash_last.txt");
            fileArr[1] = new File(context.getExternalFilesDir(null), "crash_last.txt");
            fileArr[2] = new File(context.getCacheDir(), "crash_last.txt");
            Iterator it = f2.k_2.t(fileArr).iterator();
            Object found = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                File file = (File) next;
                if (file.exists() && file.length() > 0) {
                    found = next;
                    break;
                }
            }
            File file2 = (File) found;
            String crash = null;
            if (file2 != null) {
                Object result;
                try {
                    Charset charset = A2.b_2.b;
                    InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file2), charset);
                    String n;
                    try {
                        n = r_2.n(inputStreamReader);
                    } catch (Throwable th) {
                        i1_2.e(inputStreamReader, th);
                        throw th;
                    }
                    i1_2.e(inputStreamReader, null);
                    // Only the tail of the crash file goes into the report.
                    result = A2.r_2.Y(4000, n);
                } catch (Throwable th) {
                    // A read failure leaves crash null, so the crash section is simply left out
                    // and the report is still returned.
                    result = ResultKt.createFailure(th);
                }
                if (!(result instanceof Result.Failure)) {
                    crash = (String) result;
                }
            }
            if (crash != null) {
                sb.append("\n\n--- последнее падение ---\n");
                sb.append(crash);
            }
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /**
     * Produces lines such as "12:03:04.567 ! [net] timeout", that is time, marker, bracketed tag
     * and message.
     */
    public static void log(String str, String str2, String str3) {
        String time;
        synchronized (timeFormat) {
            time = timeFormat.format(new Date());
        }
        String str4 = time + " " + str + " [" + str2 + "] " + str3;
        CopyOnWriteArrayList<String> copyOnWriteArrayList = entries;
        copyOnWriteArrayList.add(str4);
        // Keeps at most the newest 500 entries.
        if (copyOnWriteArrayList.size() > 500) {
            // Counts the overflow once before removing from the front; at 503 entries three
            // removals from index 0 leave the newest 500. A failing removal is swallowed, so
            // logging never throws from trimming.
            int size = copyOnWriteArrayList.size() - 500;
            for (int i = 0; i < size; i++) {
                try {
                    copyOnWriteArrayList.remove(0);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        }
    }
}
