package unnamed;

/**
 * A horizontal alignment under another name (BoardCanvasContent holds its column's alignment so); AlignmentValue
 * is one.
 */
public interface AndroidGesture {
}
