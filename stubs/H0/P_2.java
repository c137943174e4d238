// R8 outline of data-class hashCode steps: d(value, acc, m) = (acc + value) * m; e(acc, m, flag) = (acc + hash(flag)) * m.
package H0;

public final class P_2 {
    private P_2() {}
    public static int d(int value, int acc, int m) { return (acc + value) * m; }
    public static int e(int acc, int m, boolean flag) { return (acc + Boolean.hashCode(flag)) * m; }
}
