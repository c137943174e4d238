/*
 * Builds a size-byte payload and measures its upload by passing an UploadProbe to
 * SpeedTest.runWithFallback. i gets a copy bound to the new continuation through m and runs o on
 * it. That copy keeps the same size and callback.
 */
package app.probe;

import o2.l_2;
import o2.p_2;

@h2.e_2(c = "com.solnorex.app.vpn.engine.SpeedTest$upload$3", f = "SpeedTest.kt", l = {}, m = "invokeSuspend")
public final class UploadContinuation extends h2.i_2 implements p_2 {
    public final int size;
    public final l_2<Long, b2.p_2> callback;

    public UploadContinuation(int size, l_2<? super Long, b2.p_2> callback, f2.d_2<? super UploadContinuation> continuation) {
        super(2, (f2.d_2) continuation);
        this.size = size;
        this.callback = (l_2<Long, b2.p_2>) callback;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((UploadContinuation) m((f2.d_2) obj2, obj)).o(b2.p_2.a);
    }

    @Override
    public final f2.d_2 m(f2.d_2 continuation, Object obj) {
        return new UploadContinuation(this.size, this.callback, continuation);
    }

    @Override
    public final Object o(Object obj) {
        b2.l_2.b(obj);
        int size = this.size;
        // Deterministic filler payload
        byte[] bArr = new byte[size];
        for (int i = 0; i < size; i++) {
            // Byte i is (31*i + 7) truncated to 8 bits, so the first three bytes are 7, 38 and 69.
            // The same size always gives the same content, and a size of 0 gives an empty body.
            bArr[i] = (byte) ((i * 31) + 7);
        }
        return SpeedTest.runWithFallback(new UploadProbe(bArr, this.callback, size));
    }
}
