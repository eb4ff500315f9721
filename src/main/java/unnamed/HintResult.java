/*
 * Mirrors two inherited fields under other names: headline copies title and fixed copies
 * isMistake. Each constructor forwards its arguments unchanged to the matching Explanation
 * constructor, then sets the two copies.
 */
package unnamed;

import java.util.Set;

/**
 * Explanation under the name the later games give it (same fields and constructors).
 */
public class HintResult extends Explanation {
    /** The hint bubble's names: headline = title; fixed = the hint corrects a mistake. */
    public final String headline;
    public final boolean fixed;

    public HintResult(String kind, String title, String detail, Set primaryCells, Set secondaryCells, Set tertiaryCells,
            boolean isMistake, boolean isFallback, Object nextState, Object check) {
        super(kind, title, detail, primaryCells, secondaryCells, tertiaryCells, isMistake, isFallback, nextState, check);
        // Both copies are read back from the fields after super returns, so they hold whatever
        // Explanation stored, not the raw arguments.
        this.headline = this.title;
        this.fixed = this.isMistake;
    }

    public HintResult(String kind, String title, String detail, Set primaryCells, Set secondaryCells, Set tertiaryCells,
            boolean isMistake, Object nextState, Object check) {
        super(kind, title, detail, primaryCells, secondaryCells, tertiaryCells, isMistake, nextState, check);
        this.headline = this.title;
        this.fixed = this.isMistake;
    }

    /**
     * mask is handed on to Explanation untouched; this class gives it no meaning of its own.
     */
    public HintResult(String kind, String title, String detail, Set primaryCells, Set secondaryCells, Set tertiaryCells,
            boolean isMistake, Object nextState, Object check, int mask) {
        super(kind, title, detail, primaryCells, secondaryCells, tertiaryCells, isMistake, nextState, check, mask);
        this.headline = this.title;
        this.fixed = this.isMistake;
    }

    /**
     * These forms pass no title or mistake text, so Explanation fills title from hint; reading
     * this.title afterwards is what gives headline a value here.
     */
    public HintResult(SchemaInfo hint, boolean isMistake, boolean isFallback, Set cells, Object nextState, Object check) {
        super(hint, isMistake, isFallback, cells, nextState, check);
        this.headline = this.title;
        this.fixed = this.isMistake;
    }

    public HintResult(SchemaInfo hint, boolean isMistake, boolean isFallback, Object nextState, Object check, int mask) {
        super(hint, isMistake, isFallback, nextState, check, mask);
        this.headline = this.title;
        this.fixed = this.isMistake;
    }
}
