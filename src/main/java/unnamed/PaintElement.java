package unnamed;

/**
 * Modifier.paint(painter, colorFilter): the node takes the painter's intrinsic size within the constraints (all the
 * room it may take when the painter has none) and draws the painter scaled down to fit (never up), centred, tinted
 * by the filter.
 */
public final class PaintElement implements Modifier4, ComposeTypes.LayerMeasuring, ComposeTypes.LayerDrawing {
    public final Painter painter;
    public final TintFilter colorFilter;

    public PaintElement(Painter painter, TintFilter colorFilter) {
        this.painter = painter;
        this.colorFilter = colorFilter;
    }

    private static boolean finite(float v) {
        return !Float.isNaN(v) && !Float.isInfinite(v);
    }

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        long intrinsic = painter.intrinsicSize();
        float iw = DrawScope.xOf(intrinsic);
        float ih = DrawScope.yOf(intrinsic);
        boolean sized = intrinsic != PackedSize.UNSPECIFIED;
        int w;
        int h;
        if (Constraints.hasFixedWidth(constraints)) {
            w = Constraints.maxWidth(constraints);
        } else if (sized && finite(iw)) {
            w = Constraints.constrainWidth(Math.round(iw), constraints);
        } else {
            w = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : Constraints.minWidth(constraints);
        }
        if (Constraints.hasFixedHeight(constraints)) {
            h = Constraints.maxHeight(constraints);
        } else if (sized && finite(ih)) {
            h = Constraints.constrainHeight(Math.round(ih), constraints);
        } else {
            h = Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : Constraints.minHeight(constraints);
        }
        Placeable placeable = inner.measure(Constraints.fixed(w, h));
        java.util.function.Consumer<PlacementScope> place = s -> s.place(placeable, 0, 0);
        return scope.layout(w, h, null, place);
    }

    @Override
    public void draw(ComposeTypes.DrawContext ctx) {
        float width = ctx.getWidth();
        float height = ctx.getHeight();
        long intrinsic = painter.intrinsicSize();
        float iw = DrawScope.xOf(intrinsic);
        float ih = DrawScope.yOf(intrinsic);
        float dw = width;
        float dh = height;
        if (intrinsic != PackedSize.UNSPECIFIED && finite(iw) && finite(ih) && iw > 0 && ih > 0) {
            float scale = Math.min(1.0f, Math.min(width / iw, height / ih));
            dw = iw * scale;
            dh = ih * scale;
        }
        int saved = ctx.canvas.save();
        ctx.canvas.translate((width - dw) / 2.0f, (height - dh) / 2.0f);
        DrawScope scope = new DrawScope(ctx.canvas, DrawScope.pack(dw, dh), ctx.getDensity(), ctx.layer.node.fontScale, ctx.getLayoutDirection());
        painter.applyColorFilter(colorFilter);
        painter.onDraw(scope);
        ctx.canvas.restoreToCount(saved);
        ctx.drawContent();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PaintElement && ((PaintElement) o).painter == painter && java.util.Objects.equals(((PaintElement) o).colorFilter, colorFilter);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(painter) * 31 + java.util.Objects.hashCode(colorFilter);
    }

    /** modifier.paint(painter, colorFilter). */
    public static Modifier4 paint(Object modifier, Painter painter, TintFilter colorFilter) {
        return Modifier4.combine(modifier, new PaintElement(painter, colorFilter));
    }
}
