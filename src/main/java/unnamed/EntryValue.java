package unnamed;

/**
 * The value a LinkedEntry holds (read by getValue, hashCode and toString; compared with equals). GUESS: no file calls
 * into it, so it has no members.
 */
public interface EntryValue {
}
