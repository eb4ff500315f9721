package unnamed;

/** The mark a Kings drag paints, as SquareMarkUpdater reads it (SquareKind is one). */
public interface SelectionValue {

}
