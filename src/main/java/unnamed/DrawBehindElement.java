/*
 * Paints a caller-supplied block beneath a node's content: draw runs the block against the context
 * as a DrawScope, then calls drawContent, so the content lands on top of it. Equality and hash
 * code depend only on the block, so two elements holding equal blocks count as the same.
 */
package unnamed;

/** Modifier.drawBehind: runs onDraw(DrawScope) in the layer's bounds, then draws the content over it. */
public final class DrawBehindElement implements Modifier4, ComposeTypes.LayerDrawing {
    public final Func1 onDraw;

    public DrawBehindElement(Func1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void draw(ComposeTypes.DrawContext ctx) {
        ModifierOps.runDrawBlock(onDraw, ctx, ModifierOps.scopeClass("DrawScope"));
        ctx.drawContent();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DrawBehindElement && ((DrawBehindElement) other).onDraw.equals(onDraw);
    }

    @Override
    public int hashCode() {
        return onDraw.hashCode();
    }
}
