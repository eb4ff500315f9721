package unnamed;

public class LatticeRects {
    /**
     * The rect of lattice point p2 on a lattice of p1 points a side with spacing p0: the points are the cell
     * corners, so point (col, row) sits at ((col + 0.5) * step, (row + 0.5) * step), as the cell rects of
     * CellRectFunction are shifted by half a step. GUESS: a square of half a step centred on the point.
     */
    public static Rect2 pointRect(float p0, int p1, int p2){
        float cx = (p2 % p1 + 0.5f) * p0;
        float cy = (p2 / p1 + 0.5f) * p0;
        float half = p0 * 0.25f;
        return new Rect2(cx - half, cy - half, cx + half, cy + half);
    }
}
