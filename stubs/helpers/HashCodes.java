// R8 outline of data-class hashCode steps under a made-up name: mixInt(v, acc, m) = (acc + v) * m; mixBoolean(acc, m, b) = (acc + hash(b)) * m.
package helpers;

public final class HashCodes {
    private HashCodes() {}
    public static int mixInt(int value, int acc, int m) { return (acc + value) * m; }
    public static int mixBoolean(int acc, int m, boolean flag) { return (acc + Boolean.hashCode(flag)) * m; }
}
