/*
 * Two-valued marker telling callers which end of a range applies.
 */
package unnamed;

public enum Bound {
    Min,
    Max
}
