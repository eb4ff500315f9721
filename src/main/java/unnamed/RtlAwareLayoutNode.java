/*
 * Modifier node that keeps a measuring StateMachine in step with its inputs and with layout
 * direction. onAttach computes the reversed flag, registers the source delegate and creates the
 * StateMachine once. After that, updateLayoutState, onLocalsChanged and onLayoutDirectionCheck
 * change stored fields and push the new set to that machine. The node handed on is
 * pendingLayoutNode while isRtl is set and layoutNode otherwise, and pendingSource holds the
 * DelegateNode registered for it so it can be removed or re-added.
 */
package unnamed;

public final class RtlAwareLayoutNode extends BaseState implements LocalConsumerNode, ReadObserverNode {
    public Layoutable density;
    public boolean isStartAligned;
    public boolean isEndAligned;
    public boolean isRtl;
    public boolean isLayoutReversed;
    /**
     * Created in onAttach only when null and kept across detach, so a reattach reuses the same
     * instance.
     */
    public StateMachine measureDelegate;
    /**
     * Must be a DelegateNode, since refreshLayoutState casts it. onDetach removes it without
     * clearing the field, which lets the next refreshLayoutState re-add it.
     */
    public LifecycleCallbacks2 pendingSource;
    public RippleConfig pendingModifier;
    public AxisOrientation orientation;
    public InteractionSourceRef layoutNode;
    public InteractionSourceRef pendingLayoutNode;
    public ValueHolder2 layoutDirectionProvider;
    public NodeState layoutOffset;
    public Lookahead lookahead;

    @Override
    public final void onLocalsChanged() {
        RippleConfig latest = (RippleConfig) UtilsKt.currentLocalValue(this, RippleLocals.LOCAL_RIPPLE_CONFIG);
        // A changed config clears pendingLayoutNode and drops the registered delegate before
        // refreshLayoutState rebuilds. With isRtl set, the chosen node is then null, so no
        // delegate is added.
        if (!ListUtils2.isEqual(latest, this.pendingModifier)) {
            this.pendingModifier = latest;
            this.pendingLayoutNode = null;
            LifecycleCallbacks2 oldSource = this.pendingSource;
            if (oldSource != null) {
                this.removeDelegate(oldSource);
            }

            this.pendingSource = null;
            this.refreshLayoutState();
            StateMachine delegate = this.measureDelegate;
            if (delegate != null) {
                Layoutable density = this.density;
                AxisOrientation orientation = this.orientation;
                InteractionSourceRef sourceNode = this.isRtl ? this.pendingLayoutNode : this.layoutNode;
                boolean isStart = this.isStartAligned;
                boolean reversed = this.isLayoutReversed;
                delegate.update(sourceNode, this.layoutDirectionProvider, this.layoutOffset, orientation, density, this.lookahead, isStart, reversed);
            }
        }
    }

    @Override
    public final void onLayoutDirectionCheck() {
        boolean newReversed = this.computeIsRtl();
        // Only a change of the reversed flag triggers work. updateLayoutState is fed the current
        // fields, so it recomputes the flag and pushes everything to the StateMachine.
        if (this.isLayoutReversed != newReversed) {
            this.isLayoutReversed = newReversed;
            Layoutable density = this.density;
            AxisOrientation orientation = this.orientation;
            InteractionSourceRef sourceNode = this.isRtl ? this.pendingLayoutNode : this.layoutNode;
            boolean isStart = this.isStartAligned;
            boolean isEnd = this.isEndAligned;
            this.updateLayoutState(sourceNode, this.layoutDirectionProvider, this.layoutOffset, orientation, density, this.lookahead, this.isRtl, isStart, isEnd);
        }
    }

    @Override
    public final boolean isLayoutDirectionAware() {
        return false;
    }

