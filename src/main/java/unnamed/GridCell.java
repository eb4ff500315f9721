package unnamed;

/** A cell of a grid, held as the anchor of a marking (AmountLambda, kind 0: taps count only while one is set). */
public final class GridCell {
}
