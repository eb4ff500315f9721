/*
 * Adapts an event callback: apply casts its argument to ScrollCaptureCandidate and forwards it to
 * the NodeStack held in value, then returns fe3.a.
 */
package unnamed;

public final class CellEventHandler extends TypeKey implements SuspendFunction1 {
	public CellEventHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}

	@Override
	public final Object apply(Object obj) {
		ScrollCaptureCandidate event = (ScrollCaptureCandidate) obj;
		((NodeStack) this.value).onEvent(event);
		return fe3.a;
	}
}
