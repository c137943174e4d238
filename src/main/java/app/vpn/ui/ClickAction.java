/*
 * Packages one of three click reactions as an object whose b() runs the one picked by kind. The
 * two-argument constructor fixes kind 2, while the three-argument one takes any kind, as
 * ImportHintCard does with kind 0 and a Context as target. Each branch casts target and value to
 * its own types, so a mismatched pair fails only when b() runs, not when the object is built.
 */
package app.vpn.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

import app.viewmodel.AuthFlowStep;
import app.viewmodel.AuthViewModel;

public final class ClickAction implements o2.a_2 {
    /**
     * Numbers other than 0 and 1 all reach the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object value;

    public ClickAction(Context target, String value) {
        kind = 2;
        this.target = target;
        this.value = value;
    }

    public ClickAction(Object value, int kind, Object target) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object b() {
        Object value = this.value;
        Object target = this.target;
        // 0: open the pricing page, 1: start a password reset, 2: context action with a text
        switch (kind) {
            case 0:
                {
                    Context context = (Context) target;
                    // A failure from startActivity is caught and passed to b2.l_2.a, so the click
                    // never throws and returns b2.p_2.a either way.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://provider.example/#pricing")));
                        kotlin.Unit unit = b2.p_2.a;
                    } catch (Throwable failure) {
                        b2.l_2.a(failure);
                    }
                    return b2.p_2.a;
                }
            case 1:
                {
                    String email = (String) ((H.r0_2) target).getValue();
                    AuthViewModel viewModel = (AuthViewModel) value;
                    p2.l_2.f(email, "email");
                    String normalized = x2.n_2.R(email).toString().toLowerCase(Locale.ROOT);
                    p2.l_2.e(normalized, "toLowerCase(...)");
                    kotlinx.coroutines.flow.MutableStateFlow resetEmail = viewModel.getResetEmail();
                    resetEmail.setValue(normalized);
                    Boolean notSent = Boolean.FALSE;
                    kotlinx.coroutines.flow.MutableStateFlow resetCodeSent = viewModel.getResetCodeSent();
                    resetCodeSent.setValue(notSent);
                    AuthFlowStep resetStep = AuthFlowStep.RESET;
                    kotlinx.coroutines.flow.MutableStateFlow flowStep = viewModel.getFlowStep();
                    flowStep.setValue(resetStep);
                    viewModel.clearErrors();
                    return b2.p_2.a;
                }
            default:
                ContextActions.open((Context) target, (String) value);
                return b2.p_2.a;
        }
    }
}
