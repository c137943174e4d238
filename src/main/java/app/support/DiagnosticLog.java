/*
 * Keeps timestamped diagnostic lines in one static in-memory buffer capped at 500 entries, shared
 * by every caller, and turns them into a plain-text crash report. logInfo, logWarning and logError
 * all feed appendLog and differ only in a one-character level mark. buildCrashReport combines
 * device details with the buffer and, when a Context is given, adds the first non-empty
 * crash_last.txt it finds.
 */
package app.support;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.io.TextStreamsKt;

import x2.o_2;

public final class DiagnosticLog {
   public static final DiagnosticLog INSTANCE = new DiagnosticLog();
   /**
    * A copy-on-write list lets a report read a stable snapshot while other threads append; the
    * 500-line cap bounds the copying done on each add.
    */
   public static final CopyOnWriteArrayList<String> entries = new CopyOnWriteArrayList();
   public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);
   public static final SimpleDateFormat fullDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.US);

   public static String abiList() {
      String[] abis = Build.SUPPORTED_ABIS;
      String joined = String.join(", ", abis);
      return joined;
   }

   /**
    * Builds one line from the time, level, tag and text, so level "!", tag "Net" and text
    * "timeout" give "12:00:01.250 ! [Net] timeout".
    */
   public static void appendLog(String level, String tag, String text) {
      String stamp;
      // SimpleDateFormat holds mutable state, so concurrent callers lock the shared formatter.
      synchronized (timeFormat) {
         stamp = timeFormat.format(new Date());
      }
      String line = stamp + " " + level + " [" + tag + "] " + text;
      entries.add(line);
      // keeps only the newest 500 lines
      if (entries.size() > 500) {
         // Removing at index 0 drops the oldest lines: 502 entries give an excess of 2, and two
         // removals bring the list back to 500. A concurrent trim may already have shrunk the
         // list, so a failed removal is ignored.
         int excess = entries.size() - 500;
         for (int i = 0; i < excess; i++) {
            try {
               entries.remove(0);
            } catch (Throwable ignored) {
            }
         }
      }
   }

   public static String deviceInfo() {
      String info = Build.MANUFACTURER + ' ' + Build.MODEL + " · Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ')';
      return info;
   }

   public static void logError(String tag, String message, Throwable error) {
      // With a null error only the message is logged; otherwise an IOException with message
      // "closed" appends " :: IOException: closed".
      String suffix = "";
      if (error != null) {
         String errorType = error.getClass().getSimpleName();
         String errorMessage = error.getMessage();
         if (errorMessage == null) {
            errorMessage = "без описания";
         }

         suffix = " :: " + errorType + ": " + errorMessage;
      }

      appendLog("×", tag, message + suffix);
   }

   public static void logInfo(String tag, String message) {
      appendLog("·", tag, message);
   }

   public static void logWarning(String tag, String message) {
      appendLog("!", tag, message);
   }

   /**
    * Writes the header, then throwableDetail exactly as passed, then the whole buffer, and finally
    * a saved crash text when a Context is given.
    */
   public static String buildCrashReport(Context context, String throwableDetail) {
      StringBuilder builder = new StringBuilder("JB VPN 1.6.16 (код 73)\nвремя: ");
      builder.append(fullDateFormat.format(new Date()));
      builder.append("\nустройство: ");
      builder.append(deviceInfo());
      builder.append("\nABI: ");
      builder.append(abiList());
      builder.append("\nCPU: ");
      builder.append(Runtime.getRuntime().availableProcessors());
      builder.append(" ядер\n");
      builder.append(throwableDetail);
      builder.append('\n');
      builder.append("\n--- журнал (");
      builder.append(entries.size());
      builder.append(" из 500) ---\n");
      // An empty buffer shows a placeholder instead of a blank section.
      builder.append(entries.isEmpty() ? "(пусто)" : String.join("\n", entries));
      if (context != null) {
         // Checked in this order: internal files, external files, then cache.
         File[] candidates = new File[]{
               new File(context.getFilesDir(), "crash_last.txt"),
               new File(context.getExternalFilesDir(null), "crash_last.txt"),
               new File(context.getCacheDir(), "crash_last.txt")
         };
         // the first existing, non-empty crash file is used
         File crashFile = null;
         for (File candidate : candidates) {
            if (candidate.exists() && candidate.length() > 0L) {
               crashFile = candidate;
               break;
            }
         }

         String lastCrash = null;
         if (crashFile != null) {
            try (InputStreamReader reader = new InputStreamReader(new FileInputStream(crashFile), StandardCharsets.UTF_8)) {
               lastCrash = o_2.T(4000, TextStreamsKt.readText(reader));
            } catch (Throwable ignored) {
               lastCrash = null;
            }
         }

         if (lastCrash != null) {
            builder.append("\n\n--- последнее падение ---\n");
            builder.append(lastCrash);
         }
      }

      return builder.toString();
   }
}
