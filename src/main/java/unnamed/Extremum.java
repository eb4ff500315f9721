/*
 * Two-constant enum, Min and Max, with no further state.
 */
package unnamed;

public enum Extremum {
    Min,
    Max;

    private Extremum() {}
}
