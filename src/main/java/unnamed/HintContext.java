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

    /** The value as the saver writes it; null when there is no value yet. */
    public Object save() {
        Object current = this.value;
        return current == null ? null : this.evaluator.apply(this, current);
    }
}
