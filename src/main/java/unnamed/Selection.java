package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * The cells a hint or tutorial step points at: primary cells (also read as focus and digits),
 * secondary cells (related) and whether it shows a mistake. CellSelection and BoardHighlight hold
 * the same three under other names.
 */
public final class Selection {
    public static final Selection EMPTY = new Selection(Collections.emptySet(), Collections.emptySet(), false);

    public final Set primary;
    public final Set focus;
    public final Set digits;
    public final Set secondary;
    public final Set related;
    public final boolean isMistake;
    /** Something is highlighted (isActive), under the name the sudoku board's frame reads. */
    public final boolean strong;

    public Selection(Set primary, Set secondary, boolean isMistake) {
        this.primary = primary == null ? Collections.emptySet() : primary;
        this.focus = this.primary;
        this.digits = this.primary;
        this.secondary = secondary == null ? Collections.emptySet() : secondary;
        this.related = this.secondary;
        this.isMistake = isMistake;
        this.strong = !(this.primary.isEmpty() && this.secondary.isEmpty());
    }

    /** Kotlin's defaults form: bit 1 of mask leaves no secondary cells, bit 2 clears the mistake flag. */
    public Selection(Set primary, Set secondary, boolean isMistake, int mask) {
        this(primary, (mask & 2) != 0 ? null : secondary, (mask & 4) != 0 ? false : isMistake);
    }

    public final boolean isEmpty() {
        return this.primary.isEmpty() && this.secondary.isEmpty();
    }

    /** Something is highlighted. */
    public final boolean isActive() {
        return !isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Selection)) {
            return false;
        }
        Selection that = (Selection) other;
        return this.isMistake == that.isMistake && this.primary.equals(that.primary) && this.secondary.equals(that.secondary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.primary, this.secondary, this.isMistake);
    }

    @Override
    public String toString() {
        return "Selection(primary=" + this.primary + ", secondary=" + this.secondary + ", isMistake=" + this.isMistake + ")";
    }
}
