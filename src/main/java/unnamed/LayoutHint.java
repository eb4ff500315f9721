package unnamed;

/**
 * A hint handed to ArrangementAdapter's kind-2 constructor; the adapter keeps only its kind.
 */
public interface LayoutHint {
}
