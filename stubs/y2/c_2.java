// kotlin.reflect.KFunction (map A y2.c_2): the type a bound function reference is cast to.
package y2;

public interface c_2<R> extends kotlin.reflect.KFunction<R> {}
