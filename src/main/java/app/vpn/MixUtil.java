package app.vpn;

/** One step of a data-class hash: adds a boolean's hash to the running value, then multiplies. */
public final class MixUtil {
    private MixUtil() {
    }

    public static int mix(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
