package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * A hint's highlight as one cell (or item key) sees it: active when it is one of the cells to look at, hinted when it
 * is one of their surroundings, dimmed when a highlight shows and it is neither. The board's two sets stay at hand as
 * focus (the cells to look at) and related.
 */
public class CellHighlight {
    public static final CellHighlight NONE = new CellHighlight(Collections.emptySet(), Collections.emptySet(), -1, true);

    public final boolean active;
    public final boolean hinted;
    public final boolean dimmed;
    /** hinted, under the name the hex board reads (related cells get a fainter outline). */
    public final boolean pulsing;
    /** hinted, under the name the sudoku board reads (raised above its neighbours like an active cell). */
    public final boolean flashing;
    public final Set focus;
    public final Set related;

    /** The painter form (PuzzleKeys.applyHighlight): the cell framed on a columns x rows grid, its colour, corner radius. */
    public final float cornerRadius;
    public final int columns;
    public final int rows;
    public final long color;
    public final Integer cell;

    /**
     * A draw-with-content block that tints one cell of a columns x rows grid filling the drawn
     * area: the content first, then the cell in color at a quarter alpha (invoke, called with the
     * draw scope).
     */
    public CellHighlight(float cornerRadius, int columns, int rows, long color, Integer cell) {
        this.focus = cell == null ? Collections.emptySet() : Collections.singleton(cell);
        this.related = Collections.emptySet();
        this.active = false;
        this.hinted = false;
        this.dimmed = false;
        this.pulsing = false;
        this.flashing = false;
        this.cornerRadius = cornerRadius;
        this.columns = columns;
        this.rows = rows;
        this.color = color;
        this.cell = cell;
    }

    /** The painter form's draw: content, then the tinted cell. */
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        draw.drawContent();
        if (this.cell != null && this.columns > 0 && this.rows > 0) {
            long size = draw.getSize();
            float cellWidth = DrawScope.xOf(size) / this.columns;
            float cellHeight = DrawScope.yOf(size) / this.rows;
            int index = this.cell.intValue();
            long topLeft = DrawScope.pack((index % this.columns) * cellWidth, (index / this.columns) * cellHeight);
            long cellSize = DrawScope.pack(cellWidth, cellHeight);
            long radius = DrawScope.pack(this.cornerRadius, this.cornerRadius);
            DrawScope.drawRoundRect(draw, Color2.withAlpha(0.25f, this.color), topLeft, cellSize, radius, null, 1.0f, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The highlight of focus and related as cell sees it; a disabled board shows none. */
    public CellHighlight(Set focus, Set related, int cell, boolean enabled) {
        this.focus = focus == null ? Collections.emptySet() : focus;
        this.related = related == null ? Collections.emptySet() : related;
        boolean shown = enabled && !(this.focus.isEmpty() && this.related.isEmpty());
        this.active = shown && this.focus.contains(cell);
        this.hinted = shown && !this.active && this.related.contains(cell);
        this.dimmed = shown && !this.active && !this.hinted;
        this.pulsing = this.hinted;
        this.flashing = this.hinted;
        this.cornerRadius = 0.0f;
        this.columns = 0;
        this.rows = 0;
        this.color = 0L;
        this.cell = null;
    }

    /** The board's highlight, as seen by cell. */
    public static CellHighlight of(BoardHighlight highlight, int cell, boolean enabled) {
        if (highlight == null) {
            return NONE;
        }
        return new CellHighlight(highlight.strong, highlight.soft, cell, enabled);
    }

    /** True when the highlight marks no cell. */
    public final boolean isEmpty() {
        return this.focus.isEmpty() && this.related.isEmpty();
    }
}
