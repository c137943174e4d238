/*
 * Acts as a one-argument function whose behavior is picked by the variant number fixed at
 * construction. The single captured object is a String in variant 0 and the service in every other
 * variant. Variant 0 edits preferences and returns UnitValue.INSTANCE, while the other path
 * returns the protect result.
 */
package app.data.prefs;

import base.UnitValue;

import com.solnorex.app.vpn.SolnoRexService;

import functions.Function1;

import java.util.concurrent.atomic.AtomicLong;

import preferences.MutablePrefs;
import preferences.Prefs.PrefKey;

import runtime.Intrinsics;

import text.StringsKt;

/**
 * Variant 0 writes the captured string under resumeVlessWsKey. Any other variant passes an Integer
 * to protect on the captured SolnoRexService and returns the Boolean result.
 */
public final class PrefStringOrRemove implements Function1 {
    public final int variant;
    public final Object captured;

    public PrefStringOrRemove(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object target = this.captured;
        switch (this.variant) {
            case 0:
                MutablePrefs update = (MutablePrefs) obj;
                Intrinsics.checkNotNullParameter(update, "it");
                String value = (String) target;
                // Blank text, such as "" or "   ", clears resumeVlessWsKey instead of storing
                // whitespace, so later reads see no value rather than an empty one.
                boolean isBlank = StringsKt.isBlank(value);
                PrefKey prefKey = PrefsStore.resumeVlessWsKey;
                if (isBlank) {
                    update.remove(prefKey);
                } else {
                    update.set(prefKey, value);
                }
                return unitValue;
            default:
                // obj must be a non-null Integer: a null throws NullPointerException when unboxed,
                // and any other type fails the cast.
                int intValue = ((Integer) obj).intValue();
                AtomicLong atomicLong = SolnoRexService.connectGeneration;
                return Boolean.valueOf(((SolnoRexService) target).protect(intValue));
        }
    }
}
