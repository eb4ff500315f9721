package unnamed;

/**
 * The flow of stored puzzle results (a List, empty until something is stored).
 */
public interface ResultFlow extends DataFlow {
}
