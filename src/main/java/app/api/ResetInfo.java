/*
 * Holds the outcome of a reset request: whether a code went out, an integer wait and an optional
 * mail error. equals and hashCode use all three fields, and toString prints them as codeSent,
 * wait, mailError.
 */
package app.api;

import com.google.crypto.tink.shaded.protobuf.T_2;

public final class ResetInfo {
    /**
     * May be null; hashCode then adds 0 for it.
     */
    public final String mailError;
    public final int wait;
    public final boolean codeSent;

    /**
     * Arguments arrive as wait, mailError, codeSent, not in the declared field order, so callers
     * must follow this signature.
     */
    public ResetInfo(int wait, String mailError, boolean codeSent) {
        this.codeSent = codeSent;
        this.wait = wait;
        this.mailError = mailError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetInfo)) {
            return false;
        }
        ResetInfo resetInfo = (ResetInfo) obj;
        return this.codeSent == resetInfo.codeSent && this.wait == resetInfo.wait && p2.l_2.a(this.mailError, resetInfo.mailError);
    }

    public final int hashCode() {
        // codeSent's Boolean hash times 31 is combined with wait through T_2.a, and the mailError
        // hash is then added.
        int hash = T_2.a(this.wait, Boolean.hashCode(this.codeSent) * 31, 31);
        String str = this.mailError;
        return hash + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResetInfo(codeSent=");
        sb.append(this.codeSent);
        sb.append(", wait=");
        sb.append(this.wait);
        sb.append(", mailError=");
        return B0.B_2.c(sb, this.mailError, ")");
    }
}
