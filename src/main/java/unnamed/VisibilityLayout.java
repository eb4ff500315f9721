package unnamed;

import android.graphics.Canvas;

/**
 * The layout of AnimatedVisibility's content at a visibility progress (0 gone, 1 shown): with a size
 * change the box is between the change's size (its size function of the full size) and the full
 * size, the content kept at the change's alignment and clipped when the change clips; with a fade
 * the content's alpha is between the fade's alpha and 1.
 */
public final class VisibilityLayout implements Modifier4, ComposeTypes.LayerMeasuring, ComposeTypes.LayerDrawing {
    public final float progress;
    public final FadeSpec fade;
    public final ChangeSize changeSize;

    public VisibilityLayout(float progress, FadeSpec fade, ChangeSize changeSize) {
        this.progress = progress;
        this.fade = fade;
        this.changeSize = changeSize;
    }

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        final Placeable p = inner.measure(constraints);
        int width = p.width;
        int height = p.height;
        int x = 0;
        int y = 0;
        if (this.changeSize != null && this.progress < 1.0f) {
            long full = ((long) p.width << 32) | (p.height & 0xFFFFFFFFL);
            long target = full;
            if (this.changeSize.size instanceof kotlin.jvm.functions.Function1) {
                Object size = ((kotlin.jvm.functions.Function1) this.changeSize.size).invoke(full);
                if (size instanceof Number) {
                    target = ((Number) size).longValue();
                }
            }
            int targetWidth = (int) (target >> 32);
            int targetHeight = (int) target;
            width = Math.round(targetWidth + (p.width - targetWidth) * this.progress);
            height = Math.round(targetHeight + (p.height - targetHeight) * this.progress);
            float hBias = 1.0f;
            float vBias = 1.0f;
            if (this.changeSize.alignment instanceof AlignmentValue) {
                AlignmentValue alignment = (AlignmentValue) this.changeSize.alignment;
                hBias = alignment.horizontalBias;
                vBias = alignment.bias;
            }
            // The content keeps its place at the alignment: towards BottomEnd its bottom-end corner stays.
            x = Math.round((width - p.width) * (1.0f + hBias) / 2.0f);
            y = Math.round((height - p.height) * (1.0f + vBias) / 2.0f);
        }
        width = Math.max(0, width);
        height = Math.max(0, height);
        final int placeX = x;
        final int placeY = y;
        java.util.function.Consumer<PlacementScope> place = s -> s.place(p, placeX, placeY);
        return scope.layout(width, height, null, place);
    }

    @Override
    public void draw(ComposeTypes.DrawContext ctx) {
        Canvas canvas = ctx.getCanvas();
        float alpha = this.fade != null ? this.fade.alpha + (1.0f - this.fade.alpha) * this.progress : 1.0f;
        alpha = Math.max(0.0f, Math.min(1.0f, alpha));
        boolean clip = this.changeSize != null && this.changeSize.clip;
        int save;
        if (alpha < 1.0f) {
            save = canvas.saveLayerAlpha(0, 0, ctx.getWidth(), ctx.getHeight(), Math.round(alpha * 255));
        } else {
            save = canvas.save();
        }
        if (clip) {
            canvas.clipRect(0, 0, ctx.getWidth(), ctx.getHeight());
        }
        ctx.drawContent();
        canvas.restoreToCount(save);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VisibilityLayout && ((VisibilityLayout) o).progress == this.progress
                && ((VisibilityLayout) o).fade == this.fade && ((VisibilityLayout) o).changeSize == this.changeSize;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.progress) * 31 + System.identityHashCode(this.fade) + System.identityHashCode(this.changeSize);
    }
}
