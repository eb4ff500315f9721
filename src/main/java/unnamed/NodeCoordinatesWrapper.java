/*
 * Presents a lookahead node delegate as a DragTarget coordinate frame. Most conversions call the
 * delegate's coordinator and then add or subtract offsetInRoot, so results line up with the
 * lookahead root rather than the coordinator's own frame. localPositionOf takes an integer path
 * when both sides are wrappers that share a lookahead ancestor. Otherwise it works through
 * lookahead roots and the coordinators that wrap them, calling itself for the root leg. Operations
 * that need attachment call Log2.fail when the tail node is detached.
 */
package unnamed;

public final class NodeCoordinatesWrapper implements DragTarget {
  public final NodeDelegate coordinates;

  public NodeCoordinatesWrapper(NodeDelegate coordinates) {
    this.coordinates = coordinates;
  }

  @Override
  public boolean isAttached() {
    return this.coordinates.coordinator.tailNode().attached;
  }

  @Override
  public long localToRoot(long relativeToLocal) {
    // offsetInRoot is subtracted to turn the coordinator's answer into the lookahead frame;
    // parentToLocal, rootToLocal and windowToLocal add it back before delegating.
    return Offsets.minus(this.coordinates.coordinator.localToRoot(relativeToLocal), offsetInRoot());
  }

  @Override
  public long localPositionOf(DragTarget sourceCoordinates, long relativeToSource) {
    NodeDelegate delegate = this.coordinates;
    // Both sides are wrappers, so positions can be taken from lookahead delegates as packed int
    // offsets.
    if (sourceCoordinates instanceof NodeCoordinatesWrapper) {
      NodeDelegate source = ((NodeCoordinatesWrapper) sourceCoordinates).coordinates;
      CoordinatorNode sourceCoordinator = source.coordinator;
      // Tells the source coordinator its coordinates are being read before any position is taken
      // from it.
      sourceCoordinator.onCoordinatesUsed();
      // Both offsets are measured in the lookahead delegate of the common ancestor, if it has one.
      NodeDelegate ancestor = delegate.coordinator.commonAncestor(sourceCoordinator).lookaheadDelegate();
      if (ancestor != null) {
        // Source position in the ancestor, plus the rounded point, minus this node's position. For
        // example, source (10,5), point (2,1) and this node (4,4) give (8,2).
        long offset = IntOffsets.minus(IntOffsets.plus(source.positionIn(ancestor, false), OffsetRounding.round(relativeToSource)), delegate.positionIn(ancestor, false));
        // Each int half is widened to float and stored as raw float bits, turning the int offset
        // into a float offset.
        return (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
            | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
      }
      // No shared lookahead ancestor: go through both lookahead roots
      NodeDelegate sourceRoot = DelegateUtils.rootDelegate(source);
      // The source point is first expressed in its own lookahead root and shifted by that root's
      // position.
      long sourceOffset = IntOffsets.plus(IntOffsets.plus(source.positionIn(sourceRoot, false), sourceRoot.position), OffsetRounding.round(relativeToSource));
      NodeDelegate root = DelegateUtils.rootDelegate(delegate);
      // The difference between the two sides after each is placed by its own root position.
      long offset = IntOffsets.minus(sourceOffset, IntOffsets.plus(delegate.positionIn(root, false), root.position));
      long rootOffset = (long) Float.floatToRawIntBits((int) (offset >> 32)) << 32
          | Float.floatToRawIntBits((int) (offset & 0xffffffffL)) & 0xffffffffL;
      CoordinatorNode rootParent = root.coordinator.wrappedBy;
      CoordinatorNode sourceRootParent = sourceRoot.coordinator.wrappedBy;
      // The remaining conversion between the two roots is handed to the coordinators that wrap
      // them.
      return rootParent.localPositionOf(sourceRootParent, rootOffset);
    }
    // Source is not a wrapper. The result is the point relative to this node's lookahead root,
    // minus that root's position, plus where the root's wrapping coordinator places the source's
    // origin.
    NodeDelegate root = DelegateUtils.rootDelegate(delegate);
    CoordinatorNode rootCoordinator = root.coordinator;
    long localOffset = localPositionOf(root.layoutCoordinates, relativeToSource);
    long rootPosition = root.position;
    long fromRoot = Offsets.minus(localOffset,
        (long) Float.floatToRawIntBits((int) (rootPosition >> 32)) << 32
        | Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) & 0xffffffffL);
    // The root's coordinator must be attached before its coordinates are used.
    if (!rootCoordinator.tailNode().attached) {
      Log2.fail("LayoutCoordinate operations are only valid when isAttached is true");
    }
    rootCoordinator.onCoordinatesUsed();
    CoordinatorNode parent = rootCoordinator.wrappedBy;
    // Uses the root coordinator itself when it has no wrapping parent.
    return Offsets.plus(fromRoot, (parent != null ? parent : rootCoordinator).localPositionOf(sourceCoordinates, 0L));
  }

  @Override
  public DragTarget parentLayoutCoordinates() {
    if (!isAttached()) {
      Log2.fail("LayoutCoordinate operations are only valid when isAttached is true");
    }
    // Walks up from the layout node's outermost coordinator to the coordinator that wraps it.
    // Returns null when there is none, or when it has no lookahead delegate.
    CoordinatorNode parent = this.coordinates.coordinator.layoutNode.nodes.outerCoordinator.wrappedBy;
    if (parent != null) {
      NodeDelegate delegate = parent.lookaheadDelegate();
      if (delegate != null) {
        return delegate.layoutCoordinates;
      }
    }
    return null;
  }

  @Override
  public Rect2 localBoundingBoxOf(DragTarget sourceCoordinates, boolean clipBounds) {
    return this.coordinates.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
  }

  @Override
  public long parentToLocal(long parentCoordinates) {
    return this.coordinates.coordinator.parentToLocal(Offsets.plus(parentCoordinates, offsetInRoot()));
  }

  @Override
  public long transformFrom(DragTarget sourceCoordinates, long sourcePosition) {
    return localPositionOf(sourceCoordinates, sourcePosition);
  }

  @Override
  public long localToWindow(long relativeToLocal) {
    CoordinatorNode nodeCoordinator = this.coordinates.coordinator;
    return Offsets.minus(nodeCoordinator.localToWindow(relativeToLocal), offsetInRoot());
  }

  @Override
  public long rootToLocal(long relativeToRoot) {
    CoordinatorNode nodeCoordinator = this.coordinates.coordinator;
    return nodeCoordinator.rootToLocal(Offsets.plus(relativeToRoot, offsetInRoot()));
  }

  @Override
  public long windowToLocal(long relativeToWindow) {
    CoordinatorNode nodeCoordinator = this.coordinates.coordinator;
    return nodeCoordinator.windowToLocal(Offsets.plus(relativeToWindow, offsetInRoot()));
  }

  @Override
  public long size() {
    PlaceableBase placeable = this.coordinates;
    // Width goes in the upper 32 bits and height in the lower: 100×40 gives (100L << 32) | 40.
    return (long) placeable.width << 32 | placeable.height & 0xffffffffL;
  }

  /**
   * Where the lookahead path puts the root's origin, minus where the coordinator path puts it.
   * This is the correction that the coordinator-based conversions add or subtract.
   */
  public final long offsetInRoot() {
    NodeDelegate delegate = this.coordinates;
    NodeDelegate root = DelegateUtils.rootDelegate(delegate);
    return Offsets.minus(localPositionOf(root.layoutCoordinates, 0L), delegate.coordinator.localPositionOf(root.coordinator, 0L));
  }
}
