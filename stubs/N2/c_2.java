// okhttp3.internal.Util (N2.c_2): c is checkOffsetAndCount(arrayLength, offset, count).
package N2;

public final class c_2 {
    private c_2() {}
    public static void c(long arrayLength, long offset, long count) { okhttp3.internal.Util.checkOffsetAndCount(arrayLength, offset, count); }
}
