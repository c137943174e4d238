// Stands for kotlin.jvm.functions.Function1 (made-up readable name the decompiled reducers use).
package r2;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {}
