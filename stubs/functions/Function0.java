// kotlin.jvm.functions.Function0 (made-up readable name the decompiled code uses).
package functions;

public interface Function0 extends kotlin.jvm.functions.Function0<Object> {}
