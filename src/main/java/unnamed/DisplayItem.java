package unnamed;

/**
 * A laid out element's coordinates (LayoutCoordinates; the layout's coordinators, Event2, are
 * ones): node() is the modifier node they stand for.
 */
public interface DisplayItem {
    Node node();
}
