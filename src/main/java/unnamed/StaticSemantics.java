package unnamed;

/**
 * The semantics block of a node that only merges its children's semantics into one node and adds
 * none of its own (used with mergeDescendants).
 */
public final class StaticSemantics implements Function1 {
    public static final StaticSemantics INSTANCE = new StaticSemantics();

    private StaticSemantics() {
    }

    @Override
    public Object invoke(Object receiver) {
        ((NullableSource) receiver).merging = true;
        return Unit.INSTANCE;
    }
}
