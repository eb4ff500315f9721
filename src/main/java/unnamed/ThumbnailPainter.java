package unnamed;

import java.util.List;

/**
 * Mosaic's card picture (kind 2, MosaicPuzzle's preview canvas): the 6x6 thumbnail board (MosaicPuzzle.thumbnailPattern)
 * in the palette's colours, each area's edge (where two squares of different colours meet) in the outline colour.
 * GUESS: no file shows this body; the values are the ones the preview remembers it by (colours, outline).
 */
public final class ThumbnailPainter implements Action1 {
    public final List colours;
    public final long outline;
    public final byte kind;

    public ThumbnailPainter(List colours, long outline, byte kind) {
        this.colours = colours;
        this.outline = outline;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        DrawScope draw = (DrawScope) p1;
        List cells = MosaicPuzzle.thumbnailPattern;
        int size = (int) Math.round(Math.sqrt(cells.size()));
        float width = DrawScope.xOf(draw.getSize());
        float height = DrawScope.yOf(draw.getSize());
        float cell = Math.min(width, height) / size;
        float left = (width - cell * size) / 2.0f;
        float top = (height - cell * size) / 2.0f;
        for (int index = 0; index < cells.size(); index++) {
            long colour = ((BoxedColor) this.colours.get(((Number) cells.get(index)).intValue())).value;
            DrawScope.drawRect(draw, colour, DrawScope.pack(left + index % size * cell, top + index / size * cell),
                    DrawScope.pack(cell + 0.5f, cell + 0.5f), null, 0);
        }
        float stroke = cell * 0.1f;
        for (int index = 0; index < cells.size(); index++) {
            int row = index / size;
            int col = index % size;
            float x = left + (col + 1) * cell;
            float y = top + (row + 1) * cell;
            if (col + 1 < size && !cells.get(index).equals(cells.get(index + 1))) {
                DrawScope.drawLine(draw, this.outline, DrawScope.pack(x, y - cell), DrawScope.pack(x, y), stroke, 1, null, 0);
            }
            if (row + 1 < size && !cells.get(index).equals(cells.get(index + size))) {
                DrawScope.drawLine(draw, this.outline, DrawScope.pack(x - cell, y), DrawScope.pack(x, y), stroke, 1, null, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
