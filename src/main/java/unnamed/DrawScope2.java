package unnamed;

/** A draw scope that can draw the content under the node (drawContent). */
public class DrawScope2 extends ContentDrawScope {
    public DrawScope2() {
    }

    /** A view onto another scope's canvas and size. */
    public DrawScope2(DrawScope scope) {
        super(scope);
    }
}
