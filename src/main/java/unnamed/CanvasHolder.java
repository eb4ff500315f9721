package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHolder {
	public static final Canvas sharedCanvas = new Canvas();

	/**
	 * Only a CanvasDrawer is accepted; any other renderer fails the cast.
	 */
	public static final Canvas canvasOf(PathRenderer pathRenderer) {
		pathRenderer.getClass();
		return ((CanvasDrawer) pathRenderer).canvas;
	}

	/**
	 * The Android canvas of a draw scope's canvas (OverscrollDrawNode: drawContext.getCanvas()): in the build the
	 * draw context's canvas is the scope itself (DrawContext), which draws onto its nativeCanvas.
	 */
	public static final Canvas canvasOf(DrawScope scope) {
		return scope.getNativeCanvas();
	}
}
