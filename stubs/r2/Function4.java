// Stands for kotlin.jvm.functions.Function4 (made-up readable name the decompiled code uses).
package r2;

public interface Function4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {}
