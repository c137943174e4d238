// Stands for kotlin.jvm.functions.Function3 (made-up readable name the decompiled code uses).
package r2;

public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {}
