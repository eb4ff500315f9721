package unnamed;

/** Modifier node base of the lazy-layout prefetch state node. */
public abstract class PrefetchNodeBase extends NodeBase {
}
