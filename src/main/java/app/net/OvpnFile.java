/*
 * Pairs a file name with the raw bytes of an OpenVPN configuration. The array is stored as passed,
 * not copied, so later changes to it show through.
 */
package app.net;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/** Файл OpenVPN‑конфигурации: сырые байты + имя. */
public final class OvpnFile {
    public final byte[] data;
    public final String filename;

    public OvpnFile(String filename, byte[] data) {
        this.data = data;
        this.filename = filename;
    }
    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OvpnFile)) return false;
        OvpnFile ovpnFile = (OvpnFile) o;
        if (!Intrinsics.areEqual(this.data, ovpnFile.data)) return false;
        return Intrinsics.areEqual(this.filename, ovpnFile.filename);
    }
    @Override public final int hashCode() {
        // filename must not be null, because hashCode calls filename.hashCode() directly.
        return Arrays.hashCode(this.data) * 31 + this.filename.hashCode();
    }
    @Override public final String toString() {
        // Prints every byte as a decimal number, so the string grows with the size of the config.
        return "OvpnFile(data=" + Arrays.toString(this.data) + ", filename=" + this.filename + ")";
    }
}
