package unnamed;

/**
 * What a composable hands the composer to set a node's composite key hash: a node setter or the
 * attach callback (NodeSetter and NodeCallback implement it).
 */
public interface KeyHashSetter {
}
