/*
 * Coroutine body that sends the user to "login" when the shared loggedIn state is false and the
 * current route is known and is not already "login". invoke makes a fresh copy through n with the
 * given continuation, then runs invokeSuspend once with Unit. The body never suspends, so it
 * finishes within that single call.
 */
package app.nav;

@k2.DebugMetadata(c = "com.solnorex.app.ComposableSingletons$MainActivityKt$lambda-2$1$3$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class LoginRedirect extends k2.SuspendLambda implements r2.Function2 {
    public final java.lang.String $route;
    public final t1.B_2 $navController;
    public final H.p0 $loggedIn;

    public LoginRedirect(java.lang.String str, t1.B_2 navController, H.p0 loggedIn, kotlin.coroutines.Continuation $completion) {
        super(2, $completion);
        this.$route = str;
        this.$navController = navController;
        this.$loggedIn = loggedIn;
    }

    @Override // r2.Function2
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        kotlinx.coroutines.CoroutineScope $this$LaunchedEffect = (kotlinx.coroutines.CoroutineScope) obj;
        return ((LoginRedirect) n((kotlin.coroutines.Continuation) obj2, $this$LaunchedEffect)).invokeSuspend(e2.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object obj) {
        // Each run gets a new instance carrying the same route, controller and state, plus the new
        // continuation.
        return new LoginRedirect(this.$route, this.$navController, this.$loggedIn, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but never returned, because nothing here suspends.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e2.l_2.b(obj);
        // A null route means there is no destination yet, so nothing happens. For example,
        // loggedIn false with route "home" redirects, route "login" does not, and loggedIn true
        // never redirects. The state must hold a non-null Boolean.
        if (!((Boolean) this.$loggedIn.getValue()).booleanValue() && this.$route != null && !this.$route.equals("login")) {
            LoginNavOptionsInit build = new LoginNavOptionsInit();
            this.$navController.getClass();
            // The options come from B0.J_2.l wrapping LoginNavOptionsInit. The last argument is 4,
            // whereas the other t1.h_2.m calls in this package pass null options and 6.
            t1.h_2.m(this.$navController, "login", B0.J_2.l(build), 4);
        }
        return e2.Unit.INSTANCE;
    }
}
