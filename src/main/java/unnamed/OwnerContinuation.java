/*
 * Resumption frame for a suspended Owner call: each resume stores the result, sets the top bit of
 * label, and hands this frame back to Owner.continueWith.
 */
package unnamed;

public final class OwnerContinuation extends ContinuationFrame {
	public final Owner owner;

	public Object result;

	public int label;

	public ScopeHolder scope;

	public boolean started;

	public OwnerContinuation(Owner owner, Resumable completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= -2147483648;
		return this.owner.continueWith(false, this);
	}
}
