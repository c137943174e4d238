package app.nav;

/**
 * Runs once and never suspends. It sets a single shared listener on the AppApi.
 */
@k2.DebugMetadata(c = "com.solnorex.app.ComposableSingletons$MainActivityKt$lambda-2$1$2$1", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class StartupSync extends k2.SuspendLambda implements r2.Function2 {
    public final app.ui2.AppViewModel $appViewModel;
    public final app.ui2.LoginViewModel $loginViewModel;

    public StartupSync(app.ui2.AppViewModel appViewModel, app.ui2.LoginViewModel loginViewModel, i2.Continuation<? super StartupSync> $completion) {
        this.$appViewModel = appViewModel;
        this.$loginViewModel = loginViewModel;
        super(2, $completion);
    }

    @Override // r2.Function2
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        C2.CoroutineScope coroutineScope = (C2.CoroutineScope) obj;
        return ((StartupSync) n((i2.Continuation) obj2, coroutineScope)).invokeSuspend(e2.Unit.INSTANCE);
    }

    @Override
    public final i2.Continuation n(i2.Continuation completion, Object obj) {
        return new StartupSync(this.$appViewModel, this.$loginViewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j2.CoroutineSingletons coroutine_SUSPENDED = j2.CoroutineSingletons.COROUTINE_SUSPENDED;
        e2.l_2.b(obj);
        app.support.AppServices.INSTANCE.getClass();
        app.net.AppApi appApi = app.support.AppServices.getAppApi();
        app.ui2.AppViewModel appViewModel = this.$appViewModel;
        app.ui2.LoginViewModel loginViewModel = this.$loginViewModel;
        // Each run replaces any earlier listener. Kind 0 makes unauthorized responses run
        // SessionResetAction on these two view models.
        appApi.unauthorizedListener = new SessionResetAction(appViewModel, loginViewModel, 0);
        return e2.Unit.INSTANCE;
    }
}
