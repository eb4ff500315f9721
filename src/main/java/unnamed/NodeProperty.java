package unnamed;

/**
 * A layout-node property setter under another name (the NodeSetter constants: measure policy,
 * locals, key hash, modifier); the node updates take it as the setter.
 */
public interface NodeProperty {
}
