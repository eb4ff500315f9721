package unnamed;

/**
 * A 0-argument function; implementers define invoke (or a), each leads to the other. It is a Supplier too: the
 * callers that take a Supplier are handed these (ArchiveCalendarKt's difficulty tiles).
 */
public interface Callback0 extends Supplier {
    @Override
    default Object a() {
        return invoke();
    }
}
