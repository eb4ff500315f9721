package unnamed;

/**
 * Records the semantics nodes by index (l) and signals through k that the recorded set changed,
 * so the accessibility side sends its update once for a batch.
 */
public final class w5 {
    public final Signal k = new Signal();
    public final java.util.LinkedHashMap<Integer, po2> nodes = new java.util.LinkedHashMap<>();

    public final void l(int index, po2 node) {
        this.nodes.put(index, node);
    }

    /** A pending-update flag; r(value) raises it, take() reads and clears it. */
    public static final class Signal {
        private boolean pending;

        public synchronized boolean r(Object value) {
            boolean wasPending = this.pending;
            this.pending = true;
            return !wasPending;
        }

        public synchronized boolean take() {
            boolean wasPending = this.pending;
            this.pending = false;
            return wasPending;
        }
    }
}
