package unnamed;

/**
 * A saveable value's holder (rememberSaveable's SaveableHolder), also the scope savers receive:
 * the saver (evaluator), the registry it is kept in (rule), the key, the current value and the
 * inputs that reset it. The save function is evaluator.apply(this, value) (DispatchingTask kind 3).
 */
public class HintContext {
    public HintEvaluator evaluator;
    public Object rule;
    public String key;
    public Object value;
    public Object[] values;

    public HintContext(HintEvaluator evaluator, Object rule, String key, Object value, Object[] values) {
        this.evaluator = evaluator;
        this.rule = rule;
        this.key = key;
        this.value = value;
        this.values = values;
    }

    /** The registry's entry for this holder (rule's register), null while not registered. */
    public AppInitializer pending;

    /**
     * Registers the holder's save with its registry (rule) under key, when it has none. GUESS (from
     * ContinuationImpl2 label 1, which calls it after dropping the entry of an old rule or key; as the written
     * SaveableHelpers.Saved registers).
     */
    public void recompute() {
        if (this.rule instanceof SaveableRegistry && this.pending == null) {
            final HintContext holder = this;
            this.pending = ((SaveableRegistry) this.rule).register(this.key, new Supplier() {
                @Override
                public Object invoke() {
                    return holder.save();
                }
            });
        }
    }

    /** The value as the saver writes it; null when there is no value yet. */
    public Object save() {
        Object current = this.value;
        return current == null ? null : this.evaluator.apply(this, current);
    }
}
