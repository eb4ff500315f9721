/*
 * Base for drawables that render into a draw scope at a requested size. draw pushes alpha and
 * color filter changes to the subclass only when they differ from the cached values, and records
 * the scope's layout direction. It then shrinks the canvas to the requested size, calls onDraw and
 * restores the canvas.
 */
package unnamed;

public abstract class Painter {

	public float alpha = 1f;

	public BlendModeColorFilter colorFilter;

	public Shader shader;

	public LayoutDirection layoutDirection = LayoutDirection.Ltr;

	public abstract long intrinsicSize();

	public abstract void onDraw(DrawScope drawScope);

	public abstract void applyAlpha(float f);

	public abstract void applyColorFilter(TintFilter colorFilter);

	public final void draw(DrawScope drawScope, long size, float alpha, BlendModeColorFilter colorFilter) {
		// Alpha starts at 1, so drawing at full opacity never calls applyAlpha until some other
		// alpha has been used.
		if (this.alpha != alpha) {
			applyAlpha(alpha);
			this.alpha = alpha;
		}
		if (!ListUtils2.areEqual(this.colorFilter, colorFilter)) {
			applyColorFilter(colorFilter);
			this.colorFilter = colorFilter;
		}
		LayoutDirection direction = drawScope.getLayoutDirection();
		if (layoutDirection != direction) {
			layoutDirection = direction;
		}
		// Sizes are packed longs, with the width's float bits in the high 32 bits and the height's
		// in the low 32.
		float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
		float intBitsToFloat2 = intBitsToFloat - Float.intBitsToFloat((int) (size >> 32));
		// The right and bottom insets are the scope size minus the requested size: a 100 by 80
		// scope with a 60 by 50 size gives insets of 40 and 30, which leaves a top-left area of
		// the requested size.
		float intBitsToFloat3 = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (4294967295L & size));
		((Canvas2) drawScope.getCanvasDrawer().canvas).inset(0.0f, 0.0f, intBitsToFloat2, intBitsToFloat3);
		try {
			// Nothing is drawn at zero alpha or with a zero width or height, but the inset is
			// still undone in the finally block, even if onDraw throws.
			if (alpha > 0.0f && Float.intBitsToFloat((int) (size >> 32)) > 0.0f && Float.intBitsToFloat((int) (size & 4294967295L)) > 0.0f) {
				onDraw(drawScope);
			}
		} finally {
			((Canvas2) drawScope.getCanvasDrawer().canvas).inset(-0.0f, -0.0f, -intBitsToFloat2, -intBitsToFloat3);
		}
	}
}
