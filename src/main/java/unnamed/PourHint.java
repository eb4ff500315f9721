package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A tube-sorting hint (HintFinder2): its kind ("finish", "gather", "spare", "plan", "mistake",
 * "stuck", "unsure"), title and text, the tube to pour from, the tube to pour onto and both, the
 * board (tubes) it leads to, the pour itself (fromTube onto toTube, -1 when the hint has no pour)
 * and, for a mistake, the step of the history to go back to (-1 for none).
 */
public final class PourHint implements SchemaInfo {
    public final String kind;
    public final String title;
    public final String message;
    public final Set source;
    public final Set target;
    public final Set tubes;
    public final List board;
    public final int fromTube;
    public final int toTube;
    public final int stepIndex;
    /** fromTube and toTube under the names the hint step (StepFunction2) places them with. */
    public final int cell;
    public final int value;

    public PourHint(String kind, String title, String message, Set source, Set target, Set tubes, List board,
            int fromTube, int toTube, int stepIndex) {
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.source = source;
        this.target = target;
        this.tubes = tubes;
        this.board = board;
        this.fromTube = fromTube;
        this.toTube = toTube;
        this.stepIndex = stepIndex;
        this.cell = fromTube;
        this.value = toTube;
    }

    /** Kotlin's defaults form: bits 7, 8 and 9 of mask leave fromTube, toTube and stepIndex at -1. */
    public PourHint(String kind, String title, String message, Set source, Set target, Set tubes, List board,
            int fromTube, int toTube, int stepIndex, int mask) {
        this(kind, title, message, source, target, tubes, board, (mask & 128) != 0 ? -1 : fromTube,
                (mask & 256) != 0 ? -1 : toTube, (mask & 512) != 0 ? -1 : stepIndex);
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
        return this.message;
    }

    @Override
    public final Set items() {
        return this.source;
    }

    @Override
    public final Set keys() {
        return this.target;
    }

    @Override
    public final Set values() {
        return this.tubes;
    }
}
