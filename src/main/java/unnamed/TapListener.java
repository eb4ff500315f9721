package unnamed;

public interface TapListener extends l60 {
	/**
	 * By default a listener is interactive, not selected and not dragging. Only handleEvent must
	 * be implemented.
	 */
	default boolean isInteractive() { return true; }

	default boolean isSelected() { return false; }

	default boolean isDragging() { return false; }

	void handleEvent(xo2 source);
}
