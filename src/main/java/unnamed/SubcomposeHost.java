package unnamed;

/** A node hosting subcompositions (SubcomposeLayout): its state. */
public interface SubcomposeHost {
    SubcomposeLayoutState getState();
}
