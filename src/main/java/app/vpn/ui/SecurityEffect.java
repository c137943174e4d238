/*
 * Runs a one-shot effect body that reads a shared state holder and calls the stored callback when
 * its value is true; i builds a fresh copy through m and then runs o on it.
 */
package app.vpn.ui;

// Calls onLoggedOut once the observed flag turns true.
@h2.e_2(c = "com.solnorex.app.ui.screens.SecurityScreenKt$SecurityScreen$2$1", f = "SecurityScreen.kt", l = {}, m = "invokeSuspend")
public final class SecurityEffect extends h2.i_2 implements o2.p_2 {
    public final o2.a_2<b2.p_2> $onLoggedOut;
    public final H.r0_2 $sessionExpired;

    public SecurityEffect(o2.a_2 function0, H.r0_2 mutableState, f2.d_2 continuation) {
        super(2, continuation);
        this.$onLoggedOut = function0;
        this.$sessionExpired = mutableState;
    }

    @Override
    public final Object i(Object value, Object continuation) {
        return ((SecurityEffect) m((f2.d_2) continuation, value)).o(b2.p_2.a);
    }

    @Override
    public final f2.d_2 m(f2.d_2 continuation, Object value) {
        H.r0_2 sessionExpired = this.$sessionExpired;
        // The value argument is dropped, so each copy carries only the callback, the state holder
        // and the new continuation.
        return new SecurityEffect(this.$onLoggedOut, sessionExpired, continuation);
    }

    @Override
    public final Object o(Object value) {
        b2.l_2.b(value);
        // Read once per run; a false value returns without calling the callback.
        if ((Boolean) this.$sessionExpired.getValue()) {
            this.$onLoggedOut.b();
        }
        return b2.p_2.a;
    }
}
