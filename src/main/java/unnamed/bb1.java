package unnamed;

/**
 * A lazy layout's measure policy under its short name: a measures in the lazy measure scope (cb1) with the given
 * constraints and gives the measure result (ComposeLambda6 kind 14 calls it).
 */
public interface bb1 {
    Object a(cb1 scope, long constraints);
}
