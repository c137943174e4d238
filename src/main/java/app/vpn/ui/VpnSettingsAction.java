/*
 * Zero-argument action implemented through the b() method of r2.a_2, with kind deciding how target
 * is used. Kind 0 opens the system VPN settings screen from a Context, and kind 1 clears an H.p0
 * holder to null. Any other kind asks a SecurityViewModel to resend a code.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;

import app.ui2.ResendCodeCoroutine;
import app.ui2.SecurityViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VpnSettingsAction implements r2.a_2<Object> {
    public final int kind;
    public final Object target;

    public VpnSettingsAction(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object b() {
        int kind = this.kind;
        Object value = this.target;
        switch (kind) {
            case 0:
                Context context = (Context) value;
                // A null context throws before the intent is built.
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent = new Intent("android.settings.VPN_SETTINGS").addFlags(268435456);
                Intrinsics.checkNotNullExpressionValue(intent, "addFlags(...)");
                context.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                ((H.p0) value).setValue(null);
                return Unit.INSTANCE;
            default:
                SecurityViewModel resendAction = (SecurityViewModel) value;
                // The resend runs only when the cooldown is at most 0 and no send is in progress.
                // A cooldown of 5, or sending set to true, does nothing. A cooldown of 0 with no
                // send in progress clears the messages first and then launches
                // ResendCodeCoroutine.
                if (((Number) resendAction.getCooldownSeconds().getValue()).intValue() <= 0 && !((Boolean) resendAction.getSending().getValue()).booleanValue()) {
                    resendAction.clearMessages();
                    ResendCodeCoroutine launchCoroutine = new ResendCodeCoroutine(resendAction, null);
                    C2.f_2.v(androidx.lifecycle.M_2.a(resendAction), null, null, launchCoroutine, 3);
                }
                return Unit.INSTANCE;
        }
    }
}
