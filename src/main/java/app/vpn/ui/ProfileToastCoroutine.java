/*
 * Coroutine body that shows the pending toast message once. It reads the captured state; when a
 * message is present, it shows a short Toast in the captured Context and then writes null to the
 * view model's mutableStatusMessage. create copies the three captured values into a new instance,
 * and invoke runs that instance straight through, since there are no suspension points.
 */
package app.vpn.ui;

import android.content.Context;
import android.widget.Toast;

import app.viewmodel.AppViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solnorex.app.ui.screens.ProfileScreenKt$ProfileScreen$3$1", f = "ProfileScreen.kt", l = {}, m = "invokeSuspend")
public final class ProfileToastCoroutine extends SuspendLambda implements Function2 {
    public final H.r0_2 $toastMessage;
    public final Context $context;
    public final AppViewModel $viewModel;

    public ProfileToastCoroutine(H.r0_2 toastMessage, Context context, AppViewModel appViewModel, Continuation continuation) {
        super(2, continuation);
        this.$toastMessage = toastMessage;
        this.$context = context;
        this.$viewModel = appViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ProfileToastCoroutine) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        AppViewModel appViewModel = this.$viewModel;
        return new ProfileToastCoroutine(this.$toastMessage, this.$context, appViewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = (String) this.$toastMessage.getValue();
        // A null value means no message is pending, so neither the toast nor the reset happens.
        if (str != null) {
            // The 0 duration is Toast.LENGTH_SHORT.
            Toast.makeText(this.$context, str, 0).show();
            // Writing null only after the toast has been shown clears the status message held in
            // the view model.
            this.$viewModel.mutableStatusMessage.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
