// R8 outline of string concatenation (map A j.f_2): b(value, prefix) = prefix + value.
package j;

public final class f_2 {
    private f_2() {}
    public static String b(int value, String prefix) { return prefix + value; }
}
