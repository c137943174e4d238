/*
 * Handles new text for a field. It keeps only the digit characters, passes them with 8 to
 * x2.o_2.T, stores the result in the H.r0_2 state and then clears the view model's error.
 */
package app.vpn.ui;

import app.viewmodel.SecurityViewModel;

public final class DigitsInputLambda implements o2.l_2 {
    public final SecurityViewModel viewModel;
    public final H.r0_2 state;

    @Override
    public final Object l(Object obj) {
        String str = (String) obj;
        p2.l_2.f(str, "it");
        StringBuilder sb = new StringBuilder();
        for (char c : str.toCharArray()) {
            // Character.isDigit also accepts non-ASCII digits; for 12-3a4 the kept string is 1234.
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        String string = sb.toString();
        p2.l_2.e(string, "toString(...)");
        this.state.setValue(x2.o_2.T(8, string));
        this.viewModel.clearError();
        return b2.p_2.a;
    }

    public DigitsInputLambda(SecurityViewModel securityViewModel, H.r0_2 mutableState) {
        this.viewModel = securityViewModel;
        this.state = mutableState;
    }
}
