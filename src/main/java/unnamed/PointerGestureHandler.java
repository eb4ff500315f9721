/*
 * When enabled, runs y03.e over the pointer scope with two mn1 callbacks that share the gesture
 * state, tracker and state holder and differ only in their byte tag. When disabled, it handles no
 * input and returns fe3.a.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerGestureHandler implements PointerInputEventHandler {
	public final boolean enabled;
	public final zn1 gestureState;
	public final lb3 tracker;
	public final pt1 stateHolder;

	public PointerGestureHandler(boolean enabled, zn1 gestureState, lb3 tracker, pt1 stateHolder) {
		this.enabled = enabled;
		this.gestureState = gestureState;
		this.tracker = tracker;
		this.stateHolder = stateHolder;
	}

	@Override
	public final Object invoke(p82 pointerScope, dy continuation) {
		if (this.enabled) {
			Object pointerEvents = y03.e(
				pointerScope,
				new mn1(pointerScope, this.gestureState, this.tracker, this.stateHolder, (byte) 0),
				new mn1(pointerScope, this.gestureState, this.tracker, this.stateHolder, (byte) 1),
				continuation,
				5
			);
			// A suspended loop passes the suspension marker up; a loop that completes falls
			// through to fe3.a.
			if (pointerEvents == uy.COROUTINE_SUSPENDED) {
				return pointerEvents;
			}
		}
		return fe3.a;
	}
}
