/*
 * Records the latest startup stage in a volatile status string, writes it to logcat, and appends
 * it to startup.log. The log file lives in the app's external files directory, or in internal
 * storage when that is unavailable. Errors from logcat and from file access are swallowed, so a
 * storage problem cannot stop startup.
 */
package app.support;

import android.content.Context;
import android.util.Log;

import c2.q_2;

import com.solnorex.app.SolnoRexApp;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t0.D_2;

public final class StartupLogger {
   public static final StartupLogger INSTANCE = new StartupLogger();
   public static volatile String status = "старт не зафиксирован";

   public static void writeStartupStatus(SolnoRexApp app, String stage, String info) {
      // For "OK" only the info is kept; stage "ERR" with info "db" becomes "ERR — db".
      status = stage.equals("OK") ? info : stage + " — " + info;
      String line = stage + " " + info;
      try {
         Log.println(stage.equals("OK") ? Log.INFO : Log.ERROR, "SolnoRex", line);
      } catch (Throwable ignored) {
      }

      try {
         Context applicationContext = app.getApplicationContext();
         File dir = applicationContext.getExternalFilesDir(null);
         if (dir == null) {
            dir = applicationContext.getFilesDir();
         }

         File file = new File(dir, "startup.log");
         // at most 199 stored lines are kept, followed by the new one
         List<String> lines = new ArrayList<>(file.exists() ? q_2.T(199, D_2.B(file)) : Collections.<String>emptyList());
         lines.add(line);
         D_2.E(file, String.join("\n", lines));
      } catch (Throwable ignored) {
      }
   }
}
