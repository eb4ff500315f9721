package unnamed;

/**
 * A measure policy under another name (PuzzlePreviewLambda holds a box policy so); every be1 is one.
 */
public interface LayoutMeasure {
}
