// kotlin.Unit (package renamed only): INSTANCE is kotlin.Unit.INSTANCE.
package e2;

public final class Unit {
    private Unit() {}
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
