package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

/**
 * A hint as the games hand it to the screen: its kind ("mistake", "fallback" or a technique
 * name), title and text, the cells it points at (primary, secondary, tertiary), whether it reports a
 * mistake or is the fallback hint, the move that applies it (nextState) and the test that the
 * player has made it (check). The files read the same fields under several names: id, ruleName,
 * name and technique are the kind; affected and indices the primary cells; action and mapper the
 * move; condition and isSolved the check; shown and suppressed the mistake flag; secondary and
 * complete the fallback flag.
 */
public class Explanation implements SchemaInfo {
    public final String kind;
    public final String title;
    public final String detail;
    public final Set primaryCells;
    public final Set secondaryCells;
    public final Set tertiaryCells;
    public final boolean isMistake;
    public final boolean isFallback;
    public final UnaryFunction nextState;
    public final UnaryFunction check;

    public final String id;
    public final String ruleName;
    public final String name;
    public final String technique;
    public final Set affected;
    public final Set indices;
    public final UnaryFunction action;
    public final UnaryFunction mapper;
    public final UnaryFunction condition;
    public final UnaryFunction isSolved;
    public final boolean shown;
    public final boolean suppressed;
    public final boolean secondary;
    public final boolean complete;

    /** The state the explanation was made for, where its maker records it. */
    public ItemState item;

    public Explanation(String kind, String title, String detail, Set primaryCells, Set secondaryCells, Set tertiaryCells,
            boolean isMistake, boolean isFallback, Object nextState, Object check) {
        this.kind = kind;
        this.title = title;
        this.detail = detail;
        this.primaryCells = orEmpty(primaryCells);
        this.secondaryCells = orEmpty(secondaryCells);
        this.tertiaryCells = orEmpty(tertiaryCells);
        this.isMistake = isMistake;
        this.isFallback = isFallback;
        this.nextState = function(nextState);
        this.check = function(check);
        this.id = kind;
        this.ruleName = kind;
        this.name = kind;
        this.technique = kind;
        this.affected = this.primaryCells;
        this.indices = this.primaryCells;
        this.action = this.nextState;
        this.mapper = this.nextState;
        this.condition = this.check;
        this.isSolved = this.check;
        this.shown = isMistake;
        this.suppressed = isMistake;
        this.secondary = isFallback;
        this.complete = isFallback;
    }

    /** Without the fallback flag: it is set for the kind "fallback". */
    public Explanation(String kind, String title, String detail, Set primaryCells, Set secondaryCells, Set tertiaryCells,
            boolean isMistake, Object nextState, Object check) {
        this(kind, title, detail, primaryCells, secondaryCells, tertiaryCells, isMistake, "fallback".equals(kind), nextState, check);
    }

    /**
     * Kotlin's defaults form: bit 6 of mask takes the mistake flag from the kind, and the fallback
     * flag always comes from the kind.
     */
    public Explanation(String kind, String title, String detail, Set primaryCells, Set secondaryCells, Set tertiaryCells,
            boolean isMistake, Object nextState, Object check, int mask) {
        this(kind, title, detail, primaryCells, secondaryCells, tertiaryCells,
                (mask & 64) != 0 ? "mistake".equals(kind) : isMistake, "fallback".equals(kind), nextState, check);
    }

    /** From a hint record: its kind, title, text and cells; cells replace its primary cells. */
    public Explanation(SchemaInfo hint, boolean isMistake, boolean isFallback, Set cells, Object nextState, Object check) {
        this(hint.title(), hint.summary(), hint.label(), cells, hint.keys(), hint.values(), isMistake, isFallback, nextState, check);
    }

    /**
     * From a hint record with Kotlin's defaults mask: bit 1 takes the mistake flag and bit 2 the
     * fallback flag from the kind; the cells are the hint's own (bit 3).
     */
    public Explanation(SchemaInfo hint, boolean isMistake, boolean isFallback, Object nextState, Object check, int mask) {
        this(hint, (mask & 2) != 0 ? "mistake".equals(hint.title()) : isMistake,
                (mask & 4) != 0 ? "fallback".equals(hint.title()) : isFallback, hint.items(), nextState, check);
    }

    private static Set orEmpty(Set cells) {
        return cells == null ? Collections.emptySet() : cells;
    }

    /** The function as a UnaryFunction (a kotlin function is wrapped); null stays null. */
    static UnaryFunction function(Object function) {
        if (function == null || function instanceof UnaryFunction) {
            return (UnaryFunction) function;
        }
        return new Applied((kotlin.jvm.functions.Function1) function);
    }

    /** Applies the move to a state. */
    public final ItemState apply(ItemState state) {
        return (ItemState) this.nextState.i(state);
    }

    /** Whether the player's state has made the hinted move. */
    public final boolean isMet(ItemState state) {
        return ((Boolean) this.check.i(state)).booleanValue();
    }

    @Override
    public final String title() {
        return this.kind;
    }

    @Override
    public final String summary() {
        return this.title;
    }

    @Override
    public final String label() {
        return this.detail;
    }

    @Override
    public final Set items() {
        return this.primaryCells;
    }

    @Override
    public final Set keys() {
        return this.secondaryCells;
    }

    /** The board the hint was found on (Kotlin callers read it as value). */
    public final ItemState getValue() {
        return this.item;
    }

    @Override
    public final Set values() {
        return this.tertiaryCells;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Explanation)) {
            return false;
        }
        Explanation that = (Explanation) other;
        return Objects.equals(this.kind, that.kind) && Objects.equals(this.title, that.title)
                && Objects.equals(this.detail, that.detail) && this.primaryCells.equals(that.primaryCells)
                && this.secondaryCells.equals(that.secondaryCells) && this.tertiaryCells.equals(that.tertiaryCells)
                && this.isMistake == that.isMistake && this.isFallback == that.isFallback
                && Objects.equals(this.nextState, that.nextState) && Objects.equals(this.check, that.check);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.kind, this.title, this.detail, this.primaryCells, this.secondaryCells, this.tertiaryCells,
                this.isMistake, this.isFallback, this.nextState, this.check);
    }

    @Override
    public String toString() {
        return "Explanation(kind=" + this.kind + ", title=" + this.title + ", detail=" + this.detail + ", primaryCells="
                + this.primaryCells + ", secondaryCells=" + this.secondaryCells + ", tertiaryCells=" + this.tertiaryCells
                + ", isMistake=" + this.isMistake + ", isFallback=" + this.isFallback + ")";
    }

    /** A kotlin function used as the move or the check. */
    static final class Applied implements UnaryFunction {
        private final kotlin.jvm.functions.Function1 function;

        Applied(kotlin.jvm.functions.Function1 function) {
            this.function = function;
        }

        @Override
        public Object i(Object value) {
            return this.function.invoke(value);
        }
    }
}
