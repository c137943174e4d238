// R8 outline of string concatenation (map A): b(n, prefix, suffix) = prefix + n + suffix.
package B;

public final class z_2 {
    private z_2() {}
    public static String b(int n, String prefix, String suffix) { return prefix + n + suffix; }
}
