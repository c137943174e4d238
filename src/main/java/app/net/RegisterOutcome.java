/*
 * Carries the result of a registration: the account and session, whether verification is needed,
 * whether a code was sent, and any mail error text. equals compares all five fields, and hashCode
 * folds them in the same order with factor 31. account, mailError and session may be null, and
 * equals, hashCode and toString handle null for each.
 */
package app.net;

import H0.P_2;

import com.solnorex.app.data.model.Account;
import com.solnorex.app.data.model.Session;

import kotlin.jvm.internal.Intrinsics;

/** Результат регистрации. */
public final class RegisterOutcome {
    public final Account account;
    public final boolean codeSent;
    public final String mailError;
    public final boolean needVerify;
    public final Session session;

    /**
     * Arguments come in the order account, needVerify, codeSent, mailError, session. The two
     * booleans sit next to each other, so swapping them still compiles; check the positions when
     * calling.
     */
    public RegisterOutcome(Account account, boolean needVerify, boolean codeSent, String mailError, Session session) {
        this.account = account;
        this.needVerify = needVerify;
        this.codeSent = codeSent;
        this.mailError = mailError;
        this.session = session;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegisterOutcome)) return false;
        RegisterOutcome registerOutcome = (RegisterOutcome) other;
        if (!Intrinsics.areEqual(this.account, registerOutcome.account)) return false;
        if (this.needVerify != registerOutcome.needVerify) return false;
        if (this.codeSent != registerOutcome.codeSent) return false;
        if (!Intrinsics.areEqual(this.mailError, registerOutcome.mailError)) return false;
        return Intrinsics.areEqual(this.session, registerOutcome.session);
    }

    @Override public final int hashCode() {
        Account account = this.account;
        // account's hash, or 0 when null, is multiplied by 31 and combined first with needVerify
        // and then with codeSent through P_2.e. mailError and session are added after that, each
        // giving 0 when null.
        int flagsHash = P_2.e(P_2.e((account == null ? 0 : account.hashCode()) * 31, 31, this.needVerify), 31, this.codeSent);
        String str = this.mailError;
        int mailHash = (flagsHash + (str == null ? 0 : str.hashCode())) * 31;
        Session session = this.session;
        return mailHash + (session == null ? 0 : session.hashCode());
    }

    @Override public final String toString() {
        return "RegisterOutcome(account=" + this.account + ", needVerify=" + this.needVerify + ", codeSent=" + this.codeSent + ", mailError=" + this.mailError + ", session=" + this.session + ")";
    }
}
