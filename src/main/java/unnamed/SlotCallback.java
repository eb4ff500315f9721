package unnamed;

/**
 * A lazy layout's measure block (ComposableLambda kind 0, kind 14): measures with the layout's measure policy in the
 * item scope of its content factory (scope, constraints).
 */
public final class SlotCallback implements Function2 {
    public final ItemContentFactory factory;
    public final SlotHolder measurePolicy;
    public final byte kind;

    public SlotCallback(ItemContentFactory factory, SlotHolder measurePolicy, byte kind) {
        this.factory = factory;
        this.measurePolicy = measurePolicy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object constraints) {
        return this.measurePolicy.measure(new ItemMeasureScope(this.factory, scope), ((Number) constraints).longValue());
    }

    /** The item scope the measure policy runs in: the content factory and the layout's own measure scope. */
    public static final class ItemMeasureScope {
        public final ItemContentFactory factory;
        public final Object measureScope;

        ItemMeasureScope(ItemContentFactory factory, Object measureScope) {
            this.factory = factory;
            this.measureScope = measureScope;
        }
    }
}
