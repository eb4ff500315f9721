package unnamed;

/**
 * A modifier node that reads composition locals (CompositionLocalConsumerModifierNode) under its
 * obfuscated name; it has no members of its own: the node's locals are read through its layout
 * node once it is attached.
 */
public interface jw {
}
