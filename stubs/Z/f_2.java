// androidx.compose.ui.geometry.Size (map A/B Z.f_2): d is the width, b the height of a packed size.
package Z;

public final class f_2 {
    private f_2() {}
    public static float d(long size) { return Float.intBitsToFloat((int) (size >>> 32)); }
    public static float b(long size) { return Float.intBitsToFloat((int) size); }
}
