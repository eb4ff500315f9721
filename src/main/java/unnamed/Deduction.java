package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One step of the lamps solver: its kind ("zero", "done", "room", "only-light", "starve", "dark",
 * "what-if"), the value it writes into its cells (1 a lamp, 2 crossed out), the cells, the number
 * it reads (index, negative when none), the cell it is about, the cells that back it (sources) and,
 * for a what-if, the board that ran into the contradiction (puzzle). The value doubles as the hint
 * level (level; 1 is never skipped) and the kind is also read as rule.
 * ConstraintSolver's journal keeps reasons under the same name: type, category and vertex.
 */
public final class Deduction {
    public final String kind;
    public final String rule;
    public final int value;
    public final int level;
    public final List cells;
    public final int index;
    public final int cell;
    public final List sources;
    public final WordPuzzle puzzle;

    public final int type;
    public final int category;
    public final int vertex;
    /** The classic sudoku chain's conclusion: digit goes in cell, as the last place in unit (null: the cell's last digit). */
    public final int digit;
    public final Object unit;
    /** A thermometers deduction: the squares it fills and empties, its line (-1: from a thermometer) and thermometer. */
    public final List filledCells;
    public final List emptyCells;
    public final int line;
    public final int thermometer;

    public Deduction(String kind, int value, List cells, int index, int cell, List sources, WordPuzzle puzzle) {
        this.kind = kind;
        this.rule = kind;
        this.value = value;
        this.level = value;
        this.cells = cells == null ? Collections.emptyList() : cells;
        this.index = index;
        this.cell = cell;
        this.sources = sources == null ? Collections.emptyList() : sources;
        this.puzzle = puzzle;
        this.type = -1;
        this.category = -1;
        this.vertex = -1;
        this.digit = value;
        this.unit = null;
        this.filledCells = Collections.emptyList();
        this.emptyCells = Collections.emptyList();
        this.line = -1;
        this.thermometer = -1;
    }

    /**
     * Kotlin's defaults form: bit 3 of mask leaves no number (index -1), bit 4 no cell (-1), bit 5
     * no sources, bit 6 no contradiction board.
     */
    public Deduction(String kind, int value, List cells, int index, int cell, List sources, WordPuzzle puzzle, int mask) {
        this(kind, value, cells, (mask & 8) != 0 ? -1 : index, (mask & 16) != 0 ? -1 : cell,
                (mask & 32) != 0 ? null : sources, (mask & 64) != 0 ? null : puzzle);
    }

    /** A journal reason of the constraint solver. */
    public Deduction(int type, int category, int vertex) {
        this.kind = "reason";
        this.rule = this.kind;
        this.value = 0;
        this.level = 0;
        this.cells = Collections.emptyList();
        this.index = -1;
        this.cell = -1;
        this.sources = Collections.emptyList();
        this.puzzle = null;
        this.type = type;
        this.category = category;
        this.vertex = vertex;
        this.digit = 0;
        this.unit = null;
        this.filledCells = Collections.emptyList();
        this.emptyCells = Collections.emptyList();
        this.line = -1;
        this.thermometer = -1;
    }

    /** A sudoku conclusion: digit in cell, forced by unit (a RegionDescriptor) or, with unit null, by the cell alone. */
    public Deduction(int cell, int digit, Object unit) {
        this.kind = unit == null ? "naked-single" : "hidden-single";
        this.rule = this.kind;
        this.value = digit;
        this.level = 0;
        this.cells = Collections.singletonList(cell);
        this.index = -1;
        this.cell = cell;
        this.sources = Collections.emptyList();
        this.puzzle = null;
        this.type = -1;
        this.category = -1;
        this.vertex = -1;
        this.digit = digit;
        this.unit = unit;
        this.filledCells = Collections.emptyList();
        this.emptyCells = Collections.emptyList();
        this.line = -1;
        this.thermometer = -1;
    }

    /**
     * A thermometers deduction of the given type (0 from a thermometer's own rule; 3 and 4 line rules):
     * the unknown squares it fills and empties.
     */
    public Deduction(int type, int line, int thermometer, List filledCells, List emptyCells) {
        this.kind = "thermometer";
        this.rule = this.kind;
        this.value = 0;
        this.level = 0;
        ArrayList all = new ArrayList(filledCells);
        all.addAll(emptyCells);
        this.cells = all;
        this.index = thermometer;
        this.cell = -1;
        this.sources = Collections.emptyList();
        this.puzzle = null;
        this.type = type;
        this.category = line;
        this.vertex = thermometer;
        this.digit = 0;
        this.unit = null;
        this.filledCells = filledCells;
        this.emptyCells = emptyCells;
        this.line = line;
        this.thermometer = thermometer;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Deduction)) {
            return false;
        }
        Deduction that = (Deduction) other;
        return Objects.equals(this.kind, that.kind) && this.value == that.value && this.cells.equals(that.cells)
                && this.index == that.index && this.cell == that.cell && this.sources.equals(that.sources)
                && Objects.equals(this.puzzle, that.puzzle) && this.type == that.type && this.category == that.category
                && this.vertex == that.vertex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.kind, this.value, this.cells, this.index, this.cell, this.sources, this.puzzle,
                this.type, this.category, this.vertex);
    }

    @Override
    public String toString() {
        return "Deduction(kind=" + this.kind + ", value=" + this.value + ", cells=" + this.cells + ", index=" + this.index
                + ", cell=" + this.cell + ", sources=" + this.sources + ")";
    }
}
