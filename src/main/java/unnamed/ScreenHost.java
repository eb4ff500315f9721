/*
 * Pointer input node that keeps the most recent Event2 it was given in uiState. The constructor
 * delegates to an Interpolator2 that wraps an UpdateHandler built with this node. onUpdate writes
 * each incoming event into uiState, replacing the previous one.
 */
package unnamed;

public final class ScreenHost extends BaseState implements PointerModifierNode, Listener {
	public ph navigator;
	public final BooleanState uiState;

	public ScreenHost(ph navigator) {
		this.navigator = navigator;
		LineSolver lineSolver = LineSolver.DEFAULT;
		this.uiState = new BooleanState(null, lineSolver);
		UpdateHandler updateHandler = new UpdateHandler(this, (byte) 6);
		PointerEvent pointerEvent = Pointer.emptyEvent;
		attach(new Interpolator2(null, null, null, updateHandler));
	}

	/** Hands the node to this one as a delegate (ChildrenNode.delegate). */
	public final <T> T attach(T node) {
		return delegate(node);
	}

	@Override // unnamed.Listener
	public final void onUpdate(Event2 event2) {
		this.uiState.setValue(event2);
	}
}
