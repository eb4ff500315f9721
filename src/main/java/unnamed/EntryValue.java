package unnamed;

/**
 * The value a LinkedEntry holds (read by getValue, hashCode and toString; compared by identity). GUESS: no file calls
 * into it, so it has no members.
 */
public interface EntryValue {
}
