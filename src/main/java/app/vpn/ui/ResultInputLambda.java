/*
 * Handles one of three callbacks, chosen by kind, each tied to a view model. Kind 0 takes an
 * activity result and toggles the AppViewModel with the Context target. Kind 1 filters typed text
 * down to digits for an AuthViewModel form. Any other kind stores raw text for a SecurityViewModel
 * form. The classes of $viewModel and target must match the kind, or the casts throw.
 */
package app.vpn.ui;

import android.content.Context;

import app.viewmodel.AppViewModel;
import app.viewmodel.AuthViewModel;
import app.viewmodel.SecurityViewModel;

public final class ResultInputLambda implements o2.l_2 {
    public final int kind;
    public final androidx.lifecycle.b_2 $viewModel;
    public final Object target;

    public ResultInputLambda(androidx.lifecycle.b_2 viewModel, Object target, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object l(Object o) {
        switch (kind) {
            case 0:
                {
                    e.a_2 result = (e.a_2) o;
                    p2.l_2.f(result, "result");
                    // -1 is the "OK" activity result code
                    if (result.d == -1) {
                        ((AppViewModel) $viewModel).toggle((Context) target);
                    }
                    return b2.p_2.a;
                }
            case 1:
                {
                    String str = (String) o;
                    p2.l_2.f(str, "it");
                    StringBuilder sb = new StringBuilder();
                    // Only Character.isDigit characters are kept, so a1 2b3 becomes 123 before it
                    // is passed with 8 to x2.o_2.T and stored in the target state.
                    for (char c : str.toCharArray()) {
                        if (Character.isDigit(c)) {
                            sb.append(c);
                        }
                    }
                    String string = sb.toString();
                    p2.l_2.e(string, "toString(...)");
                    String limited = x2.o_2.T(8, string);
                    ((H.r0_2) target).setValue(limited);
                    ((AuthViewModel) $viewModel).clearErrors();
                    return b2.p_2.a;
                }
            default:
                {
                    // No filtering happens here: the text is stored as typed, and then the
                    // SecurityViewModel's error is cleared.
                    String str = (String) o;
                    p2.l_2.f(str, "it");
                    ((H.r0_2) target).setValue(str);
                    ((SecurityViewModel) $viewModel).clearError();
                    return b2.p_2.a;
                }
        }
    }
}
