/*
 * Asks the system to exempt this app from battery optimisation by starting the settings request
 * with a "package:" URI built from the activity's own package name.
 */
package core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.support.AppLog;

/** MainActivity's one-time prompt: asks the system to exempt the app from battery optimisation. */
public final class BatteryPromptRunnable implements Runnable {
    public final Activity activity;

    public BatteryPromptRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Every Throwable is caught, so a device that cannot open this request only leaves a
        // warning with the exception's class name.
        try {
            activity.startActivity(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                    Uri.parse("package:" + activity.getPackageName())));
        } catch (Throwable t) {
            AppLog.warn("battery", "запрос исключения из оптимизации не открыт: " + t.getClass().getSimpleName());
        }
    }
}
