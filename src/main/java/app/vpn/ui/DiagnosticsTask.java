/*
 * Runs one of two view-model actions as a Function0, picked by which constructor set kind. Kind 0
 * saves a diagnostic report, built by AppLog from the view model's state text, into the app cache,
 * exposes it through a FileProvider URI and opens a share chooser. Kind 1 passes removal of one
 * device, by its id, to AddressLists.launch in the view model's scope.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelKt;

import app.support.AppLog;
import app.ui2.AppViewModel;
import app.ui2.RemoveDeviceAction;

import com.solnorex.app.data.model.DeviceInfo;

import common.AddressLists;
import io.Formatters;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import results.ErrorLogger;
import results.Outcome;

public final class DiagnosticsTask implements Function0 {
    public final int kind;
    public final Object arg;
    public final AppViewModel viewModel;

    public DiagnosticsTask(AppViewModel appViewModel, Context context) {
        this.kind = 0;
        this.arg = context;
        this.viewModel = appViewModel;
    }

    public DiagnosticsTask(AppViewModel appViewModel, DeviceInfo deviceInfo) {
        this.kind = 1;
        this.viewModel = appViewModel;
        this.arg = deviceInfo;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        int i = this.kind;
        AppViewModel appViewModel = this.viewModel;
        Object obj = this.arg;
        switch (i) {
            case 0:
                Context context = (Context) obj;
                String stateText = appViewModel.describeState();
                AppLog appLog = AppLog.INSTANCE;
                appLog.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // The report goes to cache/diag/diag.log; mkdirs creates the folder on first use
                // and does nothing when it already exists.
                File file = new File(context.getCacheDir(), "diag");
                file.mkdirs();
                File file2 = new File(file, "diag.log");
                String buildReport = AppLog.buildReport(context, stateText);
                Formatters.writeText(file2, buildReport);
                // The authority is the package name plus .fileprovider and must match this app's
                // declared provider; this call sits outside the try, so a mismatch throws out of
                // invoke.
                Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file2);
                Intrinsics.checkNotNullExpressionValue(uriForFile, "getUriForFile(...)");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Lumen Link 1.6.61 \u2014 \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0430");
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                // 1 is the platform's read-URI grant so the receiving app can open the file;
                // 268435456 below is the new-task flag, needed when context is not an Activity.
                intent.addFlags(1);
                Intent createChooser = Intent.createChooser(intent, "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u043a\u0443");
                createChooser.addFlags(268435456);
                // Only startActivity is guarded; a throwable from it is wrapped by
                // ErrorLogger.createFailure and, when Outcome.exceptionOrNull gives it back,
                // logged under the diag tag instead of propagating.
                try {
                    context.startActivity(createChooser);
                    result = Unit.INSTANCE;
                } catch (Throwable th) {
                    result = ErrorLogger.createFailure(th);
                }
                Throwable th2 = Outcome.exceptionOrNull(result);
                if (th2 != null) {
                    appLog.getClass();
                    AppLog.error("diag", "\u043d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u00ab\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f\u00bb", th2);
                }
                return Unit.INSTANCE;
            default:
                final long id = ((DeviceInfo) obj).getId();
                AddressLists.launch(ViewModelKt.getViewModelScope(appViewModel), null, null, new RemoveDeviceAction(appViewModel, id, null), 3);
                return Unit.INSTANCE;
        }
    }
}
