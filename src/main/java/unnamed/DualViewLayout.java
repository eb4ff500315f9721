package unnamed;

/** Highlight bounds of the bonds board (SwitchLambda2 kind 3): the squares of the hinted atoms. */
public final class DualViewLayout {
    private DualViewLayout() {
    }

    /** Grows bounds.e (a Rect2, null while empty) to take in the square of atom on a board of cellSize squares. */
    public static void s(float cellSize, Holder2 bounds, Atom atom) {
        float left = atom.col * cellSize;
        float top = atom.row * cellSize;
        Rect2 cell = new Rect2(left, top, left + cellSize, top + cellSize);
        Rect2 current = (Rect2) bounds.e;
        bounds.e = current == null ? cell : new Rect2(Math.min(current.left, cell.left), Math.min(current.top, cell.top),
                Math.max(current.right, cell.right), Math.max(current.bottom, cell.bottom));
    }
}
