/*
 * Text-change callback for a code field: the digit characters of the input are copied in order,
 * the result goes through x2.o_2.T with 8 and is stored in the code state, and only then are the
 * view model's errors cleared.
 */
package app.vpn.ui;

import app.viewmodel.AuthViewModel;

public final class CodeInputFilter implements o2.l_2 {
    public final AuthViewModel viewModel;
    public final H.r0_2 code;

    public CodeInputFilter(AuthViewModel authViewModel, H.r0_2 code) {
        this.viewModel = authViewModel;
        this.code = code;
    }

    @Override
    public final Object l(Object obj) {
        String input = (String) obj;
        p2.l_2.f(input, "it");
        // Keep only the digits, at most 8 of them
        StringBuilder sb = new StringBuilder();
        // Example: "12-34 ab5" becomes "12345" before the limit is applied.
        for (int i = 0; i < input.length(); i++) {
            char chr = input.charAt(i);
            if (Character.isDigit(chr)) {
                sb.append(chr);
            }
        }
        String filtered = sb.toString();
        p2.l_2.e(filtered, "toString(...)");

        String limited = x2.o_2.T(8, filtered);

        this.code.setValue(limited);
        this.viewModel.clearErrors();
        return b2.p_2.a;
    }
}
