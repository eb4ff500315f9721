package unnamed;

/**
 * The options a Spec gives (Spec.getOptions). GUESS: no file reads into it; it has no members until one does.
 */
public interface OptionSet {
}
