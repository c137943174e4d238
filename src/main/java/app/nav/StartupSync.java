/*
 * Coroutine body that sets the shared API client's unauthorizedListener to a kind-0
 * SessionResetAction built from the two view models. invoke copies the lambda through n with the
 * given continuation and runs invokeSuspend once with Unit. The body never suspends, so installing
 * the listener completes in that one call.
 */
package app.nav;

@k2.DebugMetadata(c = "com.solnorex.app.ComposableSingletons$MainActivityKt$lambda-2$1$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class StartupSync extends k2.SuspendLambda implements r2.Function2 {
    public final app.ui2.AppViewModel $appViewModel;
    public final app.ui2.LoginViewModel $loginViewModel;

    public StartupSync(app.ui2.AppViewModel appViewModel, app.ui2.LoginViewModel loginViewModel, kotlin.coroutines.Continuation<? super StartupSync> $completion) {
        super(2, $completion);
        this.$appViewModel = appViewModel;
        this.$loginViewModel = loginViewModel;
    }

    @Override // r2.Function2
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((StartupSync) n((kotlin.coroutines.Continuation) obj2, coroutineScope)).invokeSuspend(e2.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object obj) {
        // Each run gets a new instance carrying the same view models and the new continuation.
        return new StartupSync(this.$appViewModel, this.$loginViewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        e2.l_2.b(obj);
        // Only a null check on INSTANCE before the static getAppApi call.
        app.support.AppServices.INSTANCE.getClass();
        app.net.AppApi appApi = app.support.AppServices.getAppApi();
        app.ui2.AppViewModel appViewModel = this.$appViewModel;
        app.ui2.LoginViewModel loginViewModel = this.$loginViewModel;
        // Argument order matters: this constructor stores the AppViewModel in second and the
        // LoginViewModel in first, which is how kind 0 casts them back. Each run replaces any
        // earlier listener.
        appApi.unauthorizedListener = new SessionResetAction(appViewModel, loginViewModel, 0);
        return e2.Unit.INSTANCE;
    }
}
