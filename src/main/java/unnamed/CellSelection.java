package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * The cells a hint or tutorial step lights up: strong cells (the ones to look at) and soft cells
 * (their surroundings), and the warning flag (BoardHighlight holds the same three).
 */
public final class CellSelection {
    /** Nothing lit. */
    public static final CellSelection DEFAULT = new CellSelection(Collections.emptySet(), Collections.emptySet(), false);

    public final Set strong;
    public final Set soft;
    public final boolean warning;
    /** The tents board's names: focusCells = strong (the glowing squares), relatedCells = soft (the reasons). */
    public final Set focusCells;
    public final Set relatedCells;

    public CellSelection(Set strong, Set soft, boolean warning) {
        this.strong = strong == null ? Collections.emptySet() : strong;
        this.soft = soft == null ? Collections.emptySet() : soft;
        this.warning = warning;
        this.focusCells = this.strong;
        this.relatedCells = this.soft;
    }

    /** Kotlin's defaults form: bit 1 of mask leaves no soft cells, bit 2 clears the warning. */
    public CellSelection(Set strong, Set soft, boolean warning, int mask) {
        this(strong, (mask & 2) != 0 ? null : soft, (mask & 4) != 0 ? false : warning);
    }

    public final boolean isEmpty() {
        return this.strong.isEmpty() && this.soft.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CellSelection)) {
            return false;
        }
        CellSelection that = (CellSelection) other;
        return this.warning == that.warning && this.strong.equals(that.strong) && this.soft.equals(that.soft);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.strong, this.soft, this.warning);
    }

    @Override
    public String toString() {
        return "CellSelection(strong=" + this.strong + ", soft=" + this.soft + ", warning=" + this.warning + ")";
    }
}
