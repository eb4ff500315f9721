package unnamed;

import java.util.ArrayList;

/**
 * A vector path builder under short names (see PathBuilder): h moveTo, f lineTo, g lineToRelative, c curveTo,
 * d curveToRelative, i reflectiveCurveToRelative, j verticalLineToRelative, e horizontalLineToRelative, b close;
 * a is the node list.
 */
public class d9 extends PathBuilder {
    public final ArrayList a = this.nodes;

    public d9(byte mask) {
    }

    public void h(float x, float y) {
        moveTo(x, y);
    }

    public void f(float x, float y) {
        lineTo(x, y);
    }

    public void g(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void i(float dx1, float dy1, float dx2, float dy2) {
        reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void j(float dy) {
        verticalLineToRelative(dy);
    }

    public void e(float dx) {
        horizontalLineToRelative(dx);
    }

    public void b() {
        close();
    }
}
