package unnamed;

/** Marks a holder of cell indices (IntIndex). */
public interface IndexHolder {
}
