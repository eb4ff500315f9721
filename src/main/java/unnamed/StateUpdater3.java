/*
 * Coroutine block that rebuilds the board highlight from the controller's current explanation and
 * stores it in source. Both kind values run the same steps, and p carries kind into each new
 * instance it creates. f builds a fresh instance through p and runs it at once with unit.
 */
package unnamed;

public final class StateUpdater3 extends fz2 implements un0 {
    public final byte kind;
    public final ValueHolder source;
    public final BoardController selector;

    public StateUpdater3(ValueHolder source, BoardController selector, dy completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.source = source;
        this.selector = selector;
    }

    @Override
    public final Object f(Object scopeObject, Object continuationObject) {
        byte kind = this.kind;
        fe3 unit = fe3.a;
        ty scope = (ty) scopeObject;
        dy continuation = (dy) continuationObject;
        switch (kind) {
            case 0:
                ((StateUpdater3) p(continuation, scope)).r(unit);
                return unit;
            default:
                ((StateUpdater3) p(continuation, scope)).r(unit);
                return unit;
        }
    }

    @Override
    public final dy p(dy completion, Object value) {
        byte kind = this.kind;
        BoardController selector = this.selector;
        ValueHolder source = this.source;
        switch (kind) {
            case 0:
                // Copies source and selector into a new instance bound to the given completion;
                // value plays no part.
                return new StateUpdater3(source, selector, completion, (byte) 0);
            default:
                return new StateUpdater3(source, selector, completion, (byte) 1);
        }
    }

    @Override
    public final Object r(Object result) {
        BoardHighlight boardHighlight;
        byte kind = this.kind;
        fe3 unit = fe3.a;
        BoardController selector = this.selector;
        ValueHolder source = this.source;
        switch (kind) {
            case 0:
                // l50.f0 is applied to the incoming result before any state is read.
                l50.f0(result);
                Explanation explanation = selector.currentExplanation();
                if (explanation != null) {
                    // The highlight covers the primary, then secondary, then tertiary cells,
                    // joined with aq2.f0; with no explanation the DEFAULT highlight is used.
                    boardHighlight = new BoardHighlight(null, aq2.f0(aq2.f0(explanation.primaryCells, (Iterable) explanation.secondaryCells), (Iterable) explanation.tertiaryCells), false, 5);
                } else {
                    boardHighlight = BoardHighlight.DEFAULT;
                }
                source.getClass();
                boardHighlight.getClass();
                // Each run overwrites the held highlight whole (StepsPanel's remembered ValueHolder;
                // HighlightHolder.highlightState in the other naming), so an earlier highlight never survives
                // a run with no explanation.
                source.setValue(boardHighlight);
                return unit;
            default:
                l50.f0(result);
                Explanation explanation2 = selector.currentExplanation();
                if (explanation2 != null) {
                    boardHighlight = new BoardHighlight(null, aq2.f0(aq2.f0(explanation2.primaryCells, (Iterable) explanation2.secondaryCells), (Iterable) explanation2.tertiaryCells), false, 5);
                } else {
                    boardHighlight = BoardHighlight.DEFAULT;
                }
                source.getClass();
                boardHighlight.getClass();
                // Same steps as kind 0: the held highlight is replaced whole.
                source.setValue(boardHighlight);
                return unit;
        }
    }
}
