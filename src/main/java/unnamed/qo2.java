package unnamed;

/**
 * Filters the semantics nodes the accessibility recorder takes: b holds the ids already known,
 * so only nodes whose id it does not contain are recorded.
 */
public final class qo2 {
    public final Ids b = new Ids();

    /** A set of node ids; b(id) tells whether id is in it. */
    public static final class Ids {
        private final java.util.HashSet<Integer> ids = new java.util.HashSet<>();

        public boolean b(int id) {
            return this.ids.contains(id);
        }

        public void add(int id) {
            this.ids.add(id);
        }
    }
}
