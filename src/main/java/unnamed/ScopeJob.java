/*
 * Immutable pair of a Scope and the Job associated with it.
 */
package unnamed;

public final class ScopeJob {
    public final Scope scope;
    public final Job job;

    public ScopeJob(Scope scope, Job job) {
        this.scope = scope;
        this.job = job;
    }
}
