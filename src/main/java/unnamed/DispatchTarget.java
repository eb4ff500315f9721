package unnamed;

/**
 * Where a pending operation is handed to run (its dispatcher).
 */
public interface DispatchTarget {
}
