/*
 * A job state that always reports itself complete and, at construction, records in leaf whether
 * any job up its parent chain reports isLeaf.
 */
package unnamed;

public class TerminalNode extends JobState {
    public final boolean leaf;

    @Override
    public final boolean isLeaf() {
        return leaf;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    public TerminalNode(Job job) {
        super(true);
        attachTo(job);
        // The state is read with a volatile Unsafe load after attachTo. If the state is not a
        // ChildNode, there is no parent to walk and leaf is false.
        JobNodeBase obj = (JobNodeBase) UnsafeHolder.unsafe.getObjectVolatile(this, (long) JobState.stateOffset);
        ChildNode current = (ChildNode) (obj instanceof ChildNode ? obj : null);
        // Walks up the parent chain; true once some ancestor reports isLeaf(), false if the chain ends first.
        boolean result = true;
        if (current != null) {
            while (true) {
                JobState parentJob = current.getJob();
                if (parentJob.isLeaf()) {
                    break;
                }
                JobNodeBase parentState = (JobNodeBase) UnsafeHolder.unsafe.getObjectVolatile(parentJob, (long) JobState.stateOffset);
                current = parentState instanceof ChildNode ? (ChildNode) parentState : null;
                if (current == null) {
                    result = false;
                    break;
                }
            }
        } else {
            result = false;
        }
        this.leaf = result;
    }
}
