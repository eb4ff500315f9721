package unnamed;

/**
 * The sudoku catalogues' practice rules (HintCatalog2): three one-argument functions and a no-argument one, run as a
 * DelayedStep: hintFor gives a board's next hint (countCondition), alternatives the other hints that would also do
 * for a board (the fallback list), values the squares compared for progress (stepRule), and skipRule supplies the
 * test for boards the step leaves alone (skipWhen). GUESS: the roles of the four stand in no file; they are read
 * in DelayedStep's order, the no-argument one as the supplier of its first (one-argument) role. No delay before
 * judging; the short progress message.
 */
public final class HintFunctions implements PuzzleSourceProvider {
    public final UnaryFunction hintFor;
    public final UnaryFunction alternatives;
    public final UnaryFunction values;
    public final Object skipRule;
    private DelayedStep step;

    public HintFunctions(UnaryFunction hintFor, UnaryFunction alternatives, UnaryFunction values, Object skipRule) {
        this.hintFor = hintFor;
        this.alternatives = alternatives;
        this.values = values;
        this.skipRule = skipRule;
    }

    private synchronized DelayedStep step() {
        if (this.step == null) {
            final Object skip = Composer.call(this.skipRule);
            UnaryFunction skipWhen = new UnaryFunction() {
                @Override
                public Object invoke(Object state) {
                    return skip == null ? Boolean.FALSE : Composer.call(skip, state);
                }
            };
            BinaryFunction fallback = new BinaryFunction() {
                @Override
                public Object invoke(Object start, Object item) {
                    return HintFunctions.this.alternatives.test(item);
                }
            };
            this.step = new DelayedStep(skipWhen, this.hintFor, fallback, this.values, 33);
        }
        return this.step;
    }

    @Override
    public ConstraintWrapper start(ItemState state) {
        return step().start(state);
    }

    @Override
    public Boolean evaluate(GameType game, BoardSession session, ItemState state) {
        return step().evaluate(game, session, state);
    }

    @Override
    public long getDelayMillis() {
        return step().getDelayMillis();
    }

    @Override
    public String explain(BoardSession session, ItemState state) {
        return step().explain(session, state);
    }

    @Override
    public SchemaInfo nextState(BoardSession session, ItemState state) {
        return step().nextState(session, state);
    }
}
