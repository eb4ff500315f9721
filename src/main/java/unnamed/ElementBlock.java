package unnamed;

/**
 * A layout block (Modifier.layout): measures the wrapped content itself and returns the result
 * that places it.
 */
public interface ElementBlock {
    ByteLookup measure(MeasureInput scope, Measurable measurable, long constraints);
}
