/*
 * Runs one of four actions chosen by kind, with owner cast to a view model and payload cast to the
 * matching argument. Kind 0 calls logout() and then passes "login" with a NavigateLoginAction to
 * the A_2's k. Kind 1 rate-limits and launches SendDiagnosticsTask, and kind 2 normalises an
 * e-mail and launches StartResetCoroutine. Any other kind calls checkConnection with a device id.
 * Unlike the sibling handlers, kind is the last constructor argument.
 */
package app.main;

import C2.W_2;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.b_2;

import app.viewmodel.AppViewModel;
import app.viewmodel.AuthViewModel;
import app.viewmodel.SendDiagnosticsTask;
import app.viewmodel.StartResetCoroutine;

import android.content.Context;

import com.solnorex.app.data.model.DeviceInfo;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

import s1.A_2;

public final class MultiActionHandler implements Function0 {
    public final b_2 owner;
    public final Object payload;
    public final int kind;

    public MultiActionHandler(b_2 b_2Var, Object obj, int i10) {
        this.kind = i10;
        this.owner = b_2Var;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((AuthViewModel) this.owner).logout();
                NavigateLoginAction navigateLoginAction = new NavigateLoginAction();
                ((A_2) this.payload).k("login", navigateLoginAction);
                return Unit.INSTANCE;
            case 1:
                AppViewModel appViewModel = (AppViewModel) this.owner;
                Context context = (Context) this.payload;
                Intrinsics.checkNotNullParameter(context, "context");
                // Example: with lastCheckAt at 1,000,000 ms, a click at 1,030,000 gives 30,000,
                // which is less than 60000, so only the status message is posted. A click at
                // 1,060,000 gives exactly 60000, passes, and becomes the new lastCheckAt.
                long currentTimeMillis = System.currentTimeMillis();
                // Diagnostics can be sent again only a minute after the last send
                if (currentTimeMillis - appViewModel.lastCheckAt < 60000) {
                    W_2 mutableValue = appViewModel.mutableStatusMessage;
                    mutableValue.j(null, "Диагностика уже отправлена — повтор возможен через минуту");
                } else {
                    // The timestamp is stored before the coroutine is launched, so a second click
                    // while a send is still running is already rejected.
                    appViewModel.lastCheckAt = currentTimeMillis;
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(appViewModel), null, null, new SendDiagnosticsTask(appViewModel, context, null), 3);
                }
                return Unit.INSTANCE;
            case 2:
                AuthViewModel authViewModel = (AuthViewModel) this.owner;
                String str = (String) ((MutableState) this.payload).getValue();
                Intrinsics.checkNotNullParameter(str, "email");
                // The input is trimmed and lower-cased with Locale.ROOT, so "  ABC " becomes "abc"
                // whatever the device locale. Blank input goes to the error field's j instead of
                // launching.
                String lowerCase = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (StringsKt.isBlank(lowerCase)) {
                    W_2 mutableValue2 = authViewModel.error;
                    mutableValue2.j(null, "Введите e-mail");
                } else {
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(authViewModel), null, null, new StartResetCoroutine(authViewModel, lowerCase, null), 3);
                }
                return Unit.INSTANCE;
            default:
                AppViewModel appViewModel2 = (AppViewModel) this.owner;
                long id = ((DeviceInfo) this.payload).getId();
                appViewModel2.checkConnection("exampleapp", id);
                return Unit.INSTANCE;
        }
    }
}
