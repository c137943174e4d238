/*
 * Main activity: the constructor registers a permission request, and onCreate shows a diagnostic
 * toast, launches that request on Android 13 and later, and schedules a one-time
 * battery-optimisation action. It then sets ComposableSingletons.mainContent as the content of a
 * view of type p0.
 */
package com.solnorex.app;

import core.BatteryPromptRunnable;
import core.ComposableSingletons;
import core.PermissionResultCallback;

import app.support.StartupLog;

import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Q_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.q_2;

import b.j_2;

import e.f_2;

import java.util.LinkedHashMap;

import t0.p0;

public final class MainActivity extends j_2 {
    public static final int RESERVED = 0;

    /**
     * Set before the delayed runnable is posted, so this instance posts it at most once; a new
     * activity instance starts again with false.
     */
    public boolean batteryPromptShown;
    /**
     * Built in the constructor because registration must happen before the lifecycle reaches
     * STARTED.
     */
    public final f_2 permissionLauncher;

    public MainActivity() {
        // регистрация запроса разрешения (registerForActivityResult)
        f.c_2 contract = new f.c_2();
        PermissionResultCallback callback = new PermissionResultCallback();
        e.d_2 registry = l;
        // Each registration takes the next value of counter k, e.g. activity_rq#0 then
        // activity_rq#1, giving distinct keys.
        String key = "activity_rq#" + k.getAndIncrement();
        q_2 lifecycle = this.d;
        // Compares by enum order: STARTED or RESUMED throws, while INITIALIZED or CREATED, the
        // state during construction, passes.
        if (lifecycle.c.compareTo(Lifecycle.State.STARTED) >= 0) {
            String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.c
                    + ". LifecycleOwners must call register before they are STARTED.";
            throw new IllegalStateException(message);
        }
        registry.c(key);
        LinkedHashMap containers = registry.c;
        e.d_2.b_2 container = (e.d_2.b_2) containers.get(key);
        // Reuses any container already stored for the key, otherwise creates one bound to this
        // lifecycle; the observer goes into both a and b before the entry is stored.
        if (container == null) {
            container = new e.d_2.b_2(lifecycle);
        }
        e.c_2 observer = new e.c_2(registry, key, callback, contract);
        container.a.a(observer);
        container.b.add(observer);
        containers.put(key, container);
        permissionLauncher = new f_2(registry, key, contract);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // диагностика: номер версии на экран
        try {
            Toast.makeText(this, "JB VPN 1.6.62 • " + StartupLog.lastStatus, Toast.LENGTH_LONG).show();
        } catch (Throwable ignored) {
            // ошибка показа игнорируется
        }

        // Android 13+: запрос POST_NOTIFICATIONS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // The result goes to PermissionResultCallback; a launch failure is swallowed so
                // creation continues.
                permissionLauncher.b("android.permission.POST_NOTIFICATIONS");
            } catch (Throwable ignored) {
                // ошибка запроса игнорируется
            }
        }

        // если приложение не исключено из оптимизации батареи — отложенное действие, один раз
        if (!batteryPromptShown) {
            PowerManager pm = getSystemService(PowerManager.class);
            if (pm != null) {
                boolean ignoring;
                try {
                    ignoring = pm.isIgnoringBatteryOptimizations(getPackageName());
                } catch (Throwable t) {
                    // A failing check counts as already ignoring, so nothing is scheduled.
                    ignoring = true;
                }
                if (!ignoring) {
                    batteryPromptShown = true;
                    // Posted on the decor view with a 1200 ms delay, so it runs after onCreate has
                    // returned.
                    getWindow().getDecorView().postDelayed(new BatteryPromptRunnable(this), 1200L);
                }
            }
        }

        // Compose-рута в Activity
        P.a_2 content = ComposableSingletons.mainContent;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        p0 existing;
        if (childAt instanceof p0) {
            existing = (p0) childAt;
        } else {
            existing = null;
        }
        // An existing p0 child of the content frame gets new content instead of a second view
        // being added.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
        } else {
            p0 compose = new p0(this);
            compose.setParentCompositionContext(null);
            compose.setContent(content);
            View decorView = getWindow().getDecorView();
            // Each value is attached only when the matching lookup on the decor view returns null,
            // so existing values are kept.
            if (Q_2.a(decorView) == null) {
                Q_2.b(decorView, this);
            }
            if (S_2.a(decorView) == null) {
                decorView.setTag(2131034199, this);
            }
            if (w1.f_2.a(decorView) == null) {
                decorView.setTag(2131034198, this);
            }
            setContentView(compose, c.f_2.a);
        }
    }
}
