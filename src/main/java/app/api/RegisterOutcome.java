/*
 * Holds the result of a registration: the account, whether verification is still needed, whether a
 * code was sent, an optional mail error and a session. equals compares all five fields. hashCode
 * folds them in declaration order and counts a null account, mailError or session as 0, so
 * instances that compare equal also hash alike.
 */
package app.api;

import com.solnorex.app.data.model.Account;
import com.solnorex.app.data.model.Session;

public final class RegisterOutcome {
    /**
     * May be null; both equals and hashCode accept a null here.
     */
    public final Account account;
    /**
     * Optional text; null is allowed and hashes as 0.
     */
    public final String mailError;
    public final boolean needVerify;
    /**
     * May be null, like account and mailError.
     */
    public final Session session;
    public final boolean codeSent;

    /**
     * The parameter order differs from the field order: needVerify and codeSent come before
     * mailError, so two booleans sit side by side and are easy to swap.
     */
    public RegisterOutcome(Account account, boolean needVerify, boolean codeSent, String mailError, Session session) {
        this.account = account;
        this.needVerify = needVerify;
        this.codeSent = codeSent;
        this.mailError = mailError;
        this.session = session;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterOutcome)) {
            return false;
        }
        RegisterOutcome registerOutcome = (RegisterOutcome) obj;
        return p2.l_2.a(this.account, registerOutcome.account) && this.needVerify == registerOutcome.needVerify && this.codeSent == registerOutcome.codeSent && p2.l_2.a(this.mailError, registerOutcome.mailError) && p2.l_2.a(this.session, registerOutcome.session);
    }

    public final int hashCode() {
        Account account = this.account;
        // The account hash times 31 is passed through B.w_2.a with needVerify and then with
        // codeSent, before mailError and session are folded in below.
        int hashCode = B.w_2.a(B.w_2.a((account == null ? 0 : account.hashCode()) * 31, 31, this.needVerify), 31, this.codeSent);
        String str = this.mailError;
        // A null mailError contributes 0 before the multiplication by 31.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Session session = this.session;
        return hashCode2 + (session != null ? session.hashCode() : 0);
    }

    public final String toString() {
        return "RegisterOutcome(account=" + this.account + ", needVerify=" + this.needVerify + ", codeSent=" + this.codeSent + ", mailError=" + this.mailError + ", session=" + this.session + ")";
    }
}
