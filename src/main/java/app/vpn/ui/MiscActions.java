/*
 * Bundles four view-model actions into one Function0, chosen by kind, with arg and viewModel cast
 * to match that kind. Kind 0 clears the AppLog entries, logs the clear, posts a status message and
 * bumps an int counter. Kind 1 normalizes an entered e-mail and either sets an error for a blank
 * entry or passes sending to AddressLists.launch. Kind 2 starts a timed step for a device, and any
 * other kind resets a SecurityViewModel and then runs a callback.
 */
package app.vpn.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.support.AppLog;
import app.ui2.AppViewModel;
import app.ui2.EmailViewModel;
import app.ui2.SecurityViewModel;
import app.ui2.SendEmailAction;

import com.solnorex.app.data.model.DeviceInfo;

import common.AddressLists;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import runtime.MutableIntValue;
import runtime.WritableState;

public final class MiscActions implements Function0 {
    public final int kind;
    public final Object arg;
    public final ViewModel viewModel;

    public MiscActions(ViewModel viewModel, Object obj, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.arg = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.arg;
        Object obj2 = this.viewModel;
        switch (i) {
            case 0:
                AppViewModel appViewModel = (AppViewModel) obj2;
                AppLog appLog = AppLog.INSTANCE;
                appLog.getClass();
                // Clearing happens before the append, so the new log line is not wiped by the
                // clear.
                AppLog.entries.clear();
                AppLog.append("\u00b7", "diag", "\u0436\u0443\u0440\u043d\u0430\u043b \u043e\u0447\u0438\u0449\u0435\u043d");
                appViewModel.statusMessage.updateState(null, "\u0416\u0443\u0440\u043d\u0430\u043b \u043e\u0447\u0438\u0449\u0435\u043d");
                MutableIntValue counter = (MutableIntValue) obj;
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            case 1:
                String str = (String) ((WritableState) obj).getValue();
                EmailViewModel emailViewModel = (EmailViewModel) obj2;
                Intrinsics.checkNotNullParameter(str, "email");
                String lowerCase = StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // A blank result, such as input of only spaces, sets the error state and returns
                // without launching anything.
                if (StringsKt.isBlank(lowerCase)) {
                    emailViewModel.errorLog.updateState(null, "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 e-mail");
                    return Unit.INSTANCE;
                }
                AddressLists.launch(ViewModelKt.getViewModelScope(emailViewModel), null, null, new SendEmailAction(emailViewModel, lowerCase, null), 3);
                return Unit.INSTANCE;
            case 2:
                final long id = ((DeviceInfo) obj).getId();
                AppViewModel appViewModel2 = (AppViewModel) obj2;
                // Starts the timed step under the "solnorex" tag for this device id.
                appViewModel2.runTimedStep("solnorex", id);
                return Unit.INSTANCE;
            // reset runs before the stored callback is invoked, so the callback runs against an
            // already reset view model.
            default:
                SecurityViewModel securityViewModel = (SecurityViewModel) obj2;
                securityViewModel.reset();
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
