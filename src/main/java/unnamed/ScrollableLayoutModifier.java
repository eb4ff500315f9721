/*
 * A layout node that lays out a child scrolling along one axis. The child is measured with an
 * unbounded size on that axis, the node's own size is clamped to the incoming constraints, and the
 * overflow, viewport and content sizes are published into the shared `MotionController`. It also
 * adds accessibility entries and reports the intrinsic sizes of the child, with the scroll axis
 * left unbounded.
 */
package unnamed;

public final class ScrollableLayoutModifier extends Node implements MeasureNode, TapListener {
    public MotionController state;
    public boolean vertical;

    @Override // unnamed.LayoutModifier
    public final int minIntrinsicWidth(NodeController nodeController, IndexedSource measurable, int i) {
        // When scrolling horizontally, the given size is replaced by `Integer.MAX_VALUE`. When
        // scrolling vertically it is passed through.
        return measurable.getRowCount(!this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override // unnamed.LayoutModifier
    public final int minIntrinsicHeight(NodeController nodeController, IndexedSource measurable, int i) {
        // When scrolling vertically, the given size is replaced by `Integer.MAX_VALUE`.
        return measurable.lookupRowStart(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override // unnamed.LayoutModifier
    public final int maxIntrinsicWidth(NodeController nodeController, IndexedSource measurable, int i) {
        return measurable.lookupRowEnd(this.vertical ? Integer.MAX_VALUE : i);
    }

    @Override // unnamed.TapListener
    public final void onEvent(NullableSource nullableSource) {
        AccessibilityKey accessibilityKey = KeyNames.enabled;
        KeyRef keyRef = KeyTable.refs[6];
        Boolean bool = Boolean.TRUE;
        accessibilityKey.getClass();
        // Marks the node enabled, then builds an axis range from two `ScrollStateValue` callbacks
        // of kinds 0 and 1.
        nullableSource.put(accessibilityKey, bool);
        ScrollStateValue scrollCallback = new ScrollStateValue(this, (byte) 0);
        ScrollStateValue scrollCallback2 = new ScrollStateValue(this, (byte) 1);
        ScrollAxisRange scrollAxisRange = new ScrollAxisRange(scrollCallback, scrollCallback2, false);
        // The range is stored under the vertical or the horizontal key to match the scroll
        // direction.
        if (this.vertical) {
            AccessibilityKey accessibilityKey2 = KeyNames.verticalAxisRange;
            KeyRef keyRef2 = KeyTable.refs[13];
            accessibilityKey2.getClass();
            nullableSource.put(accessibilityKey2, scrollAxisRange);
        } else {
            AccessibilityKey accessibilityKey3 = KeyNames.horizontalAxisRange;
            KeyRef keyRef3 = KeyTable.refs[12];
            accessibilityKey3.getClass();
            nullableSource.put(accessibilityKey3, scrollAxisRange);
        }
    }

    @Override // unnamed.LayoutModifier
    public final ByteLookup measure(MeasureInput measureInput, IndexedSource measurable, long j) {
        ListUtils2.assertOrientation(j, this.vertical ? Orientation.Vertical : Orientation.Horizontal);
        int i = this.vertical ? Integer.MAX_VALUE : Constraints.maxHeight(j);
        // The child constraints keep the incoming maximum on the cross axis. On the scroll axis
        // the maximum becomes `Integer.MAX_VALUE`, so the child can be taller or wider than the
        // viewport.
        BoxLayout rowRange = measurable.getRowRange(Constraints.copy(j, 0, this.vertical ? Constraints.maxWidth(j) : Integer.MAX_VALUE, 0, i, 5));
        int i2 = rowRange.width;
        int maxWidth = Constraints.maxWidth(j);
        if (i2 > maxWidth) {
            i2 = maxWidth;
        }
        int i3 = rowRange.height;
        int maxHeight = Constraints.maxHeight(j);
        int i4 = i3;
        if (i3 > maxHeight) {
            i4 = maxHeight;
        }
        // The overflow is the child size minus the clamped size. Scrolling vertically, a child
        // 1000 tall in a 400 maximum gives a node height of 400 and a scroll limit of 600.
        int i5 = rowRange.height - i4;
        int i6 = rowRange.width - i2;
        int i7 = this.vertical ? i5 : i6;
        MotionController motionController = this.state;
        RefreshAction refreshAction = motionController.limit;
        RefreshAction refreshAction2 = motionController.startValue;
        // The new limit is stored first. The current value is then clamped to it: an offset of 700
        // drops to 600 after the content shrinks.
        refreshAction.set(i7);
        Snapshot makeCurrent = Ranges.makeCurrent();
        Object suspendFunction1 = null;
        if (makeCurrent != null) {
            suspendFunction1 = makeCurrent.getReadObserver();
        }
        Snapshot previous = Ranges.makeCurrentFrom(makeCurrent);
        // The read and the clamp run between `makeCurrentFrom` and `restore`. The `finally` block
        // restores the previous snapshot even when `get` or `set` throws.
        try {
            if (refreshAction2.get() > i7) {
                refreshAction2.set(i7);
            }
        } finally {
            Ranges.restore(makeCurrent, previous, suspendFunction1);
        }
        MotionController motionController2 = this.state;
        int i8 = this.vertical ? i4 : i2;
        // The viewport gets the clamped size along the scroll axis and the content gets the
        // child's full size. `dirty` is then cleared.
        motionController2.viewportSize.set(i8);
        MotionController motionController3 = this.state;
        int i9 = this.vertical ? rowRange.height : rowRange.width;
        motionController3.contentSize.set(i9);
        this.state.dirty.setValue(Boolean.FALSE);
        ValidationRule placementBlock = new ValidationRule(this, i7, rowRange, (byte) 7);
        // The node reports its clamped size. The placement block receives the overflow and the
        // measured child.
        return measureInput.layout(i2, i4, EmptyMap.INSTANCE, placementBlock);
    }

    @Override // unnamed.LayoutModifier
    public final int maxIntrinsicHeight(NodeController nodeController, IndexedSource measurable, int i) {
        // When scrolling horizontally, the given size is replaced by `Integer.MAX_VALUE`.
        return measurable.getColumnCount(!this.vertical ? Integer.MAX_VALUE : i);
    }
}
