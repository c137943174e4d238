// kotlin.jvm.functions.Function1 (made-up readable name the decompiled code uses).
package functions;

public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {}
