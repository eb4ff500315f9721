/*
 * Two-argument suspend lambda that fetches from repo using the captured cutoff and difficulty.
 * invoke builds a fresh copy through create, bound to the given continuation, and runs its body at
 * once with the unit result.
 */
package unnamed;

public final class FetchContinuation3 extends SuspendLambdaBase implements Lambda2
{
    public final GameType repo;

    public final long cutoff;

    public final Difficulty key;

    public FetchContinuation3(GameType repo, long l, Difficulty puzzleKey, Resumable continuation)
    {
        super(2, continuation);
        this.repo = repo;
        this.cutoff = l;
        this.key = puzzleKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        CoroutineScope2 scope = (CoroutineScope2) obj;
        return ((FetchContinuation3) create((Resumable) obj2, scope)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Resumable create(Resumable continuation, Object obj)
    {
        long j = this.cutoff;
        Difficulty difficulty = this.key;
        // The scope argument is not kept; the copy differs from this instance only in its
        // continuation.
        final FetchContinuation3 fetchContinuation3 = new FetchContinuation3(this.repo, j, difficulty, continuation);
        return fetchContinuation3;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // A failed incoming result is rethrown before fetching, and whatever repo.fetch returns is
        // passed back unchanged.
        ResultChecks.throwOnFailure(result);
        final long curD = this.cutoff;
        final Difficulty key = this.key;
        return repo.fetch(curD, key);
    }
}
