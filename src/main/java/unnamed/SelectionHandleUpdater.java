package unnamed;

/** Sets the handle info for the start or end selection handle. */
public final class SelectionHandleUpdater implements SuspendFunction1 {
    public final ScopeHolder positionSource;
    public final boolean isStart;
    public final boolean isLeft;

    public SelectionHandleUpdater(ScopeHolder modifierLocalState, boolean z, boolean z2) {
        this.positionSource = modifierLocalState;
        this.isStart = z;
        this.isLeft = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        NullableSource event = (NullableSource) obj;
        // The position is read again on every call, not cached.
        long packedValue = ((Offset) this.positionSource.scope.compute()).packedValue;
        // The handle is visible unless its position is unspecified.
        event.set(HandleInfoKeys.handleInfo,
                new HandleInfo(this.isStart ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd, packedValue,
                        this.isLeft ? MouseButton.Left : MouseButton.Right,
                        (0x7fffffff7fffffffL & packedValue) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
