// kotlin.jvm.internal.Reflection (map A s2.y_2): a(class) is getOrCreateKotlinClass(class).
package s2;

public final class y_2 {
    private y_2() {}
    public static kotlin.reflect.KClass a(Class<?> jClass) { return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(jClass); }
}
