package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * What the tents board draws on top of the marks: the hint highlight with its pulse (colour, alpha), the squares
 * in conflict, the rows and columns holding more tents than their clue, and the keyboard cursor (null: none).
 */
public final class TentsUiState {
    public final BoardHighlight highlight;
    public final long pulseColor;
    public final float pulseAlpha;
    public final Set conflictCells;
    public final Set overfullRows;
    public final Set overfullColumns;
    public final Integer cursorCell;

    public TentsUiState(BoardHighlight highlight, long pulseColor, float pulseAlpha, Set conflictCells, Set overfullRows,
            Set overfullColumns, Integer cursorCell) {
        this.highlight = highlight == null ? BoardHighlight.DEFAULT : highlight;
        this.pulseColor = pulseColor;
        this.pulseAlpha = pulseAlpha;
        this.conflictCells = conflictCells == null ? Collections.emptySet() : conflictCells;
        this.overfullRows = overfullRows == null ? Collections.emptySet() : overfullRows;
        this.overfullColumns = overfullColumns == null ? Collections.emptySet() : overfullColumns;
        this.cursorCell = cursorCell;
    }
}
