/*
 * Records where the current session can be resumed. On invoke it writes the host and port, writes
 * or clears the vless string, and stamps the session start time into the MutablePrefs it receives.
 */
package app.data.prefs;

import base.UnitValue;

import functions.Function1;

import preferences.MutablePrefs;
import preferences.Prefs.PrefKey;

import runtime.Intrinsics;

import text.StringsKt;

public final class SaveResumeState implements Function1 {
    public final String $host;
    public final int $port;
    public final String $vless;

    /**
     * The argument order is port, host, vless, which differs from the field order.
     */
    public SaveResumeState(int port, String host, String vless) {
        this.$host = host;
        this.$port = port;
        this.$vless = vless;
    }

    @Override
    public final Object invoke(Object obj) {
        Long now;
        MutablePrefs update = (MutablePrefs) obj;
        Intrinsics.checkNotNullParameter(update, "it");
        update.set(PrefsStore.resumeHostKey, this.$host);
        update.set(PrefsStore.resumePortKey, Integer.valueOf(this.$port));
        PrefKey prefKey = PrefsStore.resumeVlessKey;
        String vless = this.$vless;
        // A null or blank vless removes the stored key, so an earlier value cannot survive.
        if (vless == null || StringsKt.isBlank(vless)) {
            update.remove(prefKey);
        } else {
            update.set(prefKey, vless);
        }
        // Taken anew on each invoke, in epoch milliseconds.
        now = Long.valueOf(System.currentTimeMillis());
        update.set(PrefsStore.sessionStartedAtKey, now);
        return UnitValue.INSTANCE;
    }
}
