package unnamed;

/**
 * A lazy layout's measure policy (ComposableLambda kind 0's third value): measures the layout in its item scope with
 * the given constraints and gives the measure result. SlotCallback kind 14 calls it.
 */
public interface SlotHolder {
    Object measure(Object itemScope, long constraints);
}
