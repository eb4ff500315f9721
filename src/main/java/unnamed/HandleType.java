package unnamed;

/** Which selection handle is being dragged: the start, the end, or a text field's cursor. */
public enum HandleType {
    SELECTION_START,
    SELECTION_END,
    CURSOR
}
