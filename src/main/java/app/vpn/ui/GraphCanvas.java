/*
 * Draws two point series onto the canvas at its current size by calling HomeScreenKt.drawSeries
 * once per series, using the shared stroke width and each series' own color.
 */
package app.vpn.ui;

import java.util.List;

/** Draws the two chart lines on the canvas. */
public final class GraphCanvas implements r2.l_2 {
    public final List points1;
    public final long color1;
    public final List points2;
    public final long color2;
    public final float strokeWidth;

    public GraphCanvas(List points1, long color1, List points2, long color2, float strokeWidth) {
        this.points1 = points1;
        this.color1 = color1;
        this.points2 = points2;
        this.color2 = color2;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object m(Object obj) {
        c0.e_2 drawScope = (c0.e_2) obj;
        s2.k_2.f(drawScope, "$this$Canvas");
        // Width and height are taken from the draw scope's size through Z.f_2.d and Z.f_2.b. Both
        // are passed unchanged to the two calls, and series 2 is drawn after series 1.
        float width = Z.f_2.d(drawScope.x());
        float height = Z.f_2.b(drawScope.x());
        HomeScreenKt.drawSeries(width, drawScope, height, this.strokeWidth, this.points1, this.color1);
        HomeScreenKt.drawSeries(width, drawScope, height, this.strokeWidth, this.points2, this.color2);
        return e2.p_2.a;
    }
}
