/*
 * A suspending effect body that SecurityScreen remembers and launches, keyed on the current
 * session-expired boolean. k builds a fresh copy through n and runs q on that copy. q reads the
 * shared state holder and invokes the logged-out callback only if the holder is true at that
 * moment.
 */
package app.vpn.ui;

// Calls onLoggedOut once the view model reports that the session has ended.
@k2.e_2(c = "com.solnorex.app.ui.screens.SecurityScreenKt$SecurityScreen$2$1", f = "SecurityScreen.kt", l = {}, m = "invokeSuspend")
public final class LoggedOutEffect extends k2.i_2 implements r2.p_2<Object, Object, Object> {
    public final r2.a_2<e2.p_2> onLoggedOut;
    public final H.p0 sessionExpiredEvent;

    public LoggedOutEffect(r2.a_2 onLoggedOut, H.p0 sessionExpiredEvent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onLoggedOut = onLoggedOut;
        this.sessionExpiredEvent = sessionExpiredEvent;
    }

    @Override
    public final Object k(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((LoggedOutEffect) n((kotlin.coroutines.Continuation) continuation, coroutineScope)).q(e2.p_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object scope) {
        H.p0 event = sessionExpiredEvent;
        // n copies both fields into a new instance bound to the given continuation. Each launch
        // therefore runs on its own object but still reads the same state holder that the screen
        // collected from the view model.
        return new LoggedOutEffect(onLoggedOut, event, continuation);
    }

    @Override
    public final Object q(Object result) {
        e2.l_2.b(result);
        if ((Boolean) sessionExpiredEvent.getValue()) {
            onLoggedOut.b();
        }
        return e2.p_2.a;
    }
}
