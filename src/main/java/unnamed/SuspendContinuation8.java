/*
 * Resumption object for ProgressRepository.generateSeed: invokeSuspend saves the incoming value in
 * result, sets the sign bit of label, and calls generateSeed again, passing itself.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationBase
{
	public Long cachedKey;
	public Object result;
	public int label;
	public final ProgressRepository owner;
	
	public SuspendContinuation8(ProgressRepository repo, ContinuationBase continuation)
	{
		super(continuation);
		this.owner = repo;
	}
	
	@Override
	public final Object invokeSuspend(Object obj)
	{
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		
		return this.owner.generateSeed(null, null, this);
	}
	
}
