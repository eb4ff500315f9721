package unnamed;

public interface TapListener extends l60 {
	/**
	 * By default a listener is interactive, not selected and not dragging. Only handleEvent must
	 * be implemented.
	 */
	default boolean isInteractive() { return true; }

	default boolean isSelected() { return false; }

	default boolean isDragging() { return false; }

	// The semantics nodes override one of these forms; each passes on to the next.
	default void handleEvent(xo2 source) { handleEvent((NullableSource) source); }

	default void handleEvent(NullableSource source) { handleEvent((InputEventScope) source); }

	default void handleEvent(InputEventScope source) { onEvent((NullableSource) source); }

	default void onEvent(NullableSource source) { applySemantics(source); }

	default void applySemantics(NullableSource source) { }
}
