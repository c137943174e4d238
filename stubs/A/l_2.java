// R8 outline of a data-class hashCode step (A map): b(s, acc, m) = (acc + s.hashCode()) * m.
package A;

public final class l_2 {
    private l_2() {}
    public static int b(String value, int acc, int m) { return (acc + value.hashCode()) * m; }
}
