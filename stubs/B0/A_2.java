// R8 string-concatenation outline (map A B0.A_2): b(a, b, c) is a + b + c.
package B0;

public final class A_2 {
    private A_2() {}
    public static String b(String a, String b, String c) { return a + b + c; }
}
