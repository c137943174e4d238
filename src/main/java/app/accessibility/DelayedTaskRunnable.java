/*
 * One Runnable class runs three deferred jobs, picked by kind, and reads their inputs from first
 * and second. Kind 0 hands a LongSparseArray of translation responses to ContentCaptureManager.
 * Kind 1 queues a b.h_2 task on its owner. Any other kind schedules profile-installer work on the
 * main thread after a random delay.
 */
package app.accessibility;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.LongSparseArray;

import androidx.lifecycle.w_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import b.t_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

public final class DelayedTaskRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DelayedTaskRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                ContentCaptureManager manager = (ContentCaptureManager) first;
                ContentCaptureManager.TranslationHelper.handleResponses(manager, (LongSparseArray) second);
                return;
            }
            case 1: {
                b.i_2 owner = (b.i_2) first;
                // first must be non-null, or checkNotNullParameter throws before any task is
                // built.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                t_2 source = (t_2) second;
                int flag = b.i_2.w;
                b.h_2 task = new b.h_2(source, owner);
                owner.d.a(task);
                return;
            }
            default: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) first;
                initializer.getClass();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    Looper mainLooper = Looper.getMainLooper();
                    handler = ProfileInstallerInitializer.b_2.a(mainLooper);
                } else {
                    Looper mainLooper = Looper.getMainLooper();
                    handler = new Handler(mainLooper);
                }
                // Math.max(1000, 1) is 1000, so nextInt returns 0–999 and the delay falls between
                // 5000 and 5999 ms. For example, a draw of 250 posts the work after 5250 ms.
                int random = Math.max(1000, 1);
                int n = new Random().nextInt(random) + 5000;
                handler.postDelayed(new w_2(1, (Context) second), n);
                return;
            }
        }
    }
}
