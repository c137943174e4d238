// R8 string-concatenation outline (map A B0.A_2): b(a, b, c) is a + b + c; map B's B0.A_2.d(hash, composer, hash, setter) is the outline of Updater.set(hash, SetCompositeKeyHash) (as map A's C1.N_2.a).
package B0;

public final class A_2 {
    private A_2() {}
    public static String b(String a, String b, String c) { return a + b + c; }
    public static void d(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        C1.N_2.a(hash, composer, value, setter);
    }
}
