package unnamed;

import kotlinx.coroutines.Job;

/** Job(parent): a plain completable job; with a null parent, the root of a scope of its own. */
public final class RootJob extends kotlinx.coroutines.JobImpl {
    public RootJob(Job parent) {
        super(parent);
    }
}
