package unnamed;

public class GridDrawing {
    public static void drawEmptyCells(DrawScope p0, BoardHighlight p1, int p2, int p3, float p4, long p5){
        throw new UnsupportedOperationException("GridDrawing.drawEmptyCells");
    }
    public static void drawCellGrid(DrawScope p0, BoardHighlight p1, int p2, int p3, float p4, long p5, float p6, long p7, float p8, Object p9, int p10){
        throw new UnsupportedOperationException("GridDrawing.drawCellGrid");
    }
}
