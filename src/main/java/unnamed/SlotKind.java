package unnamed;

/** The four LITS letters, a placement's slot in CoverProblem.slots; ALL is their list, a() its size. */
public enum SlotKind {
    L, I, T, S;

    public static final Entries ALL = new Entries();

    public static final class Entries {
        public int a() {
            return values().length;
        }
    }
}
