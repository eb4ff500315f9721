package unnamed;

import java.util.Set;

public final class BoardHighlight {
    public static final BoardHighlight EMPTY;
    /** EMPTY under the name the boards read it by (the default highlight: nothing marked). */
    public static final BoardHighlight DEFAULT;
    /** EMPTY under the name the sudoku key row reads. */
    public static final BoardHighlight standard;
    /** EMPTY under the puzzle board content's name. */
    public static final BoardHighlight NONE;
    public static final Companion Companion = new Companion();
    /** Companion under the name some callers read it by. */
    public static final Companion COMPANION = Companion;
    public final Set strong;
    public final Set soft;
    public final boolean warning;
    // strong and soft under the names the hint boards read.
    public final Set primary;
    public final Set secondary;
    // and under the loop board's names (current marks, previous marks).
    public final Set current;
    public final Set previous;
    // and under the short names, the code breaker's (targets, related, alert), the sets board's
    // (cells selected, pendingCells, confirmed) and the cell rect mapper's (cell, others).
    public final Set a;
    public final Set b;
    public final boolean c;
    public final Set targets;
    public final Set related;
    public final boolean alert;
    public final Set cells;
    public final Set pendingCells;
    public final boolean confirmed;
    public final Set cell;
    public final Set others;
    // and under the sudoku and kings boards' names (the hint's digits / focus squares, a mistake shown).
    public final Set focus;
    public final Set digits;
    public final boolean isMistake;
    // and under the tents board's names (the glowing squares, the reasons).
    public final Set focusCells;
    public final Set relatedCells;

    public BoardHighlight(Set set, Set set2, boolean z) {
        // Both sets must be non-null; getClass() throws NullPointerException on null before any
        // field is assigned.
        set.getClass();
        set2.getClass();
        this.strong = set;
        this.soft = set2;
        this.warning = z;
        this.primary = set;
        this.secondary = set2;
        this.current = set;
        this.previous = set2;
        this.a = set;
        this.b = set2;
        this.c = z;
        this.targets = set;
        this.related = set2;
        this.alert = z;
        this.cells = set;
        this.pendingCells = set2;
        this.confirmed = z;
        this.cell = set;
        this.others = set2;
        this.focus = set;
        this.digits = set;
        this.isMistake = z;
        this.focusCells = set;
        this.relatedCells = set2;
    }

    public final boolean isEmpty() {
        return this.strong.isEmpty() && this.soft.isEmpty();
    }

    /** Something is marked (the sudoku board's frame and idle hint mark). */
    public final boolean isActive() {
        return !isEmpty();
    }

    /** = isEmpty (nothing marked: ComposeUtils2.drawEmptyCells dims no cell then). */
    public final boolean isComplete() {
        return isEmpty();
    }

    /** = isEmpty (nothing marked: the code breaker's name). */
    public final boolean isIdle() {
        return isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardHighlight)) {
            return false;
        }
        BoardHighlight boardHighlight = (BoardHighlight) obj;
        return ListUtils2.areEqual(this.strong, boardHighlight.strong) && ListUtils2.areEqual(this.soft, boardHighlight.soft) && this.warning == boardHighlight.warning;
    }

    @Override
    public final int hashCode() {
        // Combines strong, then soft, then warning with factor 31, matching the three fields
        // compared in equals.
        return Boolean.hashCode(this.warning) + ((this.soft.hashCode() + (this.strong.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BoardHighlight(strong=" + this.strong + ", soft=" + this.soft + ", warning=" + this.warning + ")";
    }

    static {
        // Mask 7 sets bits 1, 2 and 4, so both sets become EmptySet and warning false; the nulls
        // never reach the null checks.
        EMPTY = new BoardHighlight(null, null, false, 7);
        DEFAULT = EMPTY;
        standard = EMPTY;
        NONE = EMPTY;
    }

    // Bits of mask select which arguments fall back to their defaults.
    public BoardHighlight(Set set, Set set2, boolean z, int i) {
        // Example: mask 2 keeps the given strong set and warning but replaces soft with EmptySet.
        this((i & 1) != 0 ? EmptySet.INSTANCE : set, (i & 2) != 0 ? EmptySet.INSTANCE : set2, (i & 4) != 0 ? false : z);
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
