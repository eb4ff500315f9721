/*
 * Publishes accessibility semantics for a scrollable container: a traversal-group flag, a toggle
 * action, the axis range for its orientation, an optional scroll-by action, a scroll-to-index
 * action and collection info. initializeScrollState builds the range and scroll callback from the
 * current flags, so after hasScrollAction or isReverseScrolling change it must run again before
 * handleEvent publishes new values.
 */
package unnamed;

public final class ScrollSemanticsNode extends Node implements TapListener {
    public ScrollAxisRange scrollAxisRange;
    public ScrollLambda scrollCallback;
    public ScrollableState scrollState;
    public SemanticsLayoutInfo layoutInfo;
    public Orientation orientation;
    public boolean hasScrollAction;
    public boolean isReverseScrolling;
    public final ScrollLambda toggleCallback;

    public ScrollSemanticsNode(ScrollableState scrollState, SemanticsLayoutInfo layoutInfo, Orientation orientation, boolean z, boolean z2) {
        this.scrollState = scrollState;
        this.layoutInfo = layoutInfo;
        this.orientation = orientation;
        this.hasScrollAction = z;
        this.isReverseScrolling = z2;
        this.toggleCallback = new ScrollLambda(this, (byte) 0);
        initializeScrollState();
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    public final void initializeScrollState() {
        // The range gets two lambdas on this node, selectors 0 and 1, and the reverse flag as it
        // stands now.
        this.scrollAxisRange = new ScrollAxisRange(new ScrollValueLambda(this, (byte) 0), new ScrollValueLambda(this, (byte) 1), this.isReverseScrolling);
        // Without a scroll action the callback is null, and handleEvent then leaves scrollBy
        // unset.
        this.scrollCallback = this.hasScrollAction ? new ScrollLambda(this, (byte) 1) : null;
    }

    @Override
    public final void handleEvent(NullableSource source) {
        PropertyRef[] properties = SemanticsKeys.properties;
        SemanticsKey traversalKey = SemanticsProperties.traversalGroup;
        PropertyRef[] properties1 = SemanticsKeys.properties;
        PropertyRef traversalProperty = properties1[6];
        source.set(traversalKey, Boolean.TRUE);
        source.set(SemanticsProperties.indexForKey, this.toggleCallback);
        // Only one axis range is published: vertical for Vertical orientation, horizontal for any
        // other.
        if (this.orientation == Orientation.Vertical) {
            ScrollAxisRange value = this.scrollAxisRange;
            // The constructor fills the range through initializeScrollState, so this check fails
            // only if the field is cleared later.
            if (value == null) {
                ListUtils2.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKey verticalKey = SemanticsProperties.verticalScrollAxisRange;
            PropertyRef verticalProperty = properties1[13];
            source.set(verticalKey, value);
        } else {
            ScrollAxisRange value2 = this.scrollAxisRange;
            if (value2 == null) {
                ListUtils2.throwUninitialized("scrollAxisRange");
                throw null;
            }
            SemanticsKey horizontalKey = SemanticsProperties.horizontalScrollAxisRange;
            PropertyRef horizontalProperty = properties1[12];
            source.set(horizontalKey, value2);
        }
        ScrollLambda scrollCallback = this.scrollCallback;
        if (scrollCallback != null) {
            source.set(SemanticsActions.scrollBy, new AccessibilityAction(null, scrollCallback));
        }
        ScrollValueLambda indexLambda = new ScrollValueLambda(this, (byte) 2);
        // Scroll-to-index is published on every call, with the selector-2 lambda wrapped in an
        // ActionDispatcher.
        source.set(SemanticsActions.scrollToIndex, new AccessibilityAction(null, new ActionDispatcher(indexLambda, (byte) 9)));
        // Collection info is read fresh from layoutInfo on each call.
        CollectionInfo cVar = this.layoutInfo.collectionInfo();
        SemanticsKey collectionKey = SemanticsProperties.collectionInfo;
        PropertyRef collectionProperty = properties1[24];
        source.set(collectionKey, cVar);
    }
}
