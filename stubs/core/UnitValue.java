// kotlin.Unit (made-up readable name): instance and INSTANCE are Unit.INSTANCE.
package core;

public final class UnitValue {
    private UnitValue() {}
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
