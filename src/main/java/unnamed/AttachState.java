package unnamed;

/** Whether a bounds node is attached to the tree (BoundsHolder.second, set as the node moves between holders). */
public enum AttachState {
    Attached,
    Detached
}
