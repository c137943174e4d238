// R8 outline of string concatenation merged into a shrunk class (map A): b(a, b, prefix, sep) = prefix + a + sep + b.
package com.google.crypto.tink.shaded.protobuf;

public final class T_2 {
    private T_2() {}
    public static String b(int a, int b, String prefix, String separator) { return prefix + a + separator + b; }
}
