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
}
