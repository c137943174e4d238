package app.vpn;

/** One step of a data-class hash: adds a string's hash to the running value, then multiplies. */
public final class HashStep {
    private HashStep() {
    }

    public static int addString(String value, int acc, int multiplier) {
        return (acc + value.hashCode()) * multiplier;
    }
}
