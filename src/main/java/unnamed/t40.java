package unnamed;

/** A composable content block with a scope receiver (scope, composer, changed): Function3's short name here. */
public interface t40 extends vn0 {
}
