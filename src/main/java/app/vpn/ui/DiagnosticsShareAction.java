/*
 * Runs one of two actions chosen by kind, which is fixed by the constructor used. Kind 0 writes a
 * diagnostic log file into the app cache, turns it into a content URI and opens a share chooser
 * for it, logging any launch failure instead of throwing. Kind 1 asks the view model to check the
 * connection of the DeviceInfo held in payload. The payload type is tied to the kind, so the two
 * constructors are the only way to build a consistent instance.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import app.support.DiagnosticLog;
import app.viewmodel.AppViewModel;
import com.solnorex.app.data.model.DeviceInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import t0.D_2;

import java.io.File;

public final class DiagnosticsShareAction implements Function0 {

    // 0: share the diagnostic log, 1: check the device's OpenVPN connection
    public final int kind;
    public final AppViewModel viewModel;
    public final Object payload;

    /**
     * This argument order, with the view model first, selects kind 1 and the DeviceInfo payload.
     */
    public DiagnosticsShareAction(AppViewModel viewModel, DeviceInfo payload) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.payload = payload;
    }

    /**
     * This argument order, with the Context first, selects kind 0 and the Context payload.
     */
    public DiagnosticsShareAction(Context payload, AppViewModel viewModel) {
        this.kind = 0;
        this.payload = payload;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object fail;
        switch (this.kind) {
            case 0:
                DiagnosticLog diagnosticLog = DiagnosticLog.INSTANCE;
                AppViewModel appViewModel = this.viewModel;
                // The view model's status text is passed into DiagnosticLog.build, so the shared
                // file carries it along with the log.
                String status = appViewModel.buildStatusText();
                diagnosticLog.getClass();
                Context context = (Context) this.payload;
                Intrinsics.checkNotNullParameter(context, "context");
                File file = new File(context.getCacheDir(), "diag");
                // The diag directory under the cache dir is created if missing; the file inside it
                // always has the fixed name diag.log.
                file.mkdirs();
                File file2 = new File(file, "diag.log");
                D_2.E(file2, DiagnosticLog.build(context, status));
                // The authority is the package name plus ".fileprovider"; it must match a provider
                // the app declares, or no URI can be made for the file.
                Uri uri = FileProvider.c(context, context.getPackageName() + ".fileprovider").b(file2);
                Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Acme Tunnel 1.6.16 — диагностика");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Flag 1 grants the receiving app read access to the content URI; without it the
                // receiver cannot open the attached stream.
                intent.addFlags(1);
                Intent createChooser = Intent.createChooser(intent, "Отправить диагностику");
                // 268435456 is the new-task flag, needed because the Context may not be an
                // Activity.
                createChooser.addFlags(268435456);
                // A failed launch, for example when no app accepts the share, becomes a failure
                // result instead of propagating out of invoke.
                try {
                    context.startActivity(createChooser);
                    fail = Unit.INSTANCE;
                } catch (Throwable th) {
                    fail = ResultKt.createFailure(th);
                }
                Throwable th2 = b2.k_2.a(fail);
                // Only a failure is logged; the action returns Unit whether or not the chooser
                // opened.
                if (th2 != null) {
                    DiagnosticLog.INSTANCE.getClass();
                    DiagnosticLog.logError("diag", "не удалось открыть «Поделиться»", th2);
                }
                return Unit.INSTANCE;
            default:
                AppViewModel appViewModel2 = this.viewModel;
                // Every kind other than 0 lands here and checks the device by its id, passing the
                // "openvpn" kind string.
                long id = ((DeviceInfo) this.payload).getId();
                appViewModel2.checkConnection("openvpn", id);
                return Unit.INSTANCE;
        }
    }
}
