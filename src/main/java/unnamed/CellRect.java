package unnamed;

/** A cell's rectangle on the board, in pixels (the float rect the shapes helpers make). */
public class CellRect extends NanRect {
    public CellRect(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
