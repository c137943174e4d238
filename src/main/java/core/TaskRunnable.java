package core;

import android.content.Context;

import app.support.AppLog;
import attest.IntegrityGuard;

/** Background task by kind; kind 0 is the jb-guard start check, which computes the integrity verdict. */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public TaskRunnable(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        IntegrityGuard.Verdict verdict = IntegrityGuard.computeVerdict(context);
        AppLog.info("guard", "проверка при старте: " + verdict.describe());
    }
}
