// kotlin.coroutines.jvm.internal.DebugMetadata (map A k2.e_2): the suspend lambda's source, for debuggers.
package k2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c() default "";
    String f() default "";
    int[] l() default {};
    String m() default "";
}
