package unnamed;

/**
 * The saveable-state holder a lazy layout keeps its items' state in (SaveableStateHolder) under its short name, as the
 * item content factory (LambdaCache) holds it; the factory only keeps it.
 */
public interface oj2 {
}
