package unnamed;

/**
 * Measure result under its other name; see ByteLookup.
 */
public interface LayoutResult extends ByteLookup {
}
