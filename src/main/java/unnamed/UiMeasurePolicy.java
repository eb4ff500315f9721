package unnamed;

/**
 * A measure policy under another name (ShikakuPuzzle holds a box policy so); every be1 is one.
 */
public interface UiMeasurePolicy {
}
