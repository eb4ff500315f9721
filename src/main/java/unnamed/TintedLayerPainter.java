/*
 * Draws a list item's content using the animation state's alpha, scale and flash for this index.
 * It fades the content through a saved layer, scales it around the centre, then lays a tinted
 * flash over it.
 */
package unnamed;

public final class TintedLayerPainter implements SuspendFunction1 {
    public final ListItemAnimState animState;
    public final int index;
    public final long tint;

    public TintedLayerPainter(ListItemAnimState animState, int index, long tint) {
        this.animState = animState;
        this.index = index;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object arg) {
        ContentDrawScope scope = (ContentDrawScope) arg;
        CanvasScope canvasScope = scope;
        long size = canvasScope.size();
        ListItemAnimState animState = this.animState;
        int index = this.index;
        float alpha = animState.alpha(index);
        // An alpha of zero or less draws nothing, not even the content.
        if (!(alpha <= 0.0F)) {
            // A layer is saved only for partial alpha, and it is restored at the end under the
            // same condition.
            if (alpha < 1.0F) {
                SharedUtils.saveLayer(alpha, canvasScope.drawContext.canvas(),
                        SharedUtils.layerBounds(size, 4.0F, Offsets.rect(0L, size)));
            }
            float scale = animState.scale(index);
            // At scale 1 the content is drawn directly, with no canvas transform.
            if (scale == 1.0F) {
                scope.drawContent();
            } else {
                float centerX = DrawHelpers.centerOfBits((int) (size >> 32), 2.0F, 0.0F);
                float centerY = DrawHelpers.centerOfBits((int) (size & 0xffffffffL), 2.0F, 0.0F);
                // Pivot packed as two float bit patterns
                long pivot = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                // The canvas is saved before scaling and restored in the finally block, so an
                // exception in drawContent leaves no scale behind.
                DrawContext context = canvasScope.drawContext;
                long previousSize = context.size();
                context.canvas().save();
                try {
                    ((Canvas2) context.transform).scale(scale, scale, pivot);
                    scope.drawContent();
                } finally {
                    SharedUtils.restore(context, previousSize);
                }
            }
            float flash = animState.flash(index);
            if (flash > 0.0F) {
                long tint = this.tint;
                // The flash overlay is drawn at flash times 35% alpha, and it is skipped when the
                // tint equals 16L.
                if (tint != 16L) {
                    DrawScope.drawRect(scope, Color2.withAlpha(flash * 0.35F, tint), 0L, size, null, 120);
                }
            }
            if (alpha < 1.0F) {
                canvasScope.drawContext.canvas().restore();
            }
        }
        return Unit.INSTANCE;
    }
}
