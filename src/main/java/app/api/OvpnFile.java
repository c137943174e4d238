/*
 * Pairs a profile file name with its raw bytes; equals compares both fields, and hashCode and
 * toString read the array contents through Arrays.
 */
package app.api;

import java.util.Arrays;

public final class OvpnFile {
    /**
     * Stored exactly as passed, without a copy, so later writes to the caller's array show up
     * here.
     */
    public final byte[] data;
    /**
     * Must not be null, because hashCode calls filename.hashCode() directly.
     */
    public final String filename;

    public OvpnFile(String filename, byte[] data) {
        this.data = data;
        this.filename = filename;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OvpnFile)) {
            return false;
        }
        OvpnFile ovpnFile = (OvpnFile) obj;
        return p2.l_2.a(this.data, ovpnFile.data) && p2.l_2.a(this.filename, ovpnFile.filename);
    }

    public final int hashCode() {
        // Example: for data {1} and filename "a", Arrays.hashCode gives 32, so the result is 32 *
        // 31 + 97 = 1089.
        return this.filename.hashCode() + (Arrays.hashCode(this.data) * 31);
    }

    public final String toString() {
        return "OvpnFile(data=" + Arrays.toString(this.data) + ", filename=" + this.filename + ")";
    }
}
