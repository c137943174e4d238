// kotlin.jvm.internal.DefaultConstructorMarker (map B): the marker type of $default constructors, always passed as null.
package p2;

public final class g_2 {
    private g_2() {}
}
