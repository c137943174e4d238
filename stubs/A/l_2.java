// R8 outlines (A map): b(s, acc, m) = (acc + s.hashCode()) * m, a data-class hashCode step; c(a, b) = a + b, a string concatenation.
package A;

public final class l_2 {
    private l_2() {}
    public static int b(String value, int acc, int m) { return (acc + value.hashCode()) * m; }
    public static String c(String a, String b) { return a + b; }
}
