// R8 outline of string concatenation (map A B0.B_2): c(sb, value, suffix) = sb.append(value).append(suffix).toString().
package B0;

public final class B_2 {
    private B_2() {}
    public static String c(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
}
