/*
 * Manages one watchdog alarm that re-delivers a HEAL action to SolnoRexService. scheduleHealAlarm
 * and cancelHealAlarm both build the PendingIntent through buildHealIntent. Because the component,
 * action and request code are identical each time, cancel matches the alarm that schedule set, and
 * scheduling again targets that same intent. Missing AlarmManager or any platform error never
 * reaches the caller.
 */
package app.vpn;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.support.DiagnosticLog;

import com.solnorex.app.vpn.SolnoRexService;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class HealAlarm {
    public static final HealAlarm INSTANCE = new HealAlarm();

    public static PendingIntent buildHealIntent(Context context) {
        Intent action = new Intent(context, SolnoRexService.class).setAction("com.solnorex.app.action.HEAL");
        Intrinsics.checkNotNullExpressionValue(action, "setAction(...)");
        // Request code 4201, together with the service component and action, identifies this
        // PendingIntent; changing any of them would stop cancel from matching alarms set earlier.
        PendingIntent service = PendingIntent.getService(context, 4201, action, 201326592);
        Intrinsics.checkNotNullExpressionValue(service, "getService(...)");
        return service;
    }

    /**
     * Schedules a watchdog heal alarm at least 10 s from now. The trigger
     * action re-enters the VPN service. Exact alarms need the permission on
     * API 31+; without it an inexact allow-while-idle alarm is set instead.
     */
    public static void scheduleHealAlarm(Context ctx, long delayMs) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Object systemService = ctx.getSystemService("alarm");
        // A missing or unexpected alarm service turns both public methods into no-ops.
        AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        if (alarmManager == null) {
            return;
        }
        // The delay has a floor of 10 s. For example, 3000 ms fires 10 s from now, while 60000 ms
        // fires 60 s from now. The trigger is wall-clock time because it is based on
        // currentTimeMillis.
        long triggerAt = System.currentTimeMillis() + RangesKt.coerceAtLeast(delayMs, 10000L);
        Object result;
        try {
            // canScheduleExactAlarms exists only from API 31, so the version check must come
            // first.
            if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.setAndAllowWhileIdle(0, triggerAt, buildHealIntent(ctx));
            } else {
                alarmManager.setExactAndAllowWhileIdle(0, triggerAt, buildHealIntent(ctx));
            }
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Any exception from setting the alarm, such as a denied permission, is caught and logged
        // as a warning with its class name and message; the caller is not told.
        Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (error != null) {
            DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
            DiagnosticLog.logWarning("vpn", "не удалось поставить сторожевой будильник: " + error.getClass().getSimpleName() + ": " + error.getMessage());
        }
    }

    /** Drops any pending watchdog alarm. */
    public static void cancelHealAlarm(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Object systemService = ctx.getSystemService("alarm");
        AlarmManager alarmManager = systemService instanceof AlarmManager ? (AlarmManager) systemService : null;
        if (alarmManager == null) {
            return;
        }
        try {
            alarmManager.cancel(buildHealIntent(ctx));
        } catch (Throwable th) {
            // A failed cancel is dropped without logging.
            ResultKt.createFailure(th);
        }
    }
}
