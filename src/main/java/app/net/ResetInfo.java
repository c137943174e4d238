/*
 * Has the same three fields as ResendInfo and the same equality and hashing, but it is a separate
 * type: the instanceof check means a ResetInfo never equals a ResendInfo holding equal values.
 */
package app.net;

import H0.P_2;

import kotlin.jvm.internal.Intrinsics;

/** Итог запроса сброса: отправлен ли код, время ожидания и ошибка почты. */
public final class ResetInfo {
    public final boolean codeSent;
    public final int wait;
    public final String mailError;

    /**
     * The parameter order is wait, mailError, codeSent, not the field order; the types all differ,
     * so swapped arguments fail to compile.
     */
    public ResetInfo(int wait, String mailError, boolean codeSent) {
        this.codeSent = codeSent;
        this.wait = wait;
        this.mailError = mailError;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResetInfo)) return false;
        ResetInfo resetInfo = (ResetInfo) other;
        if (this.codeSent != resetInfo.codeSent) return false;
        if (this.wait != resetInfo.wait) return false;
        return Intrinsics.areEqual(this.mailError, resetInfo.mailError);
    }

    @Override public final int hashCode() {
        // codeSent's hash times 31 is combined with wait through P_2.d, and then mailError's hash
        // is added, or 0 for null.
        int hash = P_2.d(this.wait, Boolean.hashCode(this.codeSent) * 31, 31);
        String str = this.mailError;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override public final String toString() {
        return "ResetInfo(codeSent=" + this.codeSent + ", wait=" + this.wait + ", mailError=" + this.mailError + ")";
    }
}
