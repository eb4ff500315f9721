package unnamed;

import kotlinx.coroutines.Job;

/**
 * One running mutation of a MutationQueue: its priority (a) and the job doing it (b), which a
 * mutation of equal or higher priority cancels.
 */
public final class Mutator {
    public final MutatePriority a;
    public final Job b;

    public Mutator(MutatePriority priority, Job job) {
        this.a = priority;
        this.b = job;
    }
}
