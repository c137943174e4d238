// kotlin.jvm.functions.Function3 (made-up readable name the decompiled code uses).
package functions;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {}
