package unnamed;

/**
 * How a lazy value is initialized when threads race: SYNCHRONIZED (one thread computes it),
 * PUBLICATION (several may compute it, the first result is kept) or NONE (no locking).
 */
public enum pc1 {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
