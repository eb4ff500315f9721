package unnamed;

/** The group table's checks: a table changed under an iterator reading it. */
public final class TableErrors {
    private TableErrors() {
    }

    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }
}
