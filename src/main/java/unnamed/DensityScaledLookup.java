/*
 * Resolves float values keyed by a NodeKey and exposes density, font scale, layout direction and a
 * size, with mask$0 choosing how owner$0 is read. When mask$0 is 0, owner$0 is a NodeController: a
 * lookup first tries the key's own calculation, then climbs the controller's parents for stored
 * ruler values, and may start a provider whose reads are observed. Any found value is converted
 * from the supplying controller's coordinates to the requesting one's. Other mask values read
 * owner$0 as a RectOwner and leave lookups to the superclass.
 */
package unnamed;

public final class DensityScaledLookup extends ConverterTarget {
    /**
     * Selects the role of owner$0: 0 means a NodeController, and any other value means a RectOwner
     * in the getters and the superclass lookup.
     */
    public final byte mask$0;
    /**
     * Cast in every method according to mask$0, so a mismatched pair throws ClassCastException.
     */
    public final Object owner$0;

    public DensityScaledLookup(Object obj, byte b) {
        super();
        this.mask$0 = b;
        this.owner$0 = obj;
    }

    /**
     * Returns NaN when nothing supplies the key. The parent walk is used only when mask$0 is 0,
     * the key has no calculation and the controller is still attached.
     */
    @Override
    public final float lookupFloat(NodeKey calculateInterpolatedMinRefreshRate) {
        switch (this.mask$0) {
            case 0:
                TwoArgFunction k = calculateInterpolatedMinRefreshRate.calculation;
                float floatValue = Float.NaN;
                // A key with its own calculation skips the parent walk: it is called with this
                // lookup and a NaN default, and its Number result is returned.
                if (k != null) {
                    floatValue = ((Number) k.invoke(this, Float.valueOf(Float.NaN))).floatValue();
                } else {
                    NodeController controller2 = (NodeController) this.owner$0;
                    // A detached controller performs no walk and no read recording, so the result
                    // stays NaN.
                    if (!controller2.isDetached) {
                        // A mutable holder for the controller being visited, because the
                        // RunnableTask built below receives it too.
                        ge2 fVar = new ge2();
                        fVar.e = controller2;
                        // Walk up the parents until one of them provides a value for this key
                        while (true) {
                            NodeObserver oe = ((NodeController) fVar.e).rulerValues;
                            int a;
                            float f;
                            if (oe != null && (a = ArrayUtils.indexOf((NodeKey[]) oe.keys, calculateInterpolatedMinRefreshRate)) >= 0) {
                                f = ((float[]) oe.values)[a];
                            } else {
                                f = Float.NaN;
                            }
                            // NaN marks a missing value, so a stored NaN is treated like an absent
                            // key. The read is recorded on the supplier, then the value is
                            // converted between the two coordinate spaces.
                            if (!Float.isNaN(f)) {
                                ((NodeController) fVar.e).recordRead(controller2.getLayoutNode(), calculateInterpolatedMinRefreshRate);
                                return calculateInterpolatedMinRefreshRate.convert(f, ((NodeController) fVar.e).getCoordinates(), controller2.getCoordinates());
                            }
                            NodeController current = (NodeController) fVar.e;
                            TwoArgFunction l = current.rulerProvider;
                            if (l != null) {
                                qn0 filter = current.rulerFilter;
                                // The provider is consulted only when a filter exists and accepts
                                // this key. A provider without a filter is skipped.
                                if (filter != null && (Boolean) filter.i(calculateInterpolatedMinRefreshRate)) {
                                    NodeController nc = (NodeController) fVar.e;
                                    NodeRegistry mapOfOriginalLookups = nc.rulerStates;
                                    // The per-controller map of StateNodes is created lazily on
                                    // the first provider lookup.
                                    if (mapOfOriginalLookups == null) {
                                        long[] unused = MapDefaults.EMPTY;
                                        mapOfOriginalLookups = new NodeRegistry();
                                        nc.rulerStates = mapOfOriginalLookups;
                                    }
                                    Object g = mapOfOriginalLookups.get(calculateInterpolatedMinRefreshRate);
                                    // One StateNode per key is reused across lookups. Only its
                                    // scope is refreshed on each visit.
                                    if (g == null) {
                                        StateNode stateFrameWorker = new StateNode(nc.getScope(), nc, calculateInterpolatedMinRefreshRate);
                                        mapOfOriginalLookups.put(calculateInterpolatedMinRefreshRate, stateFrameWorker);
                                        g = stateFrameWorker;
                                    }
                                    StateNode stateNode = (StateNode) g;
                                    stateNode.scope = nc.getScope();
                                    RectOwner dVar = controller2.getLayoutNode().owner;
                                    if (dVar != null) {
                                        OwnerSnapshotObserver observer = dVar.getSnapshotObserver();
                                        if (observer != null) {
                                            // The provider runs under the owner's snapshot
                                            // observer keyed by the StateNode, so its reads are
                                            // tracked. With no owner or no observer it does not
                                            // run at all.
                                            RunnableTask oc = new RunnableTask(l, fVar, calculateInterpolatedMinRefreshRate, (byte) 12);
                                            observer.a.c(stateNode, NodeController.READ_OBSERVER, oc);
                                        }
                                    }
                                    ((NodeController) fVar.e).recordRead(controller2.getLayoutNode(), calculateInterpolatedMinRefreshRate);
                                    // The values are read again because the provider may have just
                                    // stored one for this key. If it still has none, the walk
                                    // moves to the parent.
                                    NodeObserver oe2 = ((NodeController) fVar.e).rulerValues;
                                    int a2;
                                    float f2;
                                    if (oe2 != null && (a2 = ArrayUtils.indexOf((NodeKey[]) oe2.keys, calculateInterpolatedMinRefreshRate)) >= 0) {
                                        f2 = ((float[]) oe2.values)[a2];
                                    } else {
                                        f2 = Float.NaN;
                                    }
                                    if (!Float.isNaN(f2)) {
                                        return calculateInterpolatedMinRefreshRate.convert(f2, ((NodeController) fVar.e).getCoordinates(), controller2.getCoordinates());
                                    }
                                }
                            }
                            NodeController lj = ((NodeController) fVar.e).getParent();
                            // At the root, the read is recorded on the root controller and NaN is
                            // returned.
                            if (lj == null) {
                                ((NodeController) fVar.e).recordRead(controller2.getLayoutNode(), calculateInterpolatedMinRefreshRate);
                                return floatValue;
                            }
                            fVar.e = lj;
                        }
                    }
                }
                return floatValue;
            // Both non-zero branches defer to the superclass lookup.
            case 1:
                return super.lookupFloat(calculateInterpolatedMinRefreshRate);
            default:
                return super.lookupFloat(calculateInterpolatedMinRefreshRate);
        }
    }

    /**
     * Each getter reads the NodeController when mask$0 is 0; any other mask reads the RectOwner's
     * density, root or layout direction.
     */
    @Override
    public final float getDensity2() {
        byte b = this.mask$0;
        if (b != 0) {
            return ((RectOwner) this.owner$0).getDensity().getDensityValue();
        }
        return ((NodeController) this.owner$0).density();
    }

    @Override
    public final g81 getLayoutDirection2() {
        byte b = this.mask$0;
        if (b != 0) {
            return ((RectOwner) this.owner$0).getLayoutDirection_2();
        }
        return ((NodeController) this.owner$0).getLayoutDirection();
    }

    /**
     * For a RectOwner this is the root node's measured size, not a depth computed here.
     */
    @Override
    public final int getNodeDepth() {
        byte b = this.mask$0;
        if (b != 0) {
            return ((RectOwner) this.owner$0).getRoot().layoutInfo.measureInfo.size;
        }
        return ((NodeController) this.owner$0).getMeasuredSize();
    }

    @Override
    public final float getFontScale() {
        byte b = this.mask$0;
        if (b != 0) {
            return ((RectOwner) this.owner$0).getDensity().getFontScaleValue();
        }
        return ((NodeController) this.owner$0).fontScale();
    }
}
