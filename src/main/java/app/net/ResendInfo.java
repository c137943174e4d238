/*
 * Holds three fields that equals compares together. mailError may be null, and null equals null.
 */
package app.net;

import H0.P_2;

import kotlin.jvm.internal.Intrinsics;

/** Итог [AppApi.resendVerification]. */
public final class ResendInfo {
    public final boolean codeSent;
    public final String mailError;
    public final int wait;

    /**
     * The parameter order is wait, mailError, codeSent, which differs from the field order; the
     * three types all differ, so a mix-up fails to compile.
     */
    public ResendInfo(int wait, String mailError, boolean codeSent) {
        this.codeSent = codeSent;
        this.wait = wait;
        this.mailError = mailError;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResendInfo)) return false;
        ResendInfo resendInfo = (ResendInfo) other;
        if (this.codeSent != resendInfo.codeSent) return false;
        if (this.wait != resendInfo.wait) return false;
        return Intrinsics.areEqual(this.mailError, resendInfo.mailError);
    }

    @Override public final int hashCode() {
        // codeSent's hash times 31 is combined with wait through P_2.d, and then mailError's hash
        // is added, or 0 when it is null.
        int hash = P_2.d(this.wait, Boolean.hashCode(this.codeSent) * 31, 31);
        String str = this.mailError;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override public final String toString() {
        return "ResendInfo(codeSent=" + this.codeSent + ", wait=" + this.wait + ", mailError=" + this.mailError + ")";
    }
}
