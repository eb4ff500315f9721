package unnamed;

/** A modifier node looked up while traversing (its attach state is read: node.attached, isAttached()). */
public abstract class AttachableNode extends Node {
}
