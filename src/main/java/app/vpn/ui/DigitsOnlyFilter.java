/*
 * Filters text typed into a numeric field: it keeps only the digit characters, caps the result at
 * the limit below, writes it into the shared text state and clears the view model's messages, so
 * any earlier error disappears as soon as the user edits.
 */
package app.vpn.ui;

import app.ui2.SecurityViewModel;

public final class DigitsOnlyFilter implements r2.l_2 {
    public final SecurityViewModel viewModel;
    public final H.p0 textState;

    public DigitsOnlyFilter(SecurityViewModel securityViewModel, H.p0 textState) {
        this.viewModel = securityViewModel;
        this.textState = textState;
    }

    @Override
    public final Object m(Object value) {
        String it = (String) value;
        s2.k_2.f(it, "it");
        StringBuilder sb = new StringBuilder();
        int length = it.length();
        for (int i = 0; i < length; i++) {
            char ch = it.charAt(i);
            // Character.isDigit also accepts non-ASCII digits, so those pass through as well.
            if (Character.isDigit(ch)) {
                sb.append(ch);
            }
        }
        String digits = sb.toString();
        s2.k_2.e(digits, "toString(...)");
        // Keep at most 8 digits
        String limited = A2.r_2.Y(8, digits);
        textState.setValue(limited);
        this.viewModel.clearMessages();
        return e2.p_2.a;
    }
}
