/*
 * Immutable value holding an L2tpVerdict and optional actual and expected strings, compared field
 * by field. status must be non-null, and the int-flag constructor fills in defaults.
 */
package app.ui2;

import B0.B_2;
import kotlin.jvm.internal.Intrinsics;

public final class L2tpCheckResult {
    public final L2tpVerdict status;
    public final String actual;
    public final String expected;

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        } else if (!(that instanceof L2tpCheckResult)) {
            return false;
        } else {
            L2tpCheckResult state = (L2tpCheckResult) that;
            L2tpVerdict other = state.status;
            if (this.status != other) return false;
            else if (!Intrinsics.areEqual(this.actual, state.actual)) return false;
            else if (!Intrinsics.areEqual(this.expected, state.expected)) return false;
            else return true;
        }
    }

    @Override
    public final int hashCode() {
        // Null strings hash as 0; for example, a status hash h with both strings null gives h *
        // 961.
        return (this.status.hashCode() * 31 + (this.actual != null ? this.actual.hashCode() : 0)) * 31
                + (this.expected != null ? this.expected.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return B_2.c(new StringBuilder("L2tpCheckResult(status=")
                .append(this.status).append(", actual=").append(this.actual).append(", expected="),
                this.expected, ")");
    }

    public L2tpCheckResult() {
        this(null, null, 7);
    }

    public L2tpCheckResult(L2tpVerdict status, String actual, String expected) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.actual = actual;
        this.expected = expected;
    }

    /**
     * Bit 1 of flags replaces status with IDLE and bit 4 drops receivedText, while actual is
     * always null here. The no-argument constructor passes 7, which sets both bits, so it yields
     * IDLE with null strings and the null status never reaches the non-null check.
     */
    public L2tpCheckResult(L2tpVerdict status, String receivedText, int flags) {
        this((flags & 1) != 0 ? L2tpVerdict.IDLE : status, (String) null,
                (flags & 4) != 0 ? null : receivedText);
    }
}
