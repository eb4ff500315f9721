/*
 * Abstract base that holds one un0 continuation, fixed at construction, for subclasses.
 */
package unnamed;

public abstract class ContinuationWrapper {
    public final un0 continuation;

    public ContinuationWrapper(un0 continuation) {
        this.continuation = continuation;
    }
}
