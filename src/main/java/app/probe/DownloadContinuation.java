/*
 * Adapts a download speed measurement into a two-argument callable. i builds a fresh instance
 * through m, which carries the same callback over to the given continuation, and then runs o on
 * it. o hands a DownloadProbe to SpeedTest.runWithFallback and returns the byte rate of whichever
 * target answers.
 */
package app.probe;

import app.viewmodel.VpnCallback;

import o2.p_2;

@h2.e_2(c = "com.solnorex.app.vpn.engine.SpeedTest$download$3", f = "SpeedTest.kt", l = {}, m = "invokeSuspend")
public final class DownloadContinuation extends h2.i_2 implements p_2 {
    public final VpnCallback callback;

    public DownloadContinuation(VpnCallback vpnCallback, f2.d_2 continuation) {
        super(2, continuation);
        this.callback = vpnCallback;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((DownloadContinuation) m((f2.d_2) obj2, obj)).o(b2.p_2.a);
    }

    @Override
    public final f2.d_2 m(f2.d_2 continuation, Object obj) {
        return new DownloadContinuation(this.callback, continuation);
    }

    @Override
    public final Object o(Object obj) {
        b2.l_2.b(obj);
        return SpeedTest.runWithFallback(new DownloadProbe(this.callback));
    }
}
