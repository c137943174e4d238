// R8 outline of a data-class hashCode step under a made-up name: mixString(s, acc, m) = (acc + hash(s)) * m.
package hashing;

public final class HashCombiner {
    private HashCombiner() {}
    public static int mixString(String value, int acc, int m) { return (acc + (value == null ? 0 : value.hashCode())) * m; }
}
