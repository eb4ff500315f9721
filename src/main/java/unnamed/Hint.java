package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A hint record as the solvers make it: its kind ("mistake", "fallback" or a technique), the
 * moves it suggests, the cells it marks (primary, secondary, tertiary; related is the secondary set),
 * and its title and text. Games turn it into an Explanation.
 */
public final class Hint implements SchemaInfo {
    public final String kind;
    public final List moves;
    public final Set primary;
    public final Set secondary;
    public final Set tertiary;
    public final Set related;
    public final String title;
    public final String body;
    /** Target hints: the tiles in play after the suggested move (else empty). */
    public final List after;
    /** The word game's names (LexiconGame): cells = primary, evidence = secondary, keys = tertiary, detail = body. */
    public final Set cells;
    public final Set evidence;
    public final Set keys;
    public final String detail;
    /** Code Breaker's names (CodeBreakerTower): category = kind, highlight = primary, targets = tertiary. */
    public final String category;
    public final Set highlight;
    public final Set targets;
    /** The Target board's names: highlights = primary, faded = tertiary; left/right = the two tiles a move combines (-1 for none). */
    public final Set highlights;
    public final Set faded;
    public final int left;
    public final int right;

    public Hint(String kind, List moves, Collection primary, Collection secondary, Collection tertiary, String title, String body) {
        this(kind, moves, primary, secondary, tertiary, title, body, Collections.emptyList(), true);
    }

    /**
     * A Target hint: combine the tiles at first and second with op (moves = the taps in order: first, op, second; none when first is -1 or op null, a mistake hint);
     * after = the tiles left once it is done (a List; anything else, e.g. TargetPuzzle's Empty sentinel, = none).
     */
    public Hint(String kind, int first, int second, Operator op, String title, String body, Set primary, Set secondary, Set tertiary, Object after) {
        this(kind, first < 0 || op == null ? null : java.util.Arrays.asList(Integer.valueOf(first), op, Integer.valueOf(second)), primary, secondary, tertiary, title, body,
                after instanceof List ? (List) after : null, true);
    }

    private Hint(String kind, List moves, Collection primary, Collection secondary, Collection tertiary, String title, String body, List after, boolean full) {
        this.after = after == null ? Collections.emptyList() : after;
        this.kind = kind;
        this.moves = moves == null ? Collections.emptyList() : moves;
        this.primary = asSet(primary);
        this.secondary = asSet(secondary);
        this.tertiary = asSet(tertiary);
        this.related = this.secondary;
        this.title = title;
        this.body = body;
        this.cells = this.primary;
        this.evidence = this.secondary;
        this.keys = this.tertiary;
        this.detail = body;
        this.category = kind;
        this.highlight = this.primary;
        this.targets = this.tertiary;
        this.highlights = this.primary;
        this.faded = this.tertiary;
        boolean combine = this.moves.size() == 3 && this.moves.get(1) instanceof Operator;
        this.left = combine ? ((Integer) this.moves.get(0)).intValue() : -1;
        this.right = combine ? ((Integer) this.moves.get(2)).intValue() : -1;
    }

    /**
     * A hint with one move object (Code Breaker's PlacePeg, SuggestCode, RowList...): moves is that move alone (a List
     * move stays the list).
     */
    public Hint(String kind, Object move, Collection primary, Collection secondary, Collection tertiary, String title, String body) {
        this(kind, move == null || move instanceof List ? (List) move : Collections.singletonList(move), primary, secondary,
                tertiary, title, body);
    }

    /** Kotlin's defaults form: bit 1 of mask leaves the moves empty. */
    public Hint(String kind, List moves, Collection primary, Collection secondary, Collection tertiary, String title, String body, int mask) {
        this(kind, (mask & 2) != 0 ? null : moves, primary, secondary, tertiary, title, body);
    }

    private static Set asSet(Collection cells) {
        if (cells == null) {
            return Collections.emptySet();
        }
        return cells instanceof Set ? (Set) cells : new LinkedHashSet(cells);
    }

    @Override
    public String title() {
        return this.kind;
    }

    @Override
    public String summary() {
        return this.title;
    }

    @Override
    public String label() {
        return this.body;
    }

    @Override
    public Set items() {
        return this.primary;
    }

    @Override
    public Set keys() {
        return this.secondary;
    }

    @Override
    public Set values() {
        return this.tertiary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Hint)) {
            return false;
        }
        Hint that = (Hint) other;
        return Objects.equals(this.kind, that.kind) && this.moves.equals(that.moves) && this.primary.equals(that.primary)
                && this.secondary.equals(that.secondary) && this.tertiary.equals(that.tertiary)
                && Objects.equals(this.title, that.title) && Objects.equals(this.body, that.body);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.kind, this.moves, this.primary, this.secondary, this.tertiary, this.title, this.body);
    }

    @Override
    public String toString() {
        return "Hint(kind=" + this.kind + ", moves=" + this.moves + ", primary=" + this.primary + ", secondary="
                + this.secondary + ", tertiary=" + this.tertiary + ", title=" + this.title + ", body=" + this.body + ")";
    }
}
