package unnamed;

/** A puzzle state that can be compared by a key (its marks), as the tutorial check predicates do. */
public interface KeyedSnapshot {
    Object key();
}
