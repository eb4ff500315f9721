package unnamed;

import java.util.List;

/**
 * Static helpers under an obfuscated name. Runtime's part and the plain ones: s = a layout node's
 * composite key hash, then its on-attach callback (see NodeSetter.setKeyHash); m/o = compiled string
 * templates; d = add a value and advance the index; h = a dp kept at or below a maximum; b = the
 * centre of a packed extent. The draw-scope helpers under this name (g, q, u, v: graphics layers)
 * go here too.
 */
public final class fa2 {
    private fa2() {
    }

    public static void s(int hash, Composer composer, Object setter, Composer unused, Object onAttach) {
        NodeSetter.setKeyHash(hash, composer, setter, unused, onAttach);
    }

    public static String m(String a, Object b, String c) {
        return new StringBuilder().append(a).append(b).append(c).toString();
    }

    public static String o(StringBuilder builder, Object a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** Adds value to list and returns index advanced by step. */
    public static int d(int value, int index, int step, List list) {
        list.add(value);
        return index + step;
    }

    /** value in dp, kept at or below max (coerceAtMost). */
    public static ua0 h(float value, ua0 max) {
        return value > max.e ? max : new ua0(value);
    }

    /** The middle of an extent given as float bits: extent / divisor + start. */
    public static float b(int extentBits, float divisor, float start) {
        return Float.intBitsToFloat(extentBits) / divisor + start;
    }

    /** The end of withTransform: restores the canvas saved at its start and puts the context's size back. */
    public static void u(pb context, long previousSize) {
        context.p().restore();
        context.H(previousSize);
    }
    /**
     * The bounds of a faded cell's layer (ArrowLevel.drawCells): rect grown on each side by the cell width (size's
     * high half) over divisor, so a dot scaled past its cell is not cut off. GUESS: what the grown margin is.
     */
    public static ae2 g(long size, float divisor, ae2 rect) {
        float pad = Float.intBitsToFloat((int) (size >> 32)) / divisor;
        return new ae2(rect.a - pad, rect.b - pad, rect.c + pad, rect.d + pad);
    }

    /** Opens a layer over bounds that is composited at alpha when closed (fa2.v). */
    public static void q(float alpha, Canvas2 canvas, ae2 bounds) {
        int level = Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F);
        canvas.nativeCanvas.saveLayerAlpha(bounds.a, bounds.b, bounds.c, bounds.d, level);
    }

    /** Closes the layer fa2.q opened on the scope's canvas. */
    public static void v(nc0 scope) {
        scope.J().p().restore();
    }
}
