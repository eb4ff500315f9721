package unnamed;

/**
 * The declaration order sets ordinal() and compareTo: BEFORE < ON < AFTER.
 */
public enum Timing {
    BEFORE,
    ON,
    AFTER
}
