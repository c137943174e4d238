/*
 * Reads and clears a "streak" counter in the "solnorex_heal" shared preferences. Both methods
 * absorb any exception: a failed read returns 0, and a failed reset does nothing.
 */
package app.vpn;

import android.content.Context;

import com.solnorex.app.vpn.SolnoRexService;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class HealStreak {
    public static final HealStreak INSTANCE = new HealStreak();

    public static int readStreak(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Object result;
        try {
            // A missing key also yields 0, so "never set" and "read failed" look the same to
            // callers.
            result = ctx.getSharedPreferences("solnorex_heal", 0).getInt("streak", 0);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Integer fallback = 0;
        return ((Number) (result instanceof Result.Failure ? fallback : result)).intValue();
    }

    public static void resetStreak(SolnoRexService service) {
        try {
            // apply writes asynchronously, so a readStreak right after may still see the old
            // value.
            service.getSharedPreferences("solnorex_heal", 0).edit().putInt("streak", 0).apply();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
