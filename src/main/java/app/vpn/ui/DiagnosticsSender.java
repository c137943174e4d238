package app.vpn.ui;

import android.content.Context;

import app.ui2.AppViewModel;
import app.ui2.SendDiagnosticsJob;

import com.solnorex.app.data.model.DeviceInfo;

/**
 * kind selects behaviour. With 0, source is the view model and target the context. Any other value
 * writes source into the state held in target.
 */
public final class DiagnosticsSender implements r2.a_2 {
    public final int kind;
    public final Object source;
    public final Object target;

    public DiagnosticsSender(Object o, int i, Object o1) {
        kind = i;
        source = o;
        target = o1;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                {
                    AppViewModel appViewModel = (AppViewModel) this.source;
                    Context context = (Context) this.target;
                    s2.k_2.f(context, "context");
                    long currentTimeMillis = System.currentTimeMillis();
                    // At most one diagnostics upload per minute
                    if (currentTimeMillis - appViewModel.getLastReportAt() < 60000L) {
                        kotlinx.coroutines.flow.MutableStateFlow<String> f = appViewModel.getStatusMessage();
                        f.getClass();
                        f.setValue("Диагностика уже отправлена — повтор возможен через минуту");
                    } else {
                        // The timestamp is recorded before the job starts, so a second tap is
                        // refused even if the upload fails. For example, with lastReportAt at
                        // 1,000,000 a tap at 1,059,999 is refused and one at 1,060,000 is allowed.
                        appViewModel.setLastReportAt(currentTimeMillis);
                        C2.f_2.v(androidx.lifecycle.M_2.a(appViewModel), null, null,
                                new SendDiagnosticsJob(appViewModel, context, null), 3);
                    }
                    return e2.p_2.a;
                }
            default:
                ((H.p0) this.target).setValue((DeviceInfo) this.source);
                return e2.p_2.a;
        }
    }
}
