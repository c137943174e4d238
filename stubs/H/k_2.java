// R8 outline of string concatenation: a(sb, value, suffix) = sb.append(value).append(suffix).toString().
package H;

public final class k_2 {
    private k_2() {}
    public static String a(StringBuilder sb, String value, String suffix) { return sb.append(value).append(suffix).toString(); }
}
