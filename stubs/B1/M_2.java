// R8 outline of the end of DrawScope.withTransform (map B B1.M_2): d(context, size) restores the canvas and puts the context's size back.
package B1;

public final class M_2 {
    private M_2() {}
    public static void d(c0.a_2$b context, long size) {
        context.a().b();
        context.j(size);
    }
}