    @Override
    public final void onAttach() {
        this.isLayoutReversed = this.computeIsRtl();
        this.refreshLayoutState();
        if (this.measureDelegate == null) {
            Layoutable density = this.density;
            StateMachine delegate = new StateMachine(
                    this.isRtl ? this.pendingLayoutNode : this.layoutNode,
                    this.layoutDirectionProvider,
                    this.layoutOffset,
                    this.orientation,
                    density,
                    this.lookahead,
                    this.isStartAligned,
                    this.isLayoutReversed
            );
            this.addDelegate(delegate);
            this.measureDelegate = delegate;
        }
    }

    @Override
    public final void onDetach() {
        LifecycleCallbacks2 oldSource = this.pendingSource;
        if (oldSource != null) {
            this.removeDelegate(oldSource);
        }
    }

    public final void refreshLayoutState() {
        LifecycleCallbacks2 oldSource = this.pendingSource;
        // With no delegate yet, a new one is registered only when the chosen node exists and its
        // DelegateNode is not attached; otherwise pendingSource stays null. An existing delegate
        // that is detached is re-added as it is.
        if (oldSource == null) {
            // Runs on each refresh that finds no delegate while isRtl is set.
            if (this.isRtl) {
                Ranges.observe(this, new DispatchingTask(this, (byte) 6));
            }

            InteractionSourceRef sourceNode = this.isRtl ? this.pendingLayoutNode : this.layoutNode;
            if (sourceNode != null) {
                DelegateNode source = DelegateNode.of(sourceNode);
                if (!source.node.isAttached) {
                    this.addDelegate(source);
                    this.pendingSource = source;
                }
            }
        } else if (!((DelegateNode) oldSource).node.isAttached) {
            this.addDelegate(oldSource);
        }
    }

    public final boolean computeIsRtl() {
        LayoutDirectionMode direction;
        if (this.isAttached) {
            direction = NodeUtils.requireLayoutNode(this).layoutDirection;
        } else {
            direction = LayoutDirectionMode.Ltr;
        }

        AxisOrientation orientation = this.orientation;
        boolean ltrLike = !this.isEndAligned;
        // Detached nodes count as Ltr. Under Rtl with a non-vertical orientation the result equals
        // isEndAligned, and every other case gives its negation, so Ltr with isEndAligned false
        // returns true.
        return direction == LayoutDirectionMode.Rtl && orientation != AxisOrientation.Vertical ? this.isEndAligned : ltrLike;
    }

    public final void updateLayoutState(InteractionSourceRef sourceNode, ValueHolder2 directionProvider, NodeState offset, AxisOrientation orientation, Layoutable density, Lookahead lookahead, boolean isRtl, boolean isStart, boolean isEnd) {
        this.density = density;
        this.orientation = orientation;
        boolean directionChanged;
        if (this.isRtl != isRtl) {
            this.isRtl = isRtl;
            directionChanged = true;
        } else {
            directionChanged = false;
        }

        boolean sourceChanged;
        if (!ListUtils2.isEqual(this.layoutNode, sourceNode)) {
            this.layoutNode = sourceNode;
            sourceChanged = true;
        } else {
            sourceChanged = false;
        }

        // The delegate is rebuilt when isRtl flips, or when layoutNode changes while isRtl is off.
        // With isRtl on, layoutNode is not the node in use, so a change there needs no rebuild.
        if (directionChanged || sourceChanged && !isRtl) {
            LifecycleCallbacks2 oldSource = this.pendingSource;
            if (oldSource != null) {
                this.removeDelegate(oldSource);
            }

            this.pendingSource = null;
            this.refreshLayoutState();
        }

        this.isStartAligned = isStart;
        this.isEndAligned = isEnd;
        this.layoutDirectionProvider = directionProvider;
        this.layoutOffset = offset;
        this.lookahead = lookahead;
        // isEndAligned and orientation are stored before this call because computeIsRtl reads
        // them. Only isStart and the recomputed flag reach the StateMachine.
        boolean reversed = this.computeIsRtl();
        this.isLayoutReversed = reversed;
        StateMachine delegate = this.measureDelegate;
        if (delegate != null) {
            delegate.update(this.isRtl ? this.pendingLayoutNode : this.layoutNode, directionProvider, offset, orientation, density, lookahead, isStart, reversed);
        }
    }
}
