package unnamed;

/**
 * What owns a SlotTable (the table keeps it for the code that walks the slots back to their
 * owner); the table asks nothing of it.
 */
public interface SlotOwner {
}
