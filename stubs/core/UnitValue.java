// kotlin.Unit (made-up readable name): instance is Unit.INSTANCE.
package core;

public final class UnitValue {
    private UnitValue() {}
    public static final kotlin.Unit instance = kotlin.Unit.INSTANCE;
}
