/*
 * Measures a layout node by running its measure policy over the children. It answers intrinsic
 * size queries through the measurer's intrinsic policy, hit-tests children from last to first, and
 * reports alignment lines. An InnerPolicy is created up front when the node has a parent, or later
 * through ensureInnerPolicy. While present, it is the returned measure policy and answers
 * alignment queries.
 */
package unnamed;

public final class MeasureWrapper extends Event2 {
    public static final PaintBuilder DEFAULT_STYLE;

    public final MeasureScope measureScope;
    public InnerPolicy innerPolicy;

    public MeasureWrapper(ComposeTypes composeTypes) {
        super(composeTypes);
        MeasureScope scope = new MeasureScope();
        scope.flags = 0;
        measureScope = scope;
        measureScope.owner = this;
        // A node without a parent starts with no InnerPolicy, so getMeasurePolicy returns null
        // until ensureInnerPolicy runs.
        innerPolicy = composeTypes.parent != null ? new InnerPolicy(this) : null;
    }

    @Override
    public void ensureInnerPolicy() {
        if (innerPolicy == null) {
            innerPolicy = new InnerPolicy(this);
        }
    }

    @Override
    public int minIntrinsicWidth(int height) {
        // All four intrinsic queries take this path: the measurer supplies the policy, and the
        // node it wraps supplies its chain's inner node and the child measurables.
        Measurer m = layoutNode.measurer();
        IntrinsicMeasurePolicy policy = m.policy();
        ComposeTypes e = (ComposeTypes) m.node;
        return policy.minIntrinsicWidth(e.chain.inner, e.childMeasurables(), height);
    }

    @Override
    public MeasurePolicy getMeasurePolicy() {
        return innerPolicy;
    }

    @Override
    public Node getNode() {
        return measureScope;
    }

    @Override
    public Placeable measure(long constraints) {
        // Constraints are stored first, and each drawn child's measure usage is reset to NotUsed
        // before the policy runs. Then the result is stored and onMeasured runs, and the wrapper
        // itself is returned as the Placeable.
        setConstraints(constraints);
        ComposeTypes layoutNode = this.layoutNode;
        NodeStack children = layoutNode.drawChildren();
        Object[] e = children.items;
        int g = children.size;
        for (int i = 0; i < g; i++) {
            ((ComposeTypes) e[i]).layoutDelegate.measurePass.usage = ParentUsage.NotUsed;
        }
        setResult(layoutNode.measurePolicy.measure(this, layoutNode.childMeasurables(), constraints));
        onMeasured();
        return this;
    }

    @Override
    public int maxIntrinsicWidth(int height) {
        Measurer m = layoutNode.measurer();
        IntrinsicMeasurePolicy policy = m.policy();
        ComposeTypes e = (ComposeTypes) m.node;
        return policy.maxIntrinsicWidth(e.chain.inner, e.childMeasurables(), height);
    }

    @Override
    public int maxIntrinsicHeight(int width) {
        Measurer m = layoutNode.measurer();
        IntrinsicMeasurePolicy policy = m.policy();
        ComposeTypes e = (ComposeTypes) m.node;
        return policy.maxIntrinsicHeight(e.chain.inner, e.childMeasurables(), width);
    }

    @Override
    public int minIntrinsicHeight(int width) {
        Measurer m = layoutNode.measurer();
        IntrinsicMeasurePolicy policy = m.policy();
        ComposeTypes e = (ComposeTypes) m.node;
        return policy.minIntrinsicHeight(e.chain.inner, e.childMeasurables(), width);
    }

    @Override
    public void hitTestInner(HitTester tester, long j, HitTestResult result, int i, boolean z) {
        ComposeTypes layoutNode = this.layoutNode;
        boolean m = tester.accepts(layoutNode);
        boolean z2 = false;
        if (m) {
            // Inside the bounds the search goes on unchanged. Outside, it goes on only when i is
            // 1, and z is then cleared for the children.
            if (!isWithinBounds(j)) {
                // outside the bounds, only a finite distance to the touch target still counts
                if (i == 1 && (Float.floatToRawIntBits(distanceTo(j, touchTargetSize())) & 0x7fffffff) < 2139095040) {
                    z = false;
                    z2 = true;
                }
            } else {
                z2 = true;
            }
        }
        if (z2) {
            int g = result.depth;
            NodeStack children = layoutNode.drawChildren();
            Object[] e = children.items;
            // Children are tried from the last to the first. The loop stops early after a child
            // hit with a negative distance that is inside and not expanded, unless the tester asks
            // to continue. depth is restored afterwards.
            for (int i2 = children.size - 1; i2 >= 0; i2--) {
                ComposeTypes w = (ComposeTypes) e[i2];
                if (w.isPlaced()) {
                    tester.hitTest(w, j, result, i, z);
                    long a = result.lastDistance();
                    if (HitDistance.distance(a) < 0.0f && HitDistance.isInside(a) && !HitDistance.isExpanded(a) && !tester.shouldContinue(result, w)) {
                        break;
                    }
                }
            }
            result.depth = g;
        }
    }

    @Override
    public void draw(long canvas, float f, UnaryFunction layerBlock) {
        placeAt(canvas, f, layerBlock);
        // When placing shallowly, the measure pass is not told the node was placed.
        if (shallowPlacing) {
            return;
        }
        layoutNode.layoutDelegate.measurePass.onPlaced();
    }

    @Override
    public int getAlignmentLine(ContinuationWrapper v) {
        InnerPolicy policy = this.innerPolicy;
        if (policy != null) {
            return policy.getAlignmentLine(v);
        }
        // Without an InnerPolicy, the value comes from the measure pass, which records whether it
        // was queried during measuring or placement. A dirty alignment found while measuring marks
        // both remeasure and relayout as pending.
        MeasurePass p = layoutNode.layoutDelegate.measurePass;
        MeasureState d = p.parentDelegate.state;
        AlignmentState x = p.alignment;
        if (d == MeasureState.Measuring) {
            x.queriedInMeasure = true;
            if (x.dirty) {
                p.remeasurePending = true;
                p.relayoutPending = true;
            }
        } else {
            x.queriedInPlacement = true;
        }
        NodeController controller = p.controller();
        // queryingAlignment is set only around the child layout and then restored, so an outer
        // query keeps its own state. A line no child reports gives Integer.MIN_VALUE.
        boolean s = controller.queryingAlignment;
        controller.queryingAlignment = true;
        p.layoutChildren();
        controller.queryingAlignment = s;
        Integer num = (Integer) x.lines.get(v);
        return num == null ? Integer.MIN_VALUE : num;
    }

    static {
        // Built once when the class loads and shared by every instance.
        PaintBuilder paint = PaintFactory.createPaint();
        int alpha = Color2.alpha;
        paint.setColor(Color2.defaultColor);
        paint.setStrokeWidth(1.0f);
        paint.setFlags(1);
        DEFAULT_STYLE = paint;
    }
}
