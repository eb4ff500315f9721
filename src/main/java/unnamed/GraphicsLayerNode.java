package unnamed;

import android.graphics.Canvas;

/**
 * The node of GraphicsLayerElement (Modifier.graphicsLayer with its properties given): each draw runs layerBlock
 * (NodeCallback kind 17, which copies these properties onto the layer scope) and draws the node's content through
 * that layer: alpha, translation, rotation and scale about the centre, the shadow and the clip to the shape.
 */
public class GraphicsLayerNode extends Node implements ComposeTypes.LayerDrawing {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public int blendMode;
    public LayerColorFilter colorFilter;
    public Outsets outsets;
    public NodeCallback layerBlock;

    @Override
    public void draw(ComposeTypes.DrawContext ctx) {
        Draw.LayerProps scope = new Draw.LayerProps();
        layerBlock.invoke(scope);
        drawLayer(ctx, scope);
    }

    /** Draws the content of ctx's layer through a layer with the properties p. */
    static void drawLayer(ComposeTypes.DrawContext ctx, Draw.LayerProps p) {
        if (p.alpha <= 0) {
            return;
        }
        Canvas canvas = ctx.canvas;
        int save = p.alpha < 1.0f
                ? canvas.saveLayerAlpha(0, 0, ctx.getWidth(), ctx.getHeight(), Math.round(p.alpha * 255))
                : canvas.save();
        float cx = ctx.getWidth() / 2.0f;
        float cy = ctx.getHeight() / 2.0f;
        canvas.translate(p.translationX, p.translationY);
        if (p.rotationZ != 0) {
            canvas.rotate(p.rotationZ, cx, cy);
        }
        if (p.scaleX != 1.0f || p.scaleY != 1.0f) {
            canvas.scale(p.scaleX, p.scaleY, cx, cy);
        }
        if (p.shadowElevation > 0) {
            drawShadow(canvas, p, ctx);
        }
        if (p.clip) {
            canvas.clipPath(ModifierOps.outline(p.shape, ctx.getWidth(), ctx.getHeight(), ctx.getLayoutDirection(), ctx.getDensity()));
        }
        ctx.drawContent();
        canvas.restoreToCount(save);
    }

    /** A soft shadow of the layer's outline, offset down by half the elevation. */
    private static void drawShadow(Canvas canvas, Draw.LayerProps p, ComposeTypes.DrawContext ctx) {
        android.graphics.Path outline = ModifierOps.outline(p.shape, ctx.getWidth(), ctx.getHeight(), ctx.getLayoutDirection(), ctx.getDensity());
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        int color = ModifierOps.argb(p.spotShadowColor);
        // Shadows are faint: a quarter of the colour's alpha.
        paint.setColor((color & 0xFFFFFF) | ((((color >>> 24) & 0xFF) / 4) << 24));
        paint.setMaskFilter(new android.graphics.BlurMaskFilter(p.shadowElevation, android.graphics.BlurMaskFilter.Blur.NORMAL));
        canvas.save();
        canvas.translate(0, p.shadowElevation / 2);
        canvas.drawPath(outline, paint);
        canvas.restore();
    }
}
