// kotlin.coroutines.jvm.internal.DebugMetadata (package renamed only): the suspend lambda's source, for debuggers.
package k2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DebugMetadata {
    String c() default "";
    String f() default "";
    int[] l() default {};
    String m() default "";
}
